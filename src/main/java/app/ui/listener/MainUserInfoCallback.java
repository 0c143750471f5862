/*
 * Handles the user info reply on MainActivity. A code of 200 copies the user's buttons, menus and
 * profile fields into PrefsStore under fixed keys, and a state of 0 then opens a dialog asking for
 * a password change. Any other code shows the server message, blanks the stored tokens and account
 * keys, empties the cached lists, and sends the user to LoginActivity while finishing
 * MainActivity. A network failure only closes the loading indicator and leaves the stored values
 * as they are.
 */
package app.ui.listener;

import android.content.Intent;

import app.net.BaseObserver;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.ToastUtils;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.LoginActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.bean.UserInFoBean;

import java.util.ArrayList;
import java.util.List;

public class MainUserInfoCallback extends BaseObserver<UserInFoBean> {

    public final MainActivity activity;

    public MainUserInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInFoBean userInFoBean) {
        // Loading is dismissed before the code check, so both branches start with the indicator
        // closed.
        ThemeActivity.dismissLoading();
        if (userInFoBean.getCode() == 200) {
            PrefsStore.saveStringList(userInFoBean.getButtons(), "ButtonMenu");
            List<UserInFoBean.MenusBean> listMenus = userInFoBean.getMenus();
            // Menus are stored as the list's toString() text, so LayoutMenu holds whatever text
            // the MenusBean entries produce, not a structured list.
            PrefsStore.putValue("LayoutMenu", listMenus.toString());
            PrefsStore.putValue("tangshan", userInFoBean.getTangshan());
            PrefsStore.putValue("deptid", userInFoBean.getDeptid());
            PrefsStore.putValue("orgType", userInFoBean.getOrgType());
            PrefsStore.putValue("companyId", userInFoBean.getCompanyid());
            PrefsStore.putValue("username", userInFoBean.getUsername());
            PrefsStore.putValue("tangshangaj", userInFoBean.getTangshangaj());
            PrefsStore.putValue("companyName", userInFoBean.getCompanyname());
            PrefsStore.putValue("specDispatch", userInFoBean.getSpecDispatch());
            PrefsStore.putValue("ischeck", userInFoBean.getIscheck());
            PrefsStore.putValue("carDriverId", userInFoBean.getCarDriverId());
            // accttype is converted with String.valueOf before storing, while every other value
            // here is passed exactly as the response returns it.
            PrefsStore.putValue("accttype", String.valueOf(userInFoBean.getAccttype()));
            PrefsStore.putValue("isManager", userInFoBean.getIsManager());
            PrefsStore.putValue("state", userInFoBean.getState());
            PrefsStore.putValue("userCity", userInFoBean.getUserCity());
            PrefsStore.putValue("roleId", userInFoBean.getRoleId());
            LogUtil.log("vvvv" + userInFoBean.getTangshan());
            // The password dialog is opened only after all values are saved, and only when the
            // response's state equals 0.
            if (userInFoBean.getState() == 0)
                activity.showCallPhoneDialog5(activity, "请注意", "检测到您的登录密码已过期或重置，请修改登录密码", 1);
        } else {
            // Session values are overwritten with empty strings rather than removed, so later
            // reads find the keys present but blank.
            ToastUtils.showToast(userInFoBean.getMsg());
            PrefsStore.putValue("accessToken", "");
            PrefsStore.putValue("refreshToken", "");
            PrefsStore.putValue("companyId", "");
            PrefsStore.putValue("companyName", "");
            PrefsStore.putValue("userName", "");
            PrefsStore.putValue("AreaId", "");
            PrefsStore.putValue("orgType", "");
            PrefsStore.putValue("deptid", "");
            PrefsStore.putValue("ChatName", "");
            PrefsStore.putValue("ChatPassword", "");
            // state is reset to the integer 1 rather than to an empty string, keeping the numeric
            // type that the success branch writes.
            PrefsStore.putValue("state", 1);
            PrefsStore.putValue("tangshangaj", "");
            PrefsStore.putValue("roleId", "");
            // The lists stored under gonggao, driver, zuche, base_zuche and base_zuche1 are
            // replaced with empty lists. After that, three person lists are cleared through the
            // activity's context.
            PrefsStore.saveNoticeList(new ArrayList<>(), "gonggao");
            PrefsStore.saveDriverList(new ArrayList<>(), "driver");
            PrefsStore.saveCartList(new ArrayList<>(), "zuche");
            PrefsStore.saveRentalList(new ArrayList<>(), "base_zuche");
            PrefsStore.saveCarDetailList(new ArrayList<>(), "base_zuche1");
            PrefsStore.clearPersonList(activity.getContext(), "oil_person");
            PrefsStore.clearPersonList(activity.getContext(), "uescarperson");
            PrefsStore.clearPersonList(activity.getContext(), "driver");
            // LoginActivity is started before finish(), so MainActivity is removed and the user is
            // left on the login screen.
            Intent i = new Intent(activity, LoginActivity.class);
            activity.startActivity(i);
            activity.finish();
        }
    }

    @Override
    public void onFailure(String e) {
        // Only loading is dismissed here. Stored session values stay untouched, and no navigation
        // happens.
        ThemeActivity.dismissLoading();
    }
}
