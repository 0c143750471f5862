/*
 * Models a response listing approval groups: an int code and msg wrap a list of DataBean groups.
 * Each group carries id, index, company id, a fixed flag, a group name and a list of
 * ApprovalinfosBean entries, one per approval form. DataBean also carries two extra lists,
 * children and childrenss, that have no key in the sample payload. Each toString override chains
 * into the nested ones, so printing the outer bean renders the whole tree.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApprovaBean implements Serializable {
    /**
     * code : 200
     * msg : OK
     * data : [{"id":"010ee7362c5b42b8977a19908d118ba8","index":0,"companyId":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"groupName":"驾驶员组","approvalinfos":[{"id":"fd8b1c87c51540f0a45b80dc4e53a273","groupId":"010ee7362c5b42b8977a19908d118ba8","approvalName":"请假","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"请假单","remark":null,"createTime":"2019-06-25T17:13:20","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":0},{"id":"18c98ac3947544b0ba5d8ca37bfacc4b","groupId":"010ee7362c5b42b8977a19908d118ba8","approvalName":"加班","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"加班单","remark":null,"createTime":"2019-06-25T17:13:20","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":0},{"id":"7effee2af4c64e8bb020c675353d3ead","groupId":"010ee7362c5b42b8977a19908d118ba8","approvalName":"事故申告","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"事故申报","remark":null,"createTime":"2019-06-25T17:13:20","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":0},{"id":"c9b597d1ff4e4c7a8b1e9439aafed891","groupId":"010ee7362c5b42b8977a19908d118ba8","approvalName":"公里数申告","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"公里数申告","remark":null,"createTime":"2019-06-25T17:13:20","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":0},{"id":"bad6046940f74e93fc0b38-6613e2bc71","groupId":"010ee7362c5b42b8977a19908d118ba8","approvalName":"出车用时申报","iconID":"JiaoYi_HuoYuan_TuBiao","isEnabled":1,"approvalTitle":"出车用时申报","remark":null,"createTime":"2019-07-03T11:50:20","opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459-c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":20},{"id":"bad6046940f74e93fc0b3894113e2bc7","groupId":"010ee7362c5b42b8977a19908d118ba8","approvalName":"运输项目开工申告","iconID":"jystation","isEnabled":1,"approvalTitle":"运输项目开工申告","remark":null,"createTime":"2019-07-03T14:22:08","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":20},{"id":"bad6046940f74e93fc0b3894113md12","groupId":"010ee7362c5b42b8977a19908d118ba8","approvalName":"测试请假","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"测试请假","remark":null,"createTime":"2019-07-03T14:52:00","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":20},{"id":"bad6046940f74e93fc0b3894bply12","groupId":"010ee7362c5b42b8977a19908d118ba8","approvalName":"出车用时申报","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"出车用车单","remark":null,"createTime":"2019-07-04T11:31:32","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":20}]},{"id":"02b280e67b754fa2923aeb12e8efceb6","index":0,"companyId":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"groupName":"运营组","approvalinfos":[{"id":"329c16326cd04856ab7c5ece9f4cb3be","groupId":"02b280e67b754fa2923aeb12e8efceb6","approvalName":"请假","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"请假单","remark":null,"createTime":"2019-06-25T17:13:20","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":0},{"id":"bd0c1a8e664746b899f70c54c049d832","groupId":"02b280e67b754fa2923aeb12e8efceb6","approvalName":"加班","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"加班单","remark":null,"createTime":"2019-06-25T17:13:20","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":0},{"id":"79557415188347f9a28a31e1db013a04","groupId":"02b280e67b754fa2923aeb12e8efceb6","approvalName":"出车申请","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"出车单","remark":null,"createTime":"2019-06-25T17:13:20","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":0},{"id":"b08eab282ad944207038314746e56aa7","groupId":"02b280e67b754fa2923aeb12e8efceb6","approvalName":"事故申告","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"事故申报","remark":null,"createTime":"2019-06-25T17:13:20","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":0},{"id":"b3dbbcd626f54ef88d3b6fd4431d20c7","groupId":"02b280e67b754fa2923aeb12e8efceb6","approvalName":"公里数申告","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"公里数申告","remark":null,"createTime":"2019-06-25T17:13:20","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":0},{"id":"bad6046940f74e93fc0b3894113e2bc4","groupId":"02b280e67b754fa2923aeb12e8efceb6","approvalName":"出车用时申报","iconID":"jystudent","isEnabled":1,"approvalTitle":"出车用时申报","remark":null,"createTime":"2019-07-02T16:22:09","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":0},{"id":"bad6046940f74e93fc0b38167da5b904","groupId":"02b280e67b754fa2923aeb12e8efceb6","approvalName":"运输项目开工申告","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"运输项目开工申告","remark":null,"createTime":"2019-07-02T16:23:51","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":20}]},{"id":"2b6a29f3207b4b5db36a6b62d5a5e504","index":0,"companyId":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"groupName":"客服小组","approvalinfos":[{"id":"0b5ce6708d57486d947f6f4d7a40af88","groupId":"2b6a29f3207b4b5db36a6b62d5a5e504","approvalName":"请假","iconID":"3348327767434129ac88827cc26d076b","isEnabled":1,"approvalTitle":"请假单","remark":null,"createTime":"2019-06-25T17:13:20","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":0},{"id":"46296d0856134fff98042a101cca59ce","groupId":"2b6a29f3207b4b5db36a6b62d5a5e504","approvalName":"加班","iconID":"3348327767434129ac88827cc26d076b","isEnabled":1,"approvalTitle":"加班单","remark":null,"createTime":"2019-06-25T17:13:20","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":0}]}]
     */

    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * Joins code, msg and data. data prints through List.toString, which calls each
     * DataBean.toString, which in turn prints approvalinfos through ApprovalinfosBean.toString, so
     * one call renders every group and form.
     */
    @Override
    public String toString() {
        return "ApprovaBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * code is an int here, unlike the String Code in AppRecord_DetailsBean, so the sample's 200
     * compares numerically.
     */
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

    /**
     * Returns the stored list reference itself, or null if data was never set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One approval group. Only the three-argument constructor exists, so new DataBean() doesn't
     * compile, and the fields that constructor skips start at Java defaults.
     */
    public static class DataBean{
        /**
         * id : 010ee7362c5b42b8977a19908d118ba8
         * index : 0
         * companyId : 0100ffbb3a064e6cb459c9f792c7b218
         * isFixed : 1
         * groupName : 驾驶员组
         * approvalinfos : [{"id":"fd8b1c87c51540f0a45b80dc4e53a273","groupId":"010ee7362c5b42b8977a19908d118ba8","approvalName":"请假","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"请假单","remark":null,"createTime":"2019-06-25T17:13:20","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":0},{"id":"18c98ac3947544b0ba5d8ca37bfacc4b","groupId":"010ee7362c5b42b8977a19908d118ba8","approvalName":"加班","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"加班单","remark":null,"createTime":"2019-06-25T17:13:20","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":0},{"id":"7effee2af4c64e8bb020c675353d3ead","groupId":"010ee7362c5b42b8977a19908d118ba8","approvalName":"事故申告","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"事故申报","remark":null,"createTime":"2019-06-25T17:13:20","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":0},{"id":"c9b597d1ff4e4c7a8b1e9439aafed891","groupId":"010ee7362c5b42b8977a19908d118ba8","approvalName":"公里数申告","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"公里数申告","remark":null,"createTime":"2019-06-25T17:13:20","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":0},{"id":"bad6046940f74e93fc0b38-6613e2bc71","groupId":"010ee7362c5b42b8977a19908d118ba8","approvalName":"出车用时申报","iconID":"JiaoYi_HuoYuan_TuBiao","isEnabled":1,"approvalTitle":"出车用时申报","remark":null,"createTime":"2019-07-03T11:50:20","opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459-c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":20},{"id":"bad6046940f74e93fc0b3894113e2bc7","groupId":"010ee7362c5b42b8977a19908d118ba8","approvalName":"运输项目开工申告","iconID":"jystation","isEnabled":1,"approvalTitle":"运输项目开工申告","remark":null,"createTime":"2019-07-03T14:22:08","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":20},{"id":"bad6046940f74e93fc0b3894113md12","groupId":"010ee7362c5b42b8977a19908d118ba8","approvalName":"测试请假","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"测试请假","remark":null,"createTime":"2019-07-03T14:52:00","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":20},{"id":"bad6046940f74e93fc0b3894bply12","groupId":"010ee7362c5b42b8977a19908d118ba8","approvalName":"出车用时申报","iconID":"bed6249630a449f9a882b9d0caff1d09","isEnabled":1,"approvalTitle":"出车用车单","remark":null,"createTime":"2019-07-04T11:31:32","copyType":1,"opinionsHide":1,"createUserID":"0100ffbb3a064e6cb459c9f792c7b218","isFixed":1,"isDeleted":0,"opinionsVerify":20}]
         */

        public String id;
        public String groupName;
        public int index;
        public String companyId;
        public int isFixed;
        /**
         * Neither children nor childrenss has a key in the sample above; children is set by the
         * constructor or setChildren, and childrenss only by setChildrenss or direct field access.
         */
        public ArrayList<ChildEntity> children;
        public ArrayList<ChildEntitys> childrenss;
        /**
         * Sets only id, groupName and children; index and isFixed stay 0, and companyId,
         * approvalinfos and childrenss stay null. Example: new DataBean("g1", "A",
         * list).toString() shows index=0, companyId='null', approvalinfos=null and
         * childrenss=null.
         */
        public DataBean(String ID, String GroupName, ArrayList<ChildEntity> children) {
            this.id=ID;
            this.groupName=GroupName;
            this.children=children;
        }
        /**
         * Declared after the constructor but still an ordinary instance field; the constructor
         * doesn't touch it, so it stays null until setApprovalinfos or direct assignment fills it.
         */
        public List<ApprovalinfosBean> approvalinfos;


        /**
         * Quotes the string fields id, companyId and groupName but not the lists, and renders
         * children and childrenss through their element types' own toString.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", index=" + index +
                    ", companyId='" + companyId + '\'' +
                    ", isFixed=" + isFixed +
                    ", groupName='" + groupName + '\'' +
                    ", approvalinfos=" + approvalinfos +
                    ", children=" + children +
                    ", childrenss=" + childrenss +
                    '}';
        }

        public ArrayList<ChildEntity> getChildren() {
            return children;
        }

        public void setChildren(ArrayList<ChildEntity> children) {
            this.children = children;
        }

        public ArrayList<ChildEntitys> getChildrenss() {
            return childrenss;
        }

        public void setChildrenss(ArrayList<ChildEntitys> childrenss) {
            this.childrenss = childrenss;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public int getIsFixed() {
            return isFixed;
        }

        public void setIsFixed(int isFixed) {
            this.isFixed = isFixed;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<ApprovalinfosBean> getApprovalinfos() {
            return approvalinfos;
        }

        public void setApprovalinfos(List<ApprovalinfosBean> approvalinfos) {
            this.approvalinfos = approvalinfos;
        }

        /**
         * One approval form inside a group, linked back by groupId; nothing here checks that
         * groupId equals the enclosing DataBean's id.
         */
        public static class ApprovalinfosBean {
            /**
             * id : fd8b1c87c51540f0a45b80dc4e53a273
             * groupId : 010ee7362c5b42b8977a19908d118ba8
             * approvalName : 请假
             * iconID : bed6249630a449f9a882b9d0caff1d09
             * isEnabled : 1
             * approvalTitle : 请假单
             * remark : null
             * createTime : 2019-06-25T17:13:20
             * copyType : 1
             * opinionsHide : 1
             * createUserID : 0100ffbb3a064e6cb459c9f792c7b218
             * isFixed : 1
             * isDeleted : 0
             * opinionsVerify : 0
             */

            public String id;
            public String groupId;
            public String approvalName;
            public String iconID;
            /**
             * isEnabled, copyType, opinionsHide, isFixed, isDeleted and opinionsVerify are plain
             * ints, not booleans, so any value is kept as is; the sample has opinionsVerify at
             * both 0 and 20, so it isn't limited to 0 and 1.
             */
            public int isEnabled;
            public String approvalTitle;
            /**
             * Typed Object; the sample shows only null, so callers must check for null and the
             * runtime type before use.
             */
            public Object remark;
            /**
             * Kept as the raw text, in the sample's form of date, T, then time with no zone; any
             * parsing and time-zone handling is left to callers.
             */
            public String createTime;
            public int copyType;
            public int opinionsHide;
            public String createUserID;
            public int isFixed;
            public int isDeleted;
            public int opinionsVerify;

            /**
             * Prints all fourteen fields and quotes the string ones; remark is an Object and
             * prints unquoted, so a null remark shows as remark=null.
             */
            @Override
            public String toString() {
                return "ApprovalinfosBean{" +
                        "id='" + id + '\'' +
                        ", groupId='" + groupId + '\'' +
                        ", approvalName='" + approvalName + '\'' +
                        ", iconID='" + iconID + '\'' +
                        ", isEnabled=" + isEnabled +
                        ", approvalTitle='" + approvalTitle + '\'' +
                        ", remark=" + remark +
                        ", createTime='" + createTime + '\'' +
                        ", copyType=" + copyType +
                        ", opinionsHide=" + opinionsHide +
                        ", createUserID='" + createUserID + '\'' +
                        ", isFixed=" + isFixed +
                        ", isDeleted=" + isDeleted +
                        ", opinionsVerify=" + opinionsVerify +
                        '}';
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getApprovalName() {
                return approvalName;
            }

            public void setApprovalName(String approvalName) {
                this.approvalName = approvalName;
            }

            public String getIconID() {
                return iconID;
            }

            public void setIconID(String iconID) {
                this.iconID = iconID;
            }

            public String getApprovalTitle() {
                return approvalTitle;
            }

            public void setApprovalTitle(String approvalTitle) {
                this.approvalTitle = approvalTitle;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getCopyType() {
                return copyType;
            }

            public void setCopyType(int copyType) {
                this.copyType = copyType;
            }

            public int getOpinionsHide() {
                return opinionsHide;
            }

            public void setOpinionsHide(int opinionsHide) {
                this.opinionsHide = opinionsHide;
            }

            public String getCreateUserID() {
                return createUserID;
            }

            public void setCreateUserID(String createUserID) {
                this.createUserID = createUserID;
            }

            /**
             * Returns the raw int; no boolean view exists, so each caller decides what counts as
             * enabled by its own comparison.
             */
            public int getIsEnabled() {
                return isEnabled;
            }

            public void setIsEnabled(int isEnabled) {
                this.isEnabled = isEnabled;
            }

            public int getIsFixed() {
                return isFixed;
            }

            public void setIsFixed(int isFixed) {
                this.isFixed = isFixed;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public int getOpinionsVerify() {
                return opinionsVerify;
            }

            public void setOpinionsVerify(int opinionsVerify) {
                this.opinionsVerify = opinionsVerify;
            }
        }
    }
}
