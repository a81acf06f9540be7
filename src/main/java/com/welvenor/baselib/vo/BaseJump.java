/*
 * Holds a push's title, content and type; title and content are read through getters, and type can
 * only be set.
 */
package com.welvenor.baselib.vo;

/**
 * Payload of a push message.
 */
public class BaseJump {
    private String title;
    private String content;
    private String type;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setType(String type) {
        this.type = type;
    }
}
