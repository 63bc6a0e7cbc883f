/*
 * A TextView whose typeface is set at inflation to the app's shared regular font.
 */
package infinity.infoway.saurashtra.university.CommonCls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the app's regular font.
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The shared font from Validations is loaded only once, so every label uses the same
        // Typeface object.
        setTypeface(Validations.setTypeface(context));
    }
}
