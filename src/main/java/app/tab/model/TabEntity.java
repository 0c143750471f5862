/*
 * Gives each tab a title plus two drawable resource ids, one for the selected state and one for
 * the unselected state.
 */
package app.tab.model;

import androidx.annotation.DrawableRes;

public interface TabEntity {
    /**
     * 获取标签标题
     */
    String getTitle();

    /**
     * 获取选中状态图标
     */
    @DrawableRes
    int getSelectedIcon();

    /**
     * 获取未选中状态图标
     */
    @DrawableRes
    int getUnselectedIcon();
}
