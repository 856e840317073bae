/*
 * Implements the user model by forwarding each request's parameter map, together with the
 * cache-control value from Api, to the matching service call. Each chain passes the response
 * through unchanged and then applies the shared io_main transformer before returning the
 * observable to the presenter. Five requests go through service index 1, and the pay-status
 * request uses index 3. Nothing is subscribed here, so no request is sent until the caller
 * subscribes.
 */
package com.draderix.jap.ui.mine.model;

import com.draderix.jap.api.Api;
import com.draderix.jap.bean.BaseDataListBean;
import com.draderix.jap.bean.BaseDataStringBean;
import com.draderix.jap.ui.mine.contract.UserContract;
import com.jaydenxiao.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class UserModel implements UserContract.Model {
    @Override
    public Observable<BaseDataListBean> getRegisterInfo(Map<String, Object> params) {
        // The argument to getDefault selects which service instance handles the call. Index 1 is
        // shared by every request in this class except pay status.
        return Api.getDefault(1)
                .getRegisterInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseBeanListBean) {
                        return responseBeanListBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getLoginInfo(Map<String, Object> params) {
        return Api.getDefault(1)
                .getLoginInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseBeanListBean) {
                        return responseBeanListBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataStringBean> getRegisterVerifyInfo(Map<String, Object> params) {
        // Its data string is what RegisterActivity stores as its verify code.
        return Api.getDefault(1)
                .getRegisterVerifyInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean responseBeanListBean) {
                        return responseBeanListBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getChangePasswordInfo(Map<String, Object> params) {
        return Api.getDefault(1)
                .getChangePasswordInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseBeanListBean) {
                        return responseBeanListBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> params) {
        return Api.getDefault(1)
                .getUserInformationInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseBeanListBean) {
                        return responseBeanListBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> params) {
        // Pay status goes to service index 3 instead of 1; changing this number changes which
        // service instance answers the request.
        return Api.getDefault(3)
                .getPayStatusInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean responseBeanListBean) {
                        return responseBeanListBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
