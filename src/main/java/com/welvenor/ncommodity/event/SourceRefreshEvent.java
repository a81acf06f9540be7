/*
 * Marker event carrying no data, signalling that the source list should refresh.
 */
package com.welvenor.ncommodity.event;

public class SourceRefreshEvent {
    //刷新货源列表
    public SourceRefreshEvent(){

    }
}
