/*
 * An immutable pair of icon and label for one grid entry; icon is a resource id, not a drawable.
 */
package com.welvenor.ncommodity.data.custom;

/**
 * One entry of the home page option grid: an icon resource (a mipmap id) and its label. The label
 * also decides where a tap leads.
 */
public class OptionEntity {

    private int icon;
    private String title;

    public OptionEntity(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
