/*
 * Replacement for iText 7 (com.itextpdf io/kernel/layout 7.1.16, AGPL: not to be used here).
 * Working replacement with only the members ContractActivity calls; the PDF itself is written by
 * OpenPDF (com.github.librepdf:openpdf, LGPL/MPL). The page layout: paragraphs and
 * lists added in order, page after page, with 36pt margins as in iText.
 */
package com.itextpdf.layout;

import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.List;
import com.itextpdf.layout.element.Paragraph;

public class Document {
    private final com.lowagie.text.Document document;

    /**
     * immediateFlush is ignored; pages go to OpenPDF as added.
     */
    public Document(PdfDocument pdfDocument, PageSize pageSize, boolean immediateFlush) {
        document = pdfDocument.open(pageSize.getWidth(), pageSize.getHeight());
    }

    public Document add(Paragraph paragraph) {
        paragraph.addTo(document);
        return this;
    }

    public Document add(List list) {
        list.addTo(document);
        return this;
    }

    public void close() {
        document.close();
    }
}
