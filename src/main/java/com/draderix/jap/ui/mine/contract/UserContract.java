/*
 * Declares the three roles of the user screens' MVP split. The model returns an RxJava observable
 * for each user request, the presenter takes a parameter map and drives the model, and the view
 * receives each reply through one callback per request. Each request appears once in all three
 * interfaces. Adding a request therefore means a method in each, and every implementing view, such
 * as RegisterActivity, must implement the new callback.
 */
package com.draderix.jap.ui.mine.contract;

import com.draderix.jap.bean.BaseDataListBean;
import com.draderix.jap.bean.BaseDataStringBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface UserContract {
    interface View extends BaseView {
        void returnRegisterInfo(BaseDataListBean object);

        void returnLoginInfo(BaseDataListBean object);

        /**
         * This is the only reply typed as BaseDataStringBean; the others all carry
         * BaseDataListBean.
         */
        void returnRegisterVerifyInfo(BaseDataStringBean object);

        void returnChangePasswordInfo(BaseDataListBean object);

        void returnUserInformationInfo(BaseDataListBean object);

        void returnPayStatusInfo(BaseDataListBean object);
    }

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getRegisterInfo(Map<String, Object> params);

        Observable<BaseDataListBean> getLoginInfo(Map<String, Object> params);

        Observable<BaseDataStringBean> getRegisterVerifyInfo(Map<String, Object> params);

        Observable<BaseDataListBean> getChangePasswordInfo(Map<String, Object> params);

        Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> params);

        Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> params);
    }

    /**
     * Typed with this contract's View and Model, so concrete presenters get typed access to both
     * once setVM has been called.
     */
    abstract class Presenter extends BasePresenter<UserContract.View, UserContract.Model> {
        public abstract void getRegisterInfo(Map<String, Object> params);

        public abstract void getLoginInfo(Map<String, Object> params);

        public abstract void getRegisterVerifyInfo(Map<String, Object> params);

        public abstract void getChangePasswordInfo(Map<String, Object> params);

        public abstract void getUserInformationInfo(Map<String, Object> params);

        public abstract void getPayStatusInfo(Map<String, Object> params);

    }
}
