/*
 * Robolectric shadow standing for android.graphics.pdf.PdfRenderer and its Page, which have no
 * native side under Robolectric: PDFBox opens the file, gives the page count and each page's size in
 * points, and renders a page into the given bitmap over what it holds, the page scaled to fill it
 * (the app passes no clip and no transform). Registered in src/test/resources/robolectric.properties.
 */
package app.host.shadows;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer realRenderer;
    private PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // the whole file is read, so the descriptor is closed here rather than in close()
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(input)) {
            document = Loader.loadPDF(new RandomAccessReadBuffer(in));
        }
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        try {
            document.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private PDDocument document;
        private int index;
        private PDRectangle box;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            document = ((ShadowPdfRenderer) Shadow.extract(renderer)).document;
            this.index = index;
            box = document.getPage(index).getCropBox();
        }

        @Implementation
        protected int getWidth() {
            return (int) box.getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) box.getHeight();
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            int width = destination.getWidth();
            int height = destination.getHeight();
            BufferedImage image = ShadowPdfDocument.toImage(destination);
            Graphics2D graphics = image.createGraphics();
            try {
                new PDFRenderer(document).renderPageToGraphics(index, graphics,
                        width / box.getWidth(), height / box.getHeight());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } finally {
                graphics.dispose();
            }
            destination.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
        }

        @Implementation
        protected void close() {
            document = null;
        }
    }
}
