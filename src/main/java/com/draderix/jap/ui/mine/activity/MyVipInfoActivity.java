/*
 * Shows the activity_my_vip_info layout with a back button that closes it. No presenter is set up,
 * and both init hooks are empty.
 */
package com.draderix.jap.ui.mine.activity;

import butterknife.OnClick;

import com.draderix.jap.R;
import com.jaydenxiao.common.base.BaseActivity;

public class MyVipInfoActivity extends BaseActivity {
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_vip_info;
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
