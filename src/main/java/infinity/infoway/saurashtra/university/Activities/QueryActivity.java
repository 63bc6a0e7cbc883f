/*
 * Shows a student's earlier queries and lets them send a new one to a remote service. onCreate
 * sets up the toolbar and calls findViews, which creates the Volley queue and the DataStorage
 * reader that both request methods use, so findViews must run before either request. Each request
 * builds a GET URL from stored login values and a service key looked up in
 * SplashScreen.MAP_ALL_KEYS, then adds it to the queue. Volley delivers responses on the main
 * thread: the listing response fills the list through QueryAdapter, and a successful submit clears
 * the text box. With no network, a dialog closes the screen when its button is pressed.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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

import infinity.infoway.saurashtra.university.Adapter.QueryAdapter;
import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.CustomBoldTextView;
import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.ExpandableHeightListView;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.QuerySubmitPojo;
import infinity.infoway.saurashtra.university.Model.Querypojo;
import infinity.infoway.saurashtra.university.R;

public class QueryActivity extends AppCompatActivity {
    Toolbar toolbar;
    ExpandableHeightListView lv_query_list;
    private CustomBoldTextView txtmovemychoice;
    private LinearLayout llquery;
    private CustomBoldTextView txtsubmitquery;
    private LinearLayout llqueryedt;
    private EditText edtquerybox;
    /**
     * Assigned only in findViews, together with storage; both stay null until then, so the request
     * methods depend on findViews having run.
     */
    RequestQueue queue;
    DataStorage storage;
    private CustomTextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query);
        toolbar = findViewById(R.id.toolbar);
        // The posted runnable runs on a later pass of the main loop, so the navigation icon is set
        // after setSupportActionBar and the listener below have already run.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                Drawable dr = ResourcesCompat.getDrawable(getResources(),R.drawable.arrow_header, null);
                toolbar.setNavigationIcon(dr);
            }
        });

        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed(); //Handle back nevigation
            }
        });
        findViews();
        // The listing is fetched once, here; without a connection nothing is requested and the
        // dialog's button finishes the activity.
        if (Validations.haveNetworkConnection(QueryActivity.this)) {

            // Load the list of submitted queries
            String APIKEY_GET_FINAL_COMMENT = SplashScreen.MAP_ALL_KEYS.get("GET_FINAL_COMMENT_API");
            // A key that is present but mapped to null and a key that is absent both end in the
            // same contact message, and no request is sent.
            if(APIKEY_GET_FINAL_COMMENT!=null){
                Api_call_query_listing(APIKEY_GET_FINAL_COMMENT);
            }else {
                if (SplashScreen.MAP_ALL_KEYS.containsKey("GET_FINAL_COMMENT_API")) {
                    DialogUtils.Show_Toast(QueryActivity.this, getResources().getString(R.string.contact_));
                } else {
                    DialogUtils.Show_Toast(QueryActivity.this, getResources().getString(R.string.contact_));
                }

            }

        } else {
            DialogUtils.showDialog4Activity(QueryActivity.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE),
                    new DialogUtils.DailogCallBackOkButtonClick() {
                        @Override
                        public void onDialogOkButtonClicked() {
                            QueryActivity.this.finish();
                        }
                    });
        }

    }

    private void Api_call_query_listing(String S_KEy_CODE) {
        // Stored login values are concatenated into the URL as they are, and the service key is
        // always appended last; the log line below relies on that when it cuts the URL at the last
        // "&S_Key=".
        String url = URL.Query_API+"&stud_id="+storage.read("STUD_ID", DataStorage.STRING)+"&stud_code="+storage.read("STUD_code", DataStorage.STRING)
                +"&S_Key="+S_KEy_CODE;
        // Only spaces are escaped, so a stored code such as "AB 12" is sent as "AB%2012"; other
        // reserved characters pass through unchanged.
        String final_encoded_url = url.replace(" ", "%20");
        // Log the request without the service key
        System.out.println("get Query_API DATA API calls" + final_encoded_url.substring(0, final_encoded_url.lastIndexOf("&S_Key=")));
        StringRequest request = new StringRequest(Request.Method.GET, final_encoded_url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String responseapi = "" + response;
                System.out.println("THIS IS Query_API RESPONSE " + responseapi);
                // Responses of ten characters or fewer are dropped without any message, so a bare
                // "[]" of length 2 leaves the list as it was.
                if (responseapi.length() > 10) {
                    // Control characters and a byte-order mark go before Gson parses the text;
                    // letters of any script, such as Gujarati, stay.
                    String json = responseapi.replaceAll("[\\p{Cntrl}\\uFEFF]", "");
                    Gson gson = new Gson();
                    Querypojo querypojo = gson.fromJson(json, Querypojo.class);
                    // A null parse result leaves the list unchanged; only a parsed object replaces
                    // the adapter.
                    if (querypojo == null) {

                    } else {
                        // A new adapter is built for every response, replacing whatever the list
                        // showed before.
                        QueryAdapter adapter = new QueryAdapter(QueryActivity.this, querypojo);
                        lv_query_list.setAdapter(adapter);
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error only a toast appears and the list keeps its
                // previous contents.
                DialogUtils.Show_Toast(QueryActivity.this, "Please Try Again later");
            }
        });

        queue.add(request);
    }


    public void findViews() {
        queue = Volley.newRequestQueue(this);
        storage = new DataStorage("Login_Detail", this);
        lv_query_list = findViewById(R.id.lv_query_list);
        lv_query_list.setExpanded(true);
        txtmovemychoice = findViewById(R.id.txt_move_my_choice);
        llquery = findViewById(R.id.ll_query);
        txtsubmitquery = findViewById(R.id.txt_submit_query);
        // The submit path repeats the checks onCreate makes: validation first, then connectivity,
        // then the service key. Only when all three pass is a request sent.
        txtsubmitquery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isValid() returns true only when the box holds non-blank text, so this branch
                // runs only for real input.
                if (isValid()) {
                    if (Validations.haveNetworkConnection(QueryActivity.this)) {
                        String APIKEY_STUDENT_COMMENT = SplashScreen.MAP_ALL_KEYS.get("STUDENT_COMMENT_DETAILS_API");
                        if(APIKEY_STUDENT_COMMENT!=null){
                            // API calls
                            Api_call_submit_Query(APIKEY_STUDENT_COMMENT);
                        }else {
                            if (SplashScreen.MAP_ALL_KEYS.containsKey("STUDENT_COMMENT_DETAILS_API")) {
                                DialogUtils.Show_Toast(QueryActivity.this, getResources().getString(R.string.contact_));
                            } else {
                                DialogUtils.Show_Toast(QueryActivity.this, getResources().getString(R.string.contact_));
                            }

                        }

                    } else {
                        // Finishing here also discards the text the student typed.
                        DialogUtils.showDialog4Activity(QueryActivity.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE),
                                new DialogUtils.DailogCallBackOkButtonClick() {
                                    @Override
                                    public void onDialogOkButtonClicked() {
                                        QueryActivity.this.finish();
                                    }
                                });
                    }
                }
            }
        });
        llqueryedt = findViewById(R.id.ll_query_edt);
        edtquerybox = findViewById(R.id.edt_query_box);
        title = findViewById(R.id.title);
    }

    /**
     * Trimming means input made only of spaces or newlines, for example "   ", is rejected with
     * the "Enter Query" toast.
     */
    public boolean isValid() {
        if (edtquerybox.getText().toString().trim().isEmpty()) {
            DialogUtils.Show_Toast(QueryActivity.this, "Enter Query");
            return false;
        }
        return true;
    }
    /**
     * Sends the typed query together with the student id, student code and degree id read from
     * storage. The same student id is also sent as the creator field.
     */
    public void Api_call_submit_Query(String S_KEy_Query) {
        // Uri.encode percent-encodes the comment, so a query such as "a&b" goes out as "a%26b" and
        // cannot break into extra URL parameters. The stored values are added without encoding.
        String url = URL.Query_API_submit+"&CMT_Stud_id="+storage.read("STUD_ID", DataStorage.STRING)+"&CMT_Stud_Code="+
                storage.read("STUD_code", DataStorage.STRING)+"&degree_id="+storage.read("Degree_ID", DataStorage.STRING)+
                "&CMT_Comment="+Uri.encode(edtquerybox.getText().toString())+"&CMT_created_by="+storage.read("STUD_ID", DataStorage.STRING)+"&S_Key="+S_KEy_Query;
        // Spaces in the encoded comment are already escaped as %20, so this replacement only
        // changes spaces that come from the stored values.
        String final_encoded_url = url.replace(" ", "%20");
        // Log the request without the service key
        System.out.println("get Query_API  DATA API calls" + final_encoded_url.substring(0, final_encoded_url.lastIndexOf("&S_Key=")));
        final StringRequest request = new StringRequest(Request.Method.GET, final_encoded_url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String responseapi = "" + response;
                System.out.println("THIS IS Query_API RESPONSE " + responseapi);
                if (responseapi.length() > 10) {
                    // Unlike the listing response, this text is parsed as received, without first
                    // removing control characters.
                    QuerySubmitPojo querySubmitPojo = new Gson().fromJson(responseapi, QuerySubmitPojo.class);
                    if (querySubmitPojo == null) {

                    } else {
                        // Only the first row of the table is checked. STATUS "1" shows the
                        // server's message and clears the box; any other status leaves the text in
                        // place and shows nothing.
                        if (querySubmitPojo.getTable().get(0).getSTATUS().contentEquals("1")) {
                            DialogUtils.Show_Toast(QueryActivity.this, querySubmitPojo.getTable().get(0).getMESSAGE());
                            edtquerybox.setText("");
                        }

                    }
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The typed text stays in the box after an error, so the student can press submit
                // again.
                DialogUtils.Show_Toast(QueryActivity.this, "Please Try Again later");
            }
        });

        queue.add(request);


    }
}
