/*
 * Loads the brochure types for the degree stored under "Degree_ID" and shows them as groups in an
 * expandable list, each group listing that type's entries. onCreate sets up the toolbar, then
 * findViews creates the storage and request queue, then the Volley request is sent. Its listener
 * builds three maps keyed by type name: child names, child ids and child status. Entries at the
 * same position in the three lists belong to the same item, and the adapter receives all three
 * maps. A second, Retrofit-based loader fills only the header list and the name map, and onCreate
 * does not call it.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import infinity.infoway.saurashtra.university.Adapter.ExpandableEbrochureAdapter;
import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.Model.EbrochurePOJO;
import infinity.infoway.saurashtra.university.Model.Ebrochuredemo;
import infinity.infoway.saurashtra.university.Model.type_wise_detail;
import infinity.infoway.saurashtra.university.R;
import infinity.infoway.saurashtra.university.Rest.ApiClient;
import infinity.infoway.saurashtra.university.Rest.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EBrochure extends AppCompatActivity {
    /**
     * Shared by every screen that opens DataStorage under the "Login_Detail" name; this screen
     * reads only "Degree_ID" from it.
     */
    Toolbar toolbar;
    DataStorage storage;
    RequestQueue queue;
    ExpandableEbrochureAdapter expandableEbrochureAdapter;

    /**
     * Group titles in response order; they are also the keys of the three maps below.
     */
    List<String> listDataHeader;
    /**
     * Each map's key is a type name and its value is a list that lines up with the lists in the
     * other two maps. If two types share a name, the header appears twice but each map keeps only
     * the later type's list.
     */
    HashMap<String, List<String>> masterchildLISt;
    HashMap<String, List<String>> masterchildLISt_ID;
    HashMap<String, List<String>> masterchildLISt_status;
    ExpandableListView expan_ebrochure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebrochure);

        toolbar = findViewById(R.id.toolbar);
        // The Runnable runs on a later pass of the UI thread, after setSupportActionBar below has
        // already run.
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

        // Must come before the request, which reads storage and queue, both created here.
        findViews();
        API_CALL_COLLEGE_CITY_DISTRICT_SUBJECT_WISE();
    }

    public void findViews() {
        storage = new DataStorage("Login_Detail", this);
        queue = Volley.newRequestQueue(this);
        expan_ebrochure = findViewById(R.id.expan_ebrochure);
    }

    /**
     * Retrofit variant: creates fresh header and name containers, and shows a non-cancelable
     * progress dialog that both callbacks dismiss. A successful reply with no items only toasts
     * "No Records Found", and failed or unsuccessful replies show nothing further.
     */
    public void Api_call_retrofit() {

        listDataHeader = new ArrayList<String>();
        masterchildLISt = new HashMap<String, List<String>>();

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        progressDialog.show();

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ArrayList<Ebrochuredemo>> ebrochureCall = apiService.get_ebrochure_detail(String.valueOf(storage.read("Degree_ID", DataStorage.STRING)));
        ebrochureCall.enqueue(new Callback<ArrayList<Ebrochuredemo>>() {
            @Override
            public void onResponse(Call<ArrayList<Ebrochuredemo>> call, Response<ArrayList<Ebrochuredemo>> response) {
                progressDialog.dismiss();

                if (response.isSuccessful()) {

                    if (response.body().size() >= 1) {

                        for (int i = 0; i < response.body().size(); i++) {

                            listDataHeader.add(response.body().get(i).getType_name());
                            Log.d("listdataheader", String.valueOf(listDataHeader));

                            List<String> childlist = new ArrayList<>();

                            ArrayList<type_wise_detail> get_type_wise_detail = response.body().get(i).getGet_type_wise_detail();

                            for (int j = 0; j < get_type_wise_detail.size(); j++) {

                                childlist.add(get_type_wise_detail.get(j).getName());


                            }

                            // The get(i) lookup relies on exactly one header being added per outer
                            // pass, so index i always names the current type.
                            masterchildLISt.put(listDataHeader.get(i), childlist);
                            Log.d("childdata", String.valueOf(masterchildLISt));


                        }

                    } else {
                        Toast.makeText(EBrochure.this, "No Records Found", Toast.LENGTH_LONG).show();
                    }


                }
            }

            @Override
            public void onFailure(Call<ArrayList<Ebrochuredemo>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });


    }
    /**
     * Each call replaces all four containers, so a repeated call starts from empty collections and
     * does not add to the old ones.
     */
    public void API_CALL_COLLEGE_CITY_DISTRICT_SUBJECT_WISE()
    {
        listDataHeader = new ArrayList<String>();

        masterchildLISt = new HashMap<String, List<String>>();
        masterchildLISt_ID = new HashMap<String, List<String>>();
        masterchildLISt_status= new HashMap<String, List<String>>();

        // The degree id is appended raw, so the only escaping is the space replacement on the next
        // line; other URL-special characters pass through unchanged.
        String GET_EBROCHURE_DETAIL = URL.GET_EBROCHURE_DETAIL + "&degree_id="+ storage.read("Degree_ID", DataStorage.STRING);

        GET_EBROCHURE_DETAIL = GET_EBROCHURE_DETAIL.replace(" ", "%20");
        System.out.println("get GET_EBROCHURE_DETAIL API calls" + GET_EBROCHURE_DETAIL);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, GET_EBROCHURE_DETAIL, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Concatenating with "" turns a null reply into the text "null" instead of
                // throwing here.
                String res = "" + response;
                System.out.println("THIS IS GET_EBROCHURE_DETAIL RESPONSE " + res);
                // wrap the bare array so it maps onto EbrochurePOJO
                String wrappedResponse = "{\"" + "EBROCHURE" + "\":" + res + "}";
                System.out.println("THIS IS GET_EBROCHURE_DETAIL RESPONSE " + wrappedResponse);
                // The wrapper alone adds 14 characters, so this test holds for every reply. A
                // malformed body is caught by the JsonSyntaxException handler instead.
                if (wrappedResponse.length() > 10) {
                    Gson gson = new Gson();
                    EbrochurePOJO ebrochurePOJO;
                    try {
                        ebrochurePOJO = gson.fromJson(wrappedResponse, EbrochurePOJO.class);
                    } catch (JsonSyntaxException e) {
                        DialogUtils.Show_Toast(EBrochure.this, "Please Try Again later");
                        return;
                    }

                    if (ebrochurePOJO != null) {

                        // The outer loop adds one header per type. The inner loop adds name, id
                        // and status together, so position j in the three lists always refers to
                        // the same entry. Example: a type with two entries yields three
                        // two-element lists under that type's name.
                        for (int i = 0; i < ebrochurePOJO.getEBROCHURE().size(); i++) {

                            listDataHeader.add(ebrochurePOJO.getEBROCHURE().get(i).getType_name());//ADD EBROCHURE TYPE

                            List<String> childlist = new ArrayList<>();
                            List<String> childlist_ID = new ArrayList<>();//STORE CHILD VALUE ID
                            List<String> childlist_status = new ArrayList<>();//STORE CHILD VALUE STATUS

                            List<EbrochurePOJO.EBROCHUREBean.TypeWiseDetailBean> type_wise_detail = ebrochurePOJO.getEBROCHURE().get(i).getType_wise_detail();

                            for (int j = 0; j < type_wise_detail.size(); j++) {
                                childlist.add(type_wise_detail.get(j).getName());
                                childlist_ID.add(type_wise_detail.get(j).getId());
                                childlist_status.add(type_wise_detail.get(j).getStatustype());//set value of status in list

                                System.out.println("childlist IN FOR j ::::" + childlist);
                                System.out.println("childlist  ID IN FOR j ::::" + childlist_ID);
                            }

                            masterchildLISt.put(listDataHeader.get(i), childlist);
                            masterchildLISt_ID.put(listDataHeader.get(i), childlist_ID);
                            masterchildLISt_status.put(listDataHeader.get(i), childlist_status);

                            System.out.println("childlist IN FOR i ::::" + childlist);
                            System.out.println("childlist iD IN FOR i ::::" + childlist_ID);
                            System.out.println("childlist_status status IN FOR i ::::" + childlist_status);

                        }
                        // Built only after every group is filled, and it receives the same map
                        // objects, so the adapter sees the complete data in one step.
                        expandableEbrochureAdapter = new ExpandableEbrochureAdapter(EBrochure.this, listDataHeader, masterchildLISt,masterchildLISt_ID,masterchildLISt_status);
                        expan_ebrochure.setAdapter(expandableEbrochureAdapter);

                    }


                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures reach here and leave the list without an adapter.
                DialogUtils.Show_Toast(EBrochure.this, "Please Try Again later");
            }
        });
        queue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen's request queue ends with it, and so do its threads.
        queue.stop();
    }
}
