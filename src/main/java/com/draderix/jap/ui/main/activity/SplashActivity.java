/*
 * Shows a full-screen splash with the app's label, then forwards to the next screen and closes
 * itself. initView fills the two name texts from getAppName and posts a runnable to a main-thread
 * handler. That runnable calls jumpPage, which picks GuideActivity on the first launch and
 * MainActivity afterwards using a stored preference flag, and then finish removes the splash from
 * the back stack. The presenter is attached, but its view callbacks here do nothing.
 */
package com.draderix.jap.ui.main.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.draderix.jap.R;
import com.draderix.jap.bean.BaseDataListBean;
import com.draderix.jap.ui.main.contract.SplashContract;
import com.draderix.jap.ui.main.model.SplashModel;
import com.draderix.jap.ui.main.presenter.SplashPresenter;
import com.draderix.jap.utils.PreferenceUtils;
import com.draderix.jap.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * @Description: 欢迎页，无广告
 */
public class SplashActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {

    @BindView(R.id.rl_activity_splash_advert)
    RelativeLayout rlAdvert;
    @BindView(R.id.iv_activity_splash_advert)
    ImageView ivAdvert;
    @BindView(R.id.tv_activity_splash_next)
    TextView tvNext;
    @BindView(R.id.tv_activity_splash_app_name)
    TextView tvName;
    @BindView(R.id.tv_activity_splash_app_center_name)
    TextView tvCenterName;

    private int httpVersionCode = 0;
    private String versionUrl;
    private String versionStringName, versionStringContent;
    private int versionCode;
    private DownloadManager manager;
    private String strMap;
    private String must_update_version;
    private String audit_status = "pass";
    private long startTime = 3000;

    @Override
    public int getLayoutId() {
        // 隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the window background so only the layout itself is drawn behind the splash
        // content.
        getWindow().setBackgroundDrawable(null);
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // 状态栏修改
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Both texts use the label from getAppName, which is null when the lookup fails.
        tvName.setText("Copyright © 2020 " + getAppName(this));
        tvCenterName.setText(getAppName(this));
        // 跳转并关闭闪屏
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // finish removes the splash, so pressing back from the next page does not return
                // to it.
                jumpPage();
                finish();
            }
        }, 1500);
    }

    /**
     * 获取当前app的应用名
     */
    public static synchronized String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            int labelRid = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRid);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 跳转页面
     */
    private void jumpPage() {
        // IS_FIRST_USE defaults to true when it was never stored, so a fresh install goes to
        // GuideActivity. The flag is written false only after that start, so every later launch
        // takes the MainActivity branch.
        if (PreferenceUtils.getBoolean(SplashActivity.this, "IS_FIRST_USE", true)) {
            startActivity(new Intent(SplashActivity.this, GuideActivity.class));
            PreferenceUtils.putBoolean(SplashActivity.this, "IS_FIRST_USE", false);
        } else {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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

    /**
     * Presenter results are ignored, and nothing in this class requests advert data.
     */
    @Override
    public void returnSplashAdvertData(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnCommonData(BaseDataListBean baseDataListBean) {

    }
}
