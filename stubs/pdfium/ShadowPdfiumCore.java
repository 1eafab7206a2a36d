/*
 * Stand-in for pdfium's native library, used under Robolectric only: pdfium-android's native code
 * is built for Android and can't load on a desktop JVM, so this Robolectric shadow takes the place
 * of PdfiumCore's native methods that PDFView calls. It reads the opened document itself with
 * Apache PDFBox (page count, page sizes, metadata and outline) and draws nothing.
 */
package pdfium;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(value = PdfiumCore.class, isInAndroidSdk = false)
public class ShadowPdfiumCore {
    /** What the native side would hold behind its pointers: descriptors, documents, pages, bookmarks. */
    private static final Map<Long, Object> handles = new ConcurrentHashMap<>();
    private static final AtomicLong next = new AtomicLong(1);

    private static long handle(Object o) {
        long h = next.getAndIncrement();
        handles.put(h, o);
        return h;
    }

    private static PDDocument doc(long docPtr) {
        return (PDDocument) handles.get(docPtr);
    }

    private static Long bookmark(PDOutlineItem item) {
        return item == null ? null : handle(item);
    }

    /** The real one reads a field that only Android's FileDescriptor has. */
    @Implementation
    protected static int getNumFd(ParcelFileDescriptor fd) {
        // The real method returns the descriptor's file descriptor number. This stub returns a key
        // into its own table instead, and nativeOpenDocument removes that entry, so each key opens
        // one document.
        return (int) handle(fd);
    }

    @Implementation
    protected long nativeOpenDocument(int fd, String password) throws IOException {
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) handles.remove((long) fd);
        byte[] bytes = new FileInputStream(pfd.getFileDescriptor()).readAllBytes();
        return handle(Loader.loadPDF(bytes, password == null ? "" : password));
    }

    @Implementation
    protected void nativeCloseDocument(long docPtr) throws IOException {
        ((PDDocument) handles.remove(docPtr)).close();
    }

    @Implementation
    protected int nativeGetPageCount(long docPtr) {
        return doc(docPtr).getNumberOfPages();
    }

    @Implementation
    protected Size nativeGetPageSizeByIndex(long docPtr, int pageIndex, int dpi) {
        PDRectangle box = doc(docPtr).getPage(pageIndex).getCropBox();
        return new Size((int) (box.getWidth() * dpi / 72), (int) (box.getHeight() * dpi / 72));
    }

    @Implementation
    protected long nativeLoadPage(long docPtr, int pageIndex) {
        return handle(doc(docPtr).getPage(pageIndex));
    }

    @Implementation
    protected void nativeClosePage(long pagePtr) {
        handles.remove(pagePtr);
    }

    /**
     * The body is empty: unlike pdfium, which draws the page into the given bitmap, this stub
     * leaves the bitmap untouched.
     */
    @Implementation
    protected void nativeRenderPageBitmap(long pagePtr, Bitmap bitmap, int dpi, int startX, int startY,
                                          int drawSizeHor, int drawSizeVer, boolean renderAnnot) {
    }

    @Implementation
    protected String nativeGetDocumentMetaText(long docPtr, String tag) {
        String value = doc(docPtr).getDocumentInformation().getCustomMetadataValue(tag);
        return value == null ? "" : value;
    }

    @Implementation
    protected Long nativeGetFirstChildBookmark(long docPtr, Long bookmarkPtr) {
        PDOutlineNode parent = bookmarkPtr == null
                ? doc(docPtr).getDocumentCatalog().getDocumentOutline()
                : (PDOutlineItem) handles.get(bookmarkPtr);
        return parent == null ? null : bookmark(parent.getFirstChild());
    }

    @Implementation
    protected Long nativeGetSiblingBookmark(long docPtr, long bookmarkPtr) {
        return bookmark(((PDOutlineItem) handles.get(bookmarkPtr)).getNextSibling());
    }

    @Implementation
    protected String nativeGetBookmarkTitle(long bookmarkPtr) {
        return ((PDOutlineItem) handles.get(bookmarkPtr)).getTitle();
    }

    @Implementation
    protected long nativeGetBookmarkDestIndex(long docPtr, long bookmarkPtr) throws IOException {
        PDPage page = ((PDOutlineItem) handles.get(bookmarkPtr)).findDestinationPage(doc(docPtr));
        return page == null ? -1 : doc(docPtr).getPages().indexOf(page);
    }
}
