/*
 * Adds nothing to FileProvider; FileOpen asks for URIs from the authority named after this class.
 */
package com.lorrovik.alib.utils.download;

import androidx.core.content.FileProvider;

public class APKFileProvider extends FileProvider {
}
