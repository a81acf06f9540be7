/*
 * Owner choice in a filter. The two-argument constructor builds entries in code, such as the
 * all-owners entry. The no-argument constructor serves filling from outside.
 */
package com.welvenor.ncommodity.data.entity.home;

/**
 * A cargo owner a driver can filter sources by. An empty id stands for all owners.
 */
public class OwnersEntity {

    private String id;
    private String company_name;

    public OwnersEntity() {
    }

    public OwnersEntity(String id, String company_name) {
        this.id = id;
        this.company_name = company_name;
    }

    public String getId() {
        return id;
    }

    public String getCompany_name() {
        return company_name;
    }
}
