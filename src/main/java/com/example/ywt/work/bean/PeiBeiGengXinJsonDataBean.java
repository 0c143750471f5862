/*
 * Holds a String carType and four List<String> fields, each public and also reachable through a
 * getter and setter that read or assign the field directly. The class implements Serializable, so
 * any lists it holds must themselves be serializable for writing to succeed.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.List;

public class PeiBeiGengXinJsonDataBean implements Serializable {

    public String carType;
    /**
     * Each list is null until set. Setters keep the caller's list reference, so later edits to
     * that list show here.
     */
    public List<String> fileHeader;
    public List<String> applyFileUrlPath;
    public List<String> organizationFileUrlPath;
    public List<String> otherFileUrlPath;

    public List<String> getFileHeader() {
        return fileHeader;
    }

    public void setFileHeader(List<String> fileHeader) {
        this.fileHeader = fileHeader;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public List<String> getApplyFileUrlPath() {
        return applyFileUrlPath;
    }

    public void setApplyFileUrlPath(List<String> applyFileUrlPath) {
        this.applyFileUrlPath = applyFileUrlPath;
    }

    public List<String> getOrganizationFileUrlPath() {
        return organizationFileUrlPath;
    }

    public void setOrganizationFileUrlPath(List<String> organizationFileUrlPath) {
        this.organizationFileUrlPath = organizationFileUrlPath;
    }

    public List<String> getOtherFileUrlPath() {
        return otherFileUrlPath;
    }

    public void setOtherFileUrlPath(List<String> otherFileUrlPath) {
        this.otherFileUrlPath = otherFileUrlPath;
    }

}
