/*
 * Pairs an approve ID with a form payload whose type comes from MMM; only the ID gets a start
 * value.
 */
package com.example.ywt.work.bean;

public class CustomSubmitBean {

    public String ApproveID;
    public MMM.JsonDataBean JsonData;

    /**
     * ApproveID starts as empty text rather than null.
     */
    public CustomSubmitBean() {
        this.ApproveID="";
    }

    public String getApproveID() {
        return ApproveID;
    }

    public void setApproveID(String approveID) {
        ApproveID = approveID;
    }

    public MMM.JsonDataBean getJsonData() {
        return JsonData;
    }

    public void setJsonData(MMM.JsonDataBean jsonData) {
        JsonData = jsonData;
    }
}
