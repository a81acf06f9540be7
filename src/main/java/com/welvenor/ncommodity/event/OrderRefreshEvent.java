/*
 * Marker event carrying no data, signalling that the order list should refresh.
 */
package com.welvenor.ncommodity.event;

public class OrderRefreshEvent {
    //刷新订单列表
    public OrderRefreshEvent(){

    }
}
