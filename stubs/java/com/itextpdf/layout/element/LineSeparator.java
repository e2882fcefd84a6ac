/*
 * Replacement for iText 7 (com.itextpdf io/kernel/layout 7.1.16, AGPL: not to be used here).
 * Working replacement with only the members ContractActivity calls; the PDF itself is written by
 * OpenPDF (com.github.librepdf:openpdf, LGPL/MPL). A horizontal rule drawn with a line
 * style in a colour.
 */
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;

public class LineSeparator {
    private final SolidLine line;
    private DeviceRgb strokeColor;

    public LineSeparator(SolidLine line) {
        this.line = line;
    }

    public LineSeparator setStrokeColor(DeviceRgb strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }
}
