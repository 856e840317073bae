/*
 * Fetches the course screen's data: the course list, photo-text list, bottom list, image list and
 * more list. Each method hands its map to the same-named mModel call, registers the resulting
 * subscription with mRxManage, and forwards each BaseWordListBean to a return method on mView. The
 * calls are independent and share no state beyond mRxManage. Nothing here cancels an earlier
 * request, so results arrive in whatever order the model emits them.
 */
package com.draderix.jap.ui.main.presenter;

import com.draderix.jap.bean.BaseWordListBean;
import com.draderix.jap.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.Subscriber;

/**
 * 课程列表
 */
public class OfficePresenter extends OfficeContract.Presenter {

    @Override
    public void getOfficeList(Map<String, Object> map) {
        mRxManage.add(mModel.getOfficeList(map).subscribe(new Subscriber<BaseWordListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // All five requests report failure through the one showErrorTip, passing only the
                // throwable's message, which may be null.
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseWordListBean bean) {
                mView.returnOfficeList(bean);
            }
        }));
    }

    @Override
    public void getPhotoTextList(Map<String, Object> map) {
        mRxManage.add(mModel.getPhotoTextList(map).subscribe(new Subscriber<BaseWordListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseWordListBean bean) {
                mView.returnPhotoTextList(bean);
            }
        }));
    }

    @Override
    public void getOfficeListBottom(Map<String, Object> map) {
        // The model method is getOfficeListBottom, but the view callback is
        // returnOfficeBottomList, so keep the two paired when renaming either.
        mRxManage.add(mModel.getOfficeListBottom(map).subscribe(new Subscriber<BaseWordListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseWordListBean bean) {
                mView.returnOfficeBottomList(bean);
            }
        }));
    }

    @Override
    public void getImageList(Map<String, Object> map) {
        mRxManage.add(mModel.getImageList(map).subscribe(new Subscriber<BaseWordListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseWordListBean bean) {
                mView.returnImageList(bean);
            }
        }));
    }

    /**
     * Mirrors OfficeMorePresenter.getOfficeMoreList, but goes through this screen's contract, so
     * its model and view are those of OfficeContract.
     */
    @Override
    public void getOfficeMoreList(Map<String, Object> map) {
        mRxManage.add(mModel.getOfficeMoreList(map).subscribe(new Subscriber<BaseWordListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseWordListBean bean) {
                mView.returnOfficeMoreList(bean);
            }
        }));
    }
}
