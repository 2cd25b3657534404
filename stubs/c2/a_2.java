// Stand-in for the mobile ads SDK (see README).
package c2;

import android.graphics.drawable.Drawable;

/** The template's style: a is its background. */
public class a_2 {
    public Drawable a;
}
