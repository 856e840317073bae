/*
 * Gives activity_photo_details to BaseActivity as the layout; the presenter and view hooks are
 * empty, so the screen shows only what that layout defines.
 */
package com.draderix.jap.ui.main.activity;

import com.draderix.jap.R;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * 新闻图集详情
 */

public class PhotoDetailsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_details;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }
}
