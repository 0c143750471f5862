/*
 * Gson type token capturing List<CarPersonBean>, so getType() keeps the element type for parsing.
 */
package app.util;

import com.example.ywt.work.bean.CarPersonBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PersonListToken extends TypeToken<List<CarPersonBean>> {
    // 空实现，只是用于Gson解析

}
