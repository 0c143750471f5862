/*
 * Reports the device maker from Build.MANUFACTURER in lower case and logs it. It returns an empty
 * string when that value is null or empty.
 */
package app.util;

import android.os.Build;
import android.util.Log;

public class PhoneTypeUtils {
    /**
     * 获取手机类型
     */
    public static String getPhoneType(){
        String phone_type = "";
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null && manufacturer.length() > 0) {
            // Lower-casing lets values such as "Xiaomi" match the lower-case switch labels.
            phone_type = manufacturer.toLowerCase();
            Log.i("manufacturer", "initView: " + phone_type);
            switch (phone_type){
                case "huawei":
                    break;
                case "xiaomi":

                    break;
                case "oppo":

                    break;
            }
        }
        return phone_type;
    }
}
