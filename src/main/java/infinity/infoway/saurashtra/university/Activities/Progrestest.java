/*
 * Shows the activity_progrestest layout and opens a progress dialog with an empty message as soon
 * as the screen is created; nothing in this class closes the dialog.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.R;

public class Progrestest extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progrestest);

        DialogUtils.showProgressDialog(Progrestest.this,"");
    }


}
