/*
 * id and realName are read-only and come from parsing. Only check has a setter, and it starts
 * false, so a dispatcher stays unselected until the picker marks it.
 */
package com.example.ywt.work.bean;

/**
 * A dispatcher that an approval can be assigned to; check is the local selection state.
 */
public class DiaoDuYuanBean {

    private String id;

    private String realName;

    private boolean check;

    public String getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
