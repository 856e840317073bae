// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), see PDFView: called once the
// document is open.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
