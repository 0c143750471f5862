/*
 * Wraps a response whose single data object carries three lists: car users with phone numbers,
 * department names, and drivers with card id and phone. Every nested class is static and
 * Serializable, so each can be created and serialized without an outer DispatchBean. Fields are
 * public, and every getter and setter reads or writes the same field without copying or checks.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DispatchBean implements Serializable {

    public int code;
    public String msg;
    /**
     * A single object rather than a list as in DiaoDuBean2; it is null until set.
     */
    public DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public List<UseCarPeopleListBean> UseCarPeopleList;
        /**
         * Declared as ArrayList rather than List, so its setter accepts only an ArrayList and
         * callers get ArrayList methods without a cast.
         */
        public ArrayList<String> UseCarDepNameList;
        public List<DriverListBean> DriverList;

        public List<UseCarPeopleListBean> getUseCarPeopleList() {
            return UseCarPeopleList;
        }

        /**
         * Field names start with a capital letter while the parameters do not, so the assignment
         * needs no this. prefix. The lists are stored by reference, not copied.
         */
        public void setUseCarPeopleList(List<UseCarPeopleListBean> useCarPeopleList) {
            UseCarPeopleList = useCarPeopleList;
        }

        public ArrayList<String> getUseCarDepNameList() {
            return UseCarDepNameList;
        }

        public void setUseCarDepNameList(ArrayList<String> useCarDepNameList) {
            UseCarDepNameList = useCarDepNameList;
        }

        public List<DriverListBean> getDriverList() {
            return DriverList;
        }

        public void setDriverList(List<DriverListBean> driverList) {
            DriverList = driverList;
        }

        public static class UseCarPeopleListBean implements Serializable {

            public String UseCarPeople;
            public String UseCarPeoplePhone;

            public String getUseCarPeople() {
                return UseCarPeople;
            }

            public void setUseCarPeople(String useCarPeople) {
                UseCarPeople = useCarPeople;
            }

            public String getUseCarPeoplePhone() {
                return UseCarPeoplePhone;
            }

            public void setUseCarPeoplePhone(String useCarPeoplePhone) {
                UseCarPeoplePhone = useCarPeoplePhone;
            }
        }

        public static class DriverListBean implements Serializable {

            public String CarDriverName;
            public String CarDriverCardId;
            public String CarDriverPhone;

            public String getCarDriverName() {
                return CarDriverName;
            }

            /**
             * Unlike the setters above, these parameters are named exactly like their fields, so
             * this. is required. Without it the parameter would be assigned to itself and the
             * field would stay null.
             */
            public void setCarDriverName(String CarDriverName) {
                this.CarDriverName = CarDriverName;
            }

            public String getCarDriverCardId() {
                return CarDriverCardId;
            }

            public void setCarDriverCardId(String CarDriverCardId) {
                this.CarDriverCardId = CarDriverCardId;
            }

            public String getCarDriverPhone() {
                return CarDriverPhone;
            }

            public void setCarDriverPhone(String CarDriverPhone) {
                this.CarDriverPhone = CarDriverPhone;
            }
        }
    }
}
