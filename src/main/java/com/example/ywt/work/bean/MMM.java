/*
 * Nests form input values, a copy list and flow entries inside JsonData, next to a UserID and an
 * ApproveID at the top level. People appear only as strings here, in CopyList and in each
 * FlowListBean's Member list. GetFlowDesign_Bean2 instead carries CopyerListBean and ApproversBean
 * objects, so moving data from that response into this shape means reducing each person to a
 * single string. Each FormValueBean describes one input by id, type, title and value, plus a list
 * of Url strings.
 */
package com.example.ywt.work.bean;

import java.util.List;

public class MMM {
    public JsonDataBean JsonData;
    public String UserID;
    public String ApproveID;

    public String getApproveID() {
        return ApproveID;
    }

    public void setApproveID(String approveID) {
        this.ApproveID = approveID;
    }

    public JsonDataBean getJsonData() {
        return JsonData;
    }

    public void setJsonData(JsonDataBean jsonData) {
        // The field and the parameter differ only in case, which Java treats as distinct names, so
        // the assignment needs no this.
        JsonData = jsonData;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        this.UserID = userID;
    }

    public static class JsonDataBean {
        public List<FormValueBean> FormValue;
        public List<String> CopyList;
        public List<FlowListBean> FlowList;

        public List<FormValueBean> getFormValue() {
            return FormValue;
        }

        public void setFormValue(List<FormValueBean> formValue) {
            FormValue = formValue;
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
            /**
             * ApproveType is an int and reads 0 when unset.
             */
            public int ApproveType;
            public String Info;
            public String sign;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            /**
             * Member is declared after the sign accessors but belongs to the same entry. A null
             * list and an empty list are both possible and stay distinct.
             */
            public List<String> Member;

            public int getApproveType() {
                return ApproveType;
            }

            public void setApproveType(int approveType) {
                ApproveType = approveType;
            }

            public String getInfo() {
                return Info;
            }

            public void setInfo(String info) {
                Info = info;
            }

            public List<String> getMember() {
                return Member;
            }

            public void setMember(List<String> member) {
                Member = member;
            }
        }

        public static class FormValueBean {
            public String InputID;
            public String InputType;
            public String InputTitle;
            public String InputValue;
            /**
             * Url is a list separate from InputValue, so one input can carry both a text value and
             * several Url strings. toString prints neither the list nor its size.
             */
            public List<String> Url;

            public String getInputID() {
                return InputID;
            }

            public void setInputID(String inputID) {
                InputID = inputID;
            }

            public List<String> getUrl() {
                return Url;
            }

            public void setUrl(List<String> url) {
                Url = url;
            }

            public String getInputType() {
                return InputType;
            }

            public void setInputType(String inputType) {
                InputType = inputType;
            }

            public String getInputTitle() {
                return InputTitle;
            }

            public void setInputTitle(String inputTitle) {
                InputTitle = inputTitle;
            }

            public String getInputValue() {
                return InputValue;
            }

            public void setInputValue(String inputValue) {
                InputValue = inputValue;
            }

            @Override
            public String toString() {
                return "FormValueBean{" +
                        "InputID='" + InputID + '\'' +
                        ", InputType='" + InputType + '\'' +
                        ", InputTitle='" + InputTitle + '\'' +
                        ", InputValue='" + InputValue + '\'' +
                        '}';
            }
        }
    }
}
