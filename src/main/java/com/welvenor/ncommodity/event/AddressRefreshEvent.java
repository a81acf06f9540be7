/*
 * Marker event carrying no data, signalling that the address list should refresh.
 */
package com.welvenor.ncommodity.event;

public class AddressRefreshEvent {
    //刷新地址列表

    public AddressRefreshEvent() {
    }
}
