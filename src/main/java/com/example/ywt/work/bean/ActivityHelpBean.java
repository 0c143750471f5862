/*
 * Pairs a title string with a list of HelpBean entries; the constructor sets both at once and the
 * accessors read or replace each one afterwards.
 */
package com.example.ywt.work.bean;

import java.util.ArrayList;

public class ActivityHelpBean {

    public String title;
    public ArrayList<HelpBean> listHelps;

    public ArrayList<HelpBean> getListHelps() {
        return listHelps;
    }

    public void setListHelps(ArrayList<HelpBean> listHelps) {
        this.listHelps = listHelps;
    }

    /**
     * This is the only constructor, so every instance needs a title and a list up front; both
     * references are stored as given, and null is accepted for either.
     */
    public ActivityHelpBean(String title, ArrayList<HelpBean> listHelps) {
        this.title = title;
        this.listHelps = listHelps;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
