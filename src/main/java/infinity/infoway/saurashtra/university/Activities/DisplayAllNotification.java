/*
 * Shows the activity_display_all_notification layout and does nothing more: no views are looked up
 * and no data is loaded here.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import infinity.infoway.saurashtra.university.R;

public class DisplayAllNotification extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_all_notification);
    }
}
