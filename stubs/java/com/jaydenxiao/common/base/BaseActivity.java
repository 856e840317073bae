// Stand-in for com.jaydenxiao.common (an MVP base library that no package registry serves):
// the screens' base activity. It sets the layout, binds the views with ButterKnife and makes the
// presenter and model from the subclass's type arguments (null when the subclass extends it raw).
// There is no appcompat here, so it is a FragmentActivity.
package com.jaydenxiao.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends FragmentActivity {
    public T mPresenter;
    public E mModel;
    public Context mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        mPresenter = TypeArgs.newInstance(this, BaseActivity.class, 0);
        mModel = TypeArgs.newInstance(this, BaseActivity.class, 1);
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        this.initPresenter();
        this.initView();
    }

    /** 布局文件 */
    public abstract int getLayoutId();

    /** 简单页面无需mvp就不用管此方法即可 */
    public abstract void initPresenter();

    /** 初始化view */
    public abstract void initView();

    /** 通过Class跳转界面 */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
