/*
 * Invitation record that wraps the invited user in a nested object. Callers go through
 * getUserEntity(), which is null if the record has no user, before reading any name or phone.
 */
package com.welvenor.ncommodity.data.entity.mine.car;

/**
 * One invitation record of a team: the invited user.
 */
public class DriverRecordEntity {

    private UserEntityBean userEntity;

    public UserEntityBean getUserEntity() {
        return userEntity;
    }

    /**
     * Static nested and read-only. All four fields are text and null when absent.
     */
    public static class UserEntityBean {
        private String realName;
        private String username;
        private String phone;
        private String userAvatar;

        public String getRealName() {
            return realName;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserAvatar() {
            return userAvatar;
        }
    }
}
