/*
 * Read-only banner record. Nothing here assigns the fields, so values only arrive when it is
 * filled from outside and any missing one is null. model is text, so "" and null differ.
 */
package com.welvenor.ncommodity.data.entity.home;

/**
 * One banner or agreement page: titleImg is its picture, contant the HTML shown when model is "",
 * "1" or "2".
 */
public class BannerEntity {

    private String model;
    private String title;
    private String contant;
    private String titleImg;

    public String getModel() {
        return model;
    }

    public String getTitle() {
        return title;
    }

    public String getContant() {
        return contant;
    }

    public String getTitleImg() {
        return titleImg;
    }
}
