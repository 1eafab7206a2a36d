/*
 * Shows the bundled Pregnancy.pdf asset full screen; Pharmacology.g opens it. The flow matches
 * Ppi: window flags before the layout, a load from assets, then the viewer calls back into this
 * activity as page-change and load-complete listener.
 */
package com.RenriDor.Drugs;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

public class Pregnancy extends Activity implements OnPageChangeListener, OnLoadCompleteListener {


    public static final String SAMPLE_FILE = "Pregnancy.pdf";

    PDFView pdfView;
    Integer pageNumber = 0;
    String pdfFileName;
    private static final String TAG = "Pregnancy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.pdf);
        pdfView = findViewById(R.id.pdfView);
        displayFromAsset(SAMPLE_FILE);
    }

    private void displayFromAsset(String assetFileName) {
        pdfFileName = assetFileName;
        // load() starts the loading. Swipe is vertical, double tap is off, annotations are not
        // rendered, and no password or scroll handle is used; the callbacks registered with
        // onPageChange and onLoad reach this activity.
        pdfView.fromAsset(SAMPLE_FILE)
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(false)
                .onPageChange(this)
                .enableAnnotationRendering(false)
                .onLoad(this)
                .password(null)
                .scrollHandle(null)
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // With zero-based page 4 of 20, the title reads "Pregnancy.pdf 5 / 20".
        setTitle(String.format("%s %s / %s", pdfFileName, page + 1, pageCount));
    }

    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();
        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }

    /**
     * Depth-first walk that visits only bookmarks with children; the separator grows by one dash
     * per nested level.
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {
            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }
}
