/*
 * Marker event carrying no data, used to signal a car list refresh.
 */
package com.welvenor.ncommodity.event;

public class CarListRefreshEvent {
    public CarListRefreshEvent() {
    }
}
