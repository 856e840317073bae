/*
 * Shows the user's account page. On start it takes a login token from the shared application field
 * or from stored preferences. It then asks the presenter for user details and, when the app's
 * meta-data has a UMENG_CHANNEL, for pay status. The presenter's callbacks set the username text
 * and show or hide the VIP row. The username text also serves as the login state: while it reads
 * the login prompt, a tap on the name or the avatar opens LoginActivity; otherwise a logout dialog
 * clears the token in both MyApplication.access_token and the "token" preference.
 */
package com.draderix.jap.ui.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.jap.R;
import com.draderix.jap.bean.BaseDataListBean;
import com.draderix.jap.bean.BaseDataStringBean;
import com.draderix.jap.global.MyApplication;
import com.draderix.jap.ui.main.activity.HistoryAndCollectActivity;
import com.draderix.jap.ui.mine.activity.ContactActivity;
import com.draderix.jap.ui.mine.activity.LoginActivity;
import com.draderix.jap.ui.mine.activity.PrivateFileWebActivity;
import com.draderix.jap.ui.mine.activity.QuestionActivity;
import com.draderix.jap.ui.mine.activity.MyVipInfoActivity;
import com.draderix.jap.ui.mine.activity.UserFileWebActivity;
import com.draderix.jap.ui.mine.contract.UserContract;
import com.draderix.jap.ui.mine.model.UserModel;
import com.draderix.jap.ui.mine.presenter.UserPresenter;
import com.draderix.jap.utils.AppUtils;
import com.draderix.jap.utils.DataCleanManager;
import com.draderix.jap.utils.PreferenceUtils;
import com.draderix.jap.widget.DialogUtil;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class MineFragment extends BaseFragment<UserPresenter, UserModel>
        implements UserContract.View {
    public static final String TAG = "MineFragment";

    @BindView(R.id.ll_mine_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_fragment_mine_username)
    TextView tvUsername;
    @BindView(R.id.iv_plus_fragment_mine_head_logo)
    ImageView ivHeadLogo;
    @BindView(R.id.tv_fragment_mine_version)
    TextView tvVersion;
    @BindView(R.id.tv_fragment_mine_cache)
    TextView tvCache;
    @BindView(R.id.ll_mine_private_vip)
    LinearLayout llVip;

    /**
     * Clears every cache, then writes "0KB" straight into the label instead of measuring the size
     * again the way initView does.
     */
    @OnClick(R.id.tv_fragment_mine_cache)
    public void clickCache() {
        DataCleanManager.clearAllCache(getActivity());
        ToastUitl.showLong("清理成功");
        tvCache.setText("0KB");
    }

    @Override
    public void initPresenter() {
        // Links this view and the model to the presenter; refresh() calls mPresenter and relies on
        // this wiring.
        mPresenter.setVM(this, mModel);
    }

    public MineFragment() {
    }

    @Override
    protected void initView() {
        // The cache size is read once, when the view is built; if reading it throws, the label
        // keeps its layout text.
        try {
            String cache = DataCleanManager.getTotalCacheSize(getActivity());
            tvCache.setText(cache);
        } catch (Exception e) {

        }

        // The version label is set once per view creation and is not updated later.
        tvVersion.setText(AppUtils.getAppVersionName());
    }

    @OnClick({R.id.ll_fragment_mine_history, R.id.ll_fragment_mine_collect})
    public void enterHistory() {

        Intent intent = new Intent(getActivity(), HistoryAndCollectActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_plus_fragment_mine_head_logo)
    public void enterLogin() {
        // Login state is read from the displayed name: the exact prompt text means logged out, and
        // any other text, such as a fetched username, means logged in.
        if (tvUsername.getText().toString().equals("立即登录")) {
            startActivity(LoginActivity.class);
            MyApplication.access_token = "";
        } else {
            Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(getActivity());
            dialogOutLogin.show();
            TextView tvLoginCancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            TextView tvLoginConfirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
            // Cancel only closes the dialog; the token and the name are left as they are.
            tvLoginCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                }
            });

            // Logout clears both the in-memory token and the stored "token" preference, because
            // onStart restores the field from that preference whenever the field is empty.
            tvLoginConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                    MyApplication.access_token = "";
                    tvUsername.setText("立即登录");
                    PreferenceUtils.putString(MyApplication.context, "token", "");
                    ToastUitl.showShort("退出成功");
                }
            });

        }
    }

    @OnClick(R.id.ll_mine_private_vip)
    public void showVip() {
        Intent intent = new Intent(getActivity(), MyVipInfoActivity.class);
        startActivity(intent);
    }

    /**
     * Runs the same login-or-logout flow as enterLogin, but from a tap on the username text
     * instead of the avatar.
     */
    @OnClick(R.id.tv_fragment_mine_username)
    public void enterLogin1() {
        if (tvUsername.getText().toString().equals("立即登录")) {
            startActivity(LoginActivity.class);
            MyApplication.access_token = "";
        } else {
            Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(getActivity());
            dialogOutLogin.show();
            TextView tvLoginCancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            TextView tvLoginConfirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
            tvLoginCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                }
            });

            tvLoginConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                    MyApplication.access_token = "";
                    tvUsername.setText("立即登录");
                    PreferenceUtils.putString(MyApplication.context, "token", "");
                    ToastUitl.showShort("退出成功");
                }
            });

        }
    }

    @OnClick(R.id.ll_mine_recommend)
    public void showQuestion() {
        Intent intent = new Intent(getActivity(), QuestionActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_mine_contact_qrcode)
    public void showContact() {
        Intent intent = new Intent(getActivity(), ContactActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_mine_private_web)
    public void enterInformation() {
        Intent intent = new Intent(getActivity(), PrivateFileWebActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_mine_user_web)
    public void enterRecommend() {
        Intent intent = new Intent(getActivity(), UserFileWebActivity.class);
        startActivity(intent);
    }

    private String strMap;
    /**
     * Sends two presenter requests: user info keyed by the current token, which may be empty, and
     * pay status keyed by the app name and the manifest channel. The replies arrive in
     * returnUserInformationInfo and returnPayStatusInfo.
     */
    private void refresh() {
        strMap = "";
        HashMap<String, Object> userParamsMap = new HashMap<>();
        userParamsMap.put("token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(userParamsMap);

        try {
            // 读取友盟渠道号，查询支付状态
            ApplicationInfo info = getActivity().getPackageManager().getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
            // If either return is taken, the pay-status request is skipped and llVip keeps its
            // current visibility.
            if (info == null) return;
            // A null metaData bundle throws here; the catch below swallows it, and the pay request
            // is skipped as well.
            String channel_name = info.metaData.getString("UMENG_CHANNEL");
            if (channel_name == null) return;
            HashMap<String, Object> userPayMap = new HashMap<>();
            userPayMap.put("appName", "日语五十音");
            userPayMap.put("application", channel_name);
            mPresenter.getPayStatusInfo(userPayMap);
        } catch (Exception e) {

        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    public void showErrorTip(String msg) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Writes the bitmap as a PNG into the public DCIM directory and returns the file's path. It
     * returns "" when the bitmap is null or the write fails. With notifyGallery the name carries a
     * yyyyMMddHHmmss stamp, so two saves in the same second share one file, and the media scanner
     * is told about the file. Without notifyGallery each call overwrites qrcode.png.
     */
    public String savePic(Bitmap bitmap, boolean notifyGallery) {
        if (null==bitmap){
            return "";
        }
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        String strTime = format.format(date);
        String strFileNameQR ;
        if (notifyGallery){
            strFileNameQR = "qrcode" + strTime + ".png";
        }else {
            strFileNameQR = "qrcode.png" ;
        }
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        File appDir = new File(path);
        // mkdir creates only the last path level. If that fails, opening the stream below throws,
        // and the method returns "".
        if (!appDir.isDirectory()) {
            try {
                appDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String strFileQR = (appDir + "/" + strFileNameQR);
        try {
            FileOutputStream fos = new FileOutputStream(strFileQR);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            return "";
        }

        if (notifyGallery) {
            // 扫描相册
            Uri uri = Uri.fromFile(new File(strFileQR));
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            getActivity().sendBroadcast(intent);
        }
        return strFileQR ;
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean response) {
        // Only a non-null name replaces the text; when no name comes back, the prompt stays, and
        // taps keep treating the user as logged out.
        if (response.getData().getUserName() != null) {
            tvUsername.setText(response.getData().getUserName());
        }
    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean response) {
        // A pay status of "0" hides the VIP row, and any other value shows it.
        if (response.getData().getPayStatus().equals("0")) {
            llVip.setVisibility(View.GONE);
        } else {
            llVip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void returnLoginInfo(BaseDataListBean response) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean response) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean response) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean response) {

    }

    /**
     * Chooses the token in this order: the in-memory field, then the stored "token" preference
     * (copied into the field), and otherwise an empty token together with the login prompt.
     * refresh runs in all three cases.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!MyApplication.access_token.equals("")){
            refresh();
        }else {
            if (!PreferenceUtils.getString(MyApplication.context, "token", "").equals("")) {
                MyApplication.access_token = PreferenceUtils.getString(MyApplication.context, "token", "");
                refresh();
            } else {
                // refresh runs here before the field is set, so the user-info request carries
                // whatever value the field holds at that moment.
                refresh();
                MyApplication.access_token = "";
                tvUsername.setText("立即登录");
            }
        }
    }

    /**
     * Reports share results as long toasts: success, failure with the throwable's message, or
     * cancellation; the start callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // 分享开始

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "用户取消", Toast.LENGTH_LONG).show();
        }
    };
}
