/*
 * Marker event carrying no data, signalling that the scan list should refresh.
 */
package com.welvenor.ncommodity.event;

public class ScanRefreshEvent {
    //刷新扫码列表
    public ScanRefreshEvent() {
    }
}
