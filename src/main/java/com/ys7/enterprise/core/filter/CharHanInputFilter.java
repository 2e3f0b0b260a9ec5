/*
 * Input filter that accepts an edit only if all of its characters are ASCII letters, digits or in
 * U+4E00 to U+9FA5.
 */
package com.ys7.enterprise.core.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CharHanInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Pattern pattern = Pattern.compile("^[a-z0-9A-Z\\u4e00-\\u9fa5]+$");
        Matcher matcher = pattern.matcher(source.toString());
        if (!matcher.matches()) {
            // The whole insertion is dropped: pasting "ab_1" inserts nothing, rather than "ab1".
            return "";
        }
        return null;
    }
}
