/*
 * Reuses BeautifulTextListActivity's fetch, list and tap-to-play flow with its own layout, lesson
 * type "2" and HomeHotVideoAdapter rows.
 */
package com.draderix.jap.ui.main.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.jap.R;
import com.draderix.jap.bean.OfficeDataBean;
import com.draderix.jap.ui.main.adapter.HomeHotVideoAdapter;

import java.util.List;

/**
 * 首页卡片三：课程列表，点心形收藏，点条目播放
 */
public class HomeThreeListActivity extends BeautifulTextListActivity {

    /**
     * The parent's bindings look up rv_activity_beautiful_text_list and iv_back, so this layout
     * must still contain both.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_home_three_list;
    }

    @Override
    protected String getVideoType() {
        return "2";
    }

    @Override
    protected BaseQuickAdapter<OfficeDataBean, BaseViewHolder> createAdapter(List<OfficeDataBean> datas) {
        return new HomeHotVideoAdapter(R.layout.item_home_hot_video, datas, this);
    }
}
