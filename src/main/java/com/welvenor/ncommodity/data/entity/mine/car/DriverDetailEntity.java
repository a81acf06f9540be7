/*
 * Read-only driver record, Serializable so it can travel in intents. bindShow is the only non-text
 * field and has no setter, so it stays false unless filled from outside. Java serialization writes
 * BaseEntity's fields only if BaseEntity is itself Serializable.
 */
package com.welvenor.ncommodity.data.entity.mine.car;

import com.welvenor.baselib.vo.BaseEntity;
import java.io.Serializable;

/**
 * A driver account as the car, team and dispatcher lists show it.
 */
public class DriverDetailEntity extends BaseEntity implements Serializable {

    private String id;
    private String phone;
    private String username;
    private String realName;
    private String userAvatar;
    private boolean bindShow;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public boolean isBindShow() {
        return bindShow;
    }
}
