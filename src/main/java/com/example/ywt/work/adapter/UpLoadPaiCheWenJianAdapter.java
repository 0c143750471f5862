package com.example.ywt.work.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.listener.FileItemClickAction;
import app.listener.UploadDocClickAction;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.work.bean.FileEntity;

public class UpLoadPaiCheWenJianAdapter extends BaseQuickAdapter<FileEntity, BaseViewHolder> {

    public Context context;
    public int position;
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
        super(2131427671);
        this.context=context;
        this.position=position;
        this.fileType=type;

    }


    @Override
    public void convert(BaseViewHolder helper, FileEntity item) {
        try {
            ImageView iv_wenjian = helper.getView(2131231397);
            // Items tagged "addButton" become the add placeholder. A null tag or path throws and
            // is caught, which leaves the row as last bound.
            if(item.getTag().equals("addButton")){
                helper.setGone(2131232071,false);
                helper.setGone(2131231397,false);
                helper.setGone(2131231329, false);
                helper.setVisible(2131230857, true);
            }else{
                String filePath=item.getPath();
                // Takes the text after the last "/", or the whole path if it has none, e.g.
                // "/sdcard/a/Report.PDF" gives "Report.PDF" and the extension "pdf". Lowercasing
                // keeps the length, so the index found in name also fits str.
                String name = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
                // With no "." in the name no icon is set, so a recycled row keeps its previous
                // image.
                if (name.contains(".")) {
                    String str = name.toLowerCase();
                    String pathName = str.substring(name.lastIndexOf(".") + 1, name.length());
                    if(pathName.equals("jpg")||pathName.equals("png")||pathName.equals("jpeg")){
                        ImageLoader.loadImage(context, item.getPath(),iv_wenjian );
                    }else if (pathName.equals("pdf")) {
                        iv_wenjian.setImageResource(2131165499);
                    } else if (pathName.equals("rar")||pathName.equals("zip")||pathName.equals("jar")) {
                        iv_wenjian.setImageResource(2131165838);
                    } else if (pathName.equals("ppt")||pathName.equals("pptx")) {
                        iv_wenjian.setImageResource(2131165500);
                    } else if (pathName.equals("doc")||pathName.equals("docx")||pathName.equals("dot")||pathName.equals("dotx")) {
                        iv_wenjian.setImageResource(2131165502);
                    } else if (pathName.equals("xls")||pathName.equals("xlt")||pathName.equals("xlsx")||pathName.equals("xltx")) {
                        iv_wenjian.setImageResource(2131165497);
                    } else if (pathName.equals("txt")) {
                        iv_wenjian.setImageResource(2131165501);
                    }else {
                        iv_wenjian.setImageResource(2131165495);
                    }

                }
                // split drops trailing empty strings, so a path ending in "/" shows the last
                // directory name rather than an empty label.
                String[] areas = filePath.split("/");
                helper.setText(2131232071,areas[areas.length-1]);
                helper.setVisible(2131232071,true);
                helper.setVisible(2131231397,true);
                helper.setVisible(2131231329, true);
                helper.setGone(2131230857,false);

            }

            helper.setOnClickListener(2131231329, new FileItemClickAction(this,helper));

            helper.setOnClickListener(2131230857, new UploadDocClickAction(this));
        }catch (Exception e){

        }
    }
}
