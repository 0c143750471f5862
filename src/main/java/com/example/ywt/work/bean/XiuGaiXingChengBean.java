/*
 * Read-only record of one trip change application: its id, title, address, three time strings and
 * a numeric status, all reached through getters only.
 */
package com.example.ywt.work.bean;

/**
 * A request to change a trip. status 1 is waiting, 2 agreed, 3 refused.
 */
public class XiuGaiXingChengBean {

    private String applyId;

    private String applyTitle;

    private String address;

    private String applyTime;

    private String createTime;

    private String changeTime;

    /**
     * The fields have getters only, so their values are set from outside this class.
     */
    private int status;

    public String getApplyId() {
        return applyId;
    }

    public String getApplyTitle() {
        return applyTitle;
    }

    public String getAddress() {
        return address;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public int getStatus() {
        return status;
    }
}
