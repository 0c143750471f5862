/*
 * Answers menu and button permission checks from values kept in preferences. The layout checks
 * read the stored "LayoutMenu" value as one string, defaulting to "", and test it with a substring
 * match, so a missing or empty value makes each of them return false. hasButton instead loads the
 * "ButtonMenu" string list and needs an exact element match.
 */
package app.util;

import java.util.List;

public class MenuPermissions {
    public static boolean isServiceCenter(){
        // The match is on substrings, not tokens: a stored "rc_home,dataCenter" passes
        // isDataCenter, and any entry that contains "serviceCenter" passes this check.
        String sc = PreferenceUtils.getValue("LayoutMenu", "").toString();
        if(sc.contains("serviceCenter")){
            return true;
        }else{
            return false;
        }
    }
    public static boolean isDataCenter(){
        String sc = PreferenceUtils.getValue("LayoutMenu", "").toString();
        if(sc.contains("dataCenter")){
            return true;
        }else{
            return false;
        }
    }
    public static boolean isCarLifecycle(){
        String sc = PreferenceUtils.getValue("LayoutMenu", "").toString();
        if(sc.contains("dt_car_lifecycle")){
            return true;
        }else{
            return false;
        }
    }
    public static boolean isHomeMenu(){
        String sc = PreferenceUtils.getValue("LayoutMenu", "").toString();
        if(sc.contains("rc_home")){
            return true;
        }else{
            return false;
        }
    }
    public static boolean isDispatchSelf(){
        String sc = PreferenceUtils.getValue("LayoutMenu", "").toString();
        if(sc.contains("dis_dispatchSelf")){
            return true;
        }else{
            return false;
        }
    }
    public static boolean isDispatchPlatform(){
        String sc = PreferenceUtils.getValue("LayoutMenu", "").toString();
        if(sc.contains("dis_dispatchPlatform")){
            return true;
        }else{
            return false;
        }
    }
    public static boolean isUpdateTip(){
        String sc = PreferenceUtils.getValue("LayoutMenu", "").toString();
        if(sc.contains("dis_updateTip")){
            return true;
        }else{
            return false;
        }
    }
    public static boolean isDataEntry(){
        String sc = PreferenceUtils.getValue("LayoutMenu", "").toString();
        if(sc.contains("mt_dataEntry")){
            return true;
        }else{
            return false;
        }
    }
    /**
     * "messaging" may appear anywhere in the value, so any longer menu key that contains it also
     * passes.
     */
    public static boolean isMessaging(){
        String sc = PreferenceUtils.getValue("LayoutMenu", "").toString();
        if(sc.contains("messaging")){
            return true;
        }else{
            return false;
        }
    }

    /**
     * List.contains compares with equals, so "add" does not match a stored "addCar"; the case and
     * the whole text must agree.
     */
    public static boolean hasButton(String quanXianName){
        List<String> listButton = PreferenceUtils.loadStringList("ButtonMenu");
        if(listButton.contains(quanXianName)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Unlike hasButton, any stored text containing quanXianName passes; hasLayoutMenu("Center") is
     * true for a value holding only "dataCenter".
     */
    public static boolean hasLayoutMenu(String quanXianName){
        String sc = PreferenceUtils.getValue("LayoutMenu", "").toString();
        if(sc.contains(quanXianName)){
            return true;
        }else{
            return false;
        }
    }
}
