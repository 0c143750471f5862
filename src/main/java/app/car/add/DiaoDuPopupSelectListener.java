/*
 * Applies a choice from one of the fragment's filter popups and reloads its list. Type 1 sets the
 * dispatch filter and the adapter's dispatch role, type 2 the process status and type 3 the area.
 * Each label is turned into a code through a CodeTables map, and any other type only triggers the
 * reload. Every call stores the popup on the fragment, then resets paging and fetches the list
 * again.
 */
package app.car.add;

import android.graphics.Color;
import android.widget.PopupWindow;

import app.util.CodeTables;
import app.util.PopupManager;

import com.example.ywt.R;
import com.example.ywt.work.fragment.DiaoDuFragment;

public class DiaoDuPopupSelectListener implements PopupManager.PopReturnListener {
    public final DiaoDuFragment fragment;

    public DiaoDuPopupSelectListener(DiaoDuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPopReturn(PopupWindow order_status_popwindow, String searchResult, int type, int postion) {
        // The popup is stored first so the fragment can reach it whichever type was chosen.
        fragment.setPopupWindow(order_status_popwindow);

        if (type == 1) {
            fragment.tvPaiche.setText(searchResult);
            fragment.ivPaiche.setImageResource(R.mipmap.triangle_bleue_down);
            fragment.tvPaiche.setTextColor(Color.parseColor("#4A8AFF"));
            fragment.setStatus(CodeTables.allDispatchManageTypes().get(searchResult).toString());
            // Role "1" when the status code is a substring of "31", for example "3" or "1"; any
            // other code, such as "2", gives role "2".
            if ("31".contains(fragment.getStatus())) {
                fragment.getAdapter().setDispatchRole("1");
            } else {
                fragment.getAdapter().setDispatchRole("2");
            }
        } else if (type == 2) {
            fragment.tvState.setText(searchResult);
            fragment.ivState.setImageResource(R.mipmap.triangle_bleue_down);
            fragment.tvState.setTextColor(Color.parseColor("#4A8AFF"));
            fragment.setNewDispatchStatus(CodeTables.processStatusToCode().get(searchResult).toString());
        } else if (type == 3) {
            fragment.tvQuyu.setText(searchResult);

            fragment.ivQuyu.setImageResource(R.mipmap.triangle_bleue_down);
            fragment.tvQuyu.setTextColor(Color.parseColor("#4A8AFF"));

            // With specDispatch 1 the label is looked up in the scope table, otherwise in the area
            // table; either code is parsed as an int.
            if (fragment.getSpecDispatch() == 1){
                fragment.setCarArea(Integer.parseInt(CodeTables.dispatchScopeToCode().get(searchResult).toString()));
            }else {
                fragment.setCarArea(Integer.parseInt(CodeTables.dispatchAreaToCode().get(searchResult).toString()));
            }
        }
        // Any filter change restarts at page 1 with load-more off, so loadData replaces the list
        // and does not append to it.
        fragment.setPageNo(1);
        fragment.setLoadingMore(false);
        fragment.loadData();
    }
}
