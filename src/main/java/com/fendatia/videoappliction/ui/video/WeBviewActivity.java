package com.fendatia.videoappliction.ui.video;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fendatia.videoappliction.R;

/**
 * Plays the URL in the "title" extra in a WebView.
 */
public class WeBviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_webview);
        WebView webView = findViewById(R.id.webview);
        // Player pages need scripts, and their links should open here rather than in a browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The URL comes from the extra named "title". A missing extra passes null to loadUrl. A
        // recreated activity loads the URL again from scratch.
        webView.loadUrl(getIntent().getStringExtra("title"));
    }
}
