/*
 * Holds an approval flow plus a copy list. CopyList carries plain strings, and FlowList carries
 * FlowListBean steps, each with info text, an int approval type, a member string list and a sign
 * string. Two int flags and a file string sit alongside. Every field is public, and all but file
 * also have accessors.
 */
package com.example.ywt.work.bean;

import java.util.List;

public class AddFlowAndCopyBean {
    /**
     * The field starts with a capital letter while the setter's parameter doesn't, which lets
     * setIsPlatformAutoPass assign without this.; giving both the same name would turn that line
     * into a self-assignment.
     */
    public int IsPlatformAutoPass;
    public int isChecked;

    public List<String> CopyList;
    /**
     * Info : 审批人
     * ApproveType : 1
     * Member : ["ssssssss","aaaaaaaa","gggggggg"]
     */
    public List<FlowListBean> FlowList;
    /**
     * No getter or setter exists for this field, so code reaches it only through direct field
     * access.
     */
    public String file;

    public int getIsPlatformAutoPass() {
        return IsPlatformAutoPass;
    }

    public void setIsPlatformAutoPass(int isPlatformAutoPass) {
        IsPlatformAutoPass = isPlatformAutoPass;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public List<String> getCopyList() {
        return CopyList;
    }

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
        public String sign;

        /**
         * Prints Info, ApproveType and Member but leaves out sign, so two steps that differ only
         * in sign print the same text.
         */
        @Override
        public String toString() {
            return "FlowListBean{" +
                    "Info='" + Info + '\'' +
                    ", ApproveType=" + ApproveType +
                    ", Member=" + Member +
                    '}';
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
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
