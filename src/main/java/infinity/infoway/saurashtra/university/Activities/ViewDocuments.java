/*
 * Lists the student's uploaded documents. onCreate sets up the toolbar and calls findViews. If
 * there is a network connection and SplashScreen has stored a "GET_DOCUMENT_LINK" key,
 * Api_call_view_docs then fetches the documents for the student and degree ids saved in
 * "Login_Detail". The JSON reply is parsed into DocumentViewPojo and handed to
 * Adapter_Uploaded_Docs for the list. A missing key, an unparsable reply or a request error shows
 * a toast, while a short reply or an empty table leaves the list blank.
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
import com.google.gson.JsonSyntaxException;

import infinity.infoway.saurashtra.university.Adapter.Adapter_Uploaded_Docs;
import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.ExpandableHeightListView;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.DocumentViewPojo;
import infinity.infoway.saurashtra.university.R;

public class ViewDocuments extends AppCompatActivity {
    DataStorage storage;
    Toolbar toolbar;
    ExpandableHeightListView lv_view_dc;
    /**
     * Owned by this screen: made in findViews and stopped in onDestroy.
     */
    RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_documents);
        toolbar = findViewById(R.id.toolbar);
        toolbar.post(new Runnable() {
            @Override
            public void run() {

                Drawable d = ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_header, null);
                toolbar.setNavigationIcon(d);
            }
        });
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        // Must come before the API call, which uses the queue and storage that findViews creates.
        findViews();

        if (Validations.haveNetworkConnection(this)) {
            // Keys exist only after SplashScreen's fetch has succeeded in this process; otherwise
            // the lookup returns null.
            String S_key = SplashScreen.MAP_ALL_KEYS.get("GET_DOCUMENT_LINK");
            // When the lookup returns null, both branches below show the same contact toast and
            // nothing is fetched.
            if (S_key != null) {
                Api_call_view_docs(S_key);
            } else {
                if (SplashScreen.MAP_ALL_KEYS.containsKey("GET_DOCUMENT_LINK")) {

                    DialogUtils.Show_Toast(ViewDocuments.this, getResources().getString(R.string.contact_));

                } else {
                    DialogUtils.Show_Toast(ViewDocuments.this, getResources().getString(R.string.contact_));

                }
            }
        } else {

            DialogUtils.showDialog4Activity(this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE),
                    new DialogUtils.DailogCallBackOkButtonClick() {

                        @Override
                        public void onDialogOkButtonClicked() {
                            finish();
                        }
                    });
        }


    }

    private void Api_call_view_docs(String S_key) {
        // Only spaces are encoded, each as %20, after the whole URL is built; a degree id of "B
        // Ed" would be sent as "B%20Ed". Other characters pass through unchanged.
        String URL_Web = (URL.Documents_LInk + "&stud_id=" + storage.read("STUD_ID", DataStorage.STRING) +
                "&degree_id=" + storage.read("Degree_ID", DataStorage.STRING) + "&S_Key=" + S_key).replace(" ", "%20");

        System.out.println("get Documents_LInk DATA API calls" + URL.Documents_LInk);

        StringRequest linksRequest = new StringRequest(Request.Method.GET, URL_Web, new Response.Listener<String>() {
            @Override
            public void onResponse(String strData) {
                // Concatenation turns a null body into the text "null", which then fails the
                // length test.
                String js = "" + strData;

                System.out.println("THIS IS Documents_LInk RESPONSE " + js);

                // Replies of ten characters or fewer show nothing and no message.
                if (js.length() > 10) {

                    Gson gson = new Gson();
                    DocumentViewPojo documentViewPojo;
                    try {
                        documentViewPojo = gson.fromJson(js, DocumentViewPojo.class);
                    } catch (JsonSyntaxException e) {
                        DialogUtils.Show_Toast(ViewDocuments.this, "Please Try Again later");
                        return;
                    }
                    // A null result or an empty table leaves the list empty without a message.
                    if (documentViewPojo != null) {
                        if (documentViewPojo.getTable().size() > 0) {

                            // The adapter receives the whole parsed object rather than only its
                            // table.
                            Adapter_Uploaded_Docs downloadAdapter = new Adapter_Uploaded_Docs(ViewDocuments.this,
                                    documentViewPojo);
                            lv_view_dc.setAdapter(downloadAdapter);
                            lv_view_dc.setExpanded(true);
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            // On an error the list stays empty and a toast tells of it.
            @Override
            public void onErrorResponse(VolleyError error) {
                DialogUtils.Show_Toast(ViewDocuments.this, "Please Try Again later");
            }
        });
        // The call returns at once; the listeners run later on the main thread.
        queue.add(linksRequest);
    }

    private void findViews() {
        queue = Volley.newRequestQueue(this);
        storage = new DataStorage("Login_Detail", this);
        lv_view_dc = findViewById(R.id.lv_view_dc);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen's request queue ends with it, and so do its threads.
        queue.stop();
    }
}
