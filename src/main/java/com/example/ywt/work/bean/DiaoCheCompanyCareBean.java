/*
 * Holds one car entry of a company, with CompanyId, Name, CarPlateColor, CarPlateNum and Id, plus
 * a check flag, all as public fields with accessors and a toString for logging.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;

//发车单公司 车辆列表
public class DiaoCheCompanyCareBean implements Serializable {

    /**
     * isCheck defaults to false; the field and the isCheck() method share one name, which Java
     * allows because fields and methods live in separate namespaces.
     */
    public boolean isCheck;

    /**
     * CarplateColor differs from CarPlateColor only in letter case; they are two separate fields
     * with separate accessors, and writing one leaves the other unchanged.
     */
    public String CarplateColor;

    public String getCarplateColor() {
        return CarplateColor;
    }

    public void setCarplateColor(String carplateColor) {
        CarplateColor = carplateColor;
    }

    public String CompanyId;
    public String Name;
    public String CarPlateColor;
    public String CarPlateNum;
    public String Id;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * The dump leaves out isCheck and CarplateColor.
     */
    @Override
    public String toString() {
        return "DiaoCheCompanyCareBean{" +
                "CompanyId='" + CompanyId + '\'' +
                ", Name='" + Name + '\'' +
                ", CarPlateColor='" + CarPlateColor + '\'' +
                ", CarPlateNum='" + CarPlateNum + '\'' +
                ", Id='" + Id + '\'' +
                '}';
    }

    public  String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getCarPlateColor() {
        return CarPlateColor;
    }

    public void setCarPlateColor(String carPlateColor) {
        CarPlateColor = carPlateColor;
    }

    public String getCarPlateNum() {
        return CarPlateNum;
    }

    public void setCarPlateNum(String carPlateNum) {
        CarPlateNum = carPlateNum;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
