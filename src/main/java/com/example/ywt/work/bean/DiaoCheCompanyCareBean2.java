/*
 * Groups a company's CompanyId and Name with its list of DiaoCheCompanyCareBean entries.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.List;

public class DiaoCheCompanyCareBean2 implements Serializable {

    public String CompanyId;
    public String Name;
    public List<DiaoCheCompanyCareBean> catList;

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public List<DiaoCheCompanyCareBean> getCatList() {
        return  catList;
    }

    public void setCatList(List<DiaoCheCompanyCareBean> catList) {
        this.catList = catList;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
    /**
     * For the standard list classes, catList prints each element through that element's toString,
     * so one call dumps the whole group; a null list prints as null.
     */
    @Override
    public String toString() {
        return "DiaoCheCompanyCareBean2{" +
                "CompanyId='" + CompanyId + '\'' +
                ", Name='" + Name + '\'' +
                ", catList=" + catList +
                '}';
    }
}
