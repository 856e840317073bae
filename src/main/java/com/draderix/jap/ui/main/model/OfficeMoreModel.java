/*
 * Provides the OfficeMoreContract model as three network calls on Api.getDefault(1). Each call
 * sends the cache-control value and the caller's map, then returns the bean unchanged after the
 * io_main transformer. Two of the three methods share the getOfficeDetailsList endpoint.
 */
package com.draderix.jap.ui.main.model;

import com.draderix.jap.api.Api;
import com.draderix.jap.bean.BaseWordListBean;
import com.draderix.jap.ui.main.contract.OfficeMoreContract;
import com.jaydenxiao.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class OfficeMoreModel implements OfficeMoreContract.Model {
    @Override
    public Observable<BaseWordListBean> getOfficeMoreList(Map<String, Object> commonMap) {
        // Identical request to OfficeModel.getOfficeMoreList.
        return Api.getDefault(1).getOfficeMoreList( Api.getCacheControl(),commonMap)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getOfficeDetailsList(Map<String, Object> commonMap) {
        return Api.getDefault(1).getOfficeDetailsList( Api.getCacheControl(),commonMap)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getOfficeMoreBottomList(Map<String, Object> commonMap) {
        // Calls getOfficeDetailsList exactly as the method above does, so any difference between
        // the two results comes only from commonMap.
        return Api.getDefault(1).getOfficeDetailsList( Api.getCacheControl(),commonMap)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseWordListBean>io_main());
    }
}
