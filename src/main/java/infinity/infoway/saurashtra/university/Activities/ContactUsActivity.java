/*
 * Shows contact details fetched from a web service. onCreate sets up the toolbar and calls
 * findViews to create the Volley queue and look up nine text views. When online with a non-null
 * "Contact_US_API" key in SplashScreen.MAP_ALL_KEYS, onCreate calls API_call_contact_us. Its
 * listener parses the reply into ContactUsPOJO and copies fields of the first table row into the
 * views. The queue is stopped in onDestroy.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import infinity.infoway.saurashtra.university.CommonCls.CustomBoldTextView;
import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.ContactUsPOJO;
import infinity.infoway.saurashtra.university.R;

public class ContactUsActivity extends AppCompatActivity {
    /**
     * One Volley queue per screen, created in findViews and stopped in onDestroy.
     */
    RequestQueue queue;
    Toolbar toolbar;
    CustomTextView tvcenter;
    CustomTextView tvdayanme;
    CustomTextView tvedcentral;
    CustomTextView tvemailadress;
    CustomTextView tvphonenumber;
    CustomTextView tvstate;
    CustomTextView tvtime;
    CustomBoldTextView tvuniname;
    CustomTextView tvyear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        this.toolbar = findViewById(R.id.toolbar);
        // Posting defers setting the icon until the toolbar's turn on the UI thread, which comes
        // after onCreate, including setSupportActionBar, has returned.
        this.toolbar.post(new Runnable() {
            @Override
            public void run() {
                Drawable icon = ResourcesCompat.getDrawable(ContactUsActivity.this.getResources(), R.drawable.arrow_header, null);
                ContactUsActivity.this.toolbar.setNavigationIcon(icon);
            }
        });
        setSupportActionBar(this.toolbar);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactUsActivity.this.onBackPressed();
            }
        });
        // Must run before the request so that queue and the text views exist when the response
        // handler fills them.
        findViews();
        if (Validations.haveNetworkConnection(this)) {
            // A missing key and a key mapped to null both end in the same toast, and no request is
            // sent.
            if (SplashScreen.MAP_ALL_KEYS.get("Contact_US_API") != null) {
                String s_key = SplashScreen.MAP_ALL_KEYS.get("Contact_US_API");
                API_call_contact_us(s_key);
            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("Contact_US_API")) {
                DialogUtils.Show_Toast(this, getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(this, getResources().getString(R.string.contact_));
            }
        } else {
            // Offline, nothing is fetched; pressing OK closes the screen.
            DialogUtils.showDialog4Activity(this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    ContactUsActivity.this.finish();
                }
            });
        }
    }

    public void findViews() {
        this.queue = Volley.newRequestQueue(this);
        this.tvtime = findViewById(R.id.tv_time);
        this.tvdayanme = findViewById(R.id.tv_day_anme);
        this.tvemailadress = findViewById(R.id.tv_email_adress);
        this.tvphonenumber = findViewById(R.id.tv_phone_number);
        this.tvstate = findViewById(R.id.tv_state);
        this.tvcenter = findViewById(R.id.tv_center);
        this.tvyear = findViewById(R.id.tv_year);
        this.tvedcentral = findViewById(R.id.tv_bed_central);
        this.tvuniname = findViewById(R.id.tv_uni_name);
    }

    public void API_call_contact_us(String s_key) {
        // Only spaces are encoded: a key "a b" becomes "a%20b", and other characters go in
        // unchanged.
        final String url = (URL.Contact_US_API + "&S_Key=" + s_key).replace(" ", "%20");
        System.out.println("get Contact_US_API  DATA API calls" + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A null response becomes the text "null", which the length check below rejects.
                String res = "" + response;
                System.out.println("THIS IS Contact_US_API RESPONSE " + res);
                // Bodies of ten characters or fewer are dropped without any message.
                if (res.length() > 10) {
                    ContactUsPOJO contactUsPOJO = new Gson().fromJson(res, ContactUsPOJO.class);
                    // Only row 0 is shown and any further rows are ignored; an empty table leaves
                    // the layout's text as it was.
                    if (contactUsPOJO != null && contactUsPOJO.getTable().size() > 0) {
                        // The "" prefix makes a null field show as the text "null" rather than
                        // passing null to setText.
                        ContactUsActivity.this.tvtime.setText("" + contactUsPOJO.getTable().get(0).getHours());
                        ContactUsActivity.this.tvdayanme.setText("" + contactUsPOJO.getTable().get(0).getDay());
                        ContactUsActivity.this.tvemailadress.setText("" + contactUsPOJO.getTable().get(0).getEmail());
                        ContactUsActivity.this.tvphonenumber.setText("" + contactUsPOJO.getTable().get(0).getNumber());
                        ContactUsActivity.this.tvstate.setText("" + contactUsPOJO.getTable().get(0).getState());
                        // The center gets a trailing comma, so a center of "X" shows as "X,", and
                        // a null center shows "null,".
                        ContactUsActivity.this.tvcenter.setText(contactUsPOJO.getTable().get(0).getCenter() + ",");
                        ContactUsActivity.this.tvyear.setText("" + contactUsPOJO.getTable().get(0).getYear());
                        ContactUsActivity.this.tvedcentral.setText("" + contactUsPOJO.getTable().get(0).getCentral());
                        ContactUsActivity.this.tvuniname.setText("" + contactUsPOJO.getTable().get(0).getName());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any failure, from the network or the server, gets the same toast and leaves the
                // views untouched.
                DialogUtils.Show_Toast(ContactUsActivity.this, "Please Try Again later");
            }
        });
        this.queue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // queue is set by findViews, which onCreate calls on every path, so it exists by the time
        // this runs.
        super.onDestroy();
        // The screen's request queue ends with it, and so do its threads.
        queue.stop();
    }
}
