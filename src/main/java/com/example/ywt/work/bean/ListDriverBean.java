/*
 * Bundles an int postition with a list of DriverSelectBean2.DataBean entries as one Serializable
 * value. Java serialization of it fails with NotSerializableException unless the list and each of
 * its elements are serializable too.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.List;

public class ListDriverBean implements Serializable {
    public int postition;
    public List<DriverSelectBean2.DataBean> list;

    public int getPostition() {
        return postition;
    }

    public void setPostition(int postition) {
        this.postition = postition;
    }

    public List<DriverSelectBean2.DataBean> getList() {
        return list;
    }

    public void setList(List<DriverSelectBean2.DataBean> list) {
        this.list = list;
    }
}
