// Stand-in for com.youth.banner.loader.ImageLoader from the unserved com.youth.banner:banner
// library: the app subclasses it to load one banner image (a url or other path) into an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
