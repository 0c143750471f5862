/*
 * The outer class only names the row type; each row gives a car's plate, type, current state and
 * picture URL, all as text.
 */
package com.example.ywt.work.bean;

/**
 * Car choice list of the vehicle picker.
 */
public class SelectedVehiceBean {

    /**
     * A car offered in the vehicle picker. carCurState is "0", "1" or "2" (free, in use,
     * under repair).
     */
    public static class RespInfoBean {

        private String carPlateNum;

        private String carType;

        /**
         * Compared as text: "1" matches only "1", and an unset field is null, which matches none
         * of the three states.
         */
        private String carCurState;

        /** URL of the car's left front picture. */
        private String carLFront;

        public String getCarPlateNum() {
            return carPlateNum;
        }

        public String getCarType() {
            return carType;
        }

        public String getCarCurState() {
            return carCurState;
        }

        public String getCarLFront() {
            return carLFront;
        }
    }
}
