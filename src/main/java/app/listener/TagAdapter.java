/*
 * Abstract base for adapters that supply tag views to a FlowLayout. Subclasses build each tag
 * view, and calls to notifyDataChanged reach the registered listener. The selection hooks only
 * log, and no item is selectable unless a subclass overrides isSelectable.
 */
package app.listener;

import android.util.Log;
import android.view.View;

import com.example.ywt.view.flowlayout.flowlayout.FlowLayout;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {

    public List<T> datas;
    @Deprecated
    public HashSet<Integer> selectedPositions = new HashSet<>();
    public OnDataChangedListener listener;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    @Deprecated
    public HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        // A null data list counts as zero tags, but getItem still needs a non-null list.
        return datas == null ? 0 : datas.size();
    }

    public void notifyDataChanged() {
        // If no listener is registered, a data change reaches no one.
        if (listener != null)
            listener.onChanged();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void onSelected(int position, View view) {
        Log.d("zhy", "onSelected " + position);
    }

    public void onUnselected(int position, View view) {
        Log.d("zhy", "unSelected " + position);
    }

    public boolean isSelectable(int position, T item) {
        return false;
    }

    public interface OnDataChangedListener {
        void onChanged();
    }
}
