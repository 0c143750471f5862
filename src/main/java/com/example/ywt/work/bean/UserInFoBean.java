/*
 * Getters-only profile reply: codes and flags as ints, ids and names as text, and two permission
 * lists, the button codes and the menus. An int flag reads 0 while unset, so an absent
 * specDispatch means no dispatch rights, and an absent state reads as 0, the value that asks for a
 * password change.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * The logged-in user's profile, menus and buttons. The number fields are flags and codes:
 * specDispatch 1 for dispatch rights, state 0 when the password must be changed.
 */
public class UserInFoBean {

    private int code;

    private String msg;

    private String username;

    private String deptid;

    private String orgType;

    private String companyid;

    private String companyname;

    private String tangshan;

    private String tangshangaj;

    private int specDispatch;

    private int ischeck;

    private int carDriverId;

    private int accttype;

    private int isManager;

    private int state;

    private String userCity;

    private String roleId;

    /** Codes of the buttons the user may use. */
    private List<String> buttons;

    private List<MenusBean> menus;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUsername() {
        return username;
    }

    public String getDeptid() {
        return deptid;
    }

    public String getOrgType() {
        return orgType;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getTangshan() {
        return tangshan;
    }

    public String getTangshangaj() {
        return tangshangaj;
    }

    public int getSpecDispatch() {
        return specDispatch;
    }

    public int getIscheck() {
        return ischeck;
    }

    public int getCarDriverId() {
        return carDriverId;
    }

    public int getAccttype() {
        return accttype;
    }

    public int getIsManager() {
        return isManager;
    }

    public int getState() {
        return state;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getRoleId() {
        return roleId;
    }

    /**
     * Returns the stored list, which is null while unset; check it before calling contains with a
     * button code.
     */
    public List<String> getButtons() {
        return buttons;
    }

    /**
     * Returns the stored list, which is null while unset.
     */
    public List<MenusBean> getMenus() {
        return menus;
    }

    /**
     * A menu the user may open. The app keeps the menu list's text and tests it for the menu
     * codes ("serviceCenter", "dataCenter"...), so toString must show code.
     */
    public static class MenusBean {

        private String name;

        private String code;

        @Override
        public String toString() {
            // Builds text such as MenusBean{name='Service', code='serviceCenter'}. The list's own
            // text joins these in brackets, so a search of it for "serviceCenter" succeeds only
            // while this format keeps code inside.
            return "MenusBean{" +
                    "name='" + name + '\'' +
                    ", code='" + code + '\'' +
                    '}';
        }
    }
}
