/*
 * Handwritten-signature screen. Pressing the save button loads an image file from a fixed path
 * into the image view. Helper methods return the disk cache directory, delete a single file and
 * load a URL through Glide. The matching ViewBinder fills the three view fields.
 */
package com.example.ywt.work.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;

import app.util.ImageLoader;
import app.util.LogUtil;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.LinePathView;

import java.io.File;

/**
 * <p>desc  : 手写签名
 */

public class ShouXieActivity extends ThemeActivity {

    @Bind(R.id.btn_bc)
    public Button btnBc;

    @Bind(R.id.lineView)
    public LinePathView lineView;
    @Bind(R.id.iv)
    public ImageView iv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shouxie;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.btn_bc})
    public void onViewClicked() {

        // Any exception thrown while starting the load is only printed, so the click never
        // propagates an error.
        try {
            String filePathName = "/storage/emulated/0/Android/data/com.example.ywt/cache/20210825104541.png";
            ImageLoader.loadImage(ShouXieActivity.this, filePathName, iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取磁盘缓存的所在路径
     * @param context
     * @return
     */
    public String getDiskCacheDir(Context context) {
        String cachePath;

        // The external cache is chosen when storage is mounted or is built in. Only removable
        // storage that is not mounted falls back to the internal cache. For example, an unmounted
        // removable card gives the internal cache path.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }

        return cachePath;
    }

    /**
     * 删除单个文件
     * @param filePathName    要删除的文件的文件名
     * @return 单个文件删除成功返回true，否则返回false
     */
    public boolean deleteSingleFile(String filePathName) {
        File file = new File(filePathName);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                Log.e("TAG", "删除单个文件成功");
                return true;
            } else {
                LogUtil.log("删除单个文件失败");
                return false;
            }
        } else {
            LogUtil.log("删除单个文件失败，不存在");
            return false;
        }
    }

    public void setImageView(Context mContext, String url, ImageView imageview) {
        // The same drawable is the placeholder while loading and the image on failure. fitCenter
        // scales the image to fit inside the view while keeping its aspect ratio.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_no_pic)
                .error(R.drawable.ic_no_pic)
                .fitCenter();
        Glide.with(mContext).load(url).apply(options).into(imageview);
    }
}
