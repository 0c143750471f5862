/*
 * Model of an approval flow as it arrives under respInfo. flowList holds the approval steps, each
 * with its approvers, and copyerList holds the copy receivers. Steps and receivers have setters,
 * so the form can change them locally. clone gives a working copy whose lists can grow or shrink
 * while the parsed flow keeps its own.
 */
package com.example.ywt.work.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * An approval's flow: its approval steps and its copy receivers.
 */
public class GetFlowDesign_Bean {

    /**
     * Unlike the other replies, the payload key here is respInfo, not data.
     */
    private RespInfoBean respInfo;

    public RespInfoBean getRespInfo() {
        return respInfo;
    }

    public static class RespInfoBean implements Cloneable {

        private List<FlowListBean> flowList;

        private List<CopyerListBean> copyerList;

        public List<FlowListBean> getFlowList() {
            return flowList;
        }

        public List<CopyerListBean> getCopyerList() {
            return copyerList;
        }

        /**
         * A copy with its own step and receiver lists (the entries themselves are shared), so
         * adding or removing entries in the copy leaves this flow as it was.
         */
        @Override
        public RespInfoBean clone() throws CloneNotSupportedException {
            // super.clone copies field by field, so without the next steps the copy would share
            // both lists with this object.
            RespInfoBean copy = (RespInfoBean) super.clone();
            // A null list stays null in the copy, because new ArrayList would throw on a null
            // argument.
            if (flowList != null) {
                // Shallow copy: both lists hold the same FlowListBean objects, so calling setInfo
                // on a step in the copy also changes the original's step.
                copy.flowList = new ArrayList<>(flowList);
            }
            if (copyerList != null) {
                // Shallow in the same way: editing a receiver's fields shows in both flows, and
                // only adding or removing entries stays separate.
                copy.copyerList = new ArrayList<>(copyerList);
            }
            return copy;
        }

        /**
         * One approval step. approveType 1 means the applicant picks the approver.
         */
        public static class FlowListBean {

            /**
             * 0 when the key is missing, which is not the value 1.
             */
            private int approveType;

            /**
             * The approvers as parsed. There is no setter, so only the list's contents can change.
             */
            private List<ApproversBean> approvers;

            /**
             * info and sign can be overwritten through their setters, and a copy made by clone
             * shares those changes.
             */
            private String info;

            private String sign;

            /**
             * There is no setter, so this is only ever set by parsing.
             */
            private String tag;

            public int getApproveType() {
                return approveType;
            }

            public void setApproveType(int approveType) {
                this.approveType = approveType;
            }

            public List<ApproversBean> getApprovers() {
                return approvers;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getTag() {
                return tag;
            }

            /**
             * One approver, with id and realName, both read-only.
             */
            public static class ApproversBean {

                private String id;

                private String realName;

                public String getId() {
                    return id;
                }

                public String getRealName() {
                    return realName;
                }
            }
        }

        /**
         * A copy receiver; tag marks the local entries ("addButton", "new_select").
         */
        public static class CopyerListBean {

            private String id;

            private String realName;

            private String head;

            /**
             * Null on parsed receivers and set on local entries, so a null tag marks a receiver
             * that came from the reply.
             */
            private String tag;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }
    }
}
