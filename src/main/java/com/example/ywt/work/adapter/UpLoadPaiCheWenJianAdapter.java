/*
 * Lists attached documents followed by an add tile. An item tagged "addButton" shows only the add
 * button. Any other item shows its file name and an icon picked from the extension; jpg, png and
 * jpeg files load as thumbnails. fileType, position, context and listener come from the
 * constructor and setListener and are read through the static getters. FileItemClickAction and
 * UploadDocClickAction receive this adapter.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.listener.FileItemClickAction;
import app.listener.UploadDocClickAction;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.FileEntity;

public class UpLoadPaiCheWenJianAdapter extends BaseQuickAdapter<FileEntity, BaseViewHolder> {

    public Context context;
    public int position;
    /**
     * Defaults to "1", but the constructor always overwrites it with its type argument, even when
     * that is null.
     */
    public String fileType="1";
    /**
     * 点击回调
     *
     */
    public interface OnFileActionListener {
        void onFileAction(int position);
    }



    public OnFileActionListener listener;

    public static OnFileActionListener getListener(UpLoadPaiCheWenJianAdapter adapter) {
        return adapter.listener;
    }

    public static String getFileType(UpLoadPaiCheWenJianAdapter adapter) {
        return adapter.fileType;
    }

    public static Context getContext(UpLoadPaiCheWenJianAdapter adapter) {
        return adapter.context;
    }

    public static int getPosition(UpLoadPaiCheWenJianAdapter adapter) {
        return adapter.position;
    }

    public void setListener(OnFileActionListener listener) {
        this.listener = listener;
    }

    public UpLoadPaiCheWenJianAdapter(Context context, int position, String type){
        super(R.layout.item_upload_file);
        this.context=context;
        this.position=position;
        this.fileType=type;

    }


    @Override
    public void convert(BaseViewHolder helper, FileEntity item) {
        // The whole bind is inside try, and any exception, such as a null tag or path, is dropped.
        // The row then keeps whatever it last showed, and the click listeners below may not be
        // set.
        try {
            ImageView iv_wenjian = helper.getView(R.id.iv_wenjian);
            if(item.getTag().equals("addButton")){
                helper.setGone(R.id.tv_name,false);
                helper.setGone(R.id.iv_wenjian,false);
                helper.setGone(R.id.iv_delete, false);
                helper.setVisible(R.id.btn_add_image, true);
            }else{
                String filePath=item.getPath();
                // Example: "/sdcard/Download/Report.PDF" gives name "Report.PDF" and str
                // "report.pdf". The dot index taken from name fits str because lower-casing keeps
                // this name's length, so pathName is "pdf" and the icon is file_pdf.
                String name = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
                // A name with no dot skips the icon choice, so iv_wenjian keeps whatever image the
                // recycled view had.
                if (name.contains(".")) {
                    String str = name.toLowerCase();
                    String pathName = str.substring(name.lastIndexOf(".") + 1, name.length());
                    // Each group of extensions maps to one icon, and any extension not listed gets
                    // file_other.
                    if(pathName.equals("jpg")||pathName.equals("png")||pathName.equals("jpeg")){
                        ImageLoader.loadImage(context, item.getPath(),iv_wenjian );
                    }else if (pathName.equals("pdf")) {
                        iv_wenjian.setImageResource(R.drawable.file_pdf);
                    } else if (pathName.equals("rar")||pathName.equals("zip")||pathName.equals("jar")) {
                        iv_wenjian.setImageResource(R.drawable.file_zip);
                    } else if (pathName.equals("ppt")||pathName.equals("pptx")) {
                        iv_wenjian.setImageResource(R.drawable.file_ppt);
                    } else if (pathName.equals("doc")||pathName.equals("docx")||pathName.equals("dot")||pathName.equals("dotx")) {
                        iv_wenjian.setImageResource(R.drawable.file_word);
                    } else if (pathName.equals("xls")||pathName.equals("xlt")||pathName.equals("xlsx")||pathName.equals("xltx")) {
                        iv_wenjian.setImageResource(R.drawable.file_excel);
                    } else if (pathName.equals("txt")) {
                        iv_wenjian.setImageResource(R.drawable.file_txt);
                    }else {
                        iv_wenjian.setImageResource(R.drawable.file_other);
                    }

                }
                // split drops trailing empty strings, so for "a/b/" this shows "b", while name
                // above is empty.
                String[] areas = filePath.split("/");
                helper.setText(R.id.tv_name,areas[areas.length-1]);
                helper.setVisible(R.id.tv_name,true);
                helper.setVisible(R.id.iv_wenjian,true);
                helper.setVisible(R.id.iv_delete, true);
                helper.setGone(R.id.btn_add_image,false);

            }

            // FileItemClickAction gets the holder as well as this adapter; UploadDocClickAction
            // gets only the adapter.
            helper.setOnClickListener(R.id.iv_delete, new FileItemClickAction(this,helper));

            helper.setOnClickListener(R.id.btn_add_image, new UploadDocClickAction(this));
        }catch (Exception e){

        }
    }
}
