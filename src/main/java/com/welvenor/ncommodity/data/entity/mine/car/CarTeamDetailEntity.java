/*
 * Read-only team record carried between screens. The counts stay text as delivered, so callers
 * must parse them before computing. Java serialization also writes userEntity, so when userEntity
 * is non-null, UserInfo must be Serializable or serializing the team throws
 * NotSerializableException.
 */
package com.welvenor.ncommodity.data.entity.mine.car;

import com.welvenor.baselib.vo.UserInfo;
import java.io.Serializable;

/**
 * A vehicle team. userId and userEntity are its captain; vehicleNumber and personNumber are counts
 * as text. Passed as an intent extra, so it is Serializable.
 */
public class CarTeamDetailEntity implements Serializable {

    private String id;
    private String userId;
    private String name;
    private String imgUrl;
    private String vehicleNumber;
    private String personNumber;
    private UserInfo userEntity;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getPersonNumber() {
        return personNumber;
    }

    public UserInfo getUserEntity() {
        return userEntity;
    }
}
