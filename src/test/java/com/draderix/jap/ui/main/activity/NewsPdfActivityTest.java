/*
 * Opens NewsPdfActivity with pdf_url and title extras and checks what happens in two cases. For a
 * PDF that ships with the app, the title and page count are shown and no toast appears, and the
 * back button finishes the activity. For a missing file, no pages load and a toast names the file.
 */
package com.draderix.jap.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.draderix.jap.R;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsPdfActivityTest {

    /**
     * Both extras are read by the activity; idling after setup lets the PDF load finish before the
     * caller checks it.
     */
    private static NewsPdfActivity open(String pdf, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsPdfActivity.class)
                .putExtra("pdf_url", pdf).putExtra("title", title);
        NewsPdfActivity activity = Robolectric.buildActivity(NewsPdfActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void opensTheShippedPdfWithItsTitleAndBackCloses() {
        NewsPdfActivity activity = open("jp_home2.pdf", "五十音图");
        assertEquals("五十音图", ((TextView) activity.findViewById(R.id.tv_activity_new_pdf_title)).getText().toString());
        // The shipped PDF has one page.
        assertEquals(1, ((PDFView) activity.findViewById(R.id.webview_activity_report_pdf)).getPageCount());
        // A null latest toast means no load error was reported.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingPdfIsReportedByToast() {
        NewsPdfActivity activity = open("missing.pdf", "日语简介");
        // A missing file leaves the viewer with zero pages, and the toast text includes the
        // requested file name.
        assertEquals(0, ((PDFView) activity.findViewById(R.id.webview_activity_report_pdf)).getPageCount());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.pdf"));
    }
}
