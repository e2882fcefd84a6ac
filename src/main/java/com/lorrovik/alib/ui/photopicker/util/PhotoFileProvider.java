/*
 * Empty FileProvider subclass; all behavior comes from the androidx FileProvider.
 */
package com.lorrovik.alib.ui.photopicker.util;

import androidx.core.content.FileProvider;

public class PhotoFileProvider extends FileProvider {
}
