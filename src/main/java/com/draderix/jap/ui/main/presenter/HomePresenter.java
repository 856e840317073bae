/*
 * Sends application info to the server and routes the answer to the home view. The map goes to
 * mModel.putApplicationInfo, and the resulting subscription is registered with mRxManage.
 */
package com.draderix.jap.ui.main.presenter;

import com.draderix.jap.bean.BaseWordListBean;
import com.draderix.jap.ui.main.contract.HomeContract;

import java.util.Map;

import rx.Subscriber;

/**
 * 首页：上报应用信息
 */
public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void putApplicationInfo(Map<String, Object> map) {
        mRxManage.add(mModel.putApplicationInfo(map).subscribe(new Subscriber<BaseWordListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only the throwable's message reaches the view, so a failure with no message
                // passes null to showErrorTip.
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseWordListBean bean) {
                mView.returnApplicationInfo(bean);
            }
        }));
    }
}
