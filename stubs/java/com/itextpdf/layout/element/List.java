/*
 * Replacement for iText 7 (com.itextpdf io/kernel/layout 7.1.16, AGPL: not to be used here).
 * Working replacement with only the members ContractActivity calls; the PDF itself is written by
 * OpenPDF (com.github.librepdf:openpdf, LGPL/MPL). A list of items marked with a
 * symbol, all in one font, size and colour.
 */
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;

import java.util.ArrayList;

public class List {
    private final java.util.List<ListItem> items = new ArrayList<>();
    private PdfFont font;
    private float fontSize = 12;
    private DeviceRgb fontColor;
    private float symbolIndent;
    /**
     * The default here is "-"; iText 7's default list symbol is "- ".
     */
    private String symbol = "-";

    public List setFont(PdfFont font) {
        this.font = font;
        return this;
    }

    public List setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public List setFontColor(DeviceRgb fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public List setSymbolIndent(float symbolIndent) {
        this.symbolIndent = symbolIndent;
        return this;
    }

    public List setListSymbol(String symbol) {
        this.symbol = symbol;
        return this;
    }

    public List add(ListItem item) {
        items.add(item);
        return this;
    }

    /** Adds this list to the OpenPDF document. */
    public void addTo(com.lowagie.text.Document document) {
        com.lowagie.text.Font pdfFont = PdfFont.toFont(font, fontSize, fontColor);
        com.lowagie.text.Chunk mark = new com.lowagie.text.Chunk(symbol, pdfFont);
        com.lowagie.text.List list = new com.lowagie.text.List(false, mark.getWidthPoint() + symbolIndent);
        list.setListSymbol(mark);
        for (ListItem item : items) {
            com.lowagie.text.ListItem pdfItem = new com.lowagie.text.ListItem(item.text, pdfFont);
            pdfItem.setLeading(0, 1.2f);
            list.add(pdfItem);
        }
        document.add(list);
    }
}
