/*
 * Drives the splash screen's two requests, shared settings and the splash advert, each as an
 * independent rx subscription registered with mRxManage. Both emit BaseDataListBean rather than
 * the word-list bean used by the course presenters. Each emitted bean goes to its own return
 * method on mView.
 */
package com.draderix.jap.ui.main.presenter;

import com.draderix.jap.bean.BaseDataListBean;
import com.draderix.jap.ui.main.contract.SplashContract;

import java.util.Map;

import rx.Subscriber;

/**
 * 启动页
 */
public class SplashPresenter extends SplashContract.Presenter {

    @Override
    public void getSettingCommonInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getSettingCommonInfo(map).subscribe(new Subscriber<BaseDataListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Both requests share showErrorTip, so a failed settings call and a failed advert
                // call look the same to the view.
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseDataListBean bean) {
                mView.returnCommonData(bean);
            }
        }));
    }

    @Override
    public void getSplashAdvertInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getSplashAdvertInfo(map).subscribe(new Subscriber<BaseDataListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseDataListBean bean) {
                mView.returnSplashAdvertData(bean);
            }
        }));
    }
}
