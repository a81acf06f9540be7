/*
 * Holds one group of a filter screen: a numeric type, a title, the selectable items, and the text
 * typed into up to two edit fields. The type alone decides which edit fields appear and which hint
 * text each shows.
 */
package com.welvenor.ncommodity.data.entity.home.screen;

import java.util.ArrayList;
import java.util.List;

public class ScreenListEntity {
    private int type;
    private String title;
    /**
     * The empty list is only a starting value. The constructor always replaces it with the list
     * passed in, so passing null leaves this field null.
     */
    private List<ScreenSelectItemEntity> list = new ArrayList<>();

    private String et_first_content;
    private String et_second_content;

    public ScreenListEntity(int type, String title, ArrayList<ScreenSelectItemEntity> list) {
        this.type = type;
        this.title = title;
        this.list = list;
    }

    public String getEt_first_content() {
        return et_first_content;
    }

    public void setEt_first_content(String et_first_content) {
        this.et_first_content = et_first_content;
    }

    public String getEt_second_content() {
        return et_second_content;
    }

    public void setEt_second_content(String et_second_content) {
        this.et_second_content = et_second_content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ScreenSelectItemEntity> getList() {
        return list;
    }

    public void setList(List<ScreenSelectItemEntity> list) {
        this.list = list;
    }

    /**
     * Type 1 shows both edit fields, with minimum and maximum tonnage hints. Type 6 shows only the
     * first, with the other vehicle length hint. Any other type shows neither, and both hint
     * getters return an empty string for it.
     */
    public boolean isFirstEditShow() {
        return type == 1 || type == 6;
    }

    public boolean isSecondEditShow() {
        return type == 1;
    }

    public String getFirstEditHint() {
        if (type == 1) {
            return "请输入最小吨位";
        }else if (type == 6){
            return "请输入其他车长";
        }
        return "";
    }

    public String getSecondEditHint() {
        if (type == 1) {
            return "请输入最大吨位";
        }
        return "";
    }
}
