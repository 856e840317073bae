/*
 * Shows the guide pages in a ViewPager and keeps the Circle indicator in step with the visible
 * page. The page adapter is built on the support fragment manager, and each page change passes the
 * new index to circle.choose.
 */
package com.draderix.jap.ui.main.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.draderix.jap.R;
import com.draderix.jap.ui.main.viewpage.Circle;
import com.draderix.jap.ui.main.viewpage.MyPagerAdapter;
import com.draderix.jap.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * 引导页：三页图片，圆点标出当前页，最后一页的按钮进入首页并关闭引导页（见 MyPagerAdapter）
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.vp_activity_guide)
    ViewPager vpGuide;
    @BindView(R.id.circle_activity_guide)
    Circle circle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    /**
     * This screen only displays pages, so there is no presenter to attach.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        vpGuide.setAdapter(adapter);
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                circle.choose(position);
            }
        });
        // onPageSelected does not fire for the page shown at start, so the indicator is set to 0
        // here.
        circle.choose(0);
    }
}
