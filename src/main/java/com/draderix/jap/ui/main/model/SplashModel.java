/*
 * Provides the SplashContract model with two calls, one for common update settings and one for the
 * splash advert. Each returns a BaseDataListBean rather than the word-list bean the other models
 * use.
 */
package com.draderix.jap.ui.main.model;

import com.draderix.jap.api.Api;
import com.draderix.jap.bean.BaseDataListBean;
import com.draderix.jap.ui.main.contract.SplashContract;
import com.jaydenxiao.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class SplashModel implements SplashContract.Model {

    @Override
    public Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> commonMap) {
        // Both requests use Api.getDefault(1) with the cache-control value, pass the bean through
        // unchanged, and apply io_main before the subscriber sees it.
        return Api.getDefault(1).getCommonUpdateInfo(Api.getCacheControl(), commonMap)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> commonMap) {
        // Differs from getSettingCommonInfo only in the endpoint it calls.
        return Api.getDefault(1).getSplashAdvert(Api.getCacheControl(), commonMap)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }
}
