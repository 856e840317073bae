/*
 * Hosts HistoryFragment in the frame layout and closes when the back button is tapped.
 */
package com.draderix.jap.ui.main.activity;

import butterknife.OnClick;

import com.draderix.jap.R;
import com.draderix.jap.ui.main.fragment.HistoryFragment;
import com.draderix.jap.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * 历史记录与收藏：装载 HistoryFragment
 */
public class HistoryAndCollectActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_and_collect;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // 重建时片段已由 FragmentManager 恢复，不再重复添加
        if (getSupportFragmentManager().findFragmentByTag(HistoryFragment.TAG) == null) {
            // The tag added here must be the same one the lookup above checks, or a restored
            // screen would gain a duplicate fragment.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_activity_history_and_collect, new HistoryFragment(), HistoryFragment.TAG)
                    .commit();
        }
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }
}
