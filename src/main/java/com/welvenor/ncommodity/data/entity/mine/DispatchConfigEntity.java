/*
 * Commission setting that a screen reads and edits in place. status is an int, while rate and
 * fixed stay text. The setters change those three fields; id has no setter and only comes from
 * outside.
 */
package com.welvenor.ncommodity.data.entity.mine;

/**
 * A dispatcher's commission setting. status 0 charges rate (a percentage), any other status the
 * fixed amount.
 */
public class DispatchConfigEntity {

    private String id;
    private int status;
    /**
     * Both amounts are text, so a caller must parse them before computing a charge.
     */
    private String rate;
    private String fixed;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getFixed() {
        return fixed;
    }

    public void setFixed(String fixed) {
        this.fixed = fixed;
    }
}
