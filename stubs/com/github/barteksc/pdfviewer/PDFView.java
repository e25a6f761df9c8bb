// Stand-in for the PDF viewer library's PDFView: a view that takes a PDF document from a stream, keeps
// its bytes and counts its pages (from the document's page objects) instead of rendering them, so the
// app's code runs under Robolectric.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern PAGE_TREE_COUNT = Pattern.compile("/Count\\s+(\\d+)");

    private byte[] document;
    private int pageCount;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    /** Starts a load from the stream; nothing happens until the configurator's load(). */
    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public int getPageCount() {
        return pageCount;
    }

    private void loadDocument(InputStream stream) {
        document = null;
        pageCount = 0;
        if (stream != null) {
            try (InputStream in = stream) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                document = out.toByteArray();
                pageCount = countPages(document);
            } catch (IOException e) {
                document = null;
            }
        }
        invalidate();
    }

    /**
     * Counts "/Type /Page" objects; when pages sit in compressed object streams and none is
     * visible, the largest page-tree "/Count" stands for the total.
     */
    private static int countPages(byte[] pdf) {
        // Pages come from a regex scan of the raw bytes, not a PDF parse as in the library; a file
        // with neither visible page objects nor a page-tree count gives zero.
        String text = new String(pdf, StandardCharsets.ISO_8859_1);
        int pages = 0;
        Matcher m = PAGE_OBJECT.matcher(text);
        while (m.find()) pages++;
        if (pages == 0) {
            Matcher c = PAGE_TREE_COUNT.matcher(text);
            while (c.find()) pages = Math.max(pages, Integer.parseInt(c.group(1)));
        }
        return pages;
    }

    public class Configurator {
        private final InputStream stream;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        /** Reads the whole document and counts its pages; a null or unreadable stream leaves the view empty. */
        public void load() {
            // Reads and counts on the caller's thread before returning; the library decodes the
            // document in the background.
            loadDocument(stream);
        }
    }
}
