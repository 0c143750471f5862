/*
 * Turns each field of a server-described form into one row of a list, choosing which widgets of
 * the shared item_moke_custom layout show from the field's type string. For every row, convert
 * first fills the title and required-mark and attaches value watchers and the location click
 * listener; then a type branch sets views to visible or gone and fills hints. For "image" and
 * "file" fields it builds a nested grid adapter seeded with one add slot and hands the grid, that
 * adapter and its backing list to the host through ImageReturnListener. The host must therefore
 * set that listener before those rows bind. The recyclerView field is replaced on every bind, so
 * it always refers to the most recently bound row's grid.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PhotoHelper;
import app.listener.CustomItemValueWatcher;
import app.listener.CustomUploadClickListener;
import app.listener.CustomUploadRemoveListener;
import app.listener.UploadPaiCheFileRemoveListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.R;
import com.example.ywt.work.bean.Custom_Bean;
import com.example.ywt.work.bean.FileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * List adapter whose rows are form fields; every field type uses the same row layout and differs
 * only in which child views convert shows.
 */
public class CustomAdapter extends BaseQuickAdapter<Custom_Bean.RespInfoBean, BaseViewHolder> {

    public RecyclerView recyclerView;
    /**
     * Host callback used by convert to hand over each new upload grid; until it is set, binding an
     * image or file row throws inside convert.
     */
    public ImageReturnListener imageViewReturnListener;
    public Context context;
    /**
     * Created on the first bind if still null and then kept, so every row shares one instance.
     */
    public PhotoHelper dataHelper;
    public Map<Integer, List<LocalMedia>> selectList;

    /**
     * Static accessor for the host callback; returns whatever setImageViewReturnListener stored,
     * or null before that.
     */
    public static ImageReturnListener getImageViewReturnListener(CustomAdapter adapter) {
        return adapter.imageViewReturnListener;
    }

    /**
     * Returns the rv_list of whichever row convert bound last, not the grid of any particular
     * position.
     */
    public static RecyclerView getRecyclerView(CustomAdapter adapter) {
        return adapter.recyclerView;
    }

    public void setSelectList(Map<Integer, List<LocalMedia>> selectList) {
        this.selectList = selectList;
    }

    public CustomAdapter(Context context) {
        super(R.layout.item_moke_custom);
        this.context = context;
    }

    /**
     * Callbacks supplied by the host. Within this adapter, convert calls onImagesReady and
     * onFilesReady, each with the row's grid, its adapter and the list that adapter was given.
     */
    public interface ImageReturnListener {
        void onImagesReady(RecyclerView rvList, int position, UpLoadImageAdapter upLoadImageAdapter, List<LocalMedia> listUploadBean);

        void onFilesReady(RecyclerView rvList, int position, UpLoadPaiCheWenJianAdapter upLoadWenJianAdapter, List<FileEntity> listUploadBean);

        void onTextChanged(int position, String text);

        void onDateChanged(int position, String date);

        void onTimeChanged(int position, String time);

        void onLocationButtonClick(int position, TextView ed_location, Button tv_location);
    }

    public void setImageViewReturnListener(ImageReturnListener listener) {
        this.imageViewReturnListener = listener;
    }


    /**
     * The whole bind runs inside one try block, so any exception, such as a null type or an
     * unsplittable title, ends binding for that row and leaves later views as they were.
     */
    @Override
    public void convert(BaseViewHolder helper, Custom_Bean.RespInfoBean item) {

        try {
            // For number fields the unit is appended in brackets, e.g. title "Weight" and unit
            // "kg" give "Weight(kg)". getType is dereferenced here, so a null type throws before
            // anything else binds.
            if (item.getTitle() != null) {
                if (item.getType().equals("number") && item.getUnit() != null) {
                    helper.setText(R.id.tv_item_nameunit, item.getTitle() + "(" + item.getUnit() + ")");
                } else {
                    helper.setText(R.id.tv_item_nameunit, item.getTitle());
                }
                // An isVerify value of 1 shows the asterisk; any other value removes it from the
                // layout.
                if (item.isVerify() == 1) {
                    helper.setVisible(R.id.tv_xing, true);
                } else {
                    helper.setGone(R.id.tv_xing, false);
                }
            }
            if (dataHelper == null) {
                dataHelper = new PhotoHelper();
            }
            CheckBox view = helper.getView(R.id.cb_checkbox);
            // Overwrites the shared field with this row's grid; the image and file branches below
            // configure this same view.
            recyclerView = helper.getView(R.id.rv_list);
            TextView tv_right = helper.getView(R.id.tv_right);
            EditText et_right = helper.getView(R.id.et_right);
            if (item.getHint() != null) {
                tv_right.setHint(item.getHint());
                et_right.setHint(item.getHint());
            }
            // All three editable fields get a watcher whatever the field type, so a watcher stays
            // attached even on inputs the branch below hides.
            et_right.addTextChangedListener(new CustomItemValueWatcher(this, helper));

            EditText etDuohang = helper.getView(R.id.et_duohang);

            etDuohang.addTextChangedListener(new CustomItemValueWatcher(this, helper));

            EditText etDate = helper.getView(R.id.et_right_date);
            etDate.setHint(item.getHint());
            etDate.addTextChangedListener(new CustomItemValueWatcher(this, helper));

            Button btn_location=helper.getView(R.id.btn_location);

            // Attached on every row, but only the address branch makes the button visible.
            btn_location.setOnClickListener(new CustomUploadClickListener(this, helper, btn_location));



            // A type string that matches none of the branches leaves every view with the
            // visibility it had from the layout or from the row's earlier bind.
            if (item.getType().equals("text")) {


                helper.setGone(R.id.ed_location, false);
                helper.setGone(R.id.btn_location, false);
                helper.setGone(R.id.ll_checkbox, false);
                helper.setVisible(R.id.v_divider, true);

                helper.setGone(R.id.et_right_date, false);

                helper.setVisible(R.id.et_right, true);


                helper.setGone(R.id.tv_right, false);
                helper.setVisible(R.id.tv_item_nameunit, true);
                helper.setGone(R.id.rl_duohang, false);
                helper.setGone(R.id.ll_upload_pic, false);
                helper.setGone(R.id.rl_time, false);
                helper.setGone(R.id.ll_double_time, false);


            } else if (item.getType().equals("textarea")) {
                // Multi-line fields show their title in tv_item_linjian with their own asterisk,
                // tv_xing_duohang, because tv_item_nameunit and tv_xing are hidden below.
                if (item.getTitle() != null) {
                    if (item.isVerify() == 1) {
                        helper.setVisible(R.id.tv_xing_duohang, true);
                        helper.setText(R.id.tv_item_linjian, item.getTitle());
                    } else {
                        helper.setGone(R.id.tv_xing_duohang, false);
                        helper.setText(R.id.tv_item_linjian, item.getTitle());

                    }
                }

                helper.setGone(R.id.tv_item_nameunit, false);
                helper.setGone(R.id.tv_xing, false);
                helper.setVisible(R.id.tv_item_linjian, true);
                helper.setText(R.id.tv_item_linjian, item.getTitle());
                helper.setGone(R.id.ed_location, false);
                helper.setGone(R.id.btn_location, false);
                helper.setGone(R.id.ll_checkbox, false);

                // The hint goes on the multi-line editor rather than on et_right.
                EditText beizhu = (EditText) helper.getView(R.id.et_duohang);
                beizhu.setHint(item.getHint());


                helper.setGone(R.id.v_divider, false);

                // setVisible(false) makes et_right invisible but keeps its space in the layout,
                // unlike setGone(false), which removes the view from the layout.
                helper.setVisible(R.id.et_right, false);
                helper.setGone(R.id.et_right_date, false);

                helper.setGone(R.id.tv_right, false);
                helper.setVisible(R.id.rl_duohang, true);
                helper.setGone(R.id.ll_upload_pic, false);
                helper.setGone(R.id.rl_time, false);
                helper.setGone(R.id.ll_double_time, false);

            } else if (item.getType().equals("number")) {

                helper.setGone(R.id.ed_location, false);
                helper.setGone(R.id.btn_location, false);
                helper.setGone(R.id.ll_checkbox, false);
                helper.setVisible(R.id.v_divider, true);

                // Number fields take their input in et_right_date. et_right is made invisible, so
                // it keeps its space, rather than removed.
                helper.setVisible(R.id.et_right, false);
                helper.setVisible(R.id.et_right_date, true);

                helper.setGone(R.id.tv_right, false);
                helper.setVisible(R.id.tv_item_nameunit, true);
                helper.setGone(R.id.rl_duohang, false);
                helper.setGone(R.id.ll_upload_pic, false);
                helper.setGone(R.id.rl_time, false);
                helper.setGone(R.id.ll_double_time, false);

            } else if (item.getType().equals("radio")) {

                helper.setGone(R.id.ed_location, false);
                helper.setGone(R.id.btn_location, false);
                helper.setVisible(R.id.v_divider, true);
                helper.setGone(R.id.et_right, false);
                helper.setGone(R.id.et_right_date, false);
                helper.setVisible(R.id.tv_right, true);
                helper.setVisible(R.id.tv_item_nameunit, true);
                helper.setGone(R.id.rl_duohang, false);
                helper.setGone(R.id.ll_upload_pic, false);
                helper.setGone(R.id.rl_time, false);
                helper.setGone(R.id.ll_double_time, false);

                // Radio rows show the option area ll_checkbox next to the tv_right value.
                helper.setVisible(R.id.ll_checkbox, true);
            } else if (item.getType().equals("checkbox")) {

                helper.setGone(R.id.ed_location, false);
                helper.setGone(R.id.btn_location, false);


                helper.setVisible(R.id.ll_checkbox, true);
                helper.setVisible(R.id.v_divider, true);

                helper.setGone(R.id.et_right, false);
                helper.setGone(R.id.et_right_date, false);

                helper.setVisible(R.id.tv_right, true);

                helper.setVisible(R.id.tv_item_nameunit, true);
                helper.setGone(R.id.rl_duohang, false);
                helper.setGone(R.id.ll_upload_pic, false);
                helper.setGone(R.id.rl_time, false);
                helper.setGone(R.id.ll_double_time, false);

            } else if (item.getType().equals("datetimegroup")) {

                helper.setGone(R.id.ed_location, false);
                helper.setGone(R.id.btn_location, false);


                helper.setGone(R.id.ll_checkbox, false);

                // The group uses addoil_time_text for the first time value and tv_time2 for the
                // second, each with its own title view.
                TextView tvTime1 = (TextView) helper.getView(R.id.addoil_time_text);
                TextView tvTime2 = (TextView) helper.getView(R.id.tv_time2);
                TextView tv_time_title = (TextView) helper.getView(R.id.tv_time_title);

                TextView tv_time_title2 = (TextView) helper.getView(R.id.tv_time_title2);

                // 提示与标题均以 "|" 分隔，分别对应两个时间
                if (item.getHint() != null && item.getHint().contains("|")) {

                    // Hint "start|end" gives "start" and "end". A
                    // hint like "start|" splits to one element, so index 1 throws.
                    String[] timeHints = item.getHint().split("\\|");
                    tvTime1.setHint(timeHints[0]);
                    tvTime2.setHint(timeHints[1]);

                } else {
                    tvTime1.setHint(item.getHint());
                    tvTime2.setHint(item.getHint());
                }


                // A title such as "Start|End" gives two titles. A title without "|" gives one
                // element, so reading index 1 throws and the catch ends this row's bind.
                String[] timeTitles = item.getTitle().split("\\|");
                if (item.isVerify() == 1) {
                    helper.setVisible(R.id.tv_xing_time, true);
                    helper.setVisible(R.id.tv_xing_time2, true);
                    tv_time_title.setText(timeTitles[0]);
                    tv_time_title2.setText(timeTitles[1]);
                } else {

                    helper.setGone(R.id.tv_xing_time, false);
                    helper.setGone(R.id.tv_xing_time2, false);
                    tv_time_title.setText(timeTitles[0]);

                    tv_time_title2.setText(timeTitles[1]);

                }


                // The single-line label and its asterisk are hidden, because the two time titles
                // set above take their place.
                helper.setGone(R.id.v_divider, false);
                helper.setGone(R.id.tv_item_nameunit, false);
                helper.setGone(R.id.tv_xing, false);
                helper.setGone(R.id.rl_duohang, false);

                helper.setGone(R.id.ll_upload_pic, false);
                helper.setVisible(R.id.rl_time, true);
                helper.setVisible(R.id.ll_double_time, true);
                helper.setGone(R.id.et_right, false);
                helper.setGone(R.id.tv_right, false);
                helper.setGone(R.id.et_right_date, false);

            } else if (item.getType().equals("image")) {

                // E.g. title "Photos" and hint "front" give "Photos(front)"; with a null hint only
                // the title is shown.
                if (item.getTitle() != null && item.getHint() != null) {
                    helper.setText(R.id.time_image, item.getTitle() + "(" + item.getHint() + ")");
                } else if (item.getTitle() != null) {
                    helper.setText(R.id.time_image, item.getTitle());
                }


                if (item.getTitle() != null) {
                    if (item.isVerify() == 1) {
                        helper.setVisible(R.id.iv_xing_image, true);
                    } else {
                        helper.setGone(R.id.iv_xing_image, false);

                    }
                }

                helper.setGone(R.id.ed_location, false);
                helper.setGone(R.id.et_right_date, false);
                helper.setGone(R.id.btn_location, false);



                helper.setGone(R.id.ll_checkbox, false);

                helper.setGone(R.id.v_divider, false);

                helper.setGone(R.id.et_right, false);

                helper.setGone(R.id.tv_right, false);

                helper.setGone(R.id.tv_item_nameunit, false);

                helper.setGone(R.id.tv_xing, false);

                helper.setGone(R.id.rl_duohang, false);

                helper.setVisible(R.id.ll_upload_pic, true);

                helper.setGone(R.id.rl_time, false);

                helper.setGone(R.id.ll_double_time, false);


                // Lays out image thumbnails four per row.
                GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 4);
                recyclerView.setLayoutManager(linearLayoutManager);

                // The grid adapter is given the adapter position, while the host callback below
                // receives the layout position; these can differ while list updates are pending.
                UpLoadImageAdapter upLoadImageAdapter1 = new UpLoadImageAdapter(context, helper.getAdapterPosition());
                upLoadImageAdapter1.bindToRecyclerView(recyclerView);
                upLoadImageAdapter1.setPreLoadNumber(5);
                // 列表初始只有一个“添加”按钮
                List<LocalMedia> listUploadBean = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setTag("addButton");
                listUploadBean.add(localMedia);
                upLoadImageAdapter1.setNewData(listUploadBean);
                upLoadImageAdapter1.notifyDataSetChanged();
                // The removal listener holds this adapter, the grid adapter and the holder, tying
                // removals in the grid back to this row.
                upLoadImageAdapter1.setListener(new CustomUploadRemoveListener(this, upLoadImageAdapter1, helper));


                // Each bind creates a new grid adapter and list holding only the add slot, so any
                // images shown beyond it must come from the host through this callback.
                imageViewReturnListener.onImagesReady(recyclerView, helper.getLayoutPosition(), upLoadImageAdapter1, listUploadBean);


            } else if (item.getType().equals("file")) {

                if (item.getTitle() != null && item.getHint() != null) {
                    helper.setText(R.id.time_image, item.getTitle() + "(" + item.getHint() + ")");
                } else if (item.getTitle() != null) {
                    helper.setText(R.id.time_image, item.getTitle());
                }


                // Unlike the image branch, the asterisk here is set even when the title is null.
                if (item.isVerify() == 1) {
                    helper.setVisible(R.id.iv_xing_image, true);
                } else {
                    helper.setGone(R.id.iv_xing_image, false);

                }
                // The notice states a limit of nine attachments; this method does not count or
                // enforce it.
                helper.setText(R.id.tv_notice, "(注：最多上传9个附件)");
                helper.setGone(R.id.et_right_date, false);
                helper.setGone(R.id.ed_location, false);
                helper.setGone(R.id.btn_location, false);


                helper.setGone(R.id.ll_checkbox, false);

                helper.setGone(R.id.v_divider, false);

                helper.setGone(R.id.et_right, false);

                helper.setGone(R.id.tv_right, false);

                helper.setGone(R.id.tv_item_nameunit, false);

                helper.setGone(R.id.tv_xing, false);

                helper.setGone(R.id.rl_duohang, false);

                helper.setVisible(R.id.ll_upload_pic, true);

                helper.setGone(R.id.rl_time, false);

                helper.setGone(R.id.ll_double_time, false);


                // Lays out file entries three per row.
                GridLayoutManager linearLayoutManagerFile = new GridLayoutManager(context, 3);
                recyclerView.setLayoutManager(linearLayoutManagerFile);
                UpLoadPaiCheWenJianAdapter upLoadWenJianAdapter1 = new UpLoadPaiCheWenJianAdapter(context, helper.getAdapterPosition(), "1");
                upLoadWenJianAdapter1.bindToRecyclerView(recyclerView);
                upLoadWenJianAdapter1.setPreLoadNumber(5);
                List<FileEntity> listUploadBean = new ArrayList<>();
                // The placeholder entry carries the "addButton" tag, just like the image grid's
                // add slot.
                FileEntity uploadBean = new FileEntity(1, "", "");
                uploadBean.setTag("addButton");
                listUploadBean.add(uploadBean);
                upLoadWenJianAdapter1.setNewData(listUploadBean);
                upLoadWenJianAdapter1.notifyDataSetChanged();

                upLoadWenJianAdapter1.setListener(new UploadPaiCheFileRemoveListener(this, upLoadWenJianAdapter1, helper));

                // Same hand-off as for images, with the file adapter and its one-entry list; a
                // null listener throws here.
                imageViewReturnListener.onFilesReady(recyclerView, helper.getLayoutPosition(), upLoadWenJianAdapter1, listUploadBean);


            } else if (item.getType().equals("address")) {

                helper.setVisible(R.id.ed_location, true);

                // The hint is written with setText, not setHint, so it appears as the field's
                // actual text until something replaces it.
                helper.setText(R.id.ed_location, item.getHint());

                helper.setVisible(R.id.btn_location, true);

                helper.setVisible(R.id.v_divider, true);


                helper.setGone(R.id.et_right, false);
                helper.setGone(R.id.tv_right, false);


                helper.setGone(R.id.ll_checkbox, false);
                helper.setVisible(R.id.tv_item_nameunit, true);

                helper.setGone(R.id.rl_duohang, false);

                helper.setGone(R.id.ll_upload_pic, false);
                helper.setGone(R.id.rl_time, false);
                helper.setGone(R.id.ll_double_time, false);
                helper.setGone(R.id.et_right_date, false);


            } else if (item.getType().equals("datetime")) {

                helper.setGone(R.id.ed_location, false);
                helper.setGone(R.id.btn_location, false);


                // A single date-time row reuses the first time title and addoil_time_text from the
                // double-time group; only rl_time is shown.
                if (item.isVerify() == 1) {
                    helper.setVisible(R.id.tv_xing_time, true);
                    helper.setText(R.id.tv_time_title, item.getTitle());
                } else {

                    helper.setGone(R.id.tv_xing_time, false);
                    helper.setText(R.id.tv_time_title, item.getTitle());
                }
                helper.setGone(R.id.ll_checkbox, false);

                TextView addoil_time_text = helper.getView(R.id.addoil_time_text);
                if (item.getHint() != null) {
                    addoil_time_text.setHint(item.getHint());
                }

                helper.setGone(R.id.tv_item_nameunit, false);
                helper.setGone(R.id.tv_xing, false);
                helper.setGone(R.id.v_divider, false);

                helper.setGone(R.id.rl_duohang, false);
                helper.setGone(R.id.ll_upload_pic, false);
                helper.setVisible(R.id.rl_time, true);

                helper.setGone(R.id.ll_double_time, false);
                helper.setGone(R.id.et_right, false);
                helper.setGone(R.id.tv_right, false);
                helper.setGone(R.id.et_right_date, false);


            }

            // 最后一项隐藏底部间隔
            if (helper.getAdapterPosition() == getData().size() - 1) {
                // E.g. with 6 fields only position 5 matches getData().size() - 1, so only that
                // row loses its bottom gap.
                helper.setGone(R.id.v_gap, false);
            }

        } catch (Exception e) {

        }
    }

}
