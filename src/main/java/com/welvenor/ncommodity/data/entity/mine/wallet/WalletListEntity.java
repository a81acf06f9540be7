/*
 * Read-only wallet account row. The balance stays text as delivered, so a caller must parse it
 * before any arithmetic.
 */
package com.welvenor.ncommodity.data.entity.mine.wallet;

/**
 * One wallet account of the user, with its balance as text.
 */
public class WalletListEntity {

    private String id;
    private String jzbAccount;
    private String availableBalance;
    private String channelName;

    public String getId() {
        return id;
    }

    public String getJzbAccount() {
        return jzbAccount;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getChannelName() {
        return channelName;
    }
}
