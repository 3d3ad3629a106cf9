/*
 * Robolectric shadow standing for the native side of android.graphics.pdf.PdfDocument, which
 * Robolectric lacks (every call fails with "document is closed!"): each page's canvas draws on a
 * bitmap of the page's size (drawn for real in native graphics mode), and writeTo writes the
 * finished pages as a PDF, one full-page image each, through PDFBox. PageInfo and Page are
 * Android's own. Registered in src/test/resources/robolectric.properties.
 */
package app.host.shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import dalvik.system.CloseGuard;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    @RealObject
    private PdfDocument realDocument;
    private final List<Bitmap> pages = new ArrayList<>();
    private Bitmap currentBitmap;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        currentBitmap = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(currentBitmap)),
                ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pages.add(currentBitmap);
        currentBitmap = null;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            for (Bitmap bitmap : pages) {
                PDPage page = new PDPage(new PDRectangle(bitmap.getWidth(), bitmap.getHeight()));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.drawImage(LosslessFactory.createFromImage(document, toImage(bitmap)), 0, 0);
                }
            }
            // PDFBox closes the stream it saves to; PdfDocument leaves it to the caller
            document.save(bytes);
        }
        bytes.writeTo(out);
    }

    @Implementation
    protected void close() {
        pages.clear();
        // the guard Android's constructor opened, which its own close would have closed
        ReflectionHelpers.<CloseGuard>getField(realDocument, "mCloseGuard").close();
    }

    /** The bitmap's pixels (ARGB, not premultiplied) as an AWT image. */
    static BufferedImage toImage(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        return image;
    }
}
