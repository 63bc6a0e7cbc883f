/*
 * Shows a grid of entries fetched from a web service, plus a separate panel for one of them.
 * onCreate sets up the toolbar and calls findViews to build the Volley queue and look up views.
 * When the device is online and SplashScreen.MAP_ALL_KEYS holds a non-null value for
 * "get_employee_photo", onCreate passes that key to API_call_Authority_Main. That method sends one
 * GET request, and its listener parses the JSON into AuthorityPOJO, gives the whole result to
 * Authority_Grid_Adapter and fills the panel from the last table row when the row count is odd.
 * The queue is stopped in onDestroy.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import infinity.infoway.saurashtra.university.Adapter.Authority_Grid_Adapter;
import infinity.infoway.saurashtra.university.CommonCls.CustomBoldTextView;
import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.ExpandableHeightGridView;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.AuthorityPOJO;
import infinity.infoway.saurashtra.university.R;

public class Authority_activity extends AppCompatActivity {
    ExpandableHeightGridView gv_authority;
    RoundedImageView iv_authority_main;
    LinearLayout ll_authority_adapter_main;
    /**
     * One Volley queue per screen, created in findViews; the request this activity makes goes
     * through it.
     */
    RequestQueue queue;
    Toolbar toolbar;
    CustomBoldTextView tv_sponser_main;
    CustomTextView tv_sponser_name_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authority_activity);
        this.toolbar = findViewById(R.id.toolbar);
        // Posting defers setting the icon until the toolbar's turn on the UI thread, which comes
        // after onCreate, including setSupportActionBar, has returned.
        this.toolbar.post(new Runnable() {
            @Override
            public void run() {
                Drawable icon = ResourcesCompat.getDrawable(Authority_activity.this.getResources(), R.drawable.arrow_header, null);
                Authority_activity.this.toolbar.setNavigationIcon(icon);
            }
        });
        setSupportActionBar(this.toolbar);
        // The header arrow acts like the system back action.
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Authority_activity.this.onBackPressed();
            }
        });
        // Must run before the request is built so that queue and the panel views exist when the
        // response handler uses them.
        findViews();
        if (Validations.haveNetworkConnection(this)) {
            // A missing key and a key mapped to null both end in the same toast, and no request is
            // sent.
            if (SplashScreen.MAP_ALL_KEYS.get("get_employee_photo") != null) {
                String s_key = SplashScreen.MAP_ALL_KEYS.get("get_employee_photo");
                API_call_Authority_Main(s_key);
            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("get_employee_photo")) {
                DialogUtils.Show_Toast(this, getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(this, getResources().getString(R.string.contact_));
            }
        } else {
            // Offline, nothing is fetched; pressing OK closes the screen.
            DialogUtils.showDialog4Activity(this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    Authority_activity.this.finish();
                }
            });
        }
    }

    public void findViews() {
        this.queue = Volley.newRequestQueue(this);
        this.gv_authority = findViewById(R.id.gv_authority);
        this.gv_authority.setExpanded(true);
        this.ll_authority_adapter_main = findViewById(R.id.ll_authority_adapter_main);
        this.tv_sponser_main = findViewById(R.id.tv_sponser_main);
        this.tv_sponser_name_main = findViewById(R.id.tv_sponser_name_main);
        this.iv_authority_main = findViewById(R.id.iv_authority_main);
    }

    public void API_call_Authority_Main(String s_key) {
        // Only spaces are encoded: a key "a b" becomes "a%20b", and other characters go into the
        // query unchanged.
        final String url = (URL.authority_API + "&S_Key=" + s_key).replace(" ", "%20");
        System.out.println("get Authority DATA API calls" + url);
        // Volley delivers both listeners on the main thread, so they may update views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Concatenation turns a null response into the text "null", which the length check
                // below then rejects.
                String res = "" + response;
                System.out.println("THIS IS GET_REVIEW_TOPIC_DATA_API RESPONSE " + res);
                // Bodies of ten characters or fewer, such as "[]" or "null", are dropped without
                // any message.
                if (res.length() > 10) {
                    AuthorityPOJO authorityPOJO = new Gson().fromJson(res, AuthorityPOJO.class);
                    // An empty or absent table leaves the grid without an adapter and the panel as
                    // the layout set it.
                    if (authorityPOJO != null && authorityPOJO.getTable() != null && authorityPOJO.getTable().size() >= 1) {
                        Authority_Grid_Adapter authority_Grid_Adapter = new Authority_Grid_Adapter(Authority_activity.this, authorityPOJO);
                        Authority_activity.this.gv_authority.setAdapter(authority_Grid_Adapter);
                        // An odd count leaves the last entry to be shown on its own below the grid
                        if (authorityPOJO.getTable().size() % 2 != 0) {
                            // With 5 entries, this panel shows the entry at index 4.
                            Authority_activity.this.ll_authority_adapter_main.setVisibility(View.VISIBLE);
                            List<AuthorityPOJO.TableBean> table = authorityPOJO.getTable();
                            Glide.with(Authority_activity.this).load(table.get(table.size() - 1).getPhotopath()).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).into(Authority_activity.this.iv_authority_main);
                            Authority_activity.this.tv_sponser_main.setText(table.get(table.size() - 1).getDes());
                            Authority_activity.this.tv_sponser_name_main.setText(table.get(table.size() - 1).getName());
                            // Returning here keeps the GONE line below from hiding the panel just
                            // filled; with a single row, index 0 fills it.
                            return;
                        }
                        // An even count has no leftover entry to show.
                        Authority_activity.this.ll_authority_adapter_main.setVisibility(View.GONE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any failure, from the network or the server, gets the same toast and leaves the
                // views untouched.
                DialogUtils.Show_Toast(Authority_activity.this, "Please Try Again later");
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
