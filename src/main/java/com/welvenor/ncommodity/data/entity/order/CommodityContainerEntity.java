/*
 * One page of a drill-down picker, built in code with all three values fixed at construction. The
 * list is stored as the same reference that was passed in, so later changes to that list show
 * through here.
 */
package com.welvenor.ncommodity.data.entity.order;

import java.util.List;

/**
 * One level of the cargo type picker: its heading, its types and the position of the parent type
 * it was opened from (-1 for the top level).
 */
public class CommodityContainerEntity {

    private String title;
    private List<CommodityTypeEntity> list;
    private int position;

    public CommodityContainerEntity(String title, List<CommodityTypeEntity> list, int position) {
        this.title = title;
        this.list = list;
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public List<CommodityTypeEntity> getList() {
        return list;
    }

    public int getPosition() {
        return position;
    }
}
