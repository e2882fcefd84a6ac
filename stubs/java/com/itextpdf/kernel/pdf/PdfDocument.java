/*
 * Replacement for iText 7 (com.itextpdf io/kernel/layout 7.1.16, AGPL: not to be used here).
 * Working replacement with only the members ContractActivity calls; the PDF itself is written by
 * OpenPDF (com.github.librepdf:openpdf, LGPL/MPL). A PDF being written: its writer and
 * metadata (the pages are laid out by layout.Document).
 */
package com.itextpdf.kernel.pdf;

public class PdfDocument {
    private final PdfWriter writer;
    private final PdfDocumentInfo info = new PdfDocumentInfo();

    public PdfDocument(PdfWriter writer) {
        if (writer == null) {
            throw new NullPointerException("writer");
        }
        this.writer = writer;
    }

    public PdfDocumentInfo getDocumentInfo() {
        return info;
    }

    /** Opens the OpenPDF document on the writer's stream with the metadata set so far. */
    public com.lowagie.text.Document open(float width, float height) {
        com.lowagie.text.Document document = new com.lowagie.text.Document(
                new com.lowagie.text.Rectangle(width, height), 36, 36, 36, 36);
        com.lowagie.text.pdf.PdfWriter.getInstance(document, writer.getOutputStream());
        // Metadata is read only here; unlike iText, later PdfDocumentInfo changes are not written.
        if (info.title != null) document.addTitle(info.title);
        if (info.author != null) document.addAuthor(info.author);
        if (info.subject != null) document.addSubject(info.subject);
        if (info.keywords != null) document.addKeywords(info.keywords);
        if (info.creator != null) document.addCreator(info.creator);
        document.open();
        return document;
    }
}
