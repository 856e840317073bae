/*
 * Shows a two-column grid of items for one category and opens PlayListActivity for a tapped item.
 * initView reads the category from the intent, sets up the adapter over the datas list and asks
 * the presenter for the list. The presenter answers through returnOfficeMoreList, which swaps the
 * list's contents and notifies the adapter. The adapter and the click handler both read datas, so
 * that list is the shared state.
 */
package com.draderix.jap.ui.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.jap.R;
import com.draderix.jap.bean.BaseWordListBean;
import com.draderix.jap.bean.OfficeDataBean;
import com.draderix.jap.ui.main.adapter.CollegeAdapter;
import com.draderix.jap.ui.main.contract.OfficeContract;
import com.draderix.jap.ui.main.model.OfficeModel;
import com.draderix.jap.ui.main.presenter.OfficePresenter;
import com.draderix.jap.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoStudyActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {
    @BindView(R.id.rv_activity_video_study)
    RecyclerView rvChess;

    private String type;
    /**
     * This same list instance is handed to the adapter, so it is changed in place and never
     * reassigned; replacing it would leave the adapter showing the old list.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    private CollegeAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_study;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // A missing extra falls back to "1", so both the request and the extra passed to
        // PlayListActivity always carry a category.
        if (type == null) {
            type = "1";
        }
        // 状态栏修改
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // initAdapter runs before refresh so mAdapter is non-null when the response callback calls
        // notifyDataSetChanged.
        initAdapter();
        refresh();
    }

    private void initAdapter() {

        // 设置RecyclerView管理器
        rvChess.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new CollegeAdapter(R.layout.item_word, datas, this);
        rvChess.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes datas directly, which matches the adapter because both share
                // one list; the item's title, counts, image and file address go along as extras
                // with the category.
                Intent intent = new Intent(VideoStudyActivity.this, PlayListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("title", datas.get(position).getTitle());
                intent.putExtra("total_user", datas.get(position).getTotalUser());
                intent.putExtra("image_url", datas.get(position).getImageFile());
                intent.putExtra("collect_count", datas.get(position).getLoveUser());
                intent.putExtra("play_url", datas.get(position).getFileAddress());
                startActivity(intent);
            }
        });
    }

    private void refresh() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("videoType", type);
        map.put("startNumber", "0");
        map.put("endNumber", "0");
        mPresenter.getOfficeMoreList(map);
    }

    @OnClick({R.id.iv_back})
    public void clickBack() {
        finish();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnOfficeList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean baseWordListBean) {
        // Only a code of "200" replaces the list; any other code leaves the current items shown,
        // and showErrorTip does nothing.
        if (baseWordListBean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(baseWordListBean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseWordListBean) {

    }
}
