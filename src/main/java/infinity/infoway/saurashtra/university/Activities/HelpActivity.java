/*
 * Shows the help booklet list as soon as the screen opens. onCreate prepares the toolbar and
 * views, then checks connectivity and looks up the "GET_BOOKLET_API" key in
 * SplashScreen.MAP_ALL_KEYS. With a key, it sends a GET request and parses the reply into a
 * BookLetPojo. It attaches a HelpAdapter to the list only when the reply's table has at least one
 * row.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import com.google.gson.JsonSyntaxException;

import infinity.infoway.saurashtra.university.Adapter.HelpAdapter;
import infinity.infoway.saurashtra.university.CommonCls.CustomBoldTextView;
import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.ExpandableHeightListView;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.BookLetPojo;
import infinity.infoway.saurashtra.university.R;

public class HelpActivity extends AppCompatActivity {

    private LinearLayout llgorn;
    private CustomBoldTextView txtavailablehelp;
    private ExpandableHeightListView lvhelp;
    private CustomTextView title;
    Toolbar toolbar;
    RequestQueue queue;
    /**
     * Holds the last parsed reply; it is assigned only inside the response listener.
     */
    BookLetPojo bookLetPojo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_help);
        toolbar = findViewById(R.id.toolbar);
        toolbar.post(new Runnable() {

            @Override
            public void run() {
                Drawable d = ResourcesCompat.getDrawable(getResources(),R.drawable.arrow_header, null);
                toolbar.setNavigationIcon(d);

            }
        });
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Must run before the request below, which uses the queue created there.
        InitView();

        if (Validations.haveNetworkConnection(HelpActivity.this))
        {
            String s_key = SplashScreen.MAP_ALL_KEYS.get("GET_BOOKLET_API");
            // A missing key and a key mapped to null give the same contact toast, and no request
            // is sent.
            if (s_key ==null)
            {
                if (SplashScreen.MAP_ALL_KEYS.containsKey("GET_BOOKLET_API"))
                {
                    DialogUtils.Show_Toast(HelpActivity.this, getResources().getString(R.string.contact_));
                } else
                {
                    DialogUtils.Show_Toast(HelpActivity.this, getResources().getString(R.string.contact_));
                }
            } else
            {
                Api_call_booklet(s_key);
            }
        } else
        {
            // Offline, the dialog's OK closes the whole screen.
            DialogUtils.showDialog4Activity(HelpActivity.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    finish();
                }
            });
        }
    }

    private void InitView() {
        queue = Volley.newRequestQueue(this);

        lvhelp = findViewById(R.id.lv_help);
        llgorn = findViewById(R.id.ll_gorn_);
        txtavailablehelp = findViewById(R.id.txt_available_help);
        title=findViewById(R.id.title);
    }

    private void Api_call_booklet(String s_key)
    {
        // The key is appended without encoding or space replacement.
        String url = URL.BookletAPi +"&S_Key="+s_key;
        System.out.println("BookletAPi in help activity URL API " + URL.BookletAPi);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String res = "" + response;
                System.out.println("THIS IS BookletAPi of app update " + res);
                // Any non-empty reply is parsed. Malformed JSON, such as an error page, toasts.
                if (res.length() > 0) {

                    Gson gson = new Gson();
                    try {
                        bookLetPojo = gson.fromJson(res, BookLetPojo.class);
                    } catch (JsonSyntaxException e) {
                        DialogUtils.Show_Toast(HelpActivity.this, "Please Try Again later");
                        return;
                    }
                    if (bookLetPojo != null) {

                        // An empty table leaves the list without an adapter and shows no message.
                        if (bookLetPojo != null && bookLetPojo.getTable().size() > 0) {
                            HelpAdapter helpAdapter = new HelpAdapter(HelpActivity.this, bookLetPojo);
                            lvhelp.setAdapter(helpAdapter);
                            // Called after the adapter is attached, so the list is set up with its
                            // rows already in place.
                            lvhelp.setExpanded(true);
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The list stays empty and only this toast reports the failure.
                DialogUtils.Show_Toast(HelpActivity.this, "Please Try Again later");
            }
        });
        queue.add(stringRequest);
    }


}
