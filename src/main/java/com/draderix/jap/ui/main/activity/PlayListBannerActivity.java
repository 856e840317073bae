/*
 * Plays a video at the top of the screen and shows two horizontal lists of further videos below
 * it. Each item that starts playing is written to the local database through DaoSession. initView
 * reads the "type" extra and asks the presenter for two lists. The details list uses that
 * videoType; its result fills rvRectangle and plays its first entry at once. The bottom list uses
 * videoType "3" when type is "4" and "8" otherwise, and fills rvList. Tapping an entry in either
 * list switches the player to that entry's address. Playback is suspended or released in onStop
 * depending on whether the home key was pressed, and resumed in onRestart.
 */
package com.draderix.jap.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.draderix.jap.ui.main.adapter.CollegeHorizontalAdapter;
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

/**
 * 视频详情页
 */

public class PlayListBannerActivity extends BaseActivity<OfficeMorePresenter, OfficeMoreModel> implements OfficeMoreContract.View {

   @BindView(R.id.tv_play_title)
    TextView tvTitleName;
    @BindView(R.id.rv_activity_player_rectangle)
    RecyclerView rvRectangle;
    @BindView(R.id.rv_activity_player)
    RecyclerView rvList;
    /**
     * Backs rvList through mAdapter and is filled by getOfficeMoreBottomList. Its click listener
     * reads it by adapter position, so its order must match the adapter's rows.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    /**
     * Backs rvRectangle through mAdapteRectangle and is filled by returnOfficeDetailsList, which
     * auto-plays element 0.
     */
    private List<OfficeDataBean> datasRectangle = new ArrayList<>();
    private CollegeHorizontalAdapter mAdapter;
    private PlayCountHorizontalAdapter mAdapteRectangle;
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;
    /**
     * Glide options shared by every controller cover image: no memory cache, no animation, the
     * alpha_color placeholder while loading, centre-cropped.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(true)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .centerCrop();
    @BindView(R.id.tv_play_list_total_user)
    TextView tvUser;
    @BindView(R.id.tv_play_banner_title)
    TextView tvTitle;
    @BindView(R.id.tv_play_banner_desc)
    TextView tvDesc;
    @BindView(R.id.tv_play_list_total_collect)
    TextView tvCollect;

    private String type;
    private String titleHead;
    private String title;
    private String totalUser;
    private String collectCount;
    /**
     * Address handed to the player. It is replaced whenever an item starts, and the collect click
     * handler also stores it with a favourite.
     */
    private String playUrl;
    private String strMap;

    /**
     * Reports home-key presses; startWatch and stopWatch are paired across initView/onRestart and
     * onStop.
     */
    private HomeKeyWatcher mHomeKeyWatcher;
    /**
     * Set only by the home-key listener and cleared in initView and onRestart. onStop reads it to
     * choose between suspending and releasing the player.
     */
    private boolean pressedHome;
    /**
     * Cover of the item now playing. It stays null until an item has started, so a favourite saved
     * before then stores a null path.
     */
    private String imageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_list_banner;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Only "type" and "title_head" are read from the intent here. Without "type" no list is
        // requested and both lists stay empty.
        type = getIntent().getStringExtra("type");
        titleHead = getIntent().getStringExtra("title_head");
        if (titleHead != null) {
            tvTitle.setText(titleHead);
        }
        if (totalUser != null) {
            tvUser.setText(totalUser);
        }
        if (collectCount != null) {
            tvCollect.setText(collectCount);
        }
        if (title == null) {
            title = "";
        }
        if (playUrl == null) {
            playUrl = "";
        }
        if (type!=null){
            strMap = "";
            HashMap<String, Object> map = new HashMap<>();
            map.put("videoType",type);
            mPresenter.getOfficeDetailsList(map);
            // The bottom list depends on type: "4" also sets a fixed description and requests
            // videoType "3", while any other non-null type requests "8".
            if (type.equals("4")) {
                tvDesc.setText("中国象棋列手炮解析");
                strMap = "";
                HashMap<String, Object> mapNew = new HashMap<>();
                mapNew.put("videoType","3");
                mPresenter.getOfficeMoreBottomList(mapNew);
            }else {
                strMap = "";
                HashMap<String, Object> mapNew = new HashMap<>();
                mapNew.put("videoType","8");
                mPresenter.getOfficeMoreBottomList(mapNew);
            }

        }
        mHomeKeyWatcher = new HomeKeyWatcher(this);
        mHomeKeyWatcher.setOnHomePressedListener(new HomeKeyWatcher.OnHomePressedListener() {

            @Override
            public void onHomePressed() {
                pressedHome = true;
            }
        });
        pressedHome = false;
        mHomeKeyWatcher.startWatch();
        initPlayer();
        initAdapter();

        // Saves the current item as a BaseTextCollectBean favourite. The title comes from the
        // on-screen label; the path and address come from the fields set when the item started. No
        // check for an existing entry is made, so every tap inserts.
        tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaoSession daoSession = ((MyApplication)getApplication()).getDaoSession();
                BaseTextCollectBean baseText = new BaseTextCollectBean();
                baseText.setPath(imageUrl);
                baseText.setTitle(tvTitleName.getText().toString());
                baseText.setTypeOne(playUrl);
                baseText.setTime(System.currentTimeMillis());
                daoSession.insert(baseText);
                ToastUitl.showShort("收藏成功");
            }
        });

    }

    private void refresh() {
        if (type!= null) {
            strMap = "";
            HashMap<String, Object> map = new HashMap<>();
            map.put("videoType", type);
            mPresenter.getOfficeDetailsList(map);
        }
    }

    /**
     * Builds both horizontal lists and their tap handlers. Each tap records a history row and then
     * rebuilds the player for the tapped item.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(linearLayoutManager);
        mAdapter = new CollegeHorizontalAdapter(R.layout.item_word, datas, this);
        rvList.setAdapter(mAdapter);

        LinearLayoutManager linearLayoutManagerRectangle = new LinearLayoutManager(this);
        linearLayoutManagerRectangle.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRectangle.setLayoutManager(linearLayoutManagerRectangle);
        mAdapteRectangle = new PlayCountHorizontalAdapter(R.layout.item_word_horizontal, datasRectangle, this);
        rvRectangle.setAdapter(mAdapteRectangle);

        // The row is written to the database before playback begins, so it stays recorded even if
        // starting the video then throws. Any exception ends in a failure toast instead of a
        // crash.
        mAdapteRectangle.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    DaoSession daoSession = ((MyApplication)getApplication()).getDaoSession();
                    BaseTextBean baseText = new BaseTextBean();
                    baseText.setPath(datasRectangle.get(position).getImageFile());
                    baseText.setTitle(datasRectangle.get(position).getTitle());
                    baseText.setTypeOne(datasRectangle.get(position).getFileAddress());
                    baseText.setTime(System.currentTimeMillis());
                    daoSession.insert(baseText);
                    imageUrl = datasRectangle.get(position).getImageFile();
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
                    playUrl = datasRectangle.get(position).getFileAddress();
                    tvUser.setText(datasRectangle.get(position).getTotalUser());
                    tvCollect.setText(datasRectangle.get(position).getLoveUser());
                    tvTitleName.setText(datasRectangle.get(position).getTitle());
                    // A fresh controller is built for each item, with an empty title, the fixed
                    // length value used throughout this class, and the default drawable as its
                    // cover rather than the item's image.
                    TxVideoPlayerController controller = new TxVideoPlayerController(PlayListBannerActivity.this);
                    controller.setTitle("");
                    controller.setLenght(98000);
                    Glide.with(MyApplication.context)
                            .load(R.drawable.icon_default_more)
                            .thumbnail(0.5f)
                            .apply(options)
                            .into(controller.imageView());
                    // The current player is released before the new controller and address are
                    // installed. The manager is released once more before start.
                    mNiceVideoPlayer.release();
                    mNiceVideoPlayer.setController(controller);
                    mNiceVideoPlayer.setUp(playUrl, null);
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    mNiceVideoPlayer.start();
                } catch (Exception e) {
                    ToastUitl.showShort("播放失败");
                }
            }
        });

        // Same sequence as the rectangle list's handler, but indexing datas, the bottom list.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    DaoSession daoSession = ((MyApplication)getApplication()).getDaoSession();
                    BaseTextBean baseText = new BaseTextBean();
                    baseText.setPath(datas.get(position).getImageFile());
                    baseText.setTitle(datas.get(position).getTitle());
                    baseText.setTypeOne(datas.get(position).getFileAddress());
                    baseText.setTime(System.currentTimeMillis());
                    daoSession.insert(baseText);
                    imageUrl = datas.get(position).getImageFile();
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
                    playUrl = datas.get(position).getFileAddress();
                    tvUser.setText(datas.get(position).getTotalUser());
                    tvCollect.setText(datas.get(position).getLoveUser());
                    tvTitleName.setText(datas.get(position).getTitle());

                    TxVideoPlayerController controller = new TxVideoPlayerController(PlayListBannerActivity.this);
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
                    ToastUitl.showShort("播放失败");
                }
            }
        });
    }

    /**
     * Sets up the player as TYPE_IJK with whatever playUrl holds when initView calls it.
     * returnOfficeDetailsList later replaces the controller and address. Any exception here is
     * swallowed without feedback.
     */
    private void initPlayer() {
        try {
            mNiceVideoPlayer = findViewById(R.id.nice_video_player);
            mNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK);
            mNiceVideoPlayer.setUp(playUrl, null);//设置视频播放地址链接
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

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    protected void onStop() {
        // After a home press the player is only suspended, so onRestart can resume it. Any other
        // stop, such as opening another screen, releases it. Watching stops after super.onStop.
        if (pressedHome) {
            NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
        } else {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }
        super.onStop();
        mHomeKeyWatcher.stopWatch();
    }

    @Override
    protected void onRestart() {
        // Re-arms the watcher and clears the flag before resuming, so the next onStop decides from
        // fresh state.
        mHomeKeyWatcher.startWatch();
        pressedHome = false;
        super.onRestart();
        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // The player manager gets the back key first. The activity handles it normally only when
        // the manager reports it unhandled.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    public void returnOfficeDetailsList(BaseWordListBean OfficeList) {
        // Only a response with code "200" is applied; otherwise the rectangle list keeps its old
        // contents. On success the list is replaced, and a non-empty result has its first entry
        // shown, played and recorded. With an empty result nothing plays.
        if (OfficeList.getCode().equals("200")) {
            datasRectangle.clear();
            datasRectangle.addAll(OfficeList.getData());
            mAdapteRectangle.notifyDataSetChanged();
            try {
                if (datasRectangle.size() > 0) {
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
                    playUrl = datasRectangle.get(0).getFileAddress();
                    tvUser.setText(datasRectangle.get(0).getTotalUser());
                    tvCollect.setText(datasRectangle.get(0).getLoveUser());
                    tvTitleName.setText(datasRectangle.get(0).getTitle());
                    imageUrl = datasRectangle.get(0).getImageFile();
                    TxVideoPlayerController controller = new TxVideoPlayerController(this);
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
                    // Unlike the tap handlers, this writes the history row after start, so an
                    // exception while starting skips the record.
                    DaoSession daoSession = ((MyApplication)getApplication()).getDaoSession();
                    BaseTextBean baseText = new BaseTextBean();
                    baseText.setPath(datasRectangle.get(0).getImageFile());
                    baseText.setTitle(datasRectangle.get(0).getTitle());
                    baseText.setTypeOne(datasRectangle.get(0).getFileAddress());
                    baseText.setTime(System.currentTimeMillis());
                    daoSession.insert(baseText);
                }
            } catch (Exception e) {
                ToastUitl.showShort("播放失败");
            }

        }
    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean OfficeList) {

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
    public void getOfficeMoreBottomList(BaseWordListBean OfficeList) {
        // Fills rvList. Like the details callback, it ignores responses whose code is not "200",
        // and it never starts playback.
        if (OfficeList.getCode().equals("200")) {
            datas.clear();
            datas.addAll(OfficeList.getData());
            mAdapter.notifyDataSetChanged();
        }
    }
}
