/*
 * Replacement for iText 7 (com.itextpdf io/kernel/layout 7.1.16, AGPL: not to be used here).
 * Working replacement with only the members ContractActivity calls; the PDF itself is written by
 * OpenPDF (com.github.librepdf:openpdf, LGPL/MPL). A paragraph of texts and images; an
 * empty one is a blank line.
 */
package com.itextpdf.layout.element;

import com.itextpdf.layout.property.TextAlignment;

import java.util.ArrayList;

public class Paragraph {
    private final java.util.List<Object> parts = new ArrayList<>();
    private TextAlignment alignment;

    public Paragraph() {
    }

    public Paragraph(String text) {
        add(new Text(text));
    }

    public Paragraph(Text text) {
        add(text);
    }

    public Paragraph add(Text text) {
        if (text != null) parts.add(text);
        return this;
    }

    public Paragraph add(Image image) {
        if (image != null) parts.add(image);
        return this;
    }

    public Paragraph setTextAlignment(TextAlignment alignment) {
        this.alignment = alignment;
        return this;
    }

    /** Adds this paragraph to the OpenPDF document; images at a fixed position go on the page itself. */
    public void addTo(com.lowagie.text.Document document) {
        com.lowagie.text.Paragraph paragraph = new com.lowagie.text.Paragraph();
        paragraph.setLeading(0, 1.2f);
        if (alignment == TextAlignment.CENTER) {
            paragraph.setAlignment(com.lowagie.text.Element.ALIGN_CENTER);
        }
        java.util.List<com.lowagie.text.Image> fixed = new ArrayList<>();
        for (Object part : parts) {
            if (part instanceof Text) {
                paragraph.add(((Text) part).toChunk());
            } else if (((Image) part).isFixed()) {
                fixed.add(((Image) part).toPdfImage());
            } else {
                paragraph.add(new com.lowagie.text.Chunk(((Image) part).toPdfImage(), 0, 0, true));
            }
        }
        if (paragraph.isEmpty()) {
            paragraph.add(new com.lowagie.text.Chunk(" "));
        }
        document.add(paragraph);
        for (com.lowagie.text.Image image : fixed) {
            document.add(image);
        }
    }
}
