/*
 * Shows type.pdf from the assets in a full-screen PDFView that scrolls vertically, with no title
 * bar. onCreate sets up the window, inflates R.layout.pdf and starts the load through
 * displayFromAsset. The viewer then calls back onPageChanged on each page move and loadComplete
 * when the document is ready.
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

public class Type extends Activity implements OnPageChangeListener,OnLoadCompleteListener {

    private static final String TAG = "Type";
    public static final String SAMPLE_FILE = "type.pdf";
    PDFView pdfView;
    Integer pageNumber = 0;
    String pdfFileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView is called, or the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pdf);


        pdfView = findViewById(R.id.pdfView);

        displayFromAsset(SAMPLE_FILE);
    }


    private void displayFromAsset(String assetFileName) {
        pdfFileName = assetFileName;

        // The asset loaded is SAMPLE_FILE, while the argument only names the file in the title.
        // Page and load events go to this activity.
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
        // Turns the zero-based page into a one-based label, e.g. index 4 of 5 reads "type.pdf 5 /
        // 5".
        setTitle(String.format("%s %s / %s", pdfFileName, page + 1, pageCount));
    }


    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();

        printBookmarksTree(pdfView.getTableOfContents(), "-");

    }

    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            if (b.hasChildren()) {
                // Visits only entries with children, going one level deeper with one more dash
                // each time.
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }


}
