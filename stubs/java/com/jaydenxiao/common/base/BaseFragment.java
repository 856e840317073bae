// Stand-in for com.jaydenxiao.common (an MVP base library that no package registry serves):
// the tabs' base fragment. It inflates the layout, binds the views with ButterKnife and makes the
// presenter and model from the subclass's type arguments (null when the subclass extends it raw).
package com.jaydenxiao.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<T extends BasePresenter, E extends BaseModel> extends Fragment {
    public T mPresenter;
    public E mModel;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mPresenter = TypeArgs.newInstance(this, BaseFragment.class, 0);
        mModel = TypeArgs.newInstance(this, BaseFragment.class, 1);
        if (mPresenter != null) {
            mPresenter.mContext = this.getActivity();
        }
        initPresenter();
        initView();
        return rootView;
    }

    /** 获取布局文件 */
    protected abstract int getLayoutResource();

    /** 简单页面无需mvp就不用管此方法即可 */
    protected abstract void initPresenter();

    /** 初始化view */
    protected abstract void initView();

    /** 通过Class跳转界面 */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
