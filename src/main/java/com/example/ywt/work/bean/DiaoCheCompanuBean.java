/*
 * Mutable company entry: id and NAME come from parsing or from the setters, and the picker toggles
 * check. All its fields are plain, so a list of them can be serialized whole.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;

/**
 * A subordinate company offered for dispatch; check is the local selection state.
 */
public class DiaoCheCompanuBean implements Serializable {

    private String id;

    private String NAME;

    /**
     * False by default, so a company starts unselected.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
