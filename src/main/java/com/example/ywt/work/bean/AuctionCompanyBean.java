/*
 * Read-only holder of a company's id and name. With no setters or constructor, both stay null
 * unless filled by reflection.
 */
package com.example.ywt.work.bean;

/**
 * A scrapping/auction company offered in the scrap approval form.
 */
public class AuctionCompanyBean {

    private String companyId;

    private String companyName;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }
}
