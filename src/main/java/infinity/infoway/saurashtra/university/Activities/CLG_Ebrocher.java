/*
 * Lists colleges for one selection in two sections fetched together from a web service. onCreate
 * reads the "ID" and "STATUS" extras from the launching intent. When online with a non-null
 * "uca_city_wise_college_select_API" key in SplashScreen.MAP_ALL_KEYS, it calls
 * API_college_Display. That method adds those values and the stored "Degree_ID" to the query,
 * sends one GET request and parses the reply into SelfGovernPOJO. The two tables in that result
 * drive two expandable lists through GovernmentCLGAdapter and SelfGovernCollege_Adapter, and a
 * section whose table comes back empty has its header and container hidden.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.content.Intent;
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

import infinity.infoway.saurashtra.university.Adapter.GovernmentCLGAdapter;
import infinity.infoway.saurashtra.university.Adapter.SelfGovernCollege_Adapter;
import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.CustomBoldTextView;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.ExpandableHeightListView;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.SelfGovernPOJO;
import infinity.infoway.saurashtra.university.R;

public class CLG_Ebrocher extends AppCompatActivity {
    /**
     * Both come from the intent extras in onCreate and are read when the URL is built, so they
     * must be set before API_college_Display runs.
     */
    String ID;
    String STATUS;
    LinearLayout ll_gorn_;
    LinearLayout ll_self_;
    ExpandableHeightListView lv_college_ebrochure_government;
    ExpandableHeightListView lv_college_ebrochure_self;
    RequestQueue queue;
    /**
     * Opened on the "Login_Detail" store; the degree ID sent with each request is read from it.
     */
    DataStorage storage;
    Toolbar toolbar;
    CustomBoldTextView txt_gorn_clg;
    CustomBoldTextView txt_self_clg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clg__ebrocher);
        this.toolbar = findViewById(R.id.toolbar);
        this.toolbar.post(new Runnable() {
            @Override
            public void run() {
                Drawable icon = ResourcesCompat.getDrawable(CLG_Ebrocher.this.getResources(), R.drawable.arrow_header, null);
                CLG_Ebrocher.this.toolbar.setNavigationIcon(icon);
            }
        });
        setSupportActionBar(this.toolbar);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CLG_Ebrocher.this.onBackPressed();
            }
        });
        // Runs before the request is built so that queue and storage already exist when
        // API_college_Display reads them.
        findViews();
        Intent intent = getIntent();
        // getStringExtra gives null for a missing extra, and string concatenation then puts the
        // text "null" into the URL, for example "&id=null".
        this.ID = intent.getStringExtra("ID");
        this.STATUS = intent.getStringExtra("STATUS");
        System.out.println("ID:::::::::::::" + this.ID);
        if (Validations.haveNetworkConnection(this)) {
            // A missing key and a key mapped to null both end in the same toast, and no request is
            // sent.
            if (SplashScreen.MAP_ALL_KEYS.get("uca_city_wise_college_select_API") != null) {
                String s_key = SplashScreen.MAP_ALL_KEYS.get("uca_city_wise_college_select_API");
                API_college_Display(s_key);
            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("uca_city_wise_college_select_API")) {
                DialogUtils.Show_Toast(this, getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(this, getResources().getString(R.string.contact_));
            }
        } else {
            // Offline, nothing is fetched; pressing OK closes the screen.
            DialogUtils.showDialog4Activity(this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    CLG_Ebrocher.this.finish();
                }
            });
        }
    }

    public void findViews() {
        this.queue = Volley.newRequestQueue(this);
        this.storage = new DataStorage("Login_Detail", this);
        this.ll_self_ = findViewById(R.id.ll_self_);
        this.ll_gorn_ = findViewById(R.id.ll_gorn_);
        this.txt_gorn_clg = findViewById(R.id.txt_gorn_clg);
        this.txt_self_clg = findViewById(R.id.txt_self_clg);
        this.lv_college_ebrochure_government = findViewById(R.id.lv_college_ebrochure_government);
        this.lv_college_ebrochure_government.setExpanded(true);
        this.lv_college_ebrochure_self = findViewById(R.id.lv_college_ebrochure_self);
        this.lv_college_ebrochure_self.setExpanded(true);
    }

    public void API_college_Display(String s_key) {
        // Parameters go in the order id, statustype, degree_id, S_Key, and only spaces are
        // encoded, so a value "a b" is sent as "a%20b".
        final String url = (URL.get_city_district_subject_wise_college + "&id=" + this.ID + "&statustype=" + this.STATUS + "&degree_id=" + this.storage.read("Degree_ID", DataStorage.STRING) + "&S_Key=" + s_key).replace(" ", "%20");
        System.out.println("get get_city_district_subject_wise_college  DATA API calls" + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A null response becomes the four-character text "null", which the length check
                // rejects without any message.
                String res = "" + response;
                System.out.println("THIS IS get_city_district_subject_wise_college RESPONSE " + res);
                if (res.length() > 10) {
                    SelfGovernPOJO selfGovernPOJO;
                    // Malformed JSON is caught here and reported with a toast instead of reaching
                    // the lists.
                    try {
                        selfGovernPOJO = new Gson().fromJson(res, SelfGovernPOJO.class);
                    } catch (JsonSyntaxException e) {
                        DialogUtils.Show_Toast(CLG_Ebrocher.this, "Please Try Again later");
                        return;
                    }
                    if (selfGovernPOJO != null) {
                        // This handler only ever moves visibility to GONE; for example, Table with
                        // 3 rows and Table1 with none hides the self section and leaves the
                        // government section as laid out.
                        if (selfGovernPOJO.getTable1().size() == 0) {
                            CLG_Ebrocher.this.txt_self_clg.setVisibility(View.GONE);
                            CLG_Ebrocher.this.ll_self_.setVisibility(View.GONE);
                        }
                        if (selfGovernPOJO.getTable().size() == 0) {
                            CLG_Ebrocher.this.txt_gorn_clg.setVisibility(View.GONE);
                            CLG_Ebrocher.this.ll_gorn_.setVisibility(View.GONE);
                        }
                        // Both adapters receive the whole result object, and both lists get an
                        // adapter even when a section was just hidden.
                        GovernmentCLGAdapter governmentCLGAdapter = new GovernmentCLGAdapter(CLG_Ebrocher.this, selfGovernPOJO);
                        SelfGovernCollege_Adapter selfGovernCollege_Adapter = new SelfGovernCollege_Adapter(CLG_Ebrocher.this, selfGovernPOJO);
                        CLG_Ebrocher.this.lv_college_ebrochure_government.setAdapter(governmentCLGAdapter);
                        CLG_Ebrocher.this.lv_college_ebrochure_self.setAdapter(selfGovernCollege_Adapter);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any failure, from the network or the server, gets the same toast and leaves both
                // lists without adapters.
                DialogUtils.Show_Toast(CLG_Ebrocher.this, "Please Try Again later");
            }
        });
        this.queue.add(stringRequest);
    }
}
