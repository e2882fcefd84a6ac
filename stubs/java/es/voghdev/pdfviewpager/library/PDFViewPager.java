/*
 * Stand-in for PdfViewPager (es.voghdev.pdfviewpager, a PDF page renderer, not served here). Plain stand-in renderer: a ViewPager over a PDFPagerAdapter for the file
 * at the given path (see PDFPagerAdapter).
 */
package es.voghdev.pdfviewpager.library;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

public class PDFViewPager extends ViewPager {

    public PDFViewPager(Context context, String pdfPath) {
        super(context);
        setAdapter(new PDFPagerAdapter(context, pdfPath));
    }
}
