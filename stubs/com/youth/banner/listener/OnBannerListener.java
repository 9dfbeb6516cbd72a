// Stand-in for com.youth.banner.listener.OnBannerListener from the unserved com.youth.banner:banner
// library: told the position of the banner image that was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
