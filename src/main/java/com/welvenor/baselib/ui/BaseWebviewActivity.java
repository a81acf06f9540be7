/*
 * Opens a screen that renders a caller-supplied HTML string in a WebView under a titled header.
 * start packs the title and markup into the intent under private keys, and initUI reads them back
 * once the layout from getContentView is in place; nothing is fetched, so initData stays empty.
 */
package com.welvenor.baselib.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.R;
import com.welvenor.baselib.widget.Header;

/**
 * Shows an HTML text (an agreement, a notice) under a header with the given title.
 */
public class BaseWebviewActivity extends BaseActivity<ViewDataBinding> {
    private static final String TITLE = "title";
    private static final String HTML = "html";

    public static void start(Context context, String title, String html) {
        Intent intent = new Intent(context, BaseWebviewActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(HTML, html);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.baselib_activity_webview;
    }

    /**
     * A null base URL gives relative links and images nothing to resolve against. The string is
     * passed as raw UTF-8 HTML, so it needs no percent-encoding first.
     */
    @Override
    protected void initUI() {
        ((Header) findViewById(R.id.header)).setTitle(getIntent().getStringExtra(TITLE));
        ((WebView) findViewById(R.id.web_view)).loadDataWithBaseURL(null, getIntent().getStringExtra(HTML), "text/html", "utf-8", null);
    }

    @Override
    protected void initData() {
    }
}
