/*
 * An activity that only shows the activity_test layout and has no behaviour of its own.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import infinity.infoway.saurashtra.university.R;

public class TestActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}
