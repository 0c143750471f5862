/*
 * Mutable tab model: a screen sets the text and type when it builds the tabs, and flips select as
 * tabs change.
 */
package com.example.ywt.work.bean;

/**
 * One tab of the car life-cycle screen: its text, its type code and whether it is selected.
 */
public class CarTitleBean {

    /** The tab text (the name keeps the original spelling). */
    private String contetn;

    /**
     * The type code the tab stands for, kept as text.
     */
    private String type;

    /**
     * False by default, so a new tab is unselected until setSelect(true) is called.
     */
    private boolean select;

    public String getContetn() {
        return contetn;
    }

    public void setContetn(String contetn) {
        this.contetn = contetn;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
