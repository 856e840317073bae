/*
 * Shows a PDF that is stored in the app's assets. initView reads the file path and a title from
 * the launching intent, then loads the document through the bound PDFView and puts the title in
 * the header. The activity registers itself for the viewer's page-change, load-complete and
 * page-error callbacks. Of these, only a page error does anything: it shows the error message in a
 * long toast.
 */
package com.draderix.jap.ui.main.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.draderix.jap.R;
import com.draderix.jap.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class NewsPdfActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    /**
     * Filled by NewsPdfActivity_ViewBinding; it is null until that binding runs and again after
     * unbind.
     */
    @BindView(R.id.webview_activity_report_pdf)
    PDFView remotePDFViewPager;
    /**
     * Passed to defaultPage as the first page to show; 0 opens the document at its first page.
     */
    Integer pageNumber = 0;
    private String urlPdf;
    private String title;
    private String contentTitle;
    private String content_url;
    private String contentImage;
    private String contentDigest;
    @BindView(R.id.tv_activity_new_pdf_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_pdf;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(NewsPdfActivity.this, true, R.color.white);
        // The value goes to fromAsset, so it must be a path inside the app's assets, not a web
        // address.
        urlPdf = this.getIntent().getStringExtra("pdf_url");
        title = this.getIntent().getStringExtra("title");
        contentTitle = this.getIntent().getStringExtra("content_title");
        content_url = this.getIntent().getStringExtra("content_url");
        contentImage = this.getIntent().getStringExtra("content_image");
        contentDigest = this.getIntent().getStringExtra("content_digest");
        // Asks the viewer for higher-quality rendering; it is set before loadPDF so the first
        // pages drawn use it.
        remotePDFViewPager.useBestQuality(true);
        loadPDF();
        // The string concatenation means a missing "title" extra shows the text "null" instead of
        // throwing.
        tvTitle.setText(""+title);
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadPDF() {
        // load() starts the load after the whole chain is set up; spacing puts 10 units of gap
        // between pages, a null scroll handle means no handle is shown, and FitPolicy.BOTH scales
        // each page to fit both width and height.
        remotePDFViewPager.fromAsset(urlPdf).defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(null)
                .spacing(10)
                .onPageError(this)
                .pageFitPolicy(FitPolicy.BOTH)//适应边界
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    @Override
    public void loadComplete(int pageCount) {

    }

    /**
     * Reports the error message of the failing page; the user stays on the screen and other pages
     * can still render.
     */
    @Override
    public void onPageError(int page, Throwable e) {
        ToastUitl.showLong(e.getMessage());
    }
}
