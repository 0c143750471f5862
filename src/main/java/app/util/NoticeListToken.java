/*
 * Gson type token capturing List<GongGaoDetailBean.DataBean>, so getType() keeps the element type.
 */
package app.util;

import com.example.ywt.work.bean.GongGaoDetailBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NoticeListToken extends TypeToken<List<GongGaoDetailBean.DataBean>> {
}
