/*
 * A Button whose typeface is set at inflation to the app's shared regular font.
 */
package infinity.infoway.saurashtra.university.CommonCls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button in the app's regular font.
 */
public class CustomButton extends Button {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The font comes from Validations.setTypeface, which loads it once and then returns the
        // cached instance.
        setTypeface(Validations.setTypeface(context));
    }
}
