/*
 * Static text helpers with no shared state, used to normalise, truncate or split values for
 * display.
 */
package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class StringUtils {

    public static String nullToEmpty(String str){
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public static boolean isNotEmpty(String data){
        return data != null && !data.equals("");
    }

    // 格式化，保留1位小数（多余位数直接舍去）
    public static String formatOneDecimal(double a){
        if(a!=0){
            BigDecimal bd = BigDecimal.valueOf(a);
            // ROUND_DOWN truncates toward zero: 3.79 gives "3.7" and -3.79 gives "-3.7", while 5
            // prints as "5.0".
            bd = bd.setScale(1,BigDecimal.ROUND_DOWN);
            a = bd.doubleValue();
            String str = String.valueOf(a);
            return str;
        }else {
            return "0";
        }

    }

    // 将字符串以逗号拆分成字符串列表
    public static List<String> splitToList(String str){
        // split drops trailing empty items, and the list Arrays.asList returns is fixed-size.
        String[] strArray = str.split(",");
        return Arrays.asList(strArray);
    }
}
