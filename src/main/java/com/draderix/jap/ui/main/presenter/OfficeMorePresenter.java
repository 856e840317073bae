/*
 * Loads three kinds of course lists for the more-courses and playback screens. Each public method
 * passes its parameter map unchanged to the matching mModel call, subscribes, and registers the
 * subscription with mRxManage. It then forwards either the emitted BaseWordListBean or the error
 * message to mView. Completion is ignored, so the view learns of results only through onNext or
 * onError.
 */
package com.draderix.jap.ui.main.presenter;

import com.draderix.jap.bean.BaseWordListBean;
import com.draderix.jap.ui.main.contract.OfficeMoreContract;

import java.util.Map;

import rx.Subscriber;

/**
 * 更多课程与播放页列表
 */
public class OfficeMorePresenter extends OfficeMoreContract.Presenter {

    @Override
    public void getOfficeMoreList(Map<String, Object> map) {
        mRxManage.add(mModel.getOfficeMoreList(map).subscribe(new Subscriber<BaseWordListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // All three requests in this class report failure through the same showErrorTip,
                // so the view cannot tell which one failed.
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseWordListBean bean) {
                mView.returnOfficeMoreList(bean);
            }
        }));
    }

    @Override
    public void getOfficeMoreBottomList(Map<String, Object> map) {
        mRxManage.add(mModel.getOfficeMoreBottomList(map).subscribe(new Subscriber<BaseWordListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseWordListBean bean) {
                // Unlike the other two methods, the bottom list is delivered through a view method
                // named getOfficeMoreBottomList, not a return-prefixed one.
                mView.getOfficeMoreBottomList(bean);
            }
        }));
    }

    @Override
    public void getOfficeDetailsList(Map<String, Object> map) {
        mRxManage.add(mModel.getOfficeDetailsList(map).subscribe(new Subscriber<BaseWordListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseWordListBean bean) {
                mView.returnOfficeDetailsList(bean);
            }
        }));
    }
}
