package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.ywt.base.MyApp;
import com.example.ywt.work.bean.CarBrandBean;
import com.example.ywt.work.bean.CarDetaiBean;
import com.example.ywt.work.bean.CarPersonBean;
import com.example.ywt.work.bean.GongGaoDetailBean;
import com.example.ywt.work.bean.PeiJianDataBean;
import com.example.ywt.work.bean.ShoppingCarDataBean;
import com.example.ywt.work.bean.ZuCheDataBean;
import com.example.ywt.work.bean.ZuCheDriverBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The app's settings and cached lists, kept in one SharedPreferences file. Plain values keep their
 * own type (String, Integer, Long, Float, Boolean); any other value and every list is stored as
 * its Gson JSON text. The saved persons of ChooseCarPersonActivity live in a file of their own,
 * keyed by person type, because their types ("driver"...) are also keys of this file.
 */
public class PrefsStore {

    private static final String FILE_NAME = "ywt_prefs";
    private static final String PERSON_FILE_NAME = "car_person";
    private static final Gson gson = new Gson();

    protected PrefsStore() {
    }

    private static SharedPreferences prefs() {
        return MyApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the value stored under key, whatever type it was stored with, or defaultValue when
     * the key was never written.
     */
    public static Object getValue(String key, Object defaultValue) {
        Object value = prefs().getAll().get(key);
        return value == null ? defaultValue : value;
    }

    public static void putValue(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, gson.toJson(value));
        }
        editor.apply();
    }

    /**
     * The text stored under key (a list saved here reads back as its JSON), or "" if none.
     */
    public static String getString(String key) {
        return getValue(key, "").toString();
    }

    public static void putString(String key, String value) {
        putValue(key, value);
    }

    /**
     * Stores any list as JSON under key, replacing what was there.
     */
    public static void saveList(List<?> list, String key) {
        putString(key, gson.toJson(list));
    }

    /**
     * Reads back a list saved under key; an absent or empty entry gives an empty list.
     */
    private static <T> List<T> loadList(String key, Type type) {
        List<T> list = gson.fromJson(getString(key), type);
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveStringList(List<String> list, String key) {
        saveList(list, key);
    }

    public static List<String> loadStringList(String key) {
        return loadList(key, new StringListToken().getType());
    }

    public static void saveNoticeList(List<GongGaoDetailBean.DataBean> list, String key) {
        saveList(list, key);
    }

    public static List<GongGaoDetailBean.DataBean> loadNoticeList(String key) {
        return loadList(key, new NoticeListToken().getType());
    }

    public static void saveDriverList(List<ZuCheDriverBean> list, String key) {
        saveList(list, key);
    }

    public static List<ZuCheDriverBean> loadDriverList(String key) {
        return loadList(key, new TypeToken<List<ZuCheDriverBean>>() {
        }.getType());
    }

    public static void saveCartList(List<ShoppingCarDataBean.DatasBean> list, String key) {
        saveList(list, key);
    }

    public static List<ShoppingCarDataBean.DatasBean> loadCartList(String key) {
        return loadList(key, new TypeToken<List<ShoppingCarDataBean.DatasBean>>() {
        }.getType());
    }

    public static void saveRentalList(List<ZuCheDataBean.DataBean> list, String key) {
        saveList(list, key);
    }

    public static List<ZuCheDataBean.DataBean> loadRentalList(String key) {
        return loadList(key, new TypeToken<List<ZuCheDataBean.DataBean>>() {
        }.getType());
    }

    public static void saveCarDetailList(List<CarDetaiBean> list, String key) {
        saveList(list, key);
    }

    public static List<CarDetaiBean> loadCarDetailList(String key) {
        return loadList(key, new TypeToken<List<CarDetaiBean>>() {
        }.getType());
    }

    public static void savePartList(List<PeiJianDataBean.DataBean> list, String key) {
        saveList(list, key);
    }

    public static List<PeiJianDataBean.DataBean> loadPartList(String key) {
        return loadList(key, new TypeToken<List<PeiJianDataBean.DataBean>>() {
        }.getType());
    }

    /**
     * The car brand dictionary by data code, as CarBrandCallback saves it.
     */
    public static void saveBrandMap(Map<String, CarBrandBean.DataBean> map, String key) {
        putString(key, gson.toJson(map));
    }

    /**
     * The map saved by saveBrandMap, or null if none was saved yet.
     */
    public static Map<String, CarBrandBean.DataBean> loadBrandMap(String key) {
        return gson.fromJson(getString(key), new BrandMapToken().getType());
    }

    private static SharedPreferences personPrefs(Context context) {
        return context.getSharedPreferences(PERSON_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void savePersonList(Context context, List<CarPersonBean> list, String type) {
        personPrefs(context).edit().putString(type, gson.toJson(list)).apply();
    }

    public static List<CarPersonBean> loadPersonList(Context context, String type) {
        List<CarPersonBean> list = gson.fromJson(personPrefs(context).getString(type, ""),
                new PersonListToken().getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void clearPersonList(Context context, String type) {
        personPrefs(context).edit().remove(type).apply();
    }

    /**
     * Puts the person first in the saved list of that type. An earlier entry with the same name
     * and phone is dropped, so each person is listed once, most recent first.
     */
    public static void addPerson(Context context, CarPersonBean person, String type) {
        List<CarPersonBean> list = loadPersonList(context, type);
        for (int i = list.size() - 1; i >= 0; i--) {
            CarPersonBean saved = list.get(i);
            if (Objects.equals(saved.getNumber(), person.getNumber())
                    && Objects.equals(saved.getPhone(), person.getPhone())) {
                list.remove(i);
            }
        }
        list.add(0, person);
        savePersonList(context, list, type);
    }
}
