/*
 * Holds one withdrawal record as String fields and derives display values from its status and
 * payee fields. getTextColor and getStatusStr both check status against the same two exact values,
 * "success" and "fail", and fall back to a third result for anything else. A new status value
 * therefore needs a branch in both methods, or the colour and label will disagree. Amount, fee and
 * the bank message fields are only stored; nothing here parses or interprets them.
 */
package com.welvenor.ncommodity.data.entity.mine.wallet;

import android.text.TextUtils;

import com.welvenor.baselib.vo.BaseEntity;
import com.welvenor.ncommodity.R;

/**
 * Every field below is a String that its accessors store and return unchanged, with no trimming,
 * parsing or validation.
 */
public class WithdrawDetailListEntity extends BaseEntity {

    private String id;
    private String createTime;
    private String startTime;
    private String endTime;
    private String userId;
    private String merchantId;
    private String companyName;
    private String jzbAccount;
    /**
     * These three fields supply the payee text built in getWithdrawResultStr.
     */
    private String payee;
    private String payeeAccount;
    private String payeeAccountCode;
    private String payeeAccountsBank;
    private String paySerialNumber;
    /**
     * Amount and fee stay as text, and this class does no arithmetic on them, so code that sums or
     * compares them must parse them first.
     */
    private String amount;
    private String fee;
    /**
     * The bank, query-record and manual-book request and response messages are held as raw
     * strings, and no method in this class reads them.
     */
    private String bankSendRequest;
    private String bankBackMessage;
    private String bankOrderNo;
    private String bankReqnbr;
    private String bankTrxnbr;
    private String bankRemark;
    private String queryRecordSendMessage;
    private String queryRecordBackMessage;
    private String manualBookSendMessage;
    private String manualBookBackMessage;
    /**
     * getTextColor and getStatusStr read this field, and they only tell apart the exact values
     * "success" and "fail".
     */
    private String status;

    /**
     * Returns an id from R.color, not a resolved colour value, so it still has to be resolved
     * before use. TextUtils.equals accepts null, so a null status reaches the final return instead
     * of throwing.
     */
    public int getTextColor() {
        // The match is exact and case-sensitive, so "Success" or " success" does not take this
        // branch.
        if (TextUtils.equals("success", getStatus())) {
            return R.color.theme_color;
        } else if (TextUtils.equals("fail", getStatus())) {
            return R.color.red_F10014;
        }
        // Any other status gets this colour, including null, empty text or a value such as
        // "pending".
        return R.color.red_10cea4;
    }

    // Shows only the last four characters of the payee account
    public String getWithdrawResultStr() {
        // Example: payee A, bank B and account 6222001234567 give "A-B(4567)". An account of four
        // characters or fewer, such as 1234, is shown whole. A null payee, bank or account appears as the
        // text "null" through string concatenation.
        return getPayee() + "-" + getPayeeAccountsBank() + "(" + (getPayeeAccount() != null && getPayeeAccount().length() > 4 ? getPayeeAccount().substring(getPayeeAccount().length() - 4, getPayeeAccount().length()) : getPayeeAccount()) + ")";
    }

    /**
     * Uses the same status split as getTextColor: "success" gives the label for a successful
     * withdrawal, and "fail" gives the label for a failed one.
     */
    public String getStatusStr() {
        if (TextUtils.equals("success", getStatus())) {
            return "提现成功";
        } else if (TextUtils.equals("fail", getStatus())) {
            return "提现失败";
        }
        // This label, meaning the bank is processing, is returned for every other status, null
        // included, so it pairs with the red_10cea4 colour.
        return "银行处理";
    }

    /**
     * The accessors below only read and assign their fields. Any value set here, null included,
     * flows straight into the derived methods above.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getJzbAccount() {
        return jzbAccount;
    }

    public void setJzbAccount(String jzbAccount) {
        this.jzbAccount = jzbAccount;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getPayeeAccount() {
        return payeeAccount;
    }

    public void setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    public String getPayeeAccountCode() {
        return payeeAccountCode;
    }

    public void setPayeeAccountCode(String payeeAccountCode) {
        this.payeeAccountCode = payeeAccountCode;
    }

    public String getPayeeAccountsBank() {
        return payeeAccountsBank;
    }

    public void setPayeeAccountsBank(String payeeAccountsBank) {
        this.payeeAccountsBank = payeeAccountsBank;
    }

    public String getPaySerialNumber() {
        return paySerialNumber;
    }

    public void setPaySerialNumber(String paySerialNumber) {
        this.paySerialNumber = paySerialNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getBankSendRequest() {
        return bankSendRequest;
    }

    public void setBankSendRequest(String bankSendRequest) {
        this.bankSendRequest = bankSendRequest;
    }

    public String getBankBackMessage() {
        return bankBackMessage;
    }

    public void setBankBackMessage(String bankBackMessage) {
        this.bankBackMessage = bankBackMessage;
    }

    public String getBankOrderNo() {
        return bankOrderNo;
    }

    public void setBankOrderNo(String bankOrderNo) {
        this.bankOrderNo = bankOrderNo;
    }

    public String getBankReqnbr() {
        return bankReqnbr;
    }

    public void setBankReqnbr(String bankReqnbr) {
        this.bankReqnbr = bankReqnbr;
    }

    public String getBankTrxnbr() {
        return bankTrxnbr;
    }

    public void setBankTrxnbr(String bankTrxnbr) {
        this.bankTrxnbr = bankTrxnbr;
    }

    public String getBankRemark() {
        return bankRemark;
    }

    public void setBankRemark(String bankRemark) {
        this.bankRemark = bankRemark;
    }

    public String getQueryRecordSendMessage() {
        return queryRecordSendMessage;
    }

    public void setQueryRecordSendMessage(String queryRecordSendMessage) {
        this.queryRecordSendMessage = queryRecordSendMessage;
    }

    public String getQueryRecordBackMessage() {
        return queryRecordBackMessage;
    }

    public void setQueryRecordBackMessage(String queryRecordBackMessage) {
        this.queryRecordBackMessage = queryRecordBackMessage;
    }

    public String getManualBookSendMessage() {
        return manualBookSendMessage;
    }

    public void setManualBookSendMessage(String manualBookSendMessage) {
        this.manualBookSendMessage = manualBookSendMessage;
    }

    public String getManualBookBackMessage() {
        return manualBookBackMessage;
    }

    public void setManualBookBackMessage(String manualBookBackMessage) {
        this.manualBookBackMessage = manualBookBackMessage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
