/*
 * Displays a bundled HTML page in a WebView. initView styles the status bar, then loads
 * getPageUrl() into the view. Subclasses change the page by overriding getPageUrl and, if needed,
 * getLayoutId.
 */
package com.draderix.jap.ui.mine.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.jap.R;
import com.draderix.jap.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * 用户协议（随应用打包在 assets 中）
 */
public class UserFileWebActivity extends BaseActivity {

    /**
     * Marked Nullable so that a subclass layout without this WebView id still binds, in which case
     * initView skips loading.
     */
    @Nullable
    @BindView(R.id.webview_activity_mine_user_web)
    WebView wbPrivate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_file_web;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        if (wbPrivate != null) {
            // 页面内的链接也在当前 WebView 中打开
            wbPrivate.setWebViewClient(new WebViewClient());
            wbPrivate.loadUrl(getPageUrl());
        }
    }

    protected String getPageUrl() {
        return "file:///android_asset/user_agreement.html";
    }

    /**
     * This back button id differs from the other screens' iv_back, so any layout used here must
     * supply iv_activity_login_back.
     */
    @OnClick(R.id.iv_activity_login_back)
    public void back() {
        finish();
    }
}
