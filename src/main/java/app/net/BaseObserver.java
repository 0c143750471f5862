/*
 * Subclasses must supply onSuccess and may override onFailure and hideLoading, while onNext and
 * onError decide which of them runs. onSubscribe and onComplete do nothing, so no request is
 * disposed here.
 */
package app.net;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.google.gson.JsonParseException;

import app.util.LogUtil;
import app.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Observer of one API request. A BaseResponse reply counts as success only with code 200; any
 * other code goes to onFailure with the reply's msg. Replies of other types (raw bodies, beans
 * with their own code) always go to onSuccess, which then reads them itself. A request that gets
 * no reply at all hides the loading dialog and goes to onFailure with a readable reason.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // For example, a BaseResponse with code 401 goes to onFailure with its msg. This path does
        // not call hideLoading, so an onFailure that must close the dialog does it itself.
        if (t instanceof BaseResponse && ((BaseResponse<?>) t).getCode() != 200) {
            onFailure(((BaseResponse<?>) t).getMsg());
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e(String.valueOf(e));
        // Hidden before onFailure, so an override of onFailure runs with the dialog already
        // closed.
        hideLoading();
        onFailure(describe(e));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t);

    /**
     * Shows the message; screens override this to handle the failure their own way.
     */
    protected void onFailure(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Takes back one showLoading of the shared loading dialog.
     */
    protected void hideLoading() {
        ThemeActivity.dismissLoading();
    }

    private static String describe(Throwable e) {
        // Order matters: the timeout, connect and unknown host types are all IOException
        // subclasses, so they must be tested before the IOException branch.
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {
            // A 404 reply gives "服务器错误（404）".
            return "服务器错误（" + ((HttpException) e).code() + "）";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        } else if (e instanceof IOException) {
            return "网络异常，请稍后重试";
        }
        // Any other throwable gives its message, or toString when the message is null.
        return e.getMessage() == null ? e.toString() : e.getMessage();
    }
}
