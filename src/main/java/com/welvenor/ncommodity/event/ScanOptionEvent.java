/*
 * Event carrying one mutable boolean, isWhole, which selects between whole and non-whole scan
 * options for whoever receives it.
 */
package com.welvenor.ncommodity.event;

public class ScanOptionEvent {
    private boolean isWhole;

    public ScanOptionEvent(boolean isWhole) {
        this.isWhole = isWhole;
    }

    public boolean isWhole() {
        return isWhole;
    }

    public void setWhole(boolean whole) {
        isWhole = whole;
    }
}
