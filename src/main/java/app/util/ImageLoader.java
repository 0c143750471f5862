/*
 * Glide helpers that load an image into an ImageView. One loads a URL with a default placeholder
 * and error drawable and fitCenter scaling. The other loads a drawable resource with rounded
 * corners.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.example.ywt.R;

public class ImageLoader extends AppGlideModule {
        public static void loadImage(Context context, String url, ImageView iv) {
            RequestOptions mRequestOptions = new RequestOptions()
                    .placeholder(R.drawable.bg_default_load)//加载的占位
                    .error(R.drawable.bg_default_load)//加载失败的占位
                    .fitCenter();//图片的裁剪类型，中心(如果是fitXY则图片不变形，但是会拉伸铺满imageview)

            // Glide ties the request to the context's lifecycle and loads asynchronously, so the
            // placeholder shows until the image arrives.
            Glide.with(context).load(url).apply(mRequestOptions).into(iv);
        }

    /**
     * Here url is a drawable resource id, not a string address.
     */
    public static void loadRoundedImage(Context context, int url, ImageView iv) {
        // Corner radius of 10, in pixels as Glide's RoundedCorners takes it.
        RoundedCorners roundedCorners= new RoundedCorners(10);

        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.drawable.bg_default_load)//加载的占位
                .error(R.drawable.bg_default_load);//加载失败的占位

        //通过RequestOptions扩展功能
        RequestOptions options= RequestOptions.bitmapTransform(roundedCorners);
        Glide.with(context).load(url).apply(options).into(iv);
    }
}
