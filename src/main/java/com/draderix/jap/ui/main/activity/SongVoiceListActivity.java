/*
 * Shows a vertical list of videos loaded through OfficePresenter and opens PlayListActivity for
 * the tapped one. initView builds the adapter first and then requests the data. The presenter
 * answers through returnOfficeMoreList, which refills the shared list in place and notifies the
 * adapter. The other contract callbacks leave the screen unchanged.
 */
package com.draderix.jap.ui.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.jap.R;
import com.draderix.jap.bean.BaseWordListBean;
import com.draderix.jap.bean.OfficeDataBean;
import com.draderix.jap.ui.main.adapter.SongVideoAdapter;
import com.draderix.jap.ui.main.contract.OfficeContract;
import com.draderix.jap.ui.main.model.OfficeModel;
import com.draderix.jap.ui.main.presenter.OfficePresenter;
import com.draderix.jap.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 视频列表界面
 */

public class SongVoiceListActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.rv_activity_video_study)
    RecyclerView rvChess;

    /**
     * The same list object is given to mAdapter, so it is cleared and refilled rather than
     * reassigned.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    private SongVideoAdapter mAdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // initAdapter must run before refresh, because returnOfficeMoreList notifies mAdapter and
        // needs it created.
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        rvChess.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SongVideoAdapter(R.layout.item_home_hot_video,datas,this);
        rvChess.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes a fixed type of "3" plus the tapped item's title, user count, image, love
                // count and address. position indexes datas directly, so the list must match the
                // adapter's rows.
                Intent it = new Intent(SongVoiceListActivity.this,PlayListActivity.class);
                it.putExtra("type","3");
                it.putExtra("title",datas.get(position).getTitle());
                it.putExtra("total_user",datas.get(position).getTotalUser());
                it.putExtra("image_url",datas.get(position).getImageFile());
                it.putExtra("collect_count",datas.get(position).getLoveUser());
                it.putExtra("play_url",datas.get(position).getFileAddress());
                startActivity(it);
            }
        });

    }

    private void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        // Requests videoType "3" with startNumber and endNumber both "0"; the presenter receives
        // these values as given.
        map.put("videoType","3");
        map.put("startNumber","0");
        map.put("endNumber","0");
        mPresenter.getOfficeMoreList(map);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_song_voice_list;
    }

    @OnClick(R.id.iv_back)
    public void clickBack(){
        finish();
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean OfficeList) {

    }

    @Override
    public void returnImageList(BaseWordListBean OfficeList) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean OfficeList) {
        // Only code "200" replaces the list; any other code keeps what is already shown.
        if (OfficeList.getCode().equals("200")) {
            datas.clear();
            datas.addAll(OfficeList.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean OfficeList) {

    }

    @Override
    public void returnOfficeList(BaseWordListBean OfficeList) {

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
