/*
 * Pairs two String ids, applyId and dispatchId, with plain accessors. Neither is checked, and both
 * are null until set.
 */
package com.example.ywt.work.bean;

public class TangShanDiaoDuBean {

    public String applyId;
    public String dispatchId;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }
}
