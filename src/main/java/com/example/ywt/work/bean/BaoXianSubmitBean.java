/*
 * Collects an insurance submission as flat string fields: agent and agent phone, insurer id,
 * current mileage and its file, creator phone, company name and id, beneficiary name, id number,
 * address, phone and image, car id, driving book and car image. It also holds a list of
 * BaoXianFeiYongBean coverage entries. Every field is public, with a getter and setter that store
 * values without checks, so blanks and nulls pass through unchanged.
 */
package com.example.ywt.work.bean;

import java.util.List;

public class BaoXianSubmitBean {

    /**
     * agent : 代办人
     * insuranceCompanyId : 1231231231231
     * curMile : 100
     * mileFile : 图片链接
     * createUserPhone : 手机号
     * companyName : 公司名称
     * companyId : 0100ffbb3a064e6cb459c9f792c7b218
     * beneficiaryName : 姓名
     * beneficiaryIdNum : 身份证号
     * beneficiaryAddress : 地址
     * beneficiaryPhone : 手机号
     * carBaseId : 0b0ed8e5734811e9897d9669503787ca
     * beneficiaryImage : 链接
     * drivingBook : 链接
     * carImage : 车辆外观
     * list : [{"insuranceName":"交强险","insuranceQuota":"10000000"},{"insuranceName":"商业险","insuranceQuota":"10000000"}]
     */

    public String agent;
    /**
     * Has no key in the sample above, unlike the other fields, so the sample gives no format for
     * it.
     */
    public String agentPhone;
    public String insuranceCompanyId;
    /**
     * Mileage as text. The sample shows 100, so any comparison or arithmetic must parse it first,
     * and a value such as "100.5" would make Integer.parseInt throw.
     */
    public String curMile;
    public String mileFile;
    public String createUserPhone;
    public String companyName;
    public String companyId;
    public String beneficiaryName;
    public String beneficiaryIdNum;
    public String beneficiaryAddress;
    public String beneficiaryPhone;
    public String carBaseId;
    public String beneficiaryImage;
    public String drivingBook;
    public String carImage;
    /**
     * Coverage entries of name and quota strings; null until set, and an empty list is stored as
     * is.
     */
    public List<BaoXianFeiYongBean> list;

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getInsuranceCompanyId() {
        return insuranceCompanyId;
    }

    public void setInsuranceCompanyId(String insuranceCompanyId) {
        this.insuranceCompanyId = insuranceCompanyId;
    }

    public String getCurMile() {
        return curMile;
    }

    public void setCurMile(String curMile) {
        this.curMile = curMile;
    }

    public String getMileFile() {
        return mileFile;
    }

    public void setMileFile(String mileFile) {
        this.mileFile = mileFile;
    }

    public String getCreateUserPhone() {
        return createUserPhone;
    }

    public void setCreateUserPhone(String createUserPhone) {
        this.createUserPhone = createUserPhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBeneficiaryIdNum() {
        return beneficiaryIdNum;
    }

    public void setBeneficiaryIdNum(String beneficiaryIdNum) {
        this.beneficiaryIdNum = beneficiaryIdNum;
    }

    public String getBeneficiaryAddress() {
        return beneficiaryAddress;
    }

    public void setBeneficiaryAddress(String beneficiaryAddress) {
        this.beneficiaryAddress = beneficiaryAddress;
    }

    public String getBeneficiaryPhone() {
        return beneficiaryPhone;
    }

    public void setBeneficiaryPhone(String beneficiaryPhone) {
        this.beneficiaryPhone = beneficiaryPhone;
    }

    public String getCarBaseId() {
        return carBaseId;
    }

    public void setCarBaseId(String carBaseId) {
        this.carBaseId = carBaseId;
    }

    public String getBeneficiaryImage() {
        return beneficiaryImage;
    }

    public void setBeneficiaryImage(String beneficiaryImage) {
        this.beneficiaryImage = beneficiaryImage;
    }

    public String getDrivingBook() {
        return drivingBook;
    }

    public void setDrivingBook(String drivingBook) {
        this.drivingBook = drivingBook;
    }

    public String getCarImage() {
        return carImage;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public List<BaoXianFeiYongBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here too.
     */
    public void setList(List<BaoXianFeiYongBean> list) {
        this.list = list;
    }
}
