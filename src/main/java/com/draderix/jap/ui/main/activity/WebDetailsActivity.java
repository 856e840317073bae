/*
 * Shows a web page inside the app, with the title and URL taken from the intent extras, and closes
 * when the back icon is clicked.
 */
package com.draderix.jap.ui.main.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.jap.R;
import com.draderix.jap.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

public class WebDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_activity_web_details_tile)
    TextView tvTitle;
    @BindView(R.id.web_activity_web_details)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_details;
    }

    @Override
    public void initPresenter() {

    }

    @OnClick({R.id.iv_activity_login_back})
    public void clickBack() {
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // 设置不用系统浏览器打开,直接显示在当前Webview
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // Either extra may be missing: a null title keeps the layout's text and a null URL leaves
        // the WebView empty.
        if (title != null) {
            tvTitle.setText(title);
        }
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
