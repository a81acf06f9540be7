/*
 * Read-only bank card record, handed back between screens as a Serializable extra. All five fields
 * are text from outside. accountNumber holds the full value as delivered, and this class does not
 * mask it.
 */
package com.welvenor.ncommodity.data.entity.mine.wallet;

import java.io.Serializable;

/**
 * A bound bank card. Passed back to the withdraw screen as an intent extra, so it is Serializable.
 */
public class BankListEntity implements Serializable {

    private String id;
    private String accountHolder;
    private String accountNumber;
    private String accountCode;
    private String accountBank;

    public String getId() {
        return id;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getAccountBank() {
        return accountBank;
    }
}
