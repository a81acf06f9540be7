/*
 * Holds wallet totals as text, plus a list of WalletListEntity entries. getAvailableBalance works
 * out the available balance from the two totals each time it is called.
 */
package com.welvenor.ncommodity.data.entity.mine.wallet;

import com.welvenor.baselib.util.FloatUtils;
import com.welvenor.baselib.util.Strings;

import java.util.List;

public class WalletInfoEntity {

    private String totalBalance;
    private String totalFreezeBalance;
    private List<WalletListEntity> list;

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getTotalFreezeBalance() {
        return totalFreezeBalance;
    }

    public void setTotalFreezeBalance(String totalFreezeBalance) {
        this.totalFreezeBalance = totalFreezeBalance;
    }

    public List<WalletListEntity> getList() {
        return list;
    }

    public void setList(List<WalletListEntity> list) {
        this.list = list;
    }

    /**
     * Nothing is cached: each call subtracts the frozen total from the total balance in float
     * arithmetic. For example, totals that parse to 100.5 and 20.25 give 80.25, which passes
     * through FloatUtils.twoDecimalFloat and is turned into text by appending "".
     */
    public String getAvailableBalance() {
        return FloatUtils.twoDecimalFloat(Strings.toFloat(totalBalance) - Strings.toFloat(totalFreezeBalance)) + "";
    }
}
