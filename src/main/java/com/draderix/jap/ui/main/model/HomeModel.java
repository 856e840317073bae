/*
 * Supplies the HomeContract model through one call, which sends the given map to
 * putApplicationInfo and hands the response to the subscriber unchanged.
 */
package com.draderix.jap.ui.main.model;

import com.draderix.jap.api.Api;
import com.draderix.jap.bean.BaseWordListBean;
import com.draderix.jap.ui.main.contract.HomeContract;
import com.jaydenxiao.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 首页数据model层
 */

public class HomeModel implements HomeContract.Model {

    @Override
    public Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> commonMap) {
        // Uses Api.getDefault(3) with the cache-control value; the map step returns each bean as
        // received, and io_main is applied before the subscriber sees it.
        return Api.getDefault(3).putApplicationInfo(Api.getCacheControl(),commonMap)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseWordListBean>io_main());
    }

}
