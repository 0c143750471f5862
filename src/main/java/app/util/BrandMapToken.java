/*
 * Gson type token capturing Map<String, CarBrandBean.DataBean>, so getType() keeps both generic
 * arguments.
 */
package app.util;

import com.example.ywt.work.bean.CarBrandBean;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class BrandMapToken extends TypeToken<Map<String, CarBrandBean.DataBean>> {
}
