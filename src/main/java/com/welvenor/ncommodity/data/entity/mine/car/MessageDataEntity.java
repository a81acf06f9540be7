/*
 * Decoded content of one message, built from the escaped JSON text that a TeamMessageListEntity
 * carries. All fields, ids included, are text with no setters. Checks against type or operation
 * codes are therefore string comparisons, and a missing key leaves null.
 */
package com.welvenor.ncommodity.data.entity.mine.car;

/**
 * Content of a team or dispatch message: text to show, and who acts on it (disposePerson, handler)
 * and how (type, operation).
 */
public class MessageDataEntity {

    private String title;
    private String data;
    private String type;
    private String handler;
    /**
     * Ids of the related middleman, team and vehicle are all text, compared as strings.
     */
    private String middlemanId;
    private String disposePerson;
    private String operation;
    private String vehicleMotorcadeId;
    private String vehicleId;

    public String getTitle() {
        return title;
    }

    public String getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public String getHandler() {
        return handler;
    }

    public String getMiddlemanId() {
        return middlemanId;
    }

    public String getDisposePerson() {
        return disposePerson;
    }

    public String getOperation() {
        return operation;
    }

    public String getVehicleMotorcadeId() {
        return vehicleMotorcadeId;
    }

    public String getVehicleId() {
        return vehicleId;
    }
}
