/*
 * TabClickListener calls onTabSelect on a switch and onTabReselect on a repeat click.
 */
package app.tab.model;

/**
 * tab选中监听接口
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
