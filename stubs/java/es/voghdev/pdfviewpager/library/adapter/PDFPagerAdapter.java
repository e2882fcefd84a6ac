/*
 * Stand-in for PdfViewPager (es.voghdev.pdfviewpager, a PDF page renderer, not served here). Plain stand-in renderer: it draws no PDF page; it keeps the file's path
 * and shows one page that names the file.
 */
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;

public class PDFPagerAdapter extends PagerAdapter {
    private final Context context;
    private final String pdfPath;
    private boolean closed;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        this.pdfPath = pdfPath;
    }

    @Override
    public int getCount() {
        return closed ? 0 : 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setText(new File(pdfPath).getName());
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Frees the renderer; the pager shows no page afterwards. */
    public void close() {
        closed = true;
        notifyDataSetChanged();
    }
}
