/*
 * Shared string keys for order number, id, detail, status and type, the whole and bulk order type
 * values, and status codes "1" to "7".
 */
package com.welvenor.ncommodity.param;

public interface OrderParam {

    String ORDER_NO = "order_no";
    String ORDER_ID = "order_id";
    String ORDER_DETAIL = "order_detail";
    String ORDER_STATUS = "order_status";
    String ORDER_TYPE = "order_type";

    String IS_COMMIT = "is_commit";

    /**
     * Same value as CommodityParam.sourceTypeWhole, and orderTypeBulk matches sourceTypeBulk, so
     * either constant compares equal to the same type string.
     */
    String orderTypeWhole = "whole";

    String orderTypeBulk = "bulk";

    /**反价状态*/
    String NEGOTIATE_STATUS = "negotiateStatus";
    String IS_POUNDED = "isPounded";
    String IS_CLOSE = "is_close";
    /** 待处理*/
    String waitHandle = "1";
    /** 待确认*/
    String waitConfirm = "2";
    /** 待装货*/
    String waitLoad = "3";
    /** 待卸货*/
    String waitUnLoad = "4";
    /** 待支付*/
    String waitPay = "5";
    /** 重新支付（已失败）*/
    String waitPayAgainForFail = "6";
    /** 已完成*/
    String paySuccess = "7";
}
