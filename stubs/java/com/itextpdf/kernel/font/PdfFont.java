/*
 * Replacement for iText 7 (com.itextpdf io/kernel/layout 7.1.16, AGPL: not to be used here).
 * Working replacement with only the members ContractActivity calls; the PDF itself is written by
 * OpenPDF (com.github.librepdf:openpdf, LGPL/MPL). A font (an OpenPDF base font).
 */
package com.itextpdf.kernel.font;

import com.itextpdf.kernel.colors.DeviceRgb;

public class PdfFont {
    private final com.lowagie.text.pdf.BaseFont baseFont;

    PdfFont(com.lowagie.text.pdf.BaseFont baseFont) {
        this.baseFont = baseFont;
    }

    /** The OpenPDF font for text in font (Helvetica when null) at size in color (black when null). */
    public static com.lowagie.text.Font toFont(PdfFont font, float size, DeviceRgb color) {
        java.awt.Color awt = color == null ? java.awt.Color.BLACK : color.toAwt();
        if (font == null) {
            return new com.lowagie.text.Font(com.lowagie.text.Font.HELVETICA, size, com.lowagie.text.Font.NORMAL, awt);
        }
        return new com.lowagie.text.Font(font.baseFont, size, com.lowagie.text.Font.NORMAL, awt);
    }
}
