/*
 * Replacement for iText 7 (com.itextpdf io/kernel/layout 7.1.16, AGPL: not to be used here).
 * Working replacement with only the members ContractActivity calls; the PDF itself is written by
 * OpenPDF (com.github.librepdf:openpdf, LGPL/MPL). A solid line for a LineSeparator.
 */
package com.itextpdf.kernel.pdf.canvas.draw;

public class SolidLine {
}
