package app.picker.util;

import java.io.Serializable;

/**
 * 自定义PICKER的实体
 */
public interface PickerItem extends Serializable {

    /**
     * 获取名字 - 用于显示
     */
    String getName();
}
