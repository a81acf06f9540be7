/*
 * One notice as the list answer gives it, plus a slot for its parsed message. id, createTime and
 * tagTitle come from the server. haveRead has a setter, so the read state can be changed locally.
 */
package com.welvenor.ncommodity.data.entity;

import com.welvenor.ncommodity.data.entity.order.OrderNoticeMessageDataEntity;

/**
 * One waybill notice. messageData is escaped JSON of an OrderNoticeMessageDataEntity; the list
 * screen parses it once and keeps the result in orderNoticeMessageContainer.
 */
public class OrderNoticeEntity {

    private String id;
    private String messageData;
    private String createTime;
    private String tagTitle;
    private boolean haveRead;
    /**
     * Stays null until it is set after parsing messageData; reading it before then gives null.
     */
    private OrderNoticeMessageDataEntity orderNoticeMessageContainer;

    public String getId() {
        return id;
    }

    public String getMessageData() {
        return messageData;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public boolean isHaveRead() {
        return haveRead;
    }

    public void setHaveRead(boolean haveRead) {
        this.haveRead = haveRead;
    }

    public OrderNoticeMessageDataEntity getOrderNoticeMessageContainer() {
        return orderNoticeMessageContainer;
    }

    public void setOrderNoticeMessageContainer(OrderNoticeMessageDataEntity orderNoticeMessageContainer) {
        this.orderNoticeMessageContainer = orderNoticeMessageContainer;
    }
}
