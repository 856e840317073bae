// Stand-in for com.jaydenxiao.common (an MVP base library that no package registry serves):
// the callbacks every contract's View implements.
package com.jaydenxiao.common.base;

public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
