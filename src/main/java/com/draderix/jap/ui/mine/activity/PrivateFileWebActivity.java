/*
 * Reuses the user-agreement web screen for the privacy policy by overriding only the layout and
 * the bundled asset page that the parent's initView loads.
 */
package com.draderix.jap.ui.mine.activity;

import com.draderix.jap.R;

/**
 * 隐私政策：与用户协议同一界面（随应用打包在 assets 中）
 */
public class PrivateFileWebActivity extends UserFileWebActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_file_web;
    }

    @Override
    protected String getPageUrl() {
        return "file:///android_asset/privacy_policy.html";
    }
}
