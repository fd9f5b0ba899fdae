/*
 * Sets the typeface of every instance from the stored language, so layouts that use this view
 * follow the language without extra code. All three constructors call super first and then run the
 * same init.
 */
package com.velleren.bokhary;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

/**
 * A TextView that takes its font from the app language: bein_black for "ar", else amaranth_regular.
 */
public class TextViewWithFont extends AppCompatTextView {

    public TextViewWithFont(Context context) {
        super(context);
        init(context);
    }

    public TextViewWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextViewWithFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout editor preview has no app state to read, so the default font is kept there.
        if (isInEditMode()) {
            return;
        }
        String lang = SharedPrefManager.getInstance(context).getLang();
        int font = "ar".equals(lang) ? R.font.bein_black : R.font.amaranth_regular;
        Typeface typeface = ResourcesCompat.getFont(context, font);
        // getFont is nullable; on null the view keeps its default typeface.
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
