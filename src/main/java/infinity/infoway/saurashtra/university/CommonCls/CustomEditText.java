/*
 * An EditText whose typeface is set at inflation to the app's shared regular font.
 */
package infinity.infoway.saurashtra.university.CommonCls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText in the app's regular font.
 */
public class CustomEditText extends EditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The shared font from Validations is loaded only once, so every field uses the same
        // Typeface object.
        setTypeface(Validations.setTypeface(context));
    }
}
