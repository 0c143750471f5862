/*
 * The outer class only names the row type; each row is a named group holding its approval types,
 * so the reply is a two-level list read group by group.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * Approval type list reply; callers read it as {@code BaseResponse<List<ShenPiListBean.DataBean>>}.
 */
public class ShenPiListBean {

    /**
     * An approval group and its approval types.
     */
    public static class DataBean {

        private String groupName;

        /**
         * Types of this group; null while unset, so check it before looping.
         */
        private List<ApprovalinfosBean> approvalinfos;

        public String getGroupName() {
            return groupName;
        }

        public List<ApprovalinfosBean> getApprovalinfos() {
            return approvalinfos;
        }

        /**
         * An approval type. isFixed 1 marks the built-in types that the home page links to.
         */
        public static class ApprovalinfosBean {

            private String id;

            private String approvalTitle;

            private String iconID;

            /**
             * Reads 0 while unset, so a type read without this flag counts as not built in.
             */
            private int isFixed;

            public String getId() {
                return id;
            }

            public String getApprovalTitle() {
                return approvalTitle;
            }

            public String getIconID() {
                return iconID;
            }

            public int getIsFixed() {
                return isFixed;
            }
        }
    }
}
