/*
 * One key of a keypad: its text and its kind code. The pair can also be read as key and type, for
 * an adapter that uses those names.
 */
package com.welvenor.ncommodity.data.custom;

/**
 * One key of the unit keypad. status: 0 digit or unit, 1 delete, 2 confirm, 3 blank filler.
 */
public class KeyBoardEntity {

    private String content;
    private int status;

    public KeyBoardEntity(String content, int status) {
        this.content = content;
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The nested keypad adapter of the bulk form names the key text key and the key kind type.
     */
    public String getKey() {
        return content;
    }

    public int getType() {
        return status;
    }
}
