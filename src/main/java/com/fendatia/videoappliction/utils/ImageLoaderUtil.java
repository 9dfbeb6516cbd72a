/*
 * Loads remote images with plain HttpURLConnection: LoadImage tags the view with its requested
 * path, a shared pool downloads and decodes, and a main-looper handler sets the bitmap only if the
 * tag still matches.
 */
package com.fendatia.videoappliction.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.fendatia.videoappliction.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 把网络图片加载进 ImageView：先显示占位色，后台线程下载解码，回到主线程再设置。
 * 列表复用 ImageView 时，只有最后一次请求的图片会被设置上去。
 */
public class ImageLoaderUtil {

    /**
     * At most three downloads run at once; further requests wait in the queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Call this on the main thread, since the placeholder and tag are set on the view directly.
     */
    public static void LoadImage(Context context, Object url, final ImageView imageView) {
        imageView.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        final String path = url == null ? null : url.toString();
        // The tag is set even when the path is empty, so clearing a reused view also discards any
        // earlier download still in flight.
        imageView.setTag(R.id.image_loader_url, path);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(path);
                // A failed download leaves the gray placeholder in place.
                if (bitmap == null) {
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: a recycled row asks for A, then B; if A finishes last, the tag
                        // reads B and A is dropped.
                        if (path.equals(imageView.getTag(R.id.image_loader_url))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    /**
     * 头像等大图，加载方式相同。
     */
    public static void LoadImagelarge(Context context, String url, ImageView imageView) {
        LoadImage(context, url, imageView);
    }

    private static Bitmap download(String path) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(path).openConnection();
            // Connecting and reading each give up after 10 seconds.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // Any error, such as a bad URL or an HTTP error status, becomes null.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
