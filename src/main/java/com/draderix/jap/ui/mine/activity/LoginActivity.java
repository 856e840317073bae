/*
 * Runs the login screen through the user presenter. Login sends the phone number and password. On
 * a 200 answer, returnLoginInfo saves the user name and token in preferences, keeps the token in
 * MyApplication.access_token and closes the screen; otherwise it shows the server's message. Other
 * links open the reset-password, register and document screens on top of this one. The remaining
 * UserContract.View callbacks are empty.
 */
package com.draderix.jap.ui.mine.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.jap.R;
import com.draderix.jap.bean.BaseDataListBean;
import com.draderix.jap.bean.BaseDataStringBean;
import com.draderix.jap.global.MyApplication;
import com.draderix.jap.ui.mine.contract.UserContract;
import com.draderix.jap.ui.mine.model.UserModel;
import com.draderix.jap.ui.mine.presenter.UserPresenter;
import com.draderix.jap.utils.PreferenceUtils;
import com.draderix.jap.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.HashMap;

public class LoginActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.tv_activity_login_user_web)
    TextView tvUserWeb;
    @BindView(R.id.tv_activity_login_private_web)
    TextView tvPrivateWeb;
    /**
     * The phone and password inputs are bound as TextView, which is enough since only getText is
     * read.
     */
    @BindView(R.id.et_activity_login_phone)
    TextView tvPhone;
    @BindView(R.id.et_activity_login_password)
    TextView tvPassword;

    private String strMap;

    @OnClick(R.id.iv_activity_login_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_activity_login_confirm)
    public void clickLogin() {
        strMap = "";

        // Fields are not checked locally: empty input reaches the server, and its rejection
        // message is shown through returnLoginInfo.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", tvPhone.getText().toString().trim());
        // The same phone value goes under both "phone" and "username".
        params.put("username", tvPhone.getText().toString().trim());
        params.put("password", tvPassword.getText().toString().trim());

        mPresenter.getLoginInfo(params);
    }

    @OnClick(R.id.tv_activity_login_private_web)
    public void clickPrivateWeb() {
        Intent intent = new Intent(this, PrivateFileWebActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_activity_login_user_web)
    public void clickUserWeb() {
        Intent intent = new Intent(this, UserFileWebActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_activity_login_forget_password)
    public void clickForgetPassword() {
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_activity_login_reg_confirm)
    public void clickEnterReg() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Wires this view and the model into the presenter, which calls returnLoginInfo when the
        // login request completes.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean baseDataListBean) {
        if (baseDataListBean.getCode().equals("200")) {
            // Each value is saved only when present, so a response missing one leaves the
            // previously stored value in place.
            if (baseDataListBean.getData().getUserName() != null) {
                PreferenceUtils.putString(MyApplication.context, "username", baseDataListBean.getData().getUserName());
            }

            if (baseDataListBean.getData().getToken() != null) {
                PreferenceUtils.putString(MyApplication.context, "token", baseDataListBean.getData().getToken());
                // The preference copy survives restarts, while the static field is the in-memory
                // copy. ForgetPasswordActivity clears both.
                MyApplication.access_token = baseDataListBean.getData().getToken();
            }

            finish();
        } else {
            // On failure the screen stays open and shows the server's own message.
            ToastUitl.showShort(baseDataListBean.getMessage());
        }
    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean baseDataStringBean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }
}
