/*
 * Collects a phone number and a password entered twice, and on confirm sends them to UserPresenter
 * along with a channel name read from the app's manifest meta-data. Replies come back through the
 * UserContract.View callbacks implemented here. BaseActivity supplies the presenter and model,
 * initPresenter wires them together, and the ButterKnife binding class fills the view fields
 * before any click handler can run. A reply with code "200" shows its message and closes the
 * screen; any other reply or error only shows a toast. The two text links open separate web
 * activities.
 */
package com.draderix.jap.ui.mine.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.jap.R;
import com.draderix.jap.bean.BaseDataListBean;
import com.draderix.jap.bean.BaseDataStringBean;
import com.draderix.jap.ui.mine.contract.UserContract;
import com.draderix.jap.ui.mine.model.UserModel;
import com.draderix.jap.ui.mine.presenter.UserPresenter;
import com.draderix.jap.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    @BindView(R.id.et_activity_register_phone)
    TextView tvPhone;
    @BindView(R.id.et_activity_register_password)
    TextView tvPassword;
    @BindView(R.id.et_activity_register_repassword)
    TextView tvRePassword;
    @BindView(R.id.tv_activity_register_user_web)
    TextView tvUserWeb;
    @BindView(R.id.tv_activity_register_private_web)
    TextView tvPrivateWeb;
    /**
     * Holds the data string of the last verify-code reply. It starts empty and keeps its old value
     * when a reply carries null data.
     */
    private String verifyCode="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }


    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter so that its replies reach the return
        // callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick(R.id.iv_activity_register_back)
    public void back() {
        finish();
    }

    private String strMap;

    @OnClick(R.id.btn_activity_register_confirm)
    public void clickRegister() {
        // 判断两次密码是否相同
        if (tvPassword.getText().toString().trim().equals(tvRePassword.getText().toString().trim())) {
            try {
                PackageManager packageManager = this.getPackageManager();
                // GET_META_DATA is needed for applicationInfo.metaData to be filled. A missing
                // package throws NameNotFoundException, which the catch below handles.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo == null) {
                    return;
                }
                // If the manifest has no meta-data block, metaData is null and this line throws
                // into the catch, which registers with an empty channel. If only the key is
                // absent, getString returns null and no request is sent.
                String channel = applicationInfo.metaData.getString("UMENG_CHANNEL");
                if (channel != null) {
                    strMap = "";
                    // The phone number is sent both as "phone" and as "username", so the user
                    // signs up with the phone as account name.
                    Map<String, Object> param = new HashMap<String, Object>();
                    param.put("phone", tvPhone.getText().toString().trim());
                    param.put("application", channel);
                    param.put("username", tvPhone.getText().toString().trim());
                    param.put("password", tvPassword.getText().toString().trim());
                    param.put("rePassword", tvPassword.getText().toString().trim());
                    mPresenter.getRegisterInfo(param);
                }
            }
            catch (Exception ne) {
                // 读取渠道失败时以空渠道注册
                strMap = "";
                Map<String, Object> param = new HashMap<String, Object>();
                param.put("phone", tvPhone.getText().toString().trim());
                param.put("application", strMap);
                param.put("username", tvPhone.getText().toString().trim());
                param.put("password", tvPassword.getText().toString().trim());
                param.put("rePassword", tvPassword.getText().toString().trim());
                mPresenter.getRegisterInfo(param);
            }
        }
        else{
            ToastUitl.showShort("两次的密码不同");
        }
    }

    @OnClick(R.id.tv_activity_register_user_web)
    public void clickUserWeb() {
        startActivity(new Intent(RegisterActivity.this, UserFileWebActivity.class));
    }

    @OnClick(R.id.tv_activity_register_private_web)
    public void clickPrivateWeb() {
        startActivity(new Intent(RegisterActivity.this, PrivateFileWebActivity.class));
    }

    @Override
    public void returnRegisterInfo(BaseDataListBean object) {
        // The code is compared as text, so only the exact string "200" counts as success. The
        // server message is toasted in both branches.
        if (object.getCode().equals("200")) {
            ToastUitl.showShort(object.getMessage());
            finish();
        } else {
            ToastUitl.showShort(object.getMessage());
        }
    }

    @Override
    public void returnLoginInfo(BaseDataListBean object) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean object) {
        if (object.getData() != null) {
            verifyCode = object.getData();
        }
    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean object) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean object) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean object) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Request errors reported by the presenter appear as a short toast. showLoading and
        // stopLoading do nothing, so no progress indicator is shown.
        ToastUitl.showShort(msg);
    }
}
