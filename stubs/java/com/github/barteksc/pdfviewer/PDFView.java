// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer). The registry's build of that viewer
// renders through pdfium compiled for Android only, which cannot load on this JVM. This view draws
// nothing: load() opens the asset, reads its page count with PDFBox (pure Java) and calls the
// listeners as the viewer does, or onPageError when the document cannot be opened or read.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.InputStream;

public class PDFView extends View {
    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    /** Nothing is rendered here, so the quality has no effect. */
    public void useBestQuality(boolean bestQuality) {
    }

    /** Pages of the loaded document; 0 before load or after a failed one. */
    public int getPageCount() {
        return pageCount;
    }


    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    private void load(Configurator configurator) {
        pageCount = 0;
        int count;
        try (InputStream in = getContext().getAssets().open(configurator.assetName);
             PDDocument document = PDDocument.load(in)) {
            count = document.getNumberOfPages();
        } catch (Exception e) {
            if (configurator.onPageErrorListener != null) {
                configurator.onPageErrorListener.onPageError(0, e);
            }
            return;
        }
        pageCount = count;
        int currentPage = Math.max(0, Math.min(configurator.defaultPage, count - 1));
        if (configurator.onLoadCompleteListener != null) {
            configurator.onLoadCompleteListener.loadComplete(count);
        }
        if (configurator.onPageChangeListener != null) {
            configurator.onPageChangeListener.onPageChanged(currentPage, count);
        }
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage = 0;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageErrorListener onPageErrorListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        // Nothing is drawn, so the rendering, scrolling, spacing and fitting settings have no effect.
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            this.onPageErrorListener = onPageErrorListener;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
