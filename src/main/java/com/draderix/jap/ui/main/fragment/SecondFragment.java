/*
 * Shows two sections of items, each opening PlayListActivity with the chosen item's details: a
 * non-scrolling list filled by one request and two fixed tiles filled by a second request.
 * initView prepares the list and then calls refresh, which asks the OfficePresenter for both
 * lists. The answers arrive in returnOfficeList and returnOfficeMoreList, which refill the shared
 * lists datasTop and datas. The click handlers later read from those same lists. Becoming visible
 * again after being hidden repeats refresh, so both sections reload each time.
 */
package com.draderix.jap.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.jap.R;
import com.draderix.jap.bean.BaseWordListBean;
import com.draderix.jap.bean.OfficeDataBean;
import com.draderix.jap.global.MyApplication;
import com.draderix.jap.ui.main.activity.PlayListActivity;
import com.draderix.jap.ui.main.activity.SongVoiceListActivity;
import com.draderix.jap.ui.main.adapter.SongVideoAdapter;
import com.draderix.jap.ui.main.contract.OfficeContract;
import com.draderix.jap.ui.main.model.OfficeModel;
import com.draderix.jap.ui.main.presenter.OfficePresenter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SecondFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = SecondFragment.class.getSimpleName();
    private SongVideoAdapter mAdapterTop;
    private static final int CHOOSE_REQUEST_CODE = 102;
    /**
     * Backs the top RecyclerView; this same instance was handed to the adapter, so responses
     * refill it in place instead of assigning a new list.
     */
    private List<OfficeDataBean> datasTop = new ArrayList<>();
    /**
     * Holds the items for the two fixed tiles; the click handlers read indexes 0 and 1 from it, so
     * they act only once it has at least two entries.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    @BindView(R.id.iv_fragment_second_top_item_one)
    ImageView ivOne;
    @BindView(R.id.iv_fragment_second_top_item_two)
    ImageView ivTwo;
    @BindView(R.id.tv_fragment_second_top_item_one)
    TextView tvItemOne;
    @BindView(R.id.tv_fragment_second_top_item_one_count)
    TextView tvItemOneCount;
    @BindView(R.id.tv_fragment_second_top_item_two)
    TextView tvItemTwo;
    @BindView(R.id.tv_fragment_second_top_item_two_count)
    TextView tvItemTwoCount;
    @BindView(R.id.rv_fragment_second_top)
    RecyclerView rvTop;
    /**
     * Shared by both tile image loads: memory caching stays enabled, the fade-in is turned off,
     * and a color resource is shown until the image arrives.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color);  // 占位图

    @Override
    public void initPresenter() {
        // Hands this fragment as the view and mModel as the model to the presenter that refresh
        // later calls.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_model;
    }

    @Override
    protected void initView() {
        // The adapter has to exist before refresh runs, because returnOfficeList calls
        // notifyDataSetChanged on mAdapterTop.
        initTopAdapter();
        refresh();
    }

    @OnClick(R.id.tv_fragment_second_song_more)
    public void clickSongMore() {
        startActivity(new Intent(getActivity(), SongVoiceListActivity.class));
    }

    @OnClick(R.id.ll_fragment_second_list_one)
    public void clickListOne() {
        // Requires two entries even though only index 0 is read, matching returnOfficeMoreList,
        // which fills the tiles only when there are at least two; otherwise a short toast reports
        // that no data was fetched.
        if (datas.size() > 1) {
            Intent intent = new Intent(getActivity(), PlayListActivity.class);
            // Type "5" matches the videoType requested for this list in refresh; the remaining
            // extras copy the first entry's fields for PlayListActivity.
            intent.putExtra("type", "5");
            intent.putExtra("title", datas.get(0).getTitle());
            intent.putExtra("total_user", datas.get(0).getTotalUser());
            intent.putExtra("image_url", datas.get(0).getImageFile());
            intent.putExtra("collect_count", datas.get(0).getLoveUser());
            intent.putExtra("play_url", datas.get(0).getFileAddress());
            startActivity(intent);
        } else {
            ToastUitl.showShort("暂无获取到数据");
        }
    }

    @OnClick(R.id.ll_fragment_second_list_two)
    public void clickListTwo() {
        // Same as clickListOne but for the entry at index 1, which the size check guarantees
        // exists.
        if (datas.size() > 1) {
            Intent intent = new Intent(getActivity(), PlayListActivity.class);
            intent.putExtra("type", "5");
            intent.putExtra("title", datas.get(1).getTitle());
            intent.putExtra("total_user", datas.get(1).getTotalUser());
            intent.putExtra("image_url", datas.get(1).getImageFile());
            intent.putExtra("collect_count", datas.get(1).getLoveUser());
            intent.putExtra("play_url", datas.get(1).getFileAddress());
            startActivity(intent);
        } else {
            ToastUitl.showShort("暂无获取到数据");
        }
    }

    private void initTopAdapter() {
        rvTop.setHasFixedSize(true);
        rvTop.setNestedScrollingEnabled(false);                                     // 禁用嵌套滚动
        // Together with the disabled nested scrolling above, this override means the list never
        // scrolls vertically by itself.
        rvTop.setLayoutManager(new LinearLayoutManager(getActivity()) {    //重写线性展示类
            @Override
            public boolean canScrollVertically() {
                return false;  //让其禁止垂直滑动
            }
        });
        mAdapterTop = new SongVideoAdapter(R.layout.item_song_video, datasTop, getActivity());
        rvTop.setAdapter(mAdapterTop);
        mAdapterTop.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PlayListActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("title", datasTop.get(position).getTitle());
                intent.putExtra("total_user", datasTop.get(position).getTotalUser());
                intent.putExtra("image_url", datasTop.get(position).getImageFile());
                intent.putExtra("collect_count", datasTop.get(position).getLoveUser());
                intent.putExtra("play_url", datasTop.get(position).getFileAddress());
                startActivity(intent);

            }
        });
    }

    private void refresh() {
        // First request: videoType 3 with start 0 and end 3, answered through returnOfficeList
        // into the top list.
        HashMap<String, Object> mSelectMap = new HashMap<>();
        mSelectMap.put("videoType", "3");
        mSelectMap.put("startNumber", "0");
        mSelectMap.put("endNumber", "3");
        mPresenter.getOfficeList(mSelectMap);
        // Second request: videoType 5 with start 0 and end 2, answered through
        // returnOfficeMoreList into the two tiles.
        HashMap<String, Object> mSelectMap1 = new HashMap<>();
        mSelectMap1.put("videoType", "5");
        mSelectMap1.put("startNumber", "0");
        mSelectMap1.put("endNumber", "2");
        mPresenter.getOfficeMoreList(mSelectMap1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The loading and error callbacks do nothing, so this fragment shows no progress indicator or
     * error text.
     */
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
    public void returnOfficeList(BaseWordListBean bean) {
        // Only a "200" code replaces the list; any other code keeps the rows already shown. For
        // example, a "200" response with three items clears the old rows and shows those three.
        if (bean.getCode().equals("200")) {
            datasTop.clear();
            datasTop.addAll(bean.getData());
            mAdapterTop.notifyDataSetChanged();
        }
    }

    /**
     * Left empty, as are the image and photo-text callbacks, because refresh issues only the
     * office-list and more-list requests.
     */
    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {
        if (bean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(bean.getData());
            // With fewer than two items the list is still replaced, but the tiles keep their
            // previous text and images, and the click handlers show the toast instead.
            if (datas.size() > 1) {
                tvItemOne.setText(datas.get(0).getTitle());
                tvItemTwo.setText(datas.get(1).getTitle());
                // Appends the fixed suffix to the count, so a total of 12 is shown as "12人在学".
                tvItemOneCount.setText(datas.get(0).getTotalUser() + "人在学");
                tvItemTwoCount.setText(datas.get(1).getTotalUser() + "人在学");
                // Loads through the application context with the shared options, and a half-size
                // thumbnail is requested first and shown until the full image is ready.
                Glide.with(MyApplication.context)
                        .load(datas.get(0).getImageFile())
                        .thumbnail(0.5f)
                        .apply(options)
                        .into(ivOne);
                Glide.with(MyApplication.context)
                        .load(datas.get(1).getImageFile())
                        .thumbnail(0.5f)
                        .apply(options)
                        .into(ivTwo);
            }
        }
    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads both sections each time the fragment is shown again after being hidden; hiding
        // it sends no request.
        if (!hidden) {
            refresh();
        }
    }

}
