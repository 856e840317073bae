/*
 * Declares the home screen's model-view-presenter contract for one request: the Presenter and
 * Model each take a string-keyed map, the Model returns an RxJava Observable of BaseWordListBean,
 * and the View's return method takes that same bean type.
 */
package com.draderix.jap.ui.main.contract;

import com.draderix.jap.bean.BaseWordListBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.Map;

import rx.Observable;

/**
 * 首页
 */

public interface HomeContract {


    interface Model extends BaseModel {
        Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> map);
    }

    interface View extends BaseView {
        void returnApplicationInfo(BaseWordListBean baseWordListBean);
    }

    abstract class Presenter extends BasePresenter<HomeContract.View, HomeContract.Model> {
        public abstract void putApplicationInfo(Map<String, Object> map);
    }

}
