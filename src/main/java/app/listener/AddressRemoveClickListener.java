/*
 * Deletes the address at the captured position from the adapter's own list, passes that same list
 * to the app singleton, then tells the RecyclerView about the removal and rebinds the rows after
 * it so their positions shift down.
 */
package app.listener;

import android.view.View;

import com.example.ywt.base.MyApp;

/**
 * 地址删除按钮的点击监听器
 */
public class AddressRemoveClickListener implements View.OnClickListener {
    public final AddressListAdapter owner;
    public final int position;
    
    public AddressRemoveClickListener(AddressListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        AddressListAdapter.getItems(owner).remove(position);
        MyApp.getInstances().setList(AddressListAdapter.getItems(owner));
        owner.notifyItemRemoved(position);
        owner.notifyItemRangeChanged(position, AddressListAdapter.getItems(owner).size() - position);
    }
}
