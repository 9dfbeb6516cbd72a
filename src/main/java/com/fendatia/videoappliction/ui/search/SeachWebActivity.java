/*
 * Web page screen. The URL comes from the "title" extra and loads with JavaScript enabled. The
 * chrome client drives the progress bar, the view client reveals the error layout when loading
 * fails, and back closes the activity.
 */
package com.fendatia.videoappliction.ui.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendatia.videoappliction.R;

/**
 * 打开 "title" 里的网址：进度条跟随加载，加载出错时显示错误页。
 */
public class SeachWebActivity extends Activity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search_web)
    WebView webView;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.error_relate)
    RelativeLayout errorRelate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_seachweb);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and every bound field is used right after.
        ButterKnife.bind(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // JavaScript is enabled before loadUrl so the page's scripts run on the very first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbProgress.setProgress(newProgress);
                // For example, progress 40 shows the bar at 40, and progress 100 hides it.
                pbProgress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            // 新版回调对主页面出错时也会转到这里
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                errorRelate.setVisibility(View.VISIBLE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("title"));
    }
}
