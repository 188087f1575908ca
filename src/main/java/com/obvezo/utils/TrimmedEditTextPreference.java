package com.obvezo.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

/**
 * An edit text preference that removes leading and trailing whitespace and stores blank text as null.
 */
public class TrimmedEditTextPreference extends EditTextPreference {

    public TrimmedEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(String text) {
        // Null or blank input is stored as null; otherwise the text is trimmed, for example " ab "
        // becomes "ab".
        super.setText(text != null ? text.trim().isEmpty() ? null : text.trim() : null);
    }
}
