/*
 * Home screen whose cards and tips each start another activity. Two cards open VideoStudyActivity
 * with type "1" or "4", and the third opens HomeThreeListActivity. Three entries open
 * NewsPdfActivity with a PDF file name and a title; the other two tips open
 * BeautifulTextListActivity and TextTransActivity. ButterKnife's @OnClick bindings route the
 * clicks. Of the presenter callbacks, only showErrorTip acts, by showing a toast.
 */
package com.draderix.jap.ui.main.fragment;

import android.content.Intent;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.draderix.jap.R;
import com.draderix.jap.bean.BaseWordListBean;
import com.draderix.jap.ui.main.activity.BeautifulTextListActivity;
import com.draderix.jap.ui.main.activity.HomeThreeListActivity;
import com.draderix.jap.ui.main.activity.NewsPdfActivity;
import com.draderix.jap.ui.main.activity.TextTransActivity;
import com.draderix.jap.ui.main.activity.VideoStudyActivity;
import com.draderix.jap.ui.main.contract.OfficeContract;
import com.draderix.jap.ui.main.model.OfficeModel;
import com.draderix.jap.ui.main.presenter.OfficePresenter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {


    /**
     * skipMemoryCache(false) keeps Glide's memory cache in use, and dontAnimate turns off Glide's
     * load animation.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .centerCrop()
            .fitCenter();


    public static final String TAG = "HomeFragment";


    @OnClick(R.id.rl_fragment_home_card_one)
    public void clickCardOne() {
        // The string "1" in the type extra is read by VideoStudyActivity; card two opens the same
        // activity with "4".
        Intent intent = new Intent(getActivity(), VideoStudyActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @OnClick(R.id.rl_fragment_home_card_two)
    public void clickCardTwo() {
        Intent intent = new Intent(getActivity(), VideoStudyActivity.class);
        intent.putExtra("type", "4");
        startActivity(intent);
    }

    @OnClick(R.id.rl_fragment_home_card_three)
    public void clickCardThree() {
        startActivity(new Intent(getActivity(), HomeThreeListActivity.class));
    }

    @OnClick(R.id.ll_fragment_home_tip_one)
    public void clickTipOne() {
        // pdf_url carries a bare file name rather than a URL, together with the title
        // NewsPdfActivity receives.
        Intent intent = new Intent(getActivity(), NewsPdfActivity.class);
        intent.putExtra("pdf_url", "jp_home1.pdf");
        intent.putExtra("title", "日语介绍");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_tip_two)
    public void clickTipTwo() {
        Intent intent = new Intent(getActivity(), NewsPdfActivity.class);
        intent.putExtra("pdf_url", "jp_home2.pdf");
        intent.putExtra("title", "五十音图");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_tip_three)
    public void clickTipThree() {
        // Opens the list activity with no extras.
        startActivity(new Intent(getActivity(), BeautifulTextListActivity.class));
    }


    @OnClick(R.id.ll_fragment_home_tip_four)
    public void clickTipFour() {
        startActivity(new Intent(getActivity(), TextTransActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A third PDF entry point, with the same extras and a different file name and title.
     */
    @OnClick(R.id.ll_fragment_second_bottom_pdf)
    public void clickEnterPdf() {

        Intent intent = new Intent(getActivity(), NewsPdfActivity.class);
        intent.putExtra("pdf_url", "jp_home.pdf");
        intent.putExtra("title", "日语简介");
        startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model before any presenter call.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_word;
    }


    @Override
    protected void initView() {
        initBannerData();
    }

    private void initBannerData() {
        // A raw List of drawable resource ids, added in the order one, two, three.
        List images = new ArrayList();
        images.add(R.drawable.icon_banner_word_one);
        images.add(R.drawable.icon_banner_word_two);
        images.add(R.drawable.icon_banner_word_three);
    }


    @Override
    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Error messages from the presenter appear as a short toast.
        ToastUitl.showShort(msg);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // refresh runs only when the fragment becomes visible after being hidden, not when it is
        // hidden.
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void returnOfficeList(BaseWordListBean baseBeanResult) {
    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean baseBeanResult) {
    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean baseBeanResult) {
    }

    @Override
    public void returnImageList(BaseWordListBean baseBeanResult) {
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseBeanResult) {
    }

    private void initRefreshLayout() {

    }

    private void refresh() {


    }

}
