/*
 * Declares the office-more screen's contract for three requests. Each passes a string-keyed map
 * from Presenter to Model, and each Model method returns an Observable of BaseWordListBean.
 */
package com.draderix.jap.ui.main.contract;

import com.draderix.jap.bean.BaseWordListBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface OfficeMoreContract {


    interface Model extends BaseModel {
        Observable<BaseWordListBean> getOfficeMoreList(Map<String, Object> map);
        Observable<BaseWordListBean> getOfficeMoreBottomList(Map<String, Object> map);
        Observable<BaseWordListBean> getOfficeDetailsList(Map<String, Object> map);
    }

    interface View extends BaseView {
        void returnOfficeMoreList(BaseWordListBean baseWordListBean);
        /**
         * Despite its get prefix, this method takes a BaseWordListBean and returns nothing. That
         * matches the View's return methods, not the Presenter's request methods, and it is the
         * counterpart of the Model's getOfficeMoreBottomList.
         */
        void getOfficeMoreBottomList(BaseWordListBean baseWordListBean);
        void returnOfficeDetailsList(BaseWordListBean baseWordListBean);
    }

    abstract class Presenter extends BasePresenter<OfficeMoreContract.View, OfficeMoreContract.Model> {
        public abstract void getOfficeMoreList(Map<String, Object> map);
        public abstract void getOfficeMoreBottomList(Map<String, Object> map);
        public abstract void getOfficeDetailsList(Map<String, Object> map);
    }

}
