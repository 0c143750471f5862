/*
 * Debounced click handler for one tag in CarPersonTagAdapter. It reads the CarPersonBean at its
 * position from the adapter's items and writes its values into ChooseCarPersonActivity's name,
 * car-code and phone fields through the adapter's activity reference.
 */
package app.ui.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.work.activity.ChooseCarPersonActivity;
import com.example.ywt.work.bean.CarPersonBean;

/**
 * Copies the tapped car-person entry into the activity's three input fields.
 */
public class CarPersonTagClickListener extends DebouncedClickListener {
    public final CarPersonTagAdapter owner;
    /**
     * The position is fixed when the listener is made. If the adapter's items change later, the
     * click reads whatever sits at this index at that time.
     */
    public final int position;

    public CarPersonTagClickListener(CarPersonTagAdapter tagAdapter,int position) {
        this.owner = tagAdapter;
        this.position = position;
    }

    @Override
    public void onSafeClick(View v) {
        // The entry's number goes into the name field. Position must be within items, and items
        // must hold CarPersonBean.
        ChooseCarPersonActivity.getNameEdit(owner.activity).setText(((CarPersonBean) owner.items.get(position)).getNumber());
        // Each field fetches and casts the same item again, so all three reads see one entry only
        // while items stays unchanged.
        ChooseCarPersonActivity.getCarCodeEdit(owner.activity).setText(((CarPersonBean) owner.items.get(position)).getCarCode());
        ChooseCarPersonActivity.getPhoneEdit(owner.activity).setText(((CarPersonBean) owner.items.get(position)).getPhone());
    }
}
