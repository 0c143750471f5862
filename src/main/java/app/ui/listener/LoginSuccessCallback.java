package app.ui.listener;

import android.content.Intent;

import app.net.BaseObserver;
import app.util.PrefsStore;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.LoginActivity;
import com.example.ywt.work.activity.MainActivity;
import com.example.ywt.work.bean.UserInFoBean;

import java.util.List;

/**
 * Handles the user-info reply that follows a successful login. On code 200 it saves button
 * permissions, the menu list and many profile fields into PrefsStore. It then either uploads
 * device info, when a push registration id exists, or opens MainActivity and closes the login
 * screen.
 */
public class LoginSuccessCallback extends BaseObserver<UserInFoBean> {
    public final LoginActivity activity;

    public LoginSuccessCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInFoBean userInFoBean) {
        // The loading indicator is dismissed first, whatever the code is. For a code other than
        // 200 nothing else happens and the user stays on the login screen.
        ThemeActivity.dismissLoading();
        if (userInFoBean.getCode() == 200) {
            //存入按钮的权限管理
            PrefsStore.saveStringList(userInFoBean.getButtons(), "ButtonMenu");
            List<UserInFoBean.MenusBean> listMenus = userInFoBean.getMenus();
            // This stores the list's toString form, built from each element's toString, not a
            // structured serialization.
            PrefsStore.putValue("LayoutMenu", listMenus.toString());
            PrefsStore.putValue("deptid", userInFoBean.getDeptid());
            PrefsStore.putValue("orgType", userInFoBean.getOrgType());
            PrefsStore.putValue("companyId", userInFoBean.getCompanyid());
            PrefsStore.putValue("username", userInFoBean.getUsername());
            PrefsStore.putValue("tangshangaj", userInFoBean.getTangshangaj());
            PrefsStore.putValue("companyName", userInFoBean.getCompanyname());
            PrefsStore.putValue("specDispatch", userInFoBean.getSpecDispatch());
            PrefsStore.putValue("ischeck", userInFoBean.getIscheck());
            PrefsStore.putValue("carDriverId", userInFoBean.getCarDriverId());
            // accttype is converted with String.valueOf before it is stored, unlike the other
            // fields.
            PrefsStore.putValue("accttype", String.valueOf(userInFoBean.getAccttype()));
            PrefsStore.putValue("isManager", userInFoBean.getIsManager());
            PrefsStore.putValue("state", userInFoBean.getState());
            PrefsStore.putValue("userCity", userInFoBean.getUserCity());
            PrefsStore.putValue("roleId", userInFoBean.getRoleId());
            PrefsStore.putValue("tangshan", userInFoBean.getTangshan());
            // With a push id, moving on from the login screen is left to uploadDeviceInfo. Without
            // one, MainActivity opens here and finish() takes the login screen off the back stack.
            if (!activity.pushRegId.equals("")) {
                activity.uploadDeviceInfo(activity.pushType);
            } else {
                Intent intent2 = new Intent(activity, MainActivity.class);
                activity.startActivity(intent2);
                activity.finish();

            }

        }
    }

    @Override
    public void onFailure(String message) {
        // Only hides the loading indicator. No message is shown, and the login screen stays open.
        ThemeActivity.dismissLoading();
    }
}
