/*
 * Orders car brand entries by their pinyin strings.
 */
package app.ui.listener;

import com.example.ywt.work.bean.CarPinPaiBean;

import java.util.Comparator;

public class PinPaiPinyinComparator implements Comparator<CarPinPaiBean.DataBean> {
    private final CarSelectHandler owner;

    public PinPaiPinyinComparator(CarSelectHandler owner) {
        this.owner = owner;
    }

    @Override
    public int compare(CarPinPaiBean.DataBean o1, CarPinPaiBean.DataBean o2) {
        // Plain String.compareTo, so both pinyin values must be non-null and uppercase letters
        // sort before lowercase, for example "Z" before "a".
        return o1.getPinyin().compareTo(o2.getPinyin());
    }
}
