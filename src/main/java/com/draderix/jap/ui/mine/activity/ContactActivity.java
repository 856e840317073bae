/*
 * Shows a static contact screen: it inflates activity_contact, sets a white status bar with dark
 * text, and closes the activity when the back button is tapped.
 */
package com.draderix.jap.ui.mine.activity;

import butterknife.OnClick;

import com.draderix.jap.R;
import com.draderix.jap.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * 联系我们
 */
public class ContactActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
