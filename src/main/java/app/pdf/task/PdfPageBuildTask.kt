/*
 * Spreads already-measured content views over fixed-height PDF pages, then hands the pages to
 * PdfGenerator.PdfCreateTask to write fileName.pdf in the temp directory. The temp-file cleanup
 * runs on whatever thread runs this Runnable. Inflating and moving views is posted to the UI
 * thread. Views are taken out of the layoutPdfPreview container and placed on pages, so their
 * heights must already be known. The header height is kept in activity.pageOffset, and a page
 * header is rebuilt through activity.buildPageView for each page after the first.
 */
package app.pdf.task

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.feedback.ui.layout.PdfGenerator
import app.feedback.ui.layout.TempDirectory
import com.minevan.my_feedback.R
import com.minevan.my_feedback.ui.pdf.view.PDFCreatorActivity
import java.io.File

internal class PdfPageBuildTask(
    private val activity: PDFCreatorActivity,
    private val previewView: View?,
    private val pageViews: ArrayList<View>,
    private val fileName: String,
    private val callback: PdfGenerator.PdfCallback
) : Runnable {

    override fun run() {
        if (TempDirectory.instance == null)
            TempDirectory.instance = TempDirectory()
        // Creates the shared TempDirectory instance on first use.
        val tempDirectory = TempDirectory.instance!!
        // Clear files left over from an earlier export
        val temp: File = File(activity.getExternalFilesDir(null).toString() + File.separator + "temp")
        if (temp.exists()) {
            try {
                // Only direct children are deleted, and a failure here, including a null listing,
                // is only printed.
                for (file in temp.listFiles())
                    file.delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        activity.runOnUiThread {
            var pageLayout: LinearLayout
            val pages: ArrayList<View> = ArrayList()

            pageLayout = activity.layoutInflater.inflate(R.layout.item_pdf_page, null) as LinearLayout
            pageLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            // The first page always exists, so even an empty pageViews yields one blank page.
            pages.add(pageLayout)

            if (previewView != null)
                // With no previewView, pageOffset keeps whatever value the activity already had.
                activity.pageOffset = previewView.height

            var pageHeight = 0
            var pageNumber = 1
            for (contentView in pageViews) {
                // Start a new page when the view would overflow the printable height
                if (pageHeight + contentView.height > activity.resources.getDimensionPixelSize(R.dimen.pdf_height) - activity.resources.getDimensionPixelSize(R.dimen.pdf_margin_vertical) * 2) {
                    pageLayout = activity.layoutInflater.inflate(R.layout.item_pdf_page, null) as LinearLayout
                    pageLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                    pages.add(pageLayout)
                    pageHeight = 0

                    // The first page gets no header from this loop, and pageNumber starts at 1 for
                    // the first repeated header.
                    if (activity.pageOffset > 0) {
                        // Repeat the header at the top of the new page
                        val pageContainer: LinearLayout = activity.buildPageView(pageNumber).getLinearLayout()
                        val layout = activity.findViewById<LinearLayout>(R.id.layoutPdfPreview)
                        layout?.addView(pageContainer)
                        pageHeight += activity.pageOffset
                        activity.findViewById<LinearLayout>(R.id.layoutPdfPreview).removeView(pageContainer)
                        pageLayout.addView(pageContainer)
                        pageNumber++
                    }
                }

                pageHeight += contentView.height
                // An Android view can have only one parent, so it must leave the preview before
                // addView, or addView throws IllegalStateException.
                activity.findViewById<LinearLayout>(R.id.layoutPdfPreview).removeView(contentView)
                pageLayout.addView(contentView)
            }

            if (PdfGenerator.instance == null)
                PdfGenerator.instance = PdfGenerator()
            // The page list is handed over whole; success or failure is reported through callback.
            PdfGenerator.PdfCreateTask(
                pages,
                File(tempDirectory.getTempDir(activity), fileName + ".pdf").absolutePath,
                callback
            )
                .execute()
        }
    }
}
