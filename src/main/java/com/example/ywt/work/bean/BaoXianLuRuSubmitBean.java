/*
 * Groups three coverage sections for submission: ccsys with a number and cost, jjx adding a limit,
 * and syx pairing a number with a list of BaoXianLuRuBean lines. Each section is its own nested
 * class with public fields and accessors. The outer bean holds only the three references, which
 * stay null until set. All numbers, amounts and limits are strings, so formatting such as two
 * decimal places is kept exactly.
 */
package com.example.ywt.work.bean;

import java.util.List;

public class BaoXianLuRuSubmitBean {

    /**
     * ccsys : {"insuranceNum":"758421344257643897","insuranceCost":"260.00"}
     * jjx : {"insuranceNum":"758421344257643898","insuranceCost":"1260.00","insuranceLimit":"3000"}
     * syx : {"insuranceNum":"758421344257643899","list":[{"insuranceName":"第三者责任险（保额限额）","insuranceCost":"500.00","insuranceLimit":""},{"insuranceName":"司机座位险（每座保额）","insuranceCost":"500.00","insuranceLimit":"2000"},{"insuranceName":"车上人员责任险（乘客位/司机位）","insuranceCost":"500.00","insuranceLimit":"50000/50000"},{"insuranceName":"玻璃单独破碎险","insuranceCost":"50.00","insuranceLimit":""}]}
     */

    public CcsysBean ccsys;
    public JjxBean jjx;
    public SyxBean syx;

    public CcsysBean getCcsys() {
        return ccsys;
    }

    public void setCcsys(CcsysBean ccsys) {
        this.ccsys = ccsys;
    }

    public JjxBean getJjx() {
        return jjx;
    }

    public void setJjx(JjxBean jjx) {
        this.jjx = jjx;
    }

    public SyxBean getSyx() {
        return syx;
    }

    public void setSyx(SyxBean syx) {
        this.syx = syx;
    }

    /**
     * The smallest section; unlike JjxBean it has no limit field, so a limit for this section has
     * nowhere to be stored.
     */
    public static class CcsysBean {
        /**
         * insuranceNum : 758421344257643897
         * insuranceCost : 260.00
         */

        public String insuranceNum;
        /**
         * Kept as text so "260.00" keeps both decimals; converting to double and back would print
         * 260.0.
         */
        public String insuranceCost;

        /**
         * insuranceNum is text; an 18-digit value like the sample's overflows int, though it fits
         * in long, and a string also keeps any leading zeros.
         */
        public String getInsuranceNum() {
            return insuranceNum;
        }

        public void setInsuranceNum(String insuranceNum) {
            this.insuranceNum = insuranceNum;
        }

        public String getInsuranceCost() {
            return insuranceCost;
        }

        public void setInsuranceCost(String insuranceCost) {
            this.insuranceCost = insuranceCost;
        }
    }

    /**
     * Same number and cost as CcsysBean, plus insuranceLimit; the sample limit 3000 is plain
     * digits, unlike some syx lines.
     */
    public static class JjxBean {
        /**
         * insuranceNum : 758421344257643898
         * insuranceCost : 1260.00
         * insuranceLimit : 3000
         */

        public String insuranceNum;
        public String insuranceCost;
        public String insuranceLimit;

        public String getInsuranceNum() {
            return insuranceNum;
        }

        public void setInsuranceNum(String insuranceNum) {
            this.insuranceNum = insuranceNum;
        }

        public String getInsuranceCost() {
            return insuranceCost;
        }

        public void setInsuranceCost(String insuranceCost) {
            this.insuranceCost = insuranceCost;
        }

        public String getInsuranceLimit() {
            return insuranceLimit;
        }

        public void setInsuranceLimit(String insuranceLimit) {
            this.insuranceLimit = insuranceLimit;
        }
    }

    /**
     * One policy number with many lines, each carrying its own cost and limit. No total is
     * computed here, so a sum must parse each insuranceCost; for the sample, 500.00 + 500.00 +
     * 500.00 + 50.00 = 1550.00.
     */
    public static class SyxBean {
        /**
         * insuranceNum : 758421344257643899
         * list : [{"insuranceName":"第三者责任险（保额限额）","insuranceCost":"500.00","insuranceLimit":""},{"insuranceName":"司机座位险（每座保额）","insuranceCost":"500.00","insuranceLimit":"2000"},{"insuranceName":"车上人员责任险（乘客位/司机位）","insuranceCost":"500.00","insuranceLimit":"50000/50000"},{"insuranceName":"玻璃单独破碎险","insuranceCost":"50.00","insuranceLimit":""}]
         */

        public String insuranceNum;
        /**
         * Elements are the top-level BaoXianLuRuBean, so entries print through its quoting
         * toString.
         */
        public List<BaoXianLuRuBean> list;

        public String getInsuranceNum() {
            return insuranceNum;
        }

        public void setInsuranceNum(String insuranceNum) {
            this.insuranceNum = insuranceNum;
        }

        public List<BaoXianLuRuBean> getList() {
            return list;
        }

        public void setList(List<BaoXianLuRuBean> list) {
            this.list = list;
        }


        /**
         * Holds the same three string fields as BaoXianLuRuBean but has no toString override, so
         * printing one gives the default class-name-and-hash form.
         */
        public static class ListBean {
            /**
             * insuranceName : 第三者责任险（保额限额）
             * insuranceCost : 500.00
             * insuranceLimit :
             */

            public String insuranceName;
            public String insuranceCost;
            public String insuranceLimit;

            public String getInsuranceName() {
                return insuranceName;
            }

            public void setInsuranceName(String insuranceName) {
                this.insuranceName = insuranceName;
            }

            public String getInsuranceCost() {
                return insuranceCost;
            }

            public void setInsuranceCost(String insuranceCost) {
                this.insuranceCost = insuranceCost;
            }

            public String getInsuranceLimit() {
                return insuranceLimit;
            }

            public void setInsuranceLimit(String insuranceLimit) {
                this.insuranceLimit = insuranceLimit;
            }
        }
    }
}
