/*
 * Shows attachment thumbnails whose items are maps, reading each path from the "filePath" entry.
 * The `type` fixed at construction picks the rendering. In image mode the picture at base URL plus
 * path is loaded and the name label is hidden. In file mode the label shows the file name and an
 * icon is chosen from the lowercased extension, with jpg, png and jpeg loaded as pictures. Every
 * row's click goes to `PeiBeiGengXinFileClick` with this adapter and the raw path, and `getType`
 * and `getBaseUrl` let it rebuild the full address.
 */
package com.example.ywt.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.adapter.listener.PeiBeiGengXinFileClick;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;

import java.util.Map;

public class ShenPiXiangQingImagedapter2 extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    public Context context;
    public String baseUrl = "";
    public String type = "";
    /**
     * Stored by `setOnImgClickListener` and not read within this class.
     */
    public OnImgClickListener listener;

    /**
     * `url` is prepended to each path when loading, and `type` is expected to be "imgage" or
     * "wenjian".
     */
    public ShenPiXiangQingImagedapter2(Context context, String url, String type) {
        super(R.layout.pic_item);
        this.context = context;
        this.baseUrl = url;
        this.type = type;
    }
    public void setOnImgClickListener(OnImgClickListener onImgCliclListener) {
        listener = onImgCliclListener;
    }
    @Override
    public void convert(BaseViewHolder helper,  Map<String, Object> map) {
        try {
            // A map without "filePath", or with a null value there, throws here; the catch then
            // leaves the whole row unbound.
            String path = map.get("filePath").toString();
            ImageView iv = helper.getView(R.id.pic_item_thumb_iv);


            LinearLayout ll_view = helper.getView(R.id.LinearLayout_View);


            if (type.equals("imgage")) {//图片
                // Base "B" with path "f/1.jpg" loads "Bf/1.jpg".
                ImageLoader.loadImage(context, baseUrl + path, iv);
                helper.setGone(R.id.tv_name, false);
            } else if (type.equals("wenjian")) {//文件
                helper.setVisible(R.id.tv_name, true);
                // The generic file icon stays for names with no dot.
                iv.setImageResource(R.drawable.app_file);
                // "up/plan.Docx" gives "plan.Docx"; a path without '/' keeps its full text,
                // because lastIndexOf returns -1.
                String name = path.substring(path.lastIndexOf("/") + 1, path.length());
                String typeName = "";
                if (name.contains(".")) {
                    // "plan.Docx" lowercases to the extension "docx", which selects the Word icon.
                    typeName = name.toLowerCase().substring(name.lastIndexOf(".") + 1, name.length());
                    if (typeName.equals("jpg") || typeName.equals("png") || typeName.equals("jpeg")) {
                        ImageLoader.loadImage(context, baseUrl + path, iv);
                    } else if (typeName.equals("pdf")) {
                        iv.setImageResource(R.drawable.app_pdf);
                    } else if (typeName.equals("rar") || typeName.equals("zip") || typeName.equals("jar")) {
                        // rar, zip and jar share the archive icon.
                        iv.setImageResource(R.drawable.app_rar);
                    } else if (typeName.equals("ppt") || typeName.equals("pptx")) {
                        iv.setImageResource(R.drawable.app_ppt);
                    } else if (typeName.equals("doc") || typeName.equals("docx") || typeName.equals("dot") || typeName.equals("dotx")) {
                        iv.setImageResource(R.drawable.app_word);
                    } else if (typeName.equals("xls") || typeName.equals("xlt") || typeName.equals("xlsx") || typeName.equals("xltx")) {
                        iv.setImageResource(R.drawable.app_excel);
                    } else if (typeName.equals("txt")) {
                        iv.setImageResource(R.drawable.app_txt);
                    } else {
                        iv.setImageResource(R.drawable.app_other);
                    }
                }
                // The label shows the file name with its extension.
                helper.setText(R.id.tv_name, name);
            }
            // The handler receives the path as stored in the map, without the base URL.
            ll_view.setOnClickListener(new PeiBeiGengXinFileClick(this, path));

        } catch (Exception e) {

        }
    }



    /**
     * Lets the host react differently to image taps and to other file taps, each with a URL.
     */
    public interface OnImgClickListener {
        void onImageClick(String url);
        void onFileClick(String url);
    }

    public String getType() {
        return type;
    }
    public String getBaseUrl() {
        return baseUrl;
    }
}
