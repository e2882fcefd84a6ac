/*
 * Replacement for iText 7 (com.itextpdf io/kernel/layout 7.1.16, AGPL: not to be used here).
 * Working replacement with only the members ContractActivity calls; the PDF itself is written by
 * OpenPDF (com.github.librepdf:openpdf, LGPL/MPL). A file that is missing or is no
 * readable image is reported as MalformedURLException, the one checked exception of create.
 */
package com.itextpdf.io.image;

import java.net.MalformedURLException;

public final class ImageDataFactory {
    private ImageDataFactory() {
    }

    public static ImageData create(String filename) throws MalformedURLException {
        try {
            return new ImageData(com.lowagie.text.Image.getInstance(filename));
        } catch (Exception e) {
            MalformedURLException error = new MalformedURLException("no readable image: " + filename);
            error.initCause(e);
            throw error;
        }
    }
}
