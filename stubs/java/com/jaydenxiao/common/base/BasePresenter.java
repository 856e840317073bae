// Stand-in for com.jaydenxiao.common (an MVP base library that no package registry serves):
// holds the view and model a screen hands over with setVM, and the requests in flight.
package com.jaydenxiao.common.base;

import android.content.Context;

import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<T, E> {
    public Context mContext;
    public T mView;
    public E mModel;
    /** Requests in flight; add each subscription here so that they end with the screen. */
    public CompositeSubscription mRxManage = new CompositeSubscription();

    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
        this.onStart();
    }

    public void onStart() {
    }

    /** Called by BaseActivity / BaseFragment when their views go away. */
    public void onDestroy() {
        mRxManage.clear();
    }
}
