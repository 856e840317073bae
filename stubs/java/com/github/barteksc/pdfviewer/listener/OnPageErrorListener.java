// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), see PDFView: called when the
// document cannot be opened or read.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
