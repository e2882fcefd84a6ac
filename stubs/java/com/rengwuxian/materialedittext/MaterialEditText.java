/*
 * Stand-in for com.rengwuxian.materialedittext:library 2.1.4 (built on the support library's
 * AppCompatEditText, which this androidx build lacks): an EditText under the same name that keeps
 * the character-count limits (met_minCharacters / met_maxCharacters, 0 = no limit).
 */
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Draws no underline, floating label or counter, unlike the library's MaterialEditText.
 */
public class MaterialEditText extends EditText {
    private int minCharacters;
    private int maxCharacters;

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            minCharacters = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "met_minCharacters", 0);
            maxCharacters = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "met_maxCharacters", 0);
        }
    }

    public int getMinCharacters() {
        return minCharacters;
    }

    public boolean isCharactersCountValid() {
        int count = getText() == null ? 0 : getText().length();
        return count >= minCharacters && (maxCharacters <= 0 || count <= maxCharacters);
    }
}
