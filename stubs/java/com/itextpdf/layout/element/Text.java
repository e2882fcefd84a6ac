/*
 * Replacement for iText 7 (com.itextpdf io/kernel/layout 7.1.16, AGPL: not to be used here).
 * Working replacement with only the members ContractActivity calls; the PDF itself is written by
 * OpenPDF (com.github.librepdf:openpdf, LGPL/MPL). A run of text with its font, size
 * (12 by default, as in iText) and colour.
 */
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;

public class Text {
    private final String text;
    private PdfFont font;
    private float fontSize = 12;
    private DeviceRgb fontColor;

    public Text(String text) {
        this.text = text;
    }

    public Text setFont(PdfFont font) {
        this.font = font;
        return this;
    }

    public Text setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public Text setFontColor(DeviceRgb fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    com.lowagie.text.Chunk toChunk() {
        return new com.lowagie.text.Chunk(text, PdfFont.toFont(font, fontSize, fontColor));
    }
}
