/*
 * Shows a static frequently-asked-questions screen inflated from activity_question, sets a white
 * status bar with dark text, and finishes when the back button is tapped.
 */
package com.draderix.jap.ui.mine.activity;

import butterknife.OnClick;

import com.draderix.jap.R;
import com.draderix.jap.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * 常见问题
 */
public class QuestionActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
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
