/*
 * The outer class is a namespace. DataBean is one approval as listed, read-only after parsing.
 * state is an int code and sign is a text flag. The applicant's name sits one level down, in
 * user.realName.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * Approval list reply; callers read it as {@code BaseResponse<List<IhaveApprovedBean.DataBean>>}.
 */
public class IhaveApprovedBean {

    /**
     * An approval in the user's lists. state 1 is pending, 2 agreed, 3 refused, 4 withdrawn;
     * sign "1" lets the user act on it.
     */
    public static class DataBean {

        private String id;

        /**
         * The identifier of the applied flow, separate from this record's own id.
         */
        private String applyFlowId;

        private String approvalName;

        private String approvalTitle;

        private String summary;

        /**
         * createTime and dealTime are unparsed text.
         */
        private String createTime;

        private String dealTime;

        private String sign;

        /**
         * 0 when the key is missing, which is none of the listed codes.
         */
        private int state;

        /** The applicant. */
        private UserBean user;

        public String getId() {
            return id;
        }

        public String getApplyFlowId() {
            return applyFlowId;
        }

        public String getApprovalName() {
            return approvalName;
        }

        public String getApprovalTitle() {
            return approvalTitle;
        }

        public String getSummary() {
            return summary;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDealTime() {
            return dealTime;
        }

        public String getSign() {
            return sign;
        }

        public int getState() {
            return state;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {

            private String realName;

            public String getRealName() {
                return realName;
            }
        }
    }
}
