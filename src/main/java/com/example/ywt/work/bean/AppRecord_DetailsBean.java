/*
 * Models an approval-record detail response: Code and Msg wrap a RespInfoBean, which holds the
 * creator, an int state, a list of form values, a list of flow steps and a list of copied users.
 * Each flow step nests MemberBean entries, each with its own state, deal time and UserInfoBean.
 * Field names match the keys of the sample payloads in the comments, capital letters included.
 * Nothing here validates or computes anything; every accessor returns or replaces a field
 * reference directly.
 */
package com.example.ywt.work.bean;

import java.util.List;

public class AppRecord_DetailsBean {

    /**
     * Code : 0
     * Msg : ok
     * RespInfo : {"CreateUser":{"ID":"eb81eaa7b515485aac7be33394850804","RealName":"测试用户","Head":"/files/head/default/head_1.png"},"State":1,"FormValue":[{"Url":null,"InputType":"Staff","InputTitle":"申请人","InputValue":"成功","InputID":null}],"FlowDetail":[{"ID":"cba8815e85b54565aeed1b5a5d790e20","Info":"申请人","StepIndex":1,"ApproveType":1,"State":1,"DealTime":null,"Member":[{"State":1,"DealTime":null,"UserInfo":{"ID":"eb81eaa7b515485aac7be33394850804","RealName":"测试用户","Head":"/files/head/default/head_1.png"}}]}],"CopyDetail":[{"ID":"eb81eaa7b515485aac7be33394850804","RealName":"测试用户","Head":"/files/head/default/head_1.png"}]}
     */

    public String Code;
    public String Msg;
    public RespInfoBean RespInfo;

    /**
     * Code is a String although the sample shows a bare 0, so a caller testing it compares text,
     * e.g. "0".equals(getCode()), not the int 0.
     */
    public String getCode() {
        return Code;
    }

    /**
     * The parameter has exactly the field's name, so this. is what makes the assignment reach the
     * field; dropping it would leave the field unchanged. Every setter in this file follows that
     * pattern.
     */
    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * Returns null until RespInfo is set, so callers reading the nested lists through it need a
     * null check at each level.
     */
    public RespInfoBean getRespInfo() {
        return RespInfo;
    }

    public void setRespInfo(RespInfoBean RespInfo) {
        this.RespInfo = RespInfo;
    }

    /**
     * Payload of the response; nothing here ties the lengths or order of FormValue, FlowDetail and
     * CopyDetail to one another.
     */
    public static class RespInfoBean {
        /**
         * ID : eb81eaa7b515485aac7be33394850804
         * RealName : 测试用户
         * Head : /files/head/default/head_1.png
         */

        public CreateUserBean CreateUser;
        /**
         * Record-level state as an int. FlowDetailBean and MemberBean carry their own State
         * fields, so the record, each step and each member can hold different values.
         */
        public int State;
        /**
         * Url : null
         * InputType : Staff
         * InputTitle : 申请人
         * InputValue : 成功
         * InputID : null
         */

        public List<FormValueBean> FormValue;
        /**
         * ID : cba8815e85b54565aeed1b5a5d790e20
         * Info : 申请人
         * StepIndex : 1
         * ApproveType : 1
         * State : 1
         * DealTime : null
         * Member : [{"State":1,"DealTime":null,"UserInfo":{"ID":"eb81eaa7b515485aac7be33394850804","RealName":"测试用户","Head":"/files/head/default/head_1.png"}}]
         */

        public List<FlowDetailBean> FlowDetail;
        /**
         * ID : eb81eaa7b515485aac7be33394850804
         * RealName : 测试用户
         * Head : /files/head/default/head_1.png
         */

        public List<CopyDetailBean> CopyDetail;

        public CreateUserBean getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(CreateUserBean CreateUser) {
            this.CreateUser = CreateUser;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public List<FormValueBean> getFormValue() {
            return FormValue;
        }

        public void setFormValue(List<FormValueBean> FormValue) {
            this.FormValue = FormValue;
        }

        public List<FlowDetailBean> getFlowDetail() {
            return FlowDetail;
        }

        public void setFlowDetail(List<FlowDetailBean> FlowDetail) {
            this.FlowDetail = FlowDetail;
        }

        public List<CopyDetailBean> getCopyDetail() {
            return CopyDetail;
        }

        public void setCopyDetail(List<CopyDetailBean> CopyDetail) {
            this.CopyDetail = CopyDetail;
        }

        /**
         * Has the same three string fields as UserInfoBean and CopyDetailBean but is a separate
         * type, so a value of one can't be assigned to a variable of another without copying the
         * fields.
         */
        public static class CreateUserBean {
            public String ID;
            public String RealName;
            public String Head;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getRealName() {
                return RealName;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
            }

            public String getHead() {
                return Head;
            }

            public void setHead(String Head) {
                this.Head = Head;
            }
        }

        /**
         * One form entry. InputType, InputTitle and InputValue are strings, while Url and InputID
         * are typed Object; the sample shows both as null, so callers must check for null and the
         * runtime type before use.
         */
        public static class FormValueBean {
            public Object Url;
            public String InputType;
            public String InputTitle;
            public String InputValue;
            public Object InputID;

            public Object getUrl() {
                return Url;
            }

            public void setUrl(Object Url) {
                this.Url = Url;
            }

            public String getInputType() {
                return InputType;
            }

            public void setInputType(String InputType) {
                this.InputType = InputType;
            }

            public String getInputTitle() {
                return InputTitle;
            }

            public void setInputTitle(String InputTitle) {
                this.InputTitle = InputTitle;
            }

            public String getInputValue() {
                return InputValue;
            }

            public void setInputValue(String InputValue) {
                this.InputValue = InputValue;
            }

            public Object getInputID() {
                return InputID;
            }

            public void setInputID(Object InputID) {
                this.InputID = InputID;
            }
        }

        /**
         * One approval step: StepIndex is its position as an int, and Member lists the people at
         * that step. Nothing here sorts steps by StepIndex, so list order is whatever was stored.
         */
        public static class FlowDetailBean {
            public String ID;
            public String Info;
            public int StepIndex;
            public int ApproveType;
            public int State;
            /**
             * Typed Object, so no date type or parsing applies here; the sample shows null, and
             * callers must check for null and the runtime type before reading a time from it.
             */
            public Object DealTime;
            /**
             * State : 1
             * DealTime : null
             * UserInfo : {"ID":"eb81eaa7b515485aac7be33394850804","RealName":"测试用户","Head":"/files/head/default/head_1.png"}
             */

            public List<MemberBean> Member;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getInfo() {
                return Info;
            }

            public void setInfo(String Info) {
                this.Info = Info;
            }

            public int getStepIndex() {
                return StepIndex;
            }

            public void setStepIndex(int StepIndex) {
                this.StepIndex = StepIndex;
            }

            public int getApproveType() {
                return ApproveType;
            }

            public void setApproveType(int ApproveType) {
                this.ApproveType = ApproveType;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public Object getDealTime() {
                return DealTime;
            }

            public void setDealTime(Object DealTime) {
                this.DealTime = DealTime;
            }

            public List<MemberBean> getMember() {
                return Member;
            }

            public void setMember(List<MemberBean> Member) {
                this.Member = Member;
            }

            /**
             * One member of a step, with its own State and DealTime kept apart from the step's,
             * and UserInfo for the person.
             */
            public static class MemberBean {
                public int State;
                public Object DealTime;
                /**
                 * ID : eb81eaa7b515485aac7be33394850804
                 * RealName : 测试用户
                 * Head : /files/head/default/head_1.png
                 */

                public UserInfoBean UserInfo;

                public int getState() {
                    return State;
                }

                public void setState(int State) {
                    this.State = State;
                }

                public Object getDealTime() {
                    return DealTime;
                }

                public void setDealTime(Object DealTime) {
                    this.DealTime = DealTime;
                }

                public UserInfoBean getUserInfo() {
                    return UserInfo;
                }

                public void setUserInfo(UserInfoBean UserInfo) {
                    this.UserInfo = UserInfo;
                }

                public static class UserInfoBean {
                    public String ID;
                    public String RealName;
                    public String Head;

                    public String getID() {
                        return ID;
                    }

                    public void setID(String ID) {
                        this.ID = ID;
                    }

                    public String getRealName() {
                        return RealName;
                    }

                    public void setRealName(String RealName) {
                        this.RealName = RealName;
                    }

                    public String getHead() {
                        return Head;
                    }

                    public void setHead(String Head) {
                        this.Head = Head;
                    }
                }
            }
        }

        /**
         * One copied user, holding the same ID, RealName and Head strings as CreateUserBean.
         */
        public static class CopyDetailBean {
            public String ID;
            public String RealName;
            public String Head;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getRealName() {
                return RealName;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
            }

            public String getHead() {
                return Head;
            }

            public void setHead(String Head) {
                this.Head = Head;
            }
        }
    }
}
