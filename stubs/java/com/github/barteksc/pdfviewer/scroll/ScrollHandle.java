// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), see PDFView: the type of the
// optional scroll handle (the app passes none).
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
