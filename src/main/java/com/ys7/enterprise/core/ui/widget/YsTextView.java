package com.ys7.enterprise.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view used for icon glyphs, check boxes and tab icons. It remembers whether its glyph is
 * the selected one, and its selected state follows, so a color selector can show it.
 */
public class YsTextView extends AppCompatTextView {

    private boolean fontSelected;

    public YsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the glyph text and records whether it is the selected glyph.
     */
    public void setFontRes(String text, boolean selected) {
        setText(text);
        toggleSelect(selected);
    }

    public boolean isFontSelected() {
        return fontSelected;
    }

    public void toggleSelect(boolean selected) {
        fontSelected = selected;
        setSelected(selected);
    }
}
