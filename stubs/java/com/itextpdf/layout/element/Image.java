/*
 * Replacement for iText 7 (com.itextpdf io/kernel/layout 7.1.16, AGPL: not to be used here).
 * Working replacement with only the members ContractActivity calls; the PDF itself is written by
 * OpenPDF (com.github.librepdf:openpdf, LGPL/MPL). An image in a paragraph, scaled to
 * a width, or drawn at a fixed position on the page.
 */
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;

public class Image {
    private final ImageData data;
    private float width = -1;
    private Float left;
    private float bottom;

    public Image(ImageData data) {
        this.data = data;
    }

    public Image setWidth(float width) {
        this.width = width;
        return this;
    }

    public Image setFixedPosition(float left, float bottom) {
        this.left = left;
        this.bottom = bottom;
        return this;
    }

    boolean isFixed() {
        return left != null;
    }

    com.lowagie.text.Image toPdfImage() {
        com.lowagie.text.Image image = data.toPdfImage();
        if (width > 0) {
            image.scaleAbsolute(width, image.getHeight() * width / image.getWidth());
        }
        if (left != null) {
            image.setAbsolutePosition(left, bottom);
        }
        return image;
    }
}
