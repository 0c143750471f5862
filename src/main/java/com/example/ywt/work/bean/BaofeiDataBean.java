/*
 * Holds one scrapped-vehicle application as plain text fields. Each field can be reached directly
 * as a public field or through a getter/setter pair that only reads or writes it, so both routes
 * give the same result. Every value, counts included, is a String that starts null, and no method
 * parses, checks or converts it. Implementing Serializable lets the whole record travel through
 * standard Java serialization, which works here because String is itself serializable.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;

/**
 * 报废车辆的DataBean
 */

public class BaofeiDataBean implements Serializable {

    public String carPlateNum;     //车牌号码
    public String vehicleType;     //车辆类型
    /**
     * The two running totals are kept as text, so a caller doing arithmetic must parse them and
     * handle null or non-numeric values itself.
     */
    public String unipprocessor;   //累计处罚
    public String rangeCar;        //累计违章
    public String transferCompany; //转籍公司
    public String disposalCompany; //处置公司
    public String applyforScrapCar;    //上传报废车申请单
    public String regCop;  //上传行驶证正本
    public String licCop;  //上传行驶证副本
    public String evaluaReport;    //上传鉴定评估报告书
    /**
     * Seat count and service years are Strings too, and nothing here enforces a numeric range.
     */
    public String carSeats;    //准载人数
    public String durableYears;    //使用年限
    public String carDisposalFile;     //车辆处置函
    public String fileHeader;  //抬头名称（可能还包含批文号）

    /**
     * Accessors supply no default, so a field that was never set reads back as null.
     */
    public String getCarDisposalFile() {
        return carDisposalFile;
    }

    public void setCarDisposalFile(String carDisposalFile) {
        this.carDisposalFile = carDisposalFile;
    }

    public String getFileHeader() {
        return fileHeader;
    }

    public void setFileHeader(String fileHeader) {
        this.fileHeader = fileHeader;
    }

    public String getRegCop() {
        return regCop;
    }

    /**
     * Setters accept null or empty values as they are; none of them validates its argument.
     */
    public void setRegCop(String regCop) {
        this.regCop = regCop;
    }

    public String getApplyforScrapCar() {
        return applyforScrapCar;
    }

    public void setApplyforScrapCar(String applyforScrapCar) {
        this.applyforScrapCar = applyforScrapCar;
    }

    public String getCarPlateNum() {
        return carPlateNum;
    }

    public void setCarPlateNum(String carPlateNum) {
        this.carPlateNum = carPlateNum;
    }

    public String getCarSeats() {
        return carSeats;
    }

    public void setCarSeats(String carSeats) {
        this.carSeats = carSeats;
    }

    public String getDisposalCompany() {
        return disposalCompany;
    }

    public void setDisposalCompany(String disposalCompany) {
        this.disposalCompany = disposalCompany;
    }

    public String getDurableYears() {
        return durableYears;
    }

    public void setDurableYears(String durableYears) {
        this.durableYears = durableYears;
    }

    public String getEvaluaReport() {
        return evaluaReport;
    }

    public void setEvaluaReport(String evaluaReport) {
        this.evaluaReport = evaluaReport;
    }

    public String getLicCop() {
        return licCop;
    }

    public void setLicCop(String licCop) {
        this.licCop = licCop;
    }

    public String getRangeCar() {
        return rangeCar;
    }

    public void setRangeCar(String rangeCar) {
        this.rangeCar = rangeCar;
    }

    public String getTransferCompany() {
        return transferCompany;
    }

    public void setTransferCompany(String transferCompany) {
        this.transferCompany = transferCompany;
    }

    public String getUnipprocessor() {
        return unipprocessor;
    }

    public void setUnipprocessor(String unipprocessor) {
        this.unipprocessor = unipprocessor;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
