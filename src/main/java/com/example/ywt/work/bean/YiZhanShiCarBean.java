/*
 * Models one request as a tree. At the top are String values for a number, times, user details, a
 * reason and settings. Below them sit a list of leaseInfo entries, each with a company id, a name
 * and a list of carInfo entries, plus a separate list of SubmitDriversBean entries. Data is
 * reached from the outer bean through getLeaseInfo to each leaseInfo, then through getCarInfo to
 * each carInfo, and leaseInfo.toString walks its carInfo list. All leaf values are Strings,
 * including isArrangeDriver, leaseType and mileage, so callers parse flags and numbers.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, together with the nested leaseInfo and carInfo classes and SubmitDriversBean.
 */
public class YiZhanShiCarBean implements Serializable{

    public String leaseNumber;
    public String userTime;
    public String returnTime;
    public String userName;
    public String userPhone;
    public String reason;
    public String isArrangeDriver;
    /**
     * The nested class and this field are both named leaseInfo. Java keeps type names and variable
     * names in separate namespaces, so List<leaseInfo> names the class while leaseInfo in an
     * expression means the field.
     */
    public List<leaseInfo> leaseInfo;
    public String leaseType;
    /**
     * Java serialization writes these lists along with the bean, so the List implementation stored
     * here must itself be serializable. ArrayList is, but the view returned by ArrayList.subList
     * is not and would make writeObject throw NotSerializableException.
     */
    public List<SubmitDriversBean> leaseInfoByCar;

    public String mileage;//里程
    public String leaseCompanyId;


    public String getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }

    public List<SubmitDriversBean> getLeaseInfoByCar() {
        return leaseInfoByCar;
    }

    public void setLeaseInfoByCar(List<SubmitDriversBean> leaseInfoByCar) {
        this.leaseInfoByCar = leaseInfoByCar;
    }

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
     * Serializable so it can sit in the outer list. Its toString prints companyId and the carInfo
     * list but not d_companyName.
     */
    public static class leaseInfo implements Serializable {
        @Override
        public String toString() {
            return "leaseInfo{" +
                    "companyId='" + companyId + '\'' +
                    ", carInfo=" + carInfo +
                    '}';
        }

        public String companyId;
        /**
         * carInfo is null until set, and leaseInfo.toString then prints carInfo=null. Otherwise it
         * prints the list, which calls carInfo.toString on each element.
         */
        public List<carInfo> carInfo;

        public String getD_companyName() {
            return d_companyName;
        }

        public void setD_companyName(String d_companyName) {
            this.d_companyName = d_companyName;
        }

        public String d_companyName;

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
         * The class carInfo and the field carInfo in leaseInfo coexist for the same reason as
         * leaseInfo above: types and variables live in separate namespaces.
         */
        public static class carInfo implements Serializable {

            public String carBrand;
            public String carSeries;
            //车牌号 ，品牌，车系，价格
            public String carPlateNum;
            public String d_carName;
            public String d_price;

            public String getD_chexi() {
                return d_chexi;
            }

            public void setD_chexi(String d_chexi) {
                this.d_chexi = d_chexi;
            }

            public String d_chexi;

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

            /**
             * Prints only carBrand, carSeries and num, the last under the label num. carPlateNum,
             * d_carName, d_price and d_chexi do not appear, so a log line for two cars shows just
             * those three values per car.
             */
            @Override
            public String toString() {
                return "carInfo{" +
                        "carBrand='" + carBrand + '\'' +
                        ", carSeries='" + carSeries + '\'' +
                        ", num='" + num + '\'' +
                        '}';
            }

            public String num;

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
