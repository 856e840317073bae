/*
 * Plays one video whose address, title, cover and counters arrive as intent extras, and shows two
 * lists of related videos for the same type: a horizontal strip and a vertical list. On start it
 * logs the video to the local history table through the DaoSession, fills the header views and
 * sends two type-keyed requests to the presenter. The presenter answers through
 * returnOfficeDetailsList, which fills the strip, and getOfficeMoreBottomList, which fills the
 * vertical list. Tapping an item in either list logs it, makes it the current video in playUrl,
 * imageUrl and the header, and restarts the shared player with a new controller. The pressedHome
 * flag, set by the home-key watcher, decides in onStop whether playback is suspended or released.
 */
package com.draderix.jap.ui.main.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.jap.R;
import com.draderix.jap.bean.BaseTextBean;
import com.draderix.jap.bean.BaseTextCollectBean;
import com.draderix.jap.bean.BaseWordListBean;
import com.draderix.jap.bean.OfficeDataBean;
import com.draderix.jap.database.greenDao.db.DaoSession;
import com.draderix.jap.global.MyApplication;
import com.draderix.jap.ui.main.adapter.CollegeCenterHorizontalVideoAdapter;
import com.draderix.jap.ui.main.adapter.PlayCountHorizontalAdapter;
import com.draderix.jap.ui.main.contract.OfficeMoreContract;
import com.draderix.jap.ui.main.model.OfficeMoreModel;
import com.draderix.jap.ui.main.presenter.OfficeMorePresenter;
import com.draderix.jap.utils.StatusBarUtil;
import com.draderix.jap.utils.key.HomeKeyWatcher;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//播放列表
public class PlayListActivity extends BaseActivity<OfficeMorePresenter, OfficeMoreModel> implements OfficeMoreContract.View {
    /**
     * View fields filled by PlayListActivity_ViewBinding; they hold null until binding runs and
     * again after unbind.
     */
    @BindView(R.id.rv_activity_player_rectangle)
    RecyclerView rvRectangle;
    @BindView(R.id.rv_activity_player)
    RecyclerView rvList;
    @BindView(R.id.tv_play_title)
    TextView tvTitle;
    @BindView(R.id.tv_play_list_total_user)
    TextView tvUser;
    @BindView(R.id.tv_play_list_total_collect)
    TextView tvCollect;
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;
    @BindView(R.id.swipeLayout_activity)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Each adapter wraps one of the lists below and keeps that same list instance, so the
     * presenter callbacks update it in place with clear and addAll, then call notify.
     */
    private PlayCountHorizontalAdapter mAdapteRectangle;
    private CollegeCenterHorizontalVideoAdapter mAdapter;
    private List<OfficeDataBean> datasRectangle = new ArrayList<>();
    private List<OfficeDataBean> datas = new ArrayList<>();
    /**
     * playUrl and imageUrl describe the video playing now. The collect handler reads them when it
     * is clicked, so after a tap in either list it saves the tapped video, not the one from the
     * intent.
     */
    private String type, playUrl, title, strMap, totalUser, collectCount, imageUrl;
    private HomeKeyWatcher mHomeKeyWatcher;
    /**
     * Set to true only by the home-key listener, and reset to false in initView and onRestart;
     * onStop reads it.
     */
    private boolean pressedHome;

    @Override
    public void initPresenter() {
        // Links this activity and the model to the presenter, so that presenter results come back
        // through the OfficeMoreContract.View methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_list;
    }

    /**
     * Pull-to-refresh goes through refresh(), which reloads only the horizontal strip, not the
     * vertical list.
     */
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Turns the spinner on and repeats the strip request from initView with the same parameters;
     * returnOfficeDetailsList or a failed request turns the spinner off. Without a type nothing is
     * requested and the spinner stays off.
     */
    private void refresh() {
        mSwipeRefreshLayout.setRefreshing(type != null);
        if (type != null) {
            strMap = "";
            HashMap<String, Object> map = new HashMap<>();
            map.put("videoType", type);
            map.put("startNumber", "0");
            map.put("endNumber", "0");
            mPresenter.getOfficeDetailsList(map);
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Any of these extras may be missing and then reads as null; only title and playUrl get
        // defaults further down.
        type = getIntent().getStringExtra("type");
        playUrl = getIntent().getStringExtra("play_url");
        title = getIntent().getStringExtra("title");
        totalUser = getIntent().getStringExtra("total_user");
        imageUrl = getIntent().getStringExtra("image_url");
        collectCount = getIntent().getStringExtra("collect_count");
        // A history row is added each time the screen opens, stamped with the current time. It
        // runs before the defaults below, so a missing extra is stored as null.
        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        BaseTextBean baseTextBean = new BaseTextBean();
        baseTextBean.setPath(imageUrl);
        baseTextBean.setTitle(title);
        baseTextBean.setTypeOne(playUrl);
        baseTextBean.setTime(System.currentTimeMillis());
        daoSession.insert(baseTextBean);
        if (totalUser != null) {
            tvUser.setText(totalUser);
        }
        if (collectCount != null) {
            tvCollect.setText(collectCount);
        }
        // playUrl falls back to "" so that initPlayer and the collect handler get a non-null
        // string; tvTitle keeps its layout text when no title is passed.
        if (title == null) {
            title = "";
        } else {
            tvTitle.setText(title);
        }
        if (playUrl == null) {
            playUrl = "";
        }
        // Both requests use the same map contents. The first is answered by
        // returnOfficeDetailsList (strip), the second by getOfficeMoreBottomList (vertical list).
        if (type != null) {
            strMap = "";
            HashMap<String, Object> map = new HashMap<>();
            map.put("videoType", type);
            map.put("startNumber", "0");
            map.put("endNumber", "0");
            mPresenter.getOfficeDetailsList(map);

            strMap = "";
            HashMap<String, Object> mapOne = new HashMap<>();
            mapOne.put("videoType", type);
            mapOne.put("startNumber", "0");
            mapOne.put("endNumber", "0");
            mPresenter.getOfficeMoreBottomList(mapOne);
        }

        //监听home键
        //初始化按home键监听
        mHomeKeyWatcher = new HomeKeyWatcher(this);
        // The listener only records the press; onStop acts on it later.
        mHomeKeyWatcher.setOnHomePressedListener(new HomeKeyWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                pressedHome = true;
            }
        });
        // Cleared before watching starts, so a new screen begins in the "release on stop" state.
        pressedHome = false;
        mHomeKeyWatcher.startWatch();

        //播放视频
        initPlayer();
        //初始化列表的adapter
        initAdapter();
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));// 改变加载中圈圈的颜色
        //第一次刷新的时候调用一次
        mSwipeRefreshLayout.setRefreshing(type != null);
        //添加列表刷新监听器
        initRefreshLayout();

        //添加收藏
        tvCollect.setOnClickListener(new View.OnClickListener() {
            // Adds a new favourites row on every click, with no check for duplicates. The title is
            // read from tvTitle, so it matches whichever video was last shown.
            @Override
            public void onClick(View v) {
                DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
                BaseTextCollectBean collectBean = new BaseTextCollectBean();
                collectBean.setPath(imageUrl);
                collectBean.setTitle(tvTitle.getText().toString());
                collectBean.setTypeOne(playUrl);
                collectBean.setTime(System.currentTimeMillis());
                daoSession.insert(collectBean);
                ToastUitl.showShort("收藏成功");
            }
        });
    }

    private void initAdapter() {
        // The vertical list uses datas and item_word rows; the horizontal strip below uses
        // datasRectangle and item_word_horizontal rows.
        LinearLayoutManager linearBottom = new LinearLayoutManager(this);
        linearBottom.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearBottom);
        mAdapter = new CollegeCenterHorizontalVideoAdapter(R.layout.item_word, datas, this);
        rvList.setAdapter(mAdapter);

        LinearLayoutManager linear = new LinearLayoutManager(this);
        linear.setOrientation(RecyclerView.HORIZONTAL);
        rvRectangle.setLayoutManager(linear);
        mAdapteRectangle = new PlayCountHorizontalAdapter(R.layout.item_word_horizontal, datasRectangle, this);
        rvRectangle.setAdapter(mAdapteRectangle);

        mAdapteRectangle.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes datasRectangle, the list backing this strip. The handler logs
                // the item to history, makes it the current video, then rebuilds the player.
                try {
                    DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
                    BaseTextBean baseTextBean = new BaseTextBean();
                    baseTextBean.setPath(datasRectangle.get(i).getImageFile());
                    baseTextBean.setTitle(datasRectangle.get(i).getTitle());
                    baseTextBean.setTypeOne(datasRectangle.get(i).getFileAddress());
                    baseTextBean.setTime(System.currentTimeMillis());
                    daoSession.insert(baseTextBean);
                    imageUrl = datasRectangle.get(i).getImageFile();
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
                    playUrl = datasRectangle.get(i).getFileAddress();
                    tvUser.setText(datasRectangle.get(i).getTotalUser());
                    tvCollect.setText(datasRectangle.get(i).getLoveUser());
                    tvTitle.setText(datasRectangle.get(i).getTitle());
                    // A new controller is built each time, set up the same way as in initPlayer:
                    // empty title, the same length value, and the default cover loaded with the
                    // shared options.
                    TxVideoPlayerController controller = new TxVideoPlayerController(PlayListActivity.this);
                    controller.setTitle("");
                    controller.setLenght(98000);
                    Glide.with(MyApplication.context)
                            .load(R.drawable.icon_default_more)
                            .thumbnail(0.5f)
                            .apply(options)
                            .into(controller.imageView());
                    // The old playback is released before the new controller and URL are set, and
                    // start() runs last so that it plays the playUrl assigned above.
                    mNiceVideoPlayer.release();
                    mNiceVideoPlayer.setController(controller);
                    mNiceVideoPlayer.setUp(playUrl, null);
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    mNiceVideoPlayer.start();
                } catch (Exception e) {

                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Same steps as the strip handler, but position i indexes datas, the list behind
                // the vertical RecyclerView.
                try {
                    DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
                    BaseTextBean baseTextBean = new BaseTextBean();
                    baseTextBean.setPath(datas.get(i).getImageFile());
                    baseTextBean.setTitle(datas.get(i).getTitle());
                    baseTextBean.setTypeOne(datas.get(i).getFileAddress());
                    baseTextBean.setTime(System.currentTimeMillis());
                    daoSession.insert(baseTextBean);
                    imageUrl = datas.get(i).getImageFile();
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
                    playUrl = datas.get(i).getFileAddress();
                    tvUser.setText(datas.get(i).getTotalUser());
                    tvCollect.setText(datas.get(i).getLoveUser());
                    tvTitle.setText(datas.get(i).getTitle());
                    TxVideoPlayerController controller = new TxVideoPlayerController(PlayListActivity.this);
                    controller.setTitle("");
                    controller.setLenght(98000);
                    Glide.with(MyApplication.context)
                            .load(R.drawable.icon_default_more)
                            .thumbnail(0.5f)
                            .apply(options)
                            .into(controller.imageView());
                    mNiceVideoPlayer.release();
                    mNiceVideoPlayer.setController(controller);
                    mNiceVideoPlayer.setUp(playUrl, null);
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    mNiceVideoPlayer.start();
                } catch (Exception e) {

                }
            }
        });
    }

    private void initPlayer() {
        try {
            // Looks up the same view id that the binding already assigned to mNiceVideoPlayer.
            mNiceVideoPlayer = findViewById(R.id.nice_video_player);
            mNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK);
            // When the extra was missing, playUrl is "" here rather than null, because initView
            // sets the default before calling this method.
            mNiceVideoPlayer.setUp(playUrl, null);
            TxVideoPlayerController controller = new TxVideoPlayerController(this);
            controller.setTitle("");
            controller.setLenght(98000);
            Glide.with(MyApplication.context)
                    .load(R.drawable.icon_default_more)
                    .thumbnail(0.5f)
                    .apply(options)
                    .into(controller.imageView());
            mNiceVideoPlayer.setController(controller);
            mNiceVideoPlayer.start();
        } catch (Exception e) {

        }
    }

    /**
     * Wired to the back icon through the binding's debounced click listener.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        this.finish();
    }

    @Override
    protected void onStop() {
        if (pressedHome) {      // home键切换到后台时挂起视频
            NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
        } else {        // 正常退出或其他原因关闭界面时结束播放
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }
        // The watcher is stopped after the player state is handled; onRestart starts it again.
        super.onStop();
        mHomeKeyWatcher.stopWatch();
    }

    @Override
    protected void onRestart() {
        // Watching restarts and the flag resets before the player resumes, so the next onStop
        // releases unless home is pressed again.
        mHomeKeyWatcher.startWatch();
        pressedHome = false;
        super.onRestart();
        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // If the player manager handles the back press, the activity stays open; otherwise normal
        // back handling finishes it.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    /**
     * Loading callbacks do nothing and a failed request stops the spinner; the swipe spinner is
     * the only loading indicator on this screen.
     */
    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String s) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean data) {

    }

    @Override
    public void returnOfficeDetailsList(BaseWordListBean data) {
        // The spinner stops whatever code comes back. The strip is replaced only when the code
        // equals "200"; any other code leaves the old items in place.
        mSwipeRefreshLayout.setRefreshing(false);
        if (data.getCode().equals("200")) {
            datasRectangle.clear();
            datasRectangle.addAll(data.getData());
            mAdapteRectangle.notifyDataSetChanged();
        }
    }

    @Override
    public void getOfficeMoreBottomList(BaseWordListBean data) {
        // The vertical list is replaced with whatever data arrives; the response code is not
        // checked here.
        datas.clear();
        datas.addAll(data.getData());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Used by all three Glide cover loads. As a field initializer it is ready before initView
     * runs. It skips the memory cache, shows a colour placeholder while loading and centre-crops
     * the image.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(true)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .centerCrop();
}
