/*
 * Shared source type values: whole and bulk, plus two scan order type codes.
 */
package com.welvenor.ncommodity.param;

public interface CommodityParam {

    /** 整车*/
    String sourceTypeWhole = "whole";
    /** 零担*/
    String sourceTypeBulk = "bulk";
    /** 扫码订单（整车）*/
    String sourceOrderTypeScanWhole = "2";
    /** 扫码订单*/
    String sourceOrderTypeScanBulk = "scan";
}
