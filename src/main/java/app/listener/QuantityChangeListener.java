package app.listener;

/**
 * Callbacks for changes to a cart item's quantity and for its removal.
 */
public interface QuantityChangeListener {

    /**
     * 数量发生改变时回调
     *
     * @param position 位置
     * @param quantity 当前数量
     */
    void onItemChanged(int position, int quantity);

    /**
     * 当商品移除时
     *
     * @param position 位置
     */
    void onItemRemoved(int position);

}
