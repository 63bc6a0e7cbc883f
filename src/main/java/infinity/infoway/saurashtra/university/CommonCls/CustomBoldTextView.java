/*
 * A TextView that always draws in the bold Poppins font from assets, applied from its constructor
 * when a layout inflates it.
 */
package infinity.infoway.saurashtra.university.CommonCls;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the app's bold font.
 */
public class CustomBoldTextView extends TextView {

    /**
     * The font is cached for the whole process and shared by every instance, so the asset is read
     * only on the first construction.
     */
    private static Typeface bold;

    public CustomBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (bold == null) {
            bold = Typeface.createFromAsset(context.getAssets(), "fonts/PoppinsBold.otf");
        }
        setTypeface(bold);
    }
}
