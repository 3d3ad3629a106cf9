package app.feedback.ui.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Renders PDF files to bitmaps and, through PdfCreateTask, writes a list of views to a new PDF,
 * one page per view.
 */
public class PdfGenerator {
    /**
     * Shared instance of the PdfGenerator
     */
    public static PdfGenerator instance;


    /**
     * This function converts the PDF into the bitmap context
     * @param pdfReceipt the file that contains the PDF Receipt
     * @return the bitmap context of the pdf object.
     */
    public static ArrayList<Bitmap> renderPdfToBitmaps(final File pdfReceipt) {
        // A missing file throws with an empty message. Any error after opening is printed, and the
        // pages rendered up to that point are returned.
        if (!pdfReceipt.exists()) {
            throw new IllegalStateException("");
        }
        final ArrayList<Bitmap> bitmaps = new ArrayList<>();
        try {
            final PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(pdfReceipt, ParcelFileDescriptor.MODE_READ_ONLY));
            final int pageCount = renderer.getPageCount();
            for (int i = 0; i < pageCount; i++) {
                final PdfRenderer.Page page = renderer.openPage(i);
                // One ARGB_8888 bitmap per page at the page's point size, 4 bytes per pixel; a 597
                // x 842 page takes 597 * 842 * 4 = 2,010,696 bytes, about 2 MB.
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(),
                        Bitmap.Config.ARGB_8888);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                bitmaps.add(bitmap);
                // PdfRenderer allows one open page at a time, so each page is closed before the
                // next openPage.
                page.close();
            }
            renderer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmaps;
    }

    /**
     * Lays the views out on pages and writes them to fileName.pdf off the calling thread; the
     * result goes to callback.
     */
    public static void generatePdf(com.minevan.my_feedback.ui.pdf.view.PDFCreatorActivity activity, View previewView,
                                   ArrayList<View> views, String fileName, PdfCallback callback) {
        new Thread(new app.pdf.task.PdfPageBuildTask(activity, previewView, views, fileName, callback)).start();
    }

    /**
     * This class provided the asynchronous task for the pdf generator to generate the pdf undeneath
     */
    public static class PdfCreateTask extends AsyncTask<Void, Void, File> {
        /**
         * The list of the views that would be used to generate the pdf object
         */
        public final List<View> views;

        /**
         * the generic object that would hold data to notify back the pdf generator
         */
        public PdfCallback callback = null;

        public final String filePath;

        public PdfCreateTask(List<View> views, String filePath, PdfCallback callback) {
            this.views = views;
            this.filePath = filePath;
            this.callback = callback;
        }

        /**
         * This function draws the views into a new PDF document and writes it to a file
         * @param voids unused
         * @return the written file, or null on failure
         */
        @Override
        public File doInBackground(Void... voids) {
            // Any exception while drawing or writing leaves file null, which onPostExecute reports
            // as an error.
            File file = null;
            try {
                PdfDocument document = new PdfDocument();
                drawViews(document);
                file =  writeDocument(document);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }

        @Override
        public void onPostExecute(File pdfFile) {
            super.onPostExecute(pdfFile);
            // Runs on the main thread. callback is called without a null check, and onError always
            // receives null rather than the cause.
            if (pdfFile != null) {
                callback.onSuccess(pdfFile);
            } else {
                callback.onError(null);
            }
        }

        /**
         * This function writes the document into a PDF document object
         * @param document the document object that would be transformed and written into the file
         * @return the file that is the pdf document object.
         * @throws IOException the exception that is thrown back to the caller of the function
         */
        public final File writeDocument(final PdfDocument document) throws IOException {
            File file;
            if (filePath == null || filePath.isEmpty()) {
                // With no path, a file named from the current time plus a random part is made in
                // the default temp directory. createTempFile already creates it, so the existence
                // check below deletes and recreates it.
                file = File.createTempFile(Long.toString(new Date().getTime()), ".pdf");
            } else {
                file = new File(filePath);
            }
            boolean mkdirSuccess;
            final File parentFile = file.getParentFile();
            // A bare relative name has no parent; then nothing is written and null is returned.
            if (parentFile == null) {
                return null;
            }
            if (!parentFile.exists()) {
                mkdirSuccess = parentFile.mkdirs();
                if (!mkdirSuccess) {
                    throw new IllegalStateException("Couldn't create directory: " + parentFile);
                }
            }
            // The flag now means "ready to write". A successful delete sets it false so the file
            // is recreated; a failed delete leaves it true and the old file is overwritten.
            mkdirSuccess = file.exists();
            if (mkdirSuccess) {
                mkdirSuccess = !file.delete();
            }
            FileOutputStream fos = null;
            try {
                if (!mkdirSuccess) {
                    mkdirSuccess = file.createNewFile();
                }
                if (mkdirSuccess) {
                    fos = new FileOutputStream(file);
                    document.writeTo(fos);
                    fos.close();
                    // Closed only after a successful write; a closed PdfDocument cannot be written
                    // again.
                    document.close();
                }
                return file;
            } catch (IOException e) {
                e.printStackTrace();
                if (fos != null) {
                    fos.close();
                }
                throw e;
            }
        }

        /**
         * This function draws the views on the pdf document allocated to it, one view per page
         * @param document the document to draw on
         */
        public final void drawViews(final PdfDocument document) {
          // Pages are numbered from 1 in list order at 597 x 842 points, one point being 1/72
          // inch, so about 8.29 x 11.69 inches.
          for (int i = 0; i < this.views.size(); i++) {
            View view = this.views.get(i);
            // crate a page description
            final PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                    597, 842, i + 1)
                    .create();
            // start a page
            final PdfDocument.Page page = document.startPage(pageInfo);
            Canvas pageCanvas = page.getCanvas();
            pageCanvas.scale(1.0f, 1.0f);
            int width = pageCanvas.getWidth();
            int height = pageCanvas.getHeight();
            // EXACTLY forces the view to the full canvas size whatever its own layout params say:
            // a 597 x 842 canvas lays it out at 597 x 842.
            int widthMeasuredSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int heightMeasuredSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
                view.measure(widthMeasuredSpec, heightMeasuredSpec);
                view.layout(0, 0, width, height);
                view.draw(pageCanvas);
                // PdfDocument allows one open page, so finishPage must come before the next
                // startPage.
                document.finishPage(page);
            }
            // The content document is written to disk with document.writeTo(FileOutputStream)
            // in writeDocument().
    }


    }

    /**
     * onSuccess gets the written file; PdfCreateTask always calls onError with null.
     */
    public interface PdfCallback {

        void onSuccess(File pdfFile);

        void onError(Exception e);
    }
}
