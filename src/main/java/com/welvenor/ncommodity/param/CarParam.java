/*
 * Shared string keys for team data, team id, joined state, car detail and driver-phone search
 * values.
 */
package com.welvenor.ncommodity.param;

public interface CarParam {

    String TEAM_DATA = "team_data";
    String TEAM_ID = "team_id";
    String IS_JOINED = "is_joined";
    String Car_Detail = "car_detail";
    String SEARCH_DRIVER_PHONE = "search_driver_phone";
}
