/*
 * Runs the reset-password screen through the user presenter. Requesting a code sends the phone
 * number, and a 200 answer starts a 60-second countdown that locks the code button. Confirm checks
 * that phone, password and code are filled, then sends them to getChangePasswordInfo. A 200 answer
 * to that clears the saved login token and closes the screen. The remaining UserContract.View
 * callbacks are empty, and two text links open the document pages.
 */
package com.draderix.jap.ui.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;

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

public class ForgetPasswordActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.btn_activity_forget_get_verify_code)
    Button btnGetVerifyCode;
    @BindView(R.id.et_activity_forget_phone)
    EditText etPhone;
    @BindView(R.id.et_activity_forget_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.et_activity_forget_password)
    EditText etPassword;

    private String strMap;

    /**
     * Counts down 60 s in 1 s ticks. Each tick keeps the button unclickable and grey and shows
     * whole seconds left: 59870 ms left shows 重新获取59秒, since 59870 / 1000 = 59.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnGetVerifyCode.setClickable(false);
            btnGetVerifyCode.setTextColor(getResources().getColor(R.color.tv_desc_color_a1a1a1));
            btnGetVerifyCode.setText("重新获取" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // At zero the button becomes clickable and blue again, with the plain retry label.
            btnGetVerifyCode.setClickable(true);
            btnGetVerifyCode.setTextColor(getResources().getColor(R.color.indicator_blue));
            btnGetVerifyCode.setText("重新获取");
        }
    };


    @OnClick(R.id.iv_activity_forget_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_activity_forget_private_web)
    public void clickPrivateWeb() {
        Intent intent = new Intent(this, PrivateFileWebActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_activity_forget_user_web)
    public void clickUserWeb() {
        Intent intent = new Intent(this, UserFileWebActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_activity_forget_confirm)
    public void clickConfirm() {
        // Checks the raw text, so a field holding only spaces passes here and is then sent trimmed
        // to an empty string.
        if (etPhone.getText().toString().equals("") || etPassword.getText().toString().equals("") || etVerifyCode.getText().toString().equals("")) {
            ToastUitl.showShort("必须输入选项不可以为空");
            return;
        }

        strMap = "";

        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", etPhone.getText().toString().trim());
        params.put("password", etPassword.getText().toString().trim());
        // rePassword repeats the same value because the screen has a single password field. The
        // code below is sent untrimmed.
        params.put("rePassword", etPassword.getText().toString().trim());
        params.put("code", etVerifyCode.getText().toString());
        mPresenter.getChangePasswordInfo(params);
    }

    @OnClick(R.id.btn_activity_forget_get_verify_code)
    public void clickGetVerifyCode() {
        // Only sends the request. The countdown starts in returnRegisterVerifyInfo on a 200
        // answer, so a failed request leaves the button usable.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", etPhone.getText().toString().trim());

        mPresenter.getRegisterVerifyInfo(params);
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, which reports each result back through
        // the matching return callback below.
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
        if (baseDataListBean.getCode().equals("200")) {
            ToastUitl.showShort("修改密码成功 请重新登陆");

            // Clears both the in-memory token and the stored "token" preference, so the user must
            // log in again with the new password.
            MyApplication.access_token = "";
            PreferenceUtils.putString(MyApplication.context, "token", "");
            finish();
        } else {
            ToastUitl.showShort("修改失败");
        }
    }

    @Override
    public void returnLoginInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean baseDataStringBean) {
        if (baseDataStringBean.getCode().equals("200")) {
            timer.start();
            ToastUitl.showShort("验证码已发送");
        } else {
            ToastUitl.showShort("获取失败");
        }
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
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so that onTick and onFinish never touch the button after the
        // activity is gone.
        timer.cancel();
        super.onDestroy();
    }
}
