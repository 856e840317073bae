/*
 * Declares the splash screen's contract for two requests, common settings and splash advert info.
 * Each passes a string-keyed map from Presenter to Model and carries a BaseDataListBean rather
 * than a word-list bean.
 */
package com.draderix.jap.ui.main.contract;

import com.draderix.jap.bean.BaseDataListBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface SplashContract {


    interface Model extends BaseModel {
        Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> map);
        Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> map);
    }

    interface View extends BaseView {
        void returnCommonData(BaseDataListBean baseDataListBean);
        void returnSplashAdvertData(BaseDataListBean baseDataListBean);
    }

    /**
     * The unqualified View and Model resolve to this contract's nested types.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSettingCommonInfo(Map<String, Object> map);
        public abstract void getSplashAdvertInfo(Map<String, Object> map);
    }

}
