package com.welvenor.ncommodity.param;

/**
 * The int codes are distinct, running 1 to 9, so each identifies exactly one filter option type.
 */
public interface HomeParam {

    /**重量*/
    int weight = 0x01;
    /**车长不限*/
    int car_length_no_type = 0x02;
    /**小*/
    int car_length_small = 0x03;
    /**中*/
    int car_length_middle = 0x04;
    /**大*/
    int car_length_big = 0x05;
    /**其他*/
    int car_length_other = 0x06;
    /**车辆类型*/
    int car_type = 0x07;
    /**货物类型*/
    int commodity_type = 0x08;
    /**车轴*/
    int axle = 0x09;
    /** 起点经纬度拼接*/
    String START_LATLNG = "start_latlng";
    /**终点经纬度拼接*/
    String END_LATLNG = "end_latlng";
}
