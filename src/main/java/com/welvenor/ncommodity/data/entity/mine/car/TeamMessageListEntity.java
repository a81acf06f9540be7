/*
 * List row for one message. messageData must be decoded separately into a MessageDataEntity before
 * its fields can be read. haveRead is text, and both "true".equals(haveRead) and
 * Boolean.parseBoolean treat null or any other text as unread.
 */
package com.welvenor.ncommodity.data.entity.mine.car;

/**
 * One team or dispatch message. messageData is escaped JSON of a MessageDataEntity; haveRead is
 * the text "true" or "false".
 */
public class TeamMessageListEntity {

    private String id;
    private String messageData;
    private String createTime;
    private String status;
    private String haveRead;
    private String initiatorUserId;

    public String getId() {
        return id;
    }

    public String getMessageData() {
        return messageData;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }

    public String getHaveRead() {
        return haveRead;
    }

    public String getInitiatorUserId() {
        return initiatorUserId;
    }
}
