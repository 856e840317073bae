/*
 * Runs the account requests for the user screens: register, login, verification code, password
 * change, user profile and membership status. Each method passes its params map to the same-named
 * mModel call, registers the subscription with mRxManage, and hands the emitted bean to a matching
 * return method on mView. The methods share no state, and nothing here stops a second call while
 * an earlier one is pending.
 */
package com.draderix.jap.ui.mine.presenter;

import com.draderix.jap.bean.BaseDataListBean;
import com.draderix.jap.bean.BaseDataStringBean;
import com.draderix.jap.ui.mine.contract.UserContract;

import java.util.Map;

import rx.Subscriber;

/**
 * 用户：注册、登录、验证码、修改密码、用户信息、会员状态
 */
public class UserPresenter extends UserContract.Presenter {

    @Override
    public void getRegisterInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getRegisterInfo(params).subscribe(new Subscriber<BaseDataListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Every request here reports failure through the same showErrorTip with only the
                // throwable's message, so the view cannot tell from this call alone which
                // operation failed.
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseDataListBean bean) {
                mView.returnRegisterInfo(bean);
            }
        }));
    }

    @Override
    public void getLoginInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getLoginInfo(params).subscribe(new Subscriber<BaseDataListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseDataListBean bean) {
                // This presenter keeps nothing from the login result; whatever the bean holds is
                // left for returnLoginInfo to use.
                mView.returnLoginInfo(bean);
            }
        }));
    }

    @Override
    public void getRegisterVerifyInfo(Map<String, Object> params) {
        // Only the verification-code request yields BaseDataStringBean; the rest emit
        // BaseDataListBean, so its view callback takes a different type.
        mRxManage.add(mModel.getRegisterVerifyInfo(params).subscribe(new Subscriber<BaseDataStringBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseDataStringBean bean) {
                mView.returnRegisterVerifyInfo(bean);
            }
        }));
    }

    @Override
    public void getChangePasswordInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getChangePasswordInfo(params).subscribe(new Subscriber<BaseDataListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseDataListBean bean) {
                mView.returnChangePasswordInfo(bean);
            }
        }));
    }

    @Override
    public void getUserInformationInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getUserInformationInfo(params).subscribe(new Subscriber<BaseDataListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseDataListBean bean) {
                mView.returnUserInformationInfo(bean);
            }
        }));
    }

    @Override
    public void getPayStatusInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getPayStatusInfo(params).subscribe(new Subscriber<BaseDataListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseDataListBean bean) {
                mView.returnPayStatusInfo(bean);
            }
        }));
    }
}
