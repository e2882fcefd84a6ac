/*
 * Replacement for iText 7 (com.itextpdf io/kernel/layout 7.1.16, AGPL: not to be used here).
 * Working replacement with only the members ContractActivity calls; the PDF itself is written by
 * OpenPDF (com.github.librepdf:openpdf, LGPL/MPL). The document's metadata.
 */
package com.itextpdf.kernel.pdf;

public class PdfDocumentInfo {
    String title;
    String author;
    String subject;
    String keywords;
    String creator;

    public PdfDocumentInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public PdfDocumentInfo setAuthor(String author) {
        this.author = author;
        return this;
    }

    public PdfDocumentInfo setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public PdfDocumentInfo setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public PdfDocumentInfo setCreator(String creator) {
        this.creator = creator;
        return this;
    }
}
