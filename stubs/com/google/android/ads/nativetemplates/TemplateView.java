// Stand-in for the mobile ads SDK (see README).
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/** Shows a native ad as a plain placeholder: its style's background with the word "Ad". */
public class TemplateView extends TextView {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(c2.a_2 styles) {
        setBackground(styles.a);
    }

    /**
     * Ignores the ad and only writes "Ad" in black. The SDK's TemplateView, a FrameLayout, instead
     * fills its headline, body and other template views from the ad.
     */
    public void setNativeAd(r2.b_2 ad) {
        setTextColor(Color.BLACK);
        setText("Ad");
    }
}
