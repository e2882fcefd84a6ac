/*
 * Replacement for iText 7 (com.itextpdf io/kernel/layout 7.1.16, AGPL: not to be used here).
 * Working replacement with only the members ContractActivity calls; the PDF itself is written by
 * OpenPDF (com.github.librepdf:openpdf, LGPL/MPL). Fonts by name and encoding, e.g.
 * the CJK font "STSong-Light" with "UniGB-UCS2-H" (not embedded, as in iText).
 */
package com.itextpdf.kernel.font;

import java.io.IOException;

public final class PdfFontFactory {
    private PdfFontFactory() {
    }

    public static PdfFont createFont(String fontProgram, String encoding) throws IOException {
        try {
            return new PdfFont(com.lowagie.text.pdf.BaseFont.createFont(fontProgram, encoding,
                    com.lowagie.text.pdf.BaseFont.NOT_EMBEDDED));
        } catch (com.lowagie.text.DocumentException e) {
            throw new IOException(e);
        }
    }
}
