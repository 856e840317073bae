/*
 * Hosts the app's main screen: a bottom bar of five tabs whose taps swap fragments inside the
 * fl_root container, plus first-launch work run from initView. Each tab handler sets the status
 * bar, calls changeFunctionFragment with that tab's fragment tag, then recolors the bar so only
 * the chosen tab shows its pressed icon and main_color label. Fragments are created once per tag
 * and then hidden and shown rather than replaced, with mCurrentFragment tracking which one is
 * visible. At startup it also requests storage and phone-state permissions, shows a privacy
 * consent dialog until a stored flag is set, and hands app and device details to the presenter.
 */
package com.draderix.jap.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.draderix.jap.R;
import com.draderix.jap.bean.BaseWordListBean;
import com.draderix.jap.global.AppConstant;
import com.draderix.jap.global.MyApplication;
import com.draderix.jap.ui.main.contract.HomeContract;
import com.draderix.jap.ui.main.fragment.CenterFragment;
import com.draderix.jap.ui.main.fragment.HistoryFragment;
import com.draderix.jap.ui.main.fragment.HomeFragment;
import com.draderix.jap.ui.main.fragment.MineFragment;
import com.draderix.jap.ui.main.fragment.SecondFragment;
import com.draderix.jap.ui.main.model.HomeModel;
import com.draderix.jap.ui.main.presenter.HomePresenter;
import com.draderix.jap.ui.mine.activity.PrivateFileWebActivity;
import com.draderix.jap.ui.mine.activity.UserFileWebActivity;
import com.draderix.jap.utils.AppUtils;
import com.draderix.jap.utils.DeviceIdUtil;
import com.draderix.jap.utils.PreferenceUtils;
import com.draderix.jap.utils.StatusBarUtil;
import com.draderix.jap.widget.DialogUtil;
import com.draderix.jap.widget.dialog.CustomDialog;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.HashMap;

//主界面
public class MainActivity extends BaseActivity<HomePresenter, HomeModel> implements HomeContract.View {

    private static final double DOUBLE_TIME = 500.0;

    @BindView(R.id.rl_main_menu_one)
    RelativeLayout rlOne;
    @BindView(R.id.iv_main_menu_one)
    ImageView ivHome;
    @BindView(R.id.tv_main_menu_one)
    TextView tvHome;

    @BindView(R.id.rl_main_menu_data)
    RelativeLayout rlData;
    @BindView(R.id.iv_main_menu_data)
    ImageView ivData;
    @BindView(R.id.tv_main_menu_data)
    TextView tvData;


    @BindView(R.id.rl_main_menu_market)
    RelativeLayout rlMarket;
    @BindView(R.id.iv_main_menu_market)
    ImageView ivMarket;
    @BindView(R.id.tv_main_menu_market)
    TextView tvMarket;

    @BindView(R.id.rl_main_menu_pk)
    RelativeLayout rlPk;
    @BindView(R.id.iv_main_menu_pk)
    ImageView ivPk;
    @BindView(R.id.tv_main_menu_pk)
    TextView tvPk;

    @BindView(R.id.rl_main_menu_three)
    RelativeLayout rlThree;
    @BindView(R.id.iv_main_menu_three)
    ImageView ivMine;
    @BindView(R.id.tv_main_menu_three)
    TextView tvMine;


    @BindView(R.id.fl_root)
    FrameLayout flRoot;

    private long lastClickTime;//最后点击时间

    /**
     * The fragment now visible in fl_root. changeFunctionFragment hides it before showing another,
     * and returns early when the requested fragment is this one.
     */
    private Fragment mCurrentFragment;

    private CustomDialog customDialogNotification;
    private String versionUrl;
    private String strMap;
    private String versionStringContent;
    private String versionStringName;
    private CustomDialog dialogUpdate;
    private DownloadManager manager;
    private int versionCode;
    private Dialog dialogPrivate;
    private Dialog dialogNoPrivate;

    /**
     * Glide request options: the memory cache stays on, animation is off, a color placeholder is
     * shown while loading, and the image is scaled with fitCenter.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();

    /**
     * Callback holders for the four refresh interfaces declared near the end of the class; they
     * start as null.
     */
    private OnClickActivityHomeListener mOnClickActivityHomeListener;
    private OnClickActivityAlarmListener mOnClickActivityAlarmListener;
    private OnClickActivityDataListener mOnClickActivityDataListener;
    private OnClickActivityMarketListener mOnClickActivityMarketListener;

    @Override
    public void initPresenter() {
        // Wires this view and the model into the presenter; initView later relies on mPresenter to
        // send the application info.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(MainActivity.this, true, R.color.white);
        // Showing Home first sets mCurrentFragment, so the first tab switch has a fragment to
        // hide.
        changeFunctionFragment(HomeFragment.TAG, R.id.fl_root);
        selectHomeIcon();
        /*
          申请权限
         */
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When storage is missing, both permissions are requested together; otherwise only
            // phone state is requested if it is missing. Both requests use request code 1.
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 1);

        } else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }

        // Any exception while building the consent dialog is dropped, and startup goes on to the
        // channel report below.
        try {
            // The consent dialog appears on every launch until either dialog's confirm button
            // stores true under this key.
            if (!PreferenceUtils.getBoolean(MyApplication.context, AppConstant.FRIST_ENTER_MAIN_PRIVATE_AGREE, false)) {
                dialogPrivate = DialogUtil.showFirstPrivateTip(this);
                dialogPrivate.show();
                TextView tv1 = dialogPrivate.findViewById(R.id.tv_dialog_main_first_tip_desc);
                TextView tvCancel = dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_cancel);
                TextView tvConfirm = dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_confirm);
                // API 24 and later need the two-argument fromHtml with legacy mode; older versions
                // use the one-argument form. In HTML the "\n" counts as whitespace, so only the
                // <br> starts a new line.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv1.setText(Html.fromHtml("我们非常重视您的个人信息和隐私保护。请务必审慎阅读<font color='#cc2929'>《用户协议》</font>的各项条款。\n" +
                            "我们需要向您收集相应的个人信息，包括但不限于设备信息、操作日志等。<br>\n" +
                            "如您同意并接受<font color='#cc2929'>《隐私政策》</font>的全部条款，请点击“同意并继续”开始接受我们的服务。如您有任何疑问，可通过人用户中心与我们联系。", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tv1.setText(Html.fromHtml("我们非常重视您的个人信息和隐私保护。请务必审慎阅读<font color='#cc2929'>《用户协议》</font>的各项条款。\n" +
                            "我们需要向您收集相应的个人信息，包括但不限于设备信息、操作日志等。<br>\n" +
                            "如您同意并接受<font color='#cc2929'>《隐私政策》</font>的全部条款，请点击“同意并继续”开始接受我们的服务。如您有任何疑问，可通过人用户中心与我们联系。"));
                }
                // Each bracketed title is six characters long, counting both brackets. So a title
                // found at index 20 gets a clickable span over 20 to 26.
                int index1 = tv1.getText().toString().indexOf("《用户协议》", 0);
                int index2 = tv1.getText().toString().indexOf("《隐私政策》", 0);

                SpannableString spannableString = new SpannableString(tv1.getText().toString());
                // The user agreement title opens UserFileWebActivity.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(MainActivity.this, UserFileWebActivity.class);
                        startActivity(intent);
                    }
                }, index1, index1 + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // The privacy policy title opens PrivateFileWebActivity.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(MainActivity.this, PrivateFileWebActivity.class);
                        startActivity(intent);
                    }
                }, index2, index2 + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv1.setText(spannableString);
                // LinkMovementMethod is required; without it the TextView does not send taps to
                // the ClickableSpans.
                tv1.setMovementMethod(LinkMovementMethod.getInstance());


                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining closes the consent dialog and opens a second reject dialog.
                        // The flag is not stored, so consent is still pending.
                        if (dialogPrivate != null) {
                            dialogPrivate.cancel();
                        }
                        showRejectDialog();
                    }
                });
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores consent, so later launches skip the dialog.
                        PreferenceUtils.putBoolean(MyApplication.context, AppConstant.FRIST_ENTER_MAIN_PRIVATE_AGREE, true);
                        if (dialogPrivate != null) {
                            dialogPrivate.cancel();
                        }
                    }
                });
            }

        } catch (Exception e) {
        }

        // Reads the channel from the manifest meta-data and reports it to the presenter. If
        // metaData is null, getString throws, and the catch below drops the error.
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            if (appInfo == null) {
                // This return only ends initView, because this block is its last step.
                return;
            }
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            if (channel != null) {
                // Sends the app name, channel, version code and name, and the value from
                // DeviceIdUtil.getDeviceId under the key "mac".
                HashMap<String, Object> stringStringMap = new HashMap<>();
                stringStringMap.put("appName", "日语五十音");
                stringStringMap.put("application", channel);
                stringStringMap.put("versionCode", AppUtils.getAppVersionCode());
                stringStringMap.put("versionName", AppUtils.getAppVersionName());
                stringStringMap.put("mac", DeviceIdUtil.getDeviceId(this));
                mPresenter.putApplicationInfo(stringStringMap);
            }
        } catch (Exception e) {
        }


    }

    /**
     * Second chance after a decline. Cancel closes the activity, and confirm stores the same
     * consent flag as the first dialog.
     */
    private void showRejectDialog() {
        dialogNoPrivate = DialogUtil.showFirstPrivateNoAgreeTip(this);
        dialogNoPrivate.show();
        TextView tvCancel = dialogNoPrivate.findViewById(R.id.tv_dialog_main_first_like_reject_tip_cancel);
        TextView tvConfirm = dialogNoPrivate.findViewById(R.id.tv_dialog_main_first_like_reject_tip_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining again closes this activity. The stored flag stays false, so the
                // consent dialog returns on the next launch.
                finish();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceUtils.putBoolean(MyApplication.context, AppConstant.FRIST_ENTER_MAIN_PRIVATE_AGREE, true);
                if (dialogNoPrivate != null) {
                    dialogNoPrivate.cancel();
                }
            }
        });
    }

    /**
     * Cancels both consent dialogs before the base teardown, so no dialog window outlives this
     * activity. The references are cleared as well.
     */
    @Override
    protected void onDestroy() {
        if (dialogPrivate != null) {
            dialogPrivate.cancel();
            dialogPrivate = null;
        }
        if (dialogNoPrivate != null) {
            dialogNoPrivate.cancel();
            dialogNoPrivate = null;
        }
        super.onDestroy();
    }

    /**
     * 隐去信息刷新dialog
     */
    private void dismissDialog() {
        // Dismisses the notification dialog and clears its reference, so a second call does
        // nothing.
        if (customDialogNotification != null) {
            customDialogNotification.dismiss();
            customDialogNotification = null;
        }
    }

    private void dismissDialogAll() {
        // Dismisses the update dialog but keeps the reference.
        if (dialogUpdate != null) {
            dialogUpdate.dismiss();
        }
    }

    /**
     * The three loading and error callbacks from HomeContract.View are left empty, so presenter
     * progress and errors show nothing here.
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

    /**
     * Each tab handler follows the same three steps: set a white status bar with the dark-mode
     * flag true, switch to the tab's fragment, and recolor the bar.
     */
    @OnClick(R.id.rl_main_menu_one)
    public void changeHomeIcon() {
        StatusBarUtil.setStatusBarMode(MainActivity.this, true, R.color.white);
        changeFunctionFragment(HomeFragment.TAG, R.id.fl_root);
        selectHomeIcon();
    }

    /**
     * The pk tab shows CenterFragment.
     */
    @OnClick(R.id.rl_main_menu_pk)
    public void changePKIcon() {
        StatusBarUtil.setStatusBarMode(MainActivity.this, true, R.color.white);
        changeFunctionFragment(CenterFragment.TAG, R.id.fl_root);
        selectPkIcon();
    }


    /**
     * Each select method sets one tab to its pressed icon and a main_color label, and sets the
     * other four to normal icons and tv_title_color.
     */
    private void selectPkIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);

        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_press);
        tvPk.setTextColor(getResources().getColor(R.color.main_color));
    }

    private void selectHomeIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_press);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);

        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.main_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * The data tab shows SecondFragment.
     */
    @OnClick(R.id.rl_main_menu_data)
    public void changeDataIcon() {
        StatusBarUtil.setStatusBarMode(MainActivity.this, true, R.color.white);
        changeFunctionFragment(SecondFragment.TAG, R.id.fl_root);
        selectDataIcon();
    }

    private void selectDataIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivData.setImageResource(R.drawable.icon_main_information_press);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);

        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.main_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * The market tab shows HistoryFragment.
     */
    @OnClick(R.id.rl_main_menu_market)
    public void changeMarketIcon() {
        StatusBarUtil.setStatusBarMode(MainActivity.this, true, R.color.white);
        changeFunctionFragment(HistoryFragment.TAG, R.id.fl_root);
        selectMarketIcon();
    }

    private void selectMarketIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_press);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);

        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMarket.setTextColor(getResources().getColor(R.color.main_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * Resets the home, market, data and mine tabs to normal, and leaves the pk tab as it is.
     */
    private void selectAlarmIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);

        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * The three tab shows MineFragment.
     */
    @OnClick(R.id.rl_main_menu_three)
    public void changeMineIcon() {
        StatusBarUtil.setStatusBarMode(MainActivity.this, true, R.color.white);
        changeFunctionFragment(MineFragment.TAG, R.id.fl_root);
        selectMineIcon();
    }

    private void selectMineIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_press);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);

        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.main_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * 功能选择切换，首页，市场，我的
     */
    public void changeFunctionFragment(String tag, int resId) {

        // Skips the switch while the activity is finishing, so no transaction is started on a
        // closing activity.
        if (isFinishing()) {
            return;
        }
        // Looks up the fragment by its tag in the FragmentManager. Each tag maps to at most one
        // instance, which is reused after it is created.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            // First visit to this tab: the new fragment is added under its tag, so the next lookup
            // finds it, and the previous fragment is hidden rather than removed.
            Fragment nextFragment = getFragmentByTag(tag);
            if (nextFragment == null) {
                throw new NullPointerException("you should create a new Fragment by Tag " + tag);
            }
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(resId, nextFragment, tag);

            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment);
            }
            // commitAllowingStateLoss does not throw when a tap arrives after the activity's state
            // has been saved. In that case this transaction may be lost if the activity is
            // recreated.
            ft.commitAllowingStateLoss();
            // Example: starting on Home and tapping market adds a HistoryFragment, hides Home, and
            // mCurrentFragment becomes the HistoryFragment.
            mCurrentFragment = nextFragment;
        } else {
            // Tapping the tab that is already shown returns here without starting a transaction.
            if (mCurrentFragment == fragment) {
                return;
            }
            // A fragment found by tag but not yet added is added into the container, with the
            // current one hidden.
            if (!fragment.isAdded()) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {

                    ft.hide(mCurrentFragment);
                }
                ft.add(resId, fragment, tag);
                ft.commitAllowingStateLoss();

            } else {
                // Usual return to a visited tab: the current fragment is hidden and this one is
                // shown. A hidden fragment keeps its view and state, so each tab resumes as it was
                // left.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    ft.hide(mCurrentFragment);
                }
                ft.hide(fragment);
                ft.show(fragment).commitAllowingStateLoss();
            }
            mCurrentFragment = fragment;
        }
    }

    /**
     * Maps a tag to a new fragment instance. Any tag that matches none of the five falls back to a
     * new MineFragment.
     */
    private Fragment getFragmentByTag(String tag) {
        if (HomeFragment.TAG.equals(tag)) {
            return new HomeFragment();
        } else if (HistoryFragment.TAG.equals(tag)) {
            return new HistoryFragment();
        } else if (SecondFragment.TAG.equals(tag)) {
            return new SecondFragment();
        } else if (MineFragment.TAG.equals(tag)) {
            return new MineFragment();
        } else if (CenterFragment.TAG.equals(tag)) {
            return new CenterFragment();
        } else {
            return new MineFragment();
        }
    }

    /**
     * Single-method refresh callbacks, one for each of the home, alarm, data and market areas.
     */
    public interface OnClickActivityHomeListener {
        void refreshHome();
    }

    public interface OnClickActivityAlarmListener {
        void refreshAlarm();
    }

    public interface OnClickActivityDataListener {
        void refreshData();
    }

    public interface OnClickActivityMarketListener {
        void refreshMarket();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so this activity and
        // its fragments stay alive. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击返回键
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adds nothing to the base onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The presenter's reply to putApplicationInfo is received here and ignored.
     */
    @Override
    public void returnApplicationInfo(BaseWordListBean baseWordListBean) {

    }

    /**
     * Empty private method.
     */
    private void refresh() {
    }

}
