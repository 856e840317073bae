/*
 * Declares the office screen's model-view-presenter contract as three nested types sharing five
 * parallel requests. Each Presenter method takes a string-keyed parameter map. The Model method of
 * the same name returns an RxJava Observable of BaseWordListBean. The View has one return method
 * per request, taking that bean type.
 */
package com.draderix.jap.ui.main.contract;

import com.draderix.jap.bean.BaseWordListBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface OfficeContract {


    interface Model extends BaseModel {
        Observable<BaseWordListBean> getOfficeList(Map<String, Object> map);
        Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> map);
        Observable<BaseWordListBean> getOfficeListBottom(Map<String, Object> map);
        Observable<BaseWordListBean> getImageList(Map<String, Object> map);
        Observable<BaseWordListBean> getOfficeMoreList(Map<String, Object> map);
    }

    interface View extends BaseView {
        void returnOfficeList(BaseWordListBean baseWordListBean);
        void returnPhotoTextList(BaseWordListBean baseWordListBean);
        /**
         * Pairs with getOfficeListBottom even though the words are in a different order, so match
         * requests by role rather than by spelling.
         */
        void returnOfficeBottomList(BaseWordListBean baseWordListBean);
        void returnImageList(BaseWordListBean baseWordListBean);
        void returnOfficeMoreList(BaseWordListBean baseWordListBean);
    }

    /**
     * This is an abstract class rather than an interface, since it must extend BasePresenter,
     * which is typed with this contract's View and Model.
     */
    abstract class Presenter extends BasePresenter<OfficeContract.View, OfficeContract.Model> {
        public abstract void getOfficeList(Map<String, Object> map);
        public abstract void getPhotoTextList(Map<String, Object> map);
        public abstract void getOfficeListBottom(Map<String, Object> map);
        public abstract void getImageList(Map<String, Object> map);
        public abstract void getOfficeMoreList(Map<String, Object> map);
    }

}
