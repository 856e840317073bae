/*
 * Shows a list of lessons fetched through OfficePresenter and opens PlayListActivity with the
 * tapped lesson's details. initView sets up the adapter and then calls refresh, which asks the
 * presenter for the list filtered by getVideoType. The presenter answers through
 * returnOfficeMoreList, which refills datas in place, so the adapter holding that same list only
 * needs notifyDataSetChanged. Subclasses change the lesson type and row style by overriding
 * getVideoType and createAdapter; the other view callbacks do nothing here.
 */
package com.draderix.jap.ui.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.jap.R;
import com.draderix.jap.bean.BaseWordListBean;
import com.draderix.jap.bean.OfficeDataBean;
import com.draderix.jap.ui.main.adapter.SongTextAdapter;
import com.draderix.jap.ui.main.contract.OfficeContract;
import com.draderix.jap.ui.main.model.OfficeModel;
import com.draderix.jap.ui.main.presenter.OfficePresenter;
import com.draderix.jap.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 美文列表，点条目播放；首页卡片三的课程列表（HomeThreeListActivity）换了类型和条目样式，也用这个界面
 */
public class BeautifulTextListActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.rv_activity_beautiful_text_list)
    RecyclerView rvList;

    /**
     * Shared with the adapter by reference, so it must be changed in place and never reassigned.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    private BaseQuickAdapter<OfficeDataBean, BaseViewHolder> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_beautiful_text_list;
    }

    /**
     * Used as the request filter and as the player's "type" extra, so the two always agree for a
     * given screen.
     */
    protected String getVideoType() {
        return "6";
    }

    /**
     * Called once from initAdapter with datas, and the returned adapter must show that same list.
     */
    protected BaseQuickAdapter<OfficeDataBean, BaseViewHolder> createAdapter(List<OfficeDataBean> datas) {
        return new SongTextAdapter(R.layout.item_song_text, datas, this);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // The adapter must exist before refresh, because the reply handler calls
        // mAdapter.notifyDataSetChanged.
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = createAdapter(datas);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BeautifulTextListActivity.this, PlayListActivity.class);
                intent.putExtra("type", getVideoType());
                // position indexes datas directly, which holds because the adapter shows exactly
                // that list in the same order.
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
        HashMap<String, Object> map = new HashMap<>();
        map.put("videoType", getVideoType());
        // Fixed range values; refresh runs only from initView, so this screen makes a single
        // request.
        map.put("startNumber", "0");
        map.put("endNumber", "0");
        mPresenter.getOfficeMoreList(map);
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean baseWordListBean) {
        // On any code other than "200", the current list is left as it was and no message is
        // shown.
        if (baseWordListBean.getCode().equals("200")) {
            // Clearing and then adding keeps the list object the adapter holds; assigning a new
            // list would leave the adapter showing the old rows.
            datas.clear();
            datas.addAll(baseWordListBean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnOfficeList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseWordListBean) {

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
}
