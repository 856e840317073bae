// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), see PDFView: called when the
// shown page changes (and for the first page once the document is open).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
