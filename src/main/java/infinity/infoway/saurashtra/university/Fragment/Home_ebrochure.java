/*
 * Shows a college's brochure details, fetched from a web service. onCreateView restores the two
 * college IDs from the arguments, then findViews binds the text views and creates the request
 * queue. When the device is online and the service key is known, it sends one GET through
 * Api_call_college_display. The reply is parsed with Gson, and only its first table row fills the
 * views; parse and network failures show a toast. Each view gets its own queue from findViews,
 * which onDestroyView stops.
 */
package infinity.infoway.saurashtra.university.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import infinity.infoway.saurashtra.university.Activities.SplashScreen;
import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.PricepalTrusteePOJO;
import infinity.infoway.saurashtra.university.R;

public class Home_ebrochure extends Fragment {
    /**
     * There is one text view per field of the first response row, filled in onResponse. They stay
     * as inflated until a row arrives.
     */
    CustomTextView tvclghostel, tvclgboysfee, tvclggirlsfee, tvclgintake, tvclgdept, tvclgtiming, tvclgemail, tvclgws, tvclgtaluka, tvclgpin, tvclgphone, tvclgcode,
            tvclgminority, tvclgmobileno, tvclgfaxno, tvclgcity, tvclgdis, tvclgadress, tvclgname;
    DataStorage storage;

    /**
     * With these empty defaults, a fragment built without arguments fails the GORN_ID check in
     * Api_call_college_display and sends an empty SELF_ID as the college id.
     */
    String SELF_ID = "", GORN_ID = "";
    RequestQueue queue;

    public Home_ebrochure() {
    }

    /**
     * Concatenating with "" turns a null ID into the text "null", which Api_call_college_display
     * treats as absent. The IDs are kept in the arguments too, for an instance the system
     * re-creates through the no-argument constructor.
     */
    public Home_ebrochure(String SELF_ID, String GORN_ID) {
        this.SELF_ID = SELF_ID + "";
        System.out.println("SELF_ID IN HOME EBROCHURE::::::::::::" + SELF_ID);
        this.GORN_ID = GORN_ID + "";
        System.out.println("GORN_ID IN HOME EBROCHURE::::::::::::" + GORN_ID);
        Bundle args = new Bundle();
        args.putString("SELF_ID", this.SELF_ID);
        args.putString("GORN_ID", this.GORN_ID);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A fragment the system re-creates through the empty constructor gets its ids back from
        // its arguments.
        if (getArguments() != null) {
            SELF_ID = getArguments().getString("SELF_ID");
            GORN_ID = getArguments().getString("GORN_ID");
        }
        View view = inflater.inflate(R.layout.home_ebrochure_layout, container, false);
        findViews(view);

        if (Validations.haveNetworkConnection(getActivity())) {
            // The key comes from the shared SplashScreen.MAP_ALL_KEYS, so that map has to be
            // filled before this view is created. The key is appended to the URL as S_Key.
            String uca_college_master_Details_API = SplashScreen.MAP_ALL_KEYS.get("uca_college_master_Details_API");
            if (uca_college_master_Details_API != null) {
                Api_call_college_display(uca_college_master_Details_API);
            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("uca_college_master_Details_API")) {
                DialogUtils.Show_Toast(getActivity(), getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(getActivity(), getResources().getString(R.string.contact_));
            }
        } else {
            // When offline, the dialog's OK button finishes the whole host activity, not just this
            // fragment.
            DialogUtils.showDialog4Activity(getActivity(), "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    getActivity().finish();
                }
            });
        }


        return view;
    }


    public void findViews(View v) {

        // findViews has to run before Api_call_college_display, because it creates both the queue
        // the request is added to and the storage the degree ID is read from.
        queue = Volley.newRequestQueue(getActivity());
        storage = new DataStorage("Login_Detail", getActivity());
        tvclghostel = v.findViewById(R.id.tv_clg_hostel);
        tvclgboysfee = v.findViewById(R.id.tv_clg_boys_fee);
        tvclggirlsfee = v.findViewById(R.id.tv_clg_girls_fee);
        tvclgintake = v.findViewById(R.id.tv_clg_intake);
        tvclgdept = v.findViewById(R.id.tv_clg_dept);
        tvclgtiming = v.findViewById(R.id.tv_clg_timing);
        tvclgemail = v.findViewById(R.id.tv_clg_email);
        tvclgws = v.findViewById(R.id.tv_clg_ws);
        tvclgtaluka = v.findViewById(R.id.tv_clg_taluka);
        tvclgpin = v.findViewById(R.id.tv_clg_pin);
        tvclgphone = v.findViewById(R.id.tv_clg_phone);
        tvclgcode = v.findViewById(R.id.tv_clg_code);
        tvclgminority = v.findViewById(R.id.tv_clg_minority);
        tvclgmobileno = v.findViewById(R.id.tv_clg_mobile_no);
        tvclgfaxno = v.findViewById(R.id.tv_clg_fax_no);
        tvclgcity = v.findViewById(R.id.tv_clg_city);
        tvclgdis = v.findViewById(R.id.tv_clg_dis);
        tvclgadress = v.findViewById(R.id.tv_clg_adress);
        tvclgname = v.findViewById(R.id.tv_clg_name);


    }

    // get_home_and_subjectwise_intake_detail
    public void Api_call_college_display(String S_Key) {

        String var_url = "";
        // GORN_ID wins when it is non-null, non-empty and not the text "null" in any letter case;
        // otherwise SELF_ID is sent. For example, a null GORN_ID passed to the constructor becomes
        // "null", so with SELF_ID "12" the URL carries college_id=12.
        if (GORN_ID != null && !GORN_ID.contentEquals("") && GORN_ID.compareToIgnoreCase("null") != 0) {

            // Degree_ID is read from the "Login_Detail" storage at call time, not from the
            // fragment's arguments.
            var_url = URL.get_home_and_subjectwise_intake_detail + "&college_id=" + GORN_ID + "&degree_id=" + storage.read("Degree_ID", DataStorage.STRING) + "&S_Key=" + S_Key;
        } else {

            var_url = URL.get_home_and_subjectwise_intake_detail + "&college_id=" + SELF_ID + "&degree_id=" + storage.read("Degree_ID", DataStorage.STRING) + "&S_Key=" + S_Key;
        }

        // Only spaces are escaped: a degree value such as "B Com" becomes "B%20Com", and other
        // characters pass through as they are.
        var_url = var_url.replace(" ", "%20");

        System.out.println("get get_home_and_subjectwise_intake_detail calls" + var_url);
        final StringRequest request = new StringRequest(Request.Method.GET, var_url
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Prefixing "" turns a null response into "null". At four characters, that fails
                // the length check below.
                String res = "" + response;
                System.out.println("THIS IS get_home_and_subjectwise_intake_detail RESPONSE " + res);

                System.out.println("THIS IS get_home_and_subjectwise_intake_detail RESPONSE " + res);

                // Replies of 10 characters or fewer are dropped without a message, so a short body
                // such as "{}" or "[]" leaves the views untouched.
                if (res != null && res.length() > 10) {
                    Gson gson = new Gson();
                    PricepalTrusteePOJO pricepalTrusteePOJO;
                    try {
                        pricepalTrusteePOJO = gson.fromJson(res, PricepalTrusteePOJO.class);
                    } catch (JsonSyntaxException e) {
                        // The toast is shown only while the fragment is added, since a fragment
                        // detached before the reply arrives has no activity to show it with.
                        if (isAdded()) DialogUtils.Show_Toast(getActivity(), "Please Try Again later");
                        return;
                    }
                    if (pricepalTrusteePOJO != null) {
                        // Only row 0 of Table is shown, and later rows are ignored; an empty or
                        // missing table only logs. Each value goes through "" +, so a null field
                        // shows as the text "null".
                        if (pricepalTrusteePOJO.getTable() != null && pricepalTrusteePOJO.getTable().size() > 0) {
                            tvclghostel.setText("" + pricepalTrusteePOJO.getTable().get(0).getCollege_hostel());
                            tvclgboysfee.setText("" + pricepalTrusteePOJO.getTable().get(0).getCollege_boy_fee());
                            tvclggirlsfee.setText("" + pricepalTrusteePOJO.getTable().get(0).getCollege_fee_girl());
                            tvclgintake.setText("" + pricepalTrusteePOJO.getTable().get(0).getCd_intake());
                            tvclgdept.setText("" + pricepalTrusteePOJO.getTable().get(0).getCollege_type());
                            tvclgtiming.setText("" + pricepalTrusteePOJO.getTable().get(0).getCollege_time());
                            tvclgws.setText("" + pricepalTrusteePOJO.getTable().get(0).getCollege_website());
                            tvclgtaluka.setText("" + pricepalTrusteePOJO.getTable().get(0).getCollege_taluka());
                            tvclgpin.setText("" + pricepalTrusteePOJO.getTable().get(0).getCollege_pinno());
                            tvclgphone.setText("" + pricepalTrusteePOJO.getTable().get(0).getCollege_phoneno());
                            tvclgcode.setText("" + pricepalTrusteePOJO.getTable().get(0).getCollege_code());
                            tvclgminority.setText("" + pricepalTrusteePOJO.getTable().get(0).getCollege_minority());
                            tvclgmobileno.setText("" + pricepalTrusteePOJO.getTable().get(0).getCollege_mobileno());
                            tvclgfaxno.setText("" + pricepalTrusteePOJO.getTable().get(0).getCollege_faxno());
                            tvclgcity.setText("" + pricepalTrusteePOJO.getTable().get(0).getCity_name());
                            tvclgdis.setText("" + pricepalTrusteePOJO.getTable().get(0).getDist_name());
                            tvclgadress.setText("" + pricepalTrusteePOJO.getTable().get(0).getCollege_address());
                            tvclgname.setText("" + pricepalTrusteePOJO.getTable().get(0).getCollege_name());


                        } else {
                            System.out.println("pricepalTrusteePOJO.getTable().get(0) is null in home_ebrochure");
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley error, such as a timeout or a failed status, gets the same toast,
                // again only while the fragment is attached.
                if (isAdded()) DialogUtils.Show_Toast(getActivity(), "Please Try Again later");
            }
        });

        // Volley sends the request off the main thread and calls both listeners back on the main
        // thread, which is why the views can be set directly in onResponse.
        queue.add(request);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view's request queue ends with it, and so do its threads.
        queue.stop();
    }
}
