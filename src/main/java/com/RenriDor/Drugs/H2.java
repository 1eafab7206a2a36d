/*
 * Shows the bundled h22.pdf asset full screen in a PDFView, which Free opens from its a handler,
 * and keeps the title on the current page. onCreate hides the title bar and status bar, inflates
 * the pdf layout and starts an asynchronous load, and the viewer then calls onPageChanged and
 * loadComplete on this activity.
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

public class H2 extends Activity implements OnPageChangeListener, OnLoadCompleteListener {
    public static final String SAMPLE_FILE = "h22.pdf";
    
    PDFView pdfView;
    
    /**
     * Starting at 0 makes the viewer open on the first page; only onCreate reads it.
     */
    Integer pageNumber = 0;
    String pdfFileName;
    
    private static final String TAG = H2.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //No status bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must run before setContentView, or the platform throws, so this
        // order has to stay.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pdf);

        pdfView = findViewById(R.id.pdfView);

        displayFromAsset(SAMPLE_FILE);
    }
    
    private void displayFromAsset(String assetFileName) {
        pdfFileName = assetFileName;

        // The load uses the SAMPLE_FILE constant, not the argument, which only sets the title
        // name; enableDoubletap(false) turns off double-tap zoom.
        pdfView.fromAsset(SAMPLE_FILE)
                .defaultPage(pageNumber)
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
        // With page 4 of 20, the title reads "h22.pdf 5 / 20", because the viewer counts pages
        // from zero.
        setTitle(String.format("%s %s / %s", pdfFileName, page + 1, pageCount));
    }

    
    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();
        
        printBookmarksTree(pdfView.getTableOfContents(), "-");

    }
    
    /**
     * Recurses only into bookmarks that have children and lengthens sep by one dash per level; an
     * empty list ends the call at once.
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {
            
            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

   
    
}
