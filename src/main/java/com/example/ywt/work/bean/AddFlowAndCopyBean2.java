/*
 * Carries the same copy list and FlowListBean flow steps as AddFlowAndCopyBean, each step holding
 * info, approval type and members, but without the two int flags, the file string or the per-step
 * sign.
 */
package com.example.ywt.work.bean;

import java.util.List;

public class AddFlowAndCopyBean2 {

    public List<String> CopyList;
    /**
     * Info : 审批人
     * ApproveType : 1
     * Member : ["ssssssss","aaaaaaaa","gggggggg"]
     */

    public List<FlowListBean> FlowList;

    public List<String> getCopyList() {
        return CopyList;
    }

    /**
     * The parameter copyList differs from the field CopyList only in case, so the assignment needs
     * no this.; the other setters here follow the same pattern.
     */
    public void setCopyList(List<String> copyList) {
        CopyList = copyList;
    }

    public List<FlowListBean> getFlowList() {
        return FlowList;
    }

    public void setFlowList(List<FlowListBean> flowList) {
        FlowList = flowList;
    }

    public static class FlowListBean {
        public String Info;
        public int ApproveType;
        public List<String> Member;

        /**
         * Builds the text from all three step fields, with the member list rendered through
         * List.toString.
         */
        @Override
        public String toString() {
            return "FlowListBean{" +
                    "Info='" + Info + '\'' +
                    ", ApproveType=" + ApproveType +
                    ", Member=" + Member +
                    '}';
        }

        public String getInfo() {
            return Info;
        }

        public void setInfo(String info) {
            Info = info;
        }

        public int getApproveType() {
            return ApproveType;
        }

        public void setApproveType(int approveType) {
            ApproveType = approveType;
        }

        public List<String> getMember() {
            return Member;
        }

        public void setMember(List<String> member) {
            Member = member;
        }
    }
}
