// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), see PDFView: how a page is
// fitted into the view.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
