/*
 * Handles the response to MyFragment2's account request. On success it hides loading, signs out
 * through MyApp and refreshes the fragment's user view. On failure it shows the message and hides
 * loading.
 */
package app.car.add;

import app.base.BaseFragment;
import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.base.MyApp;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.fragment.MyFragment2;

/**
 * @ClassName: LogoutResponseCallback
 * @Description: 注销回调（注销成功后退出登录并刷新）
 * <p>
 * ★ 保留控制流: 隐藏Loading→退出登录→刷新用户视图
 */
public class LogoutResponseCallback extends BaseObserver<BaseResponse> {

    private final MyFragment2 fragment;

    public LogoutResponseCallback(MyFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // Loading is hidden on both paths so the spinner never outlives the request.
        BaseFragment.hideLoading();
        MyApp.getInstances().outLogin();
        // The view refresh runs after outLogin so that it shows the signed-out state.
        MyFragment2.refreshUserViewFrom(fragment);
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.showToast(message);
        BaseFragment.hideLoading();
    }
}
