/*
 * Serializable data holder for a car-rental submission: user, phone, use and return times,
 * destination, area, hotel, mileage, reason, lease type, number and company, and a
 * driver-arrangement value, all as Strings. Car choices travel in two lists: leaseInfo groups cars
 * per company through the nested leaseInfo and carInfo classes, while leaseInfoByCar holds
 * SubmitDriversBean entries. Fields are public with matching getters and setters, and nothing here
 * checks values or keeps the two lists consistent.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.List;

public class ZuCheSubmitBean implements Serializable {

    /**
     * The field shares its name with the nested class; Java keeps field and type names apart, so
     * List<leaseInfo> refers to the static class below.
     */
    public List<leaseInfo> leaseInfo;
    public String userTime;
    public String destination;
    public String leaseCompanyId;
    public String reason;
    /**
     * A String rather than a boolean, with no check on its value; its getter getIsArrangeDriver
     * gives the bean property the name isArrangeDriver.
     */
    public String isArrangeDriver;
    public String mileage;
    public String areaName;
    public String hotelName;
    public String returnTime;
    public String leaseNumber;
    public String leaseType;
    public String userPhone;
    public String userName;

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }

    /**
     * Accessors for leaseInfoByCar come before the field's declaration, which Java allows for
     * fields used inside methods.
     */
    public List<SubmitDriversBean> getLeaseInfoByCar() {
        return leaseInfoByCar;
    }

    public void setLeaseInfoByCar(List<SubmitDriversBean> leaseInfoByCar) {
        this.leaseInfoByCar = leaseInfoByCar;
    }

    /**
     * May be null, empty or filled regardless of what leaseInfo holds.
     */
    public List<SubmitDriversBean> leaseInfoByCar;

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getLeaseCompanyId() {
        return leaseCompanyId;
    }

    public void setLeaseCompanyId(String leaseCompanyId) {
        this.leaseCompanyId = leaseCompanyId;
    }

    public String getLeaseNumber() {
        return leaseNumber;
    }

    public void setLeaseNumber(String leaseNumber) {
        this.leaseNumber = leaseNumber;
    }

    public String getUserTime() {
        return userTime;
    }

    public void setUserTime(String userTime) {
        this.userTime = userTime;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getIsArrangeDriver() {
        return isArrangeDriver;
    }

    public void setIsArrangeDriver(String isArrangeDriver) {
        this.isArrangeDriver = isArrangeDriver;
    }

    public List<leaseInfo> getLeaseInfo() {
        return leaseInfo;
    }

    public void setLeaseInfo(List<leaseInfo> leaseInfo) {
        this.leaseInfo = leaseInfo;
    }

    /**
     * One company's block in the leaseInfo list; being static, it can be created without an outer
     * ZuCheSubmitBean instance.
     */
    public static class leaseInfo {
        public String companyId;
        public String d_companyName;

        @Override
        public String toString() {
            // Prints companyId and the carInfo list, leaving out d_companyName; the list's own
            // toString calls carInfo.toString for each element, and a null list prints as null.
            return "leaseInfo{" +
                    "companyId='" + companyId + '\'' +
                    ", carInfo=" + carInfo +
                    '}';
        }

        public String getD_companyName() {
            return d_companyName;
        }

        public void setD_companyName(String d_companyName) {
            this.d_companyName = d_companyName;
        }

        /**
         * Like the outer leaseInfo field, this field carries the name of the nested carInfo class
         * it lists.
         */
        public List<carInfo> carInfo;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public List<carInfo> getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(List<carInfo> carInfo) {
            this.carInfo = carInfo;
        }

        /**
         * One car line within a company block; brand, series, count, plate, name, price and
         * d_chexi are all Strings with no parsing here.
         */
        public static class carInfo {

            public String carBrand;
            public String carSeries;
            public String num;
            public String carPlateNum;
            public String d_carName;
            public String d_price;
            public String d_chexi;

            public String getD_chexi() {
                return d_chexi;
            }

            public void setD_chexi(String d_chexi) {
                this.d_chexi = d_chexi;
            }

            public String getCarPlateNum() {
                return carPlateNum;
            }

            public void setCarPlateNum(String carPlateNum) {
                this.carPlateNum = carPlateNum;
            }

            public String getD_carName() {
                return d_carName;
            }

            public void setD_carName(String d_carName) {
                this.d_carName = d_carName;
            }

            public String getD_price() {
                return d_price;
            }

            public void setD_price(String d_price) {
                this.d_price = d_price;
            }

            @Override
            public String toString() {
                // Only carBrand, carSeries and num appear; for example brand A, series B and count
                // 2 print as carInfo{carBrand='A', carSeries='B', num='2'}.
                return "carInfo{" +
                        "carBrand='" + carBrand + '\'' +
                        ", carSeries='" + carSeries + '\'' +
                        ", num='" + num + '\'' +
                        '}';
            }

            public String getCarBrand() {
                return carBrand;
            }

            public void setCarBrand(String carBrand) {
                this.carBrand = carBrand;
            }

            public String getCarSeries() {
                return carSeries;
            }

            public void setCarSeries(String carSeries) {
                this.carSeries = carSeries;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
