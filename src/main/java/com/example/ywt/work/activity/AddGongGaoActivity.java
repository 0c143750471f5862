/*
 * Edits which announcements are shown and in what order. Two three-column grids are used: the
 * added list comes from the "listBeans" intent extra, and the not-added list is loaded from the
 * server. Items move between the lists through BianJiGongGao EventBus events, and the added list
 * is reordered by long-press drag. The save action reaches submitLayout through the static
 * callSubmitLayout and sends the added ids comma-joined in their current order. initView2 must run
 * before initData, because loadIntentData has to set addGonggaoList before initAddList hands it to
 * the adapter.
 */
package com.example.ywt.work.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.ToastUtils;
import app.ui.listener.AddGongGaoClickListener;
import app.ui.listener.AddGongGaoCallback;
import app.ui.listener.AddGongGaoUnaddedListCallback;

import butterknife.Bind;

import com.example.ywt.adapter.GongGaoListAdapter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.BianJiGongGao;
import com.example.ywt.work.bean.GongGaoBean;
import com.umeng.umcrash.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddGongGaoActivity extends ThemeActivity {
    @Bind(R.id.title)
    public TitleBar title;

    @Bind(R.id.rv_add_gonggao)
    public RecyclerView rvAddGonggao;
    @Bind(R.id.rv_no_gonggao)
    public RecyclerView rvNoGonggao;
    /**
     * addAdapter shows addGonggaoList and noAdapter shows noGonggaoList; the event handler changes
     * both pairs together.
     */
    private GongGaoListAdapter addAdapter, noAdapter;
    private ItemTouchHelper itemTouchHelper;
    private Map<String, Object> layoutParams = new HashMap<>();
    private String layoutText = "";
    /**
     * Comma-joined ids with no trailing comma, sent as the layout value.
     */
    private String ids = "";
    private List<String> unusedIds = new ArrayList<>();

    private List<GongGaoBean> noGonggaoList = new ArrayList<>();
    private List<GongGaoBean> addGonggaoList = new ArrayList<>();

    /**
     * Lets the list callback replace the not-added list. It returns the same list so the caller
     * can keep using it.
     */
    public static List<GongGaoBean> setNoGonggaoList(AddGongGaoActivity activity, List<GongGaoBean> list) {
        activity.noGonggaoList = list;
        return list;
    }

    public static void callSubmitLayout(AddGongGaoActivity activity) {
        activity.submitLayout();
    }

    public static List<GongGaoBean> getNoGonggaoList(AddGongGaoActivity activity) {
        return activity.noGonggaoList;
    }

    public static GongGaoListAdapter getNoAdapter(AddGongGaoActivity activity) {
        return activity.noAdapter;
    }

    public static List<GongGaoBean> getAddGonggaoList(AddGongGaoActivity activity) {
        return activity.addGonggaoList;
    }

    public static GongGaoListAdapter getAddAdapter(AddGongGaoActivity activity) {
        return activity.addAdapter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_gonggao;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        initTitleBar();
        loadIntentData();
        initAddList();
        initNoList();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadGonggaoList();

    }

    /**
     * The joined ids, still with the trailing comma.
     */
    private String rawIds = "";

    /**
     * 提交布局
     */
    private void submitLayout() {
        // Example: ids 5, 9, 2 in that order give "5,9,2,", which is trimmed to "5,9,2". The order
        // follows addGonggaoList after any drags.
        StringBuffer sBuffer = new StringBuffer();
        for (int i = 0; i < addGonggaoList.size(); i++) {
            sBuffer.append(addGonggaoList.get(i).getId() + ",");
        }

        rawIds = sBuffer.toString();
        // An empty list gives "", which has no trailing comma, so ids keeps its previous value.
        if (rawIds.endsWith(",")) {
            ids = rawIds.substring(0, rawIds.length() - 1);
        }

        showLoading(getActivity());
        layoutParams.clear();
        // Sent as the JSON body {"layout": ids}.
        layoutParams.put("layout", ids);

        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().submitGonggaoLayout(RequestBodyUtils.buildJsonBodyWithJsonObject(layoutParams))).subscribe(new AddGongGaoCallback(this));
    }

    /**
     * 加载公告列表
     */
    private void loadGonggaoList() {
        showLoading(getActivity());
        // AddGongGaoUnaddedListCallback handles the reply through the static accessors for the
        // not-added list and its adapter.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getGonggaoList()).subscribe(new AddGongGaoUnaddedListCallback(this));

    }


    private void loadIntentData() {
        // An unchecked cast of the extra; the value is null if the extra is absent.
        addGonggaoList = (List<GongGaoBean>) getIntent().getSerializableExtra("listBeans");

    }

    private void initAddList() {
        // Dragging is attached to the added list only.
        itemTouchHelper = new ItemTouchHelper(new ItemDragCallback());
        itemTouchHelper.attachToRecyclerView(rvAddGonggao);
        rvAddGonggao.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        addAdapter = new GongGaoListAdapter(getActivity(), 2);
        addAdapter.bindToRecyclerView(rvAddGonggao);
        addAdapter.setNewData(addGonggaoList);
        addAdapter.notifyDataSetChanged();

    }

    private void initNoList() {
        rvNoGonggao.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        noAdapter = new GongGaoListAdapter(getActivity(), 3);
        noAdapter.bindToRecyclerView(rvNoGonggao);
        noAdapter.setNewData(noGonggaoList);
        noAdapter.notifyDataSetChanged();
    }


    private void initTitleBar() {
        title.showBackTitle(this, "公告管理");
        title.showCreatAction("保存", new AddGongGaoClickListener(this));

    }


    /**
     * Inner class so it can reorder the activity's addGonggaoList in place.
     */
    public class ItemDragCallback extends ItemTouchHelper.Callback {
        private Drawable dragSavedBackground;
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

            // Grids can drag in all four directions and other layouts only vertically. Swipe flags
            // of 0 turn swiping off, so onSwiped is never triggered.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);

            }
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }


        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }


        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Moves the item by swapping neighbours one step at a time. Example: moving from 0 to
            // 2 in [A,B,C] gives [B,A,C], then [B,C,A].
            int fromPosition = viewHolder.getAdapterPosition();

            int toPosition = target.getAdapterPosition();

            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(addGonggaoList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(addGonggaoList, i, i - 1);
                }
            }
            // Tells the adapter about the move, so the grid animates and matches the reordered
            // list.
            addAdapter.notifyItemMoved(fromPosition, toPosition);

            return true;
        }


        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }


        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // When a drag starts, saves the row's background and tints it grey; clearView puts the
            // saved background back.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                dragSavedBackground = viewHolder.itemView.getBackground();
                viewHolder.itemView.setBackground(new ColorDrawable(Color.LTGRAY));
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackground(dragSavedBackground);
        }
    }

    /**
     * Type 2 moves the item at the given position from the added list to the end of the not-added
     * list. Type 3 appends the item to the added list and removes it from the not-added list at
     * the given position. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BianJiGongGao event) {
        if (event.getType() == 2) {
            // Refuses the removal when only one item is left, so at least one announcement always
            // stays added.
            if (addGonggaoList.size() > 1) {
                addGonggaoList.remove(event.getPosition());
                addAdapter.setNewData(addGonggaoList);
                addAdapter.notifyDataSetChanged();

                noGonggaoList.add(event.getGongGaoBean());
                noAdapter.setNewData(noGonggaoList);
                noAdapter.notifyDataSetChanged();

            } else {
                ToastUtils.showToast("至少添加一项公告");
            }

        } else if (event.getType() == 3) {
            addGonggaoList.add(event.getGongGaoBean());
            addAdapter.setNewData(addGonggaoList);
            addAdapter.notifyDataSetChanged();

            noGonggaoList.remove(event.getPosition());
            noAdapter.setNewData(noGonggaoList);
            noAdapter.notifyDataSetChanged();
        }
    }

}
