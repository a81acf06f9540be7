/*
 * Read-only holder of one published text. No constructor or setter assigns the fields, so values
 * only arrive when the object is filled from outside by reflection, and any value missing there
 * stays null.
 */
package com.welvenor.ncommodity.data.entity;

/**
 * One published text (notice, agreement): contant holds its HTML; model "", "1" or "2" means it
 * opens in the web page screen.
 */
public class WebContentEntity {

    /**
     * model is text, not a number, so it is compared as a string: "" and null are different
     * values, and "1" is not the int 1.
     */
    private String model;
    private String title;
    private String contant;
    private String remark;
    private String createTime;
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

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTitleImg() {
        return titleImg;
    }
}
