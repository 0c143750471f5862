/*
 * Turns each CarPersonBean into a tappable text tag inside ChooseCarPersonActivity's flow layout.
 * The base TagAdapter is given the tag data list. getView inflates one TextView per item, shows
 * the bean's number in it, and attaches a click listener and a long-click listener that are both
 * built from this adapter and the item's position.
 */
package app.ui.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.listener.TagAdapter;

import com.example.ywt.R;
import com.example.ywt.view.flowlayout.flowlayout.FlowLayout;
import com.example.ywt.work.activity.ChooseCarPersonActivity;
import com.example.ywt.work.bean.CarPersonBean;

import java.util.List;

public class CarPersonTagAdapter extends TagAdapter<CarPersonBean> {
    public final ChooseCarPersonActivity activity;
    /**
     * Holds the third constructor argument, which is a separate list from the one passed to the
     * base adapter.
     */
    public final List items;

    public CarPersonTagAdapter(ChooseCarPersonActivity activity, List itemsRef, List citiesRef) {
        super(itemsRef);
        this.activity = activity;
        this.items = citiesRef;
    }

    @Override
    public View getView(FlowLayout parent, int position, CarPersonBean carPersonBean) {
        // Passing the activity's tag flow layout as the parent with attachToRoot false gives the
        // view layout params from that parent without adding it, so the flow layout can add the
        // view itself.
        TextView tv = (TextView) LayoutInflater.from(activity.getContext()).inflate(R.layout.item_tag_text, ChooseCarPersonActivity.getTagFlowLayout(activity), false);
        tv.setText(carPersonBean.getNumber());
        // Both listeners get the position rather than the bean, so they look the item up again
        // when they fire.
        tv.setOnLongClickListener(new ChooseCarLongClickListener(this,position));
        tv.setOnClickListener(new CarPersonTagClickListener(this,position));
        return tv;
    }

}
