/*
 * Fetches one college's trust details and writes them into six text views. onCreateView restores
 * the college ids from the arguments, inflates the layout, and calls findViews to create the
 * request queue and bind the views. With a network and a service key present it calls
 * Api_call_principal_details_display. That method sends a GET request and parses the reply with
 * Gson into PTPOJO, and the first Table1 row fills the views. Parse and request failures show a
 * retry toast while the fragment is still added. The queue made in findViews is stopped in
 * onDestroyView, so each view gets its own queue.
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
import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.PTPOJO;
import infinity.infoway.saurashtra.university.R;

/**
 * A simple {@link Fragment} subclass.
 */

public class TrusteeFRG extends Fragment {
    /**
     * Created anew by findViews for each view and stopped in onDestroyView.
     */
    RequestQueue queue;
    /**
     * Filled only from the first Table1 row of the reply.
     */
    CustomTextView tvclgtrustefaxno, tvclgtrustemobilenumber, tvclgtustephoneno, tvclgtustpostaladd, tvclgtrusteename, tvclgtrustname;

    String Self_ID;
    String Gorn_ID;

    public TrusteeFRG() {
        // Required empty public constructor
    }

    /**
     * "" + turns a null id into the text "null", which the URL builder treats as unset. The ids
     * are kept in the arguments for re-creation.
     */
    public TrusteeFRG(String Self_ID, String GORN_ID) {

        this.Self_ID = "" + Self_ID;
        this.Gorn_ID = "" + GORN_ID;

        System.out.println("Self_ID IN TrusteeFRG:::::::::::::" + Self_ID);
        System.out.println("Gorn_ID IN TrusteeFRG:::::::::::::" + GORN_ID);

        Bundle args = new Bundle();
        args.putString("SELF_ID", this.Self_ID);
        args.putString("GORN_ID", this.Gorn_ID);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A fragment the system re-creates through the empty constructor gets its ids back from
        // its arguments.
        if (getArguments() != null) {
            Self_ID = getArguments().getString("SELF_ID");
            Gorn_ID = getArguments().getString("GORN_ID");
        }
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.trustee_detail_ebrochure_layout, container, false);
        findViews(rootView);
        if (Validations.haveNetworkConnection(getActivity())) {
            // A null value and a missing key both end in the same toast, and no request is sent.
            String s_key = SplashScreen.MAP_ALL_KEYS.get("uca_principal_trusty_detail_for_detail_master_API");

            if (s_key != null) {

                Api_call_principal_details_display(s_key);
            } else {

                if (SplashScreen.MAP_ALL_KEYS.containsKey("uca_principal_trusty_detail_for_detail_master_API")) {

                    DialogUtils.Show_Toast(getActivity(), getResources().getString(R.string.contact_));
                } else {
                    DialogUtils.Show_Toast(getActivity(), getResources().getString(R.string.contact_));

                }


            }


        } else {
            // Without a connection pressing OK closes the host activity.
            DialogUtils.showDialog4Activity(getActivity(), "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                public void onDialogOkButtonClicked() {

                    getActivity().finish();

                }
            });

        }

        return rootView;
    }

    public void findViews(View rootView) {
        // Replaces any earlier queue, which pairs with queue.stop() in onDestroyView.
        queue = Volley.newRequestQueue(getActivity());
        tvclgtrustefaxno = rootView.findViewById(R.id.tv_clg_truste_fax_no);

        tvclgtrustemobilenumber = rootView.findViewById(R.id.tv_clg_truste_mobile_number);
        tvclgtustephoneno = rootView.findViewById(R.id.tv_clg_tuste_phone_no);

        tvclgtustpostaladd = rootView.findViewById(R.id.tv_clg_tust_postal_add);

        tvclgtrusteename = rootView.findViewById(R.id.tv_clg_trustee_name);
        tvclgtrustname = rootView.findViewById(R.id.tv_clg_trust_name);
    }

    public void Api_call_principal_details_display(String get_key) {

        String Main_Url = "";
        // Gorn_ID is used unless it is null, empty or "null" in any case; for example, with
        // Gorn_ID "" the id sent is Self_ID.
        if (Gorn_ID != null && !Gorn_ID.contentEquals("") && Gorn_ID.compareToIgnoreCase("null") != 0) {
            Main_Url = URL.principal_trusty_detail_for_detail_master_API + "&college_id=" + Gorn_ID + "&S_Key=" + get_key;
        } else {

            Main_Url = URL.principal_trusty_detail_for_detail_master_API + "&college_id=" + Self_ID + "&S_Key=" + get_key;
        }

        // Only spaces are escaped in the URL.
        Main_Url = Main_Url.replace(" ", "%20");

        // the service key is left out of the log
        System.out.println("get principal_trusty_detail_for_detail_master_API calls for trustee" + Main_Url.substring(0, Main_Url.lastIndexOf("&S_Key=")));
        StringRequest postRequest = new StringRequest(Request.Method.GET, Main_Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String responseString = "" + response;
                System.out.println("THIS IS principal_trusty_detail_for_detail_master_API RESPONSE  for trustee " + responseString);
                System.out.println("THIS IS principal_trusty_detail_for_detail_master_API RESPONSE   for trustee" + responseString);
                // Replies of 10 characters or fewer are ignored and the views keep their layout
                // text.
                if (responseString.length() > 10) {
                    Gson gson = new Gson();
                    PTPOJO pt_POJO;
                    try {
                        pt_POJO = gson.fromJson(responseString, PTPOJO.class);
                    } catch (JsonSyntaxException e) {
                        // isAdded guards the toast, since getActivity returns null once the
                        // fragment is detached.
                        if (isAdded()) DialogUtils.Show_Toast(getActivity(), "Please Try Again later");
                        return;
                    }
                    if (pt_POJO != null) {

                        // Only row 0 is shown and later rows are ignored; an absent or empty
                        // Table1 just logs and leaves the views unchanged.
                        if (pt_POJO.getTable1() != null && pt_POJO.getTable1().size() > 0) {

                            // The "" + prefix turns a null field into the text "null" on screen.
                            tvclgtrustefaxno.setText("" + pt_POJO.getTable1().get(0).getCollege_trust_faxno());
                            tvclgtrustemobilenumber.setText("" + pt_POJO.getTable1().get(0).getCollege_trusty_mobileno());
                            tvclgtustephoneno.setText("" + pt_POJO.getTable1().get(0).getCollege_trust_phoneno());
                            tvclgtustpostaladd.setText("" + pt_POJO.getTable1().get(0).getCollege_trust_address());
                            tvclgtrusteename.setText("" + pt_POJO.getTable1().get(0).getCollege_trusty_name());
                            tvclgtrustname.setText("" + pt_POJO.getTable1().get(0).getCollege_trust_name());

                        }else
                        {
                            System.out.println("ptpojo.getTable1().get(0) is null inntrustee pojo");
                        }


                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network or server error gets the same toast, shown only while the fragment
                // is attached.
                if (isAdded()) DialogUtils.Show_Toast(getActivity(), "Please Try Again later");
            }
        });

        queue.add(postRequest);
    }

    @Override
    public void onDestroyView() {
        // findViews builds a fresh queue if the view is made again, so this stop affects only the
        // current view's requests.
        super.onDestroyView();
        // The view's request queue ends with it, and so do its threads.
        queue.stop();
    }
}
