/*
 * Wraps a result object d, where DBean carries an error message, an error code, a result type, a
 * string Value and an untyped StackMsg. UserInfo is nested inside DBean, but no field of LoginBean
 * or DBean has that type. Populating a LoginBean through its fields or setters therefore never
 * creates a UserInfo, which must be obtained and filled separately. Every member is a public field
 * with a plain getter and setter, so nothing is validated or derived.
 */
package com.example.ywt.work.bean;

public class LoginBean {

    /**
     * d is null until set, so callers reading it through getD must check it before reaching into
     * DBean.
     */
    public DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        public String ErrorMsg;
        /**
         * StackMsg is typed Object, so it holds whatever value was assigned, and callers must test
         * its runtime type before casting.
         */
        public Object StackMsg;
        /**
         * Value is a plain String, and any structure inside it is left unparsed here.
         */
        public String Value;
        /**
         * ErrorCode and ResultType are ints, so an unset value reads 0, the same as an explicit 0.
         */
        public int ErrorCode;
        public int ResultType;

        public String getErrorMsg() {
            return ErrorMsg;
        }

        public void setErrorMsg(String ErrorMsg) {
            this.ErrorMsg = ErrorMsg;
        }

        public Object getStackMsg() {
            return StackMsg;
        }

        public void setStackMsg(Object StackMsg) {
            this.StackMsg = StackMsg;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        public int getErrorCode() {
            return ErrorCode;
        }

        public void setErrorCode(int ErrorCode) {
            this.ErrorCode = ErrorCode;
        }

        public int getResultType() {
            return ResultType;
        }

        public void setResultType(int ResultType) {
            this.ResultType = ResultType;
        }

        public static class UserInfo {

            public String __type;
            /**
             * Id, UserType, DepId, UserSex, RoleId and ComRoleId are ints, while AreaId and
             * OrgType are Strings. Comparing them therefore calls for == or equals depending on
             * the field.
             */
            public int Id;
            public String UserName;
            public String PassWord;
            public String RealName;
            public int UserType;
            public int DepId;
            public int UserSex;
            public String Mobile;
            public int RoleId;
            public String OrgType;
            /**
             * OpenId is typed Object like StackMsg, unlike the String fields around it, so it may
             * hold a non-String value or null.
             */
            public Object OpenId;
            public String AreaId;
            /**
             * IsHasRoleOneKeyCar is an int rather than a boolean, so code reading it compares
             * numbers, and an unset value reads 0.
             */
            public int IsHasRoleOneKeyCar;
            public String USSERTYPE1;
            public int ComRoleId;

            public String get__type() {
                return __type;
            }

            public void set__type(String __type) {
                this.__type = __type;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getPassWord() {
                return PassWord;
            }

            public void setPassWord(String PassWord) {
                this.PassWord = PassWord;
            }

            public String getRealName() {
                return RealName;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int UserType) {
                this.UserType = UserType;
            }

            public int getDepId() {
                return DepId;
            }

            public void setDepId(int DepId) {
                this.DepId = DepId;
            }

            public int getUserSex() {
                return UserSex;
            }

            public void setUserSex(int UserSex) {
                this.UserSex = UserSex;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public int getRoleId() {
                return RoleId;
            }

            public void setRoleId(int RoleId) {
                this.RoleId = RoleId;
            }

            public String getOrgType() {
                return OrgType;
            }

            public void setOrgType(String OrgType) {
                this.OrgType = OrgType;
            }

            public Object getOpenId() {
                return OpenId;
            }

            public void setOpenId(Object OpenId) {
                this.OpenId = OpenId;
            }

            public String getAreaId() {
                return AreaId;
            }

            public void setAreaId(String AreaId) {
                this.AreaId = AreaId;
            }

            public int getIsHasRoleOneKeyCar() {
                return IsHasRoleOneKeyCar;
            }

            public void setIsHasRoleOneKeyCar(int IsHasRoleOneKeyCar) {
                this.IsHasRoleOneKeyCar = IsHasRoleOneKeyCar;
            }

            public String getUSSERTYPE1() {
                return USSERTYPE1;
            }

            public void setUSSERTYPE1(String USSERTYPE1) {
                this.USSERTYPE1 = USSERTYPE1;
            }

            public int getComRoleId() {
                return ComRoleId;
            }

            public void setComRoleId(int ComRoleId) {
                this.ComRoleId = ComRoleId;
            }
        }
    }
}
