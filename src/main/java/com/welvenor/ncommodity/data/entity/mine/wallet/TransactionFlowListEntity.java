/*
 * Wallet flow row. titleStr turns the type code into a display label; the other getters return the
 * raw text.
 */
package com.welvenor.ncommodity.data.entity.mine.wallet;

/**
 * One wallet flow. businessId is the order (businessType "0" whole, "1" bulk) or the withdrawal it
 * belongs to.
 */
public class TransactionFlowListEntity {

    private String type;
    private String businessType;
    private String businessId;
    private String createTime;

    /**
     * Label of the flow type: purchase 运费支付, fee 服务费, dispatchFee 派单费, withdraw 提现. Any other
     * type gives "".
     */
    public String titleStr() {
        // The null check has to come first, because a switch on a null String throws
        // NullPointerException.
        if (type == null) {
            return "";
        }
        // Matches exactly and case-sensitively. "transfer" also maps, to 转账, while "Withdraw"
        // falls through to "".
        switch (type) {
            case "purchase":
                return "运费支付";
            case "fee":
                return "服务费";
            case "dispatchFee":
                return "派单费";
            case "withdraw":
                return "提现";
            case "transfer":
                return "转账";
        }
        return "";
    }

    public String getType() {
        return type;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getCreateTime() {
        return createTime;
    }
}
