/*
 * Three public String fields, no accessors; callers read them directly.
 */
package com.example.ywt.work.bean;

public class PeiJianTypeBean {

    public String id;
    public String pId;
    public String dataCode;

}
