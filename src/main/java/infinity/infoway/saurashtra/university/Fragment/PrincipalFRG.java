/*
 * Shows a college principal's contact details and photo, fetched from a web service. Like
 * Home_ebrochure, it restores the two IDs from its arguments and creates its request queue in
 * findViews. It sends the request only when the device is online and the service key is found in
 * SplashScreen.MAP_ALL_KEYS. Api_call_principal_details_display picks one college ID, sends a GET,
 * and parses the reply into PTPOJO; the first table row fills the text views, and Glide loads the
 * photo. Malformed JSON and network errors end without a message, and onDestroyView stops the
 * queue.
 */
package infinity.infoway.saurashtra.university.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import infinity.infoway.saurashtra.university.Activities.SplashScreen;
import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.PTPOJO;
import infinity.infoway.saurashtra.university.R;

public class PrincipalFRG extends Fragment {
    /**
     * These views are filled from row 0 of the response, and ivpriciplalpic receives the photo
     * loaded by Glide.
     */
    CustomTextView tvclgprincemobileno, tvclgprinceephonenumber, tvclgprinceeadress, tvclgprinceclgstatus, tvclgprinceemailadress, tvclgprincccename;
    ImageView ivpriciplalpic;
    /**
     * These have no default. With neither constructor IDs nor arguments, both stay null, the
     * Gorn_ID check fails, and the URL carries college_id=null.
     */
    String Self_ID, Gorn_ID;
    RequestQueue queue;

    public PrincipalFRG() {
    }

    /**
     * Concatenating with "" turns a null ID into the text "null", which the request treats as
     * absent. The IDs are kept in the arguments too, for an instance re-created through the
     * no-argument constructor.
     */
    public PrincipalFRG(String Self_ID, String Gorn_ID) {
        this.Self_ID = Self_ID + "";
        System.out.println("Self_ID::::::::::::::::::: 1111111111111::::::::::::" + Self_ID);
        this.Gorn_ID = Gorn_ID + "";
        System.out.println("Gorn_ID::::::::::::" + Gorn_ID);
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
        View view = inflater.inflate(R.layout.principal_detail_ebrochure, container, false);
        findViews(view);

        if (Validations.haveNetworkConnection(getActivity())) {
            String uca_principal_trusty_detail_for_detail_master_API = SplashScreen.MAP_ALL_KEYS.get("uca_principal_trusty_detail_for_detail_master_API");
            if (uca_principal_trusty_detail_for_detail_master_API != null) {
                Api_call_principal_details_display(uca_principal_trusty_detail_for_detail_master_API);
            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("uca_principal_trusty_detail_for_detail_master_API")) {
                DialogUtils.Show_Toast(getActivity(), getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(getActivity(), getResources().getString(R.string.contact_));
            }
        } else {
            // When offline, the dialog's OK button finishes the host activity.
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
        // Each created view gets a new queue, which onDestroyView stops. This has to run before
        // the request is sent.
        queue = Volley.newRequestQueue(getActivity());
        tvclgprincemobileno = v.findViewById(R.id.tv_clg_prince_mobile_no);
        tvclgprinceephonenumber = v.findViewById(R.id.tv_clg_princee_phone_number);
        tvclgprinceeadress = v.findViewById(R.id.tv_clg_princee_adress);
        tvclgprinceclgstatus = v.findViewById(R.id.tv_clg_prince_clg_status);
        tvclgprinceemailadress = v.findViewById(R.id.tv_clg_prince_email_adress);
        tvclgprincccename = v.findViewById(R.id.tv_clg_princcce_name);
        ivpriciplalpic = v.findViewById(R.id.iv_priciplal_pic);

    }

    public void Api_call_principal_details_display(String S_Key) {

        String var_url = "";
        // Gorn_ID wins when it is non-null, non-empty and not "null" in any letter case. For
        // example, Gorn_ID "5" gives college_id=5 whatever Self_ID holds, while Gorn_ID "NULL"
        // falls back to Self_ID.
        if (Gorn_ID != null && !Gorn_ID.contentEquals("") && Gorn_ID.compareToIgnoreCase("null") != 0) {
            System.out.println("Gorn_ID DEBUG:::::::::::::  Api_call_principal_details_display " + Gorn_ID);
            // Unlike the brochure request, no degree ID is sent; only college_id and S_Key follow
            // the base URL.
            var_url = URL.principal_trusty_detail_for_detail_master_API + "&college_id=" + Gorn_ID + "&S_Key=" + S_Key;
        } else {
            System.out.println("Self_ID DEBUG:::::::::::::  Api_call_principal_details_display " + Self_ID);
            var_url = URL.principal_trusty_detail_for_detail_master_API + "&college_id=" + Self_ID + "&S_Key=" + S_Key;
        }

        // Only spaces become %20, and other characters are left as they are.
        var_url = var_url.replace(" ", "%20");

        System.out.println("get principal_trusty_detail_for_detail_master_API calls" + var_url);
        final StringRequest request = new StringRequest(Request.Method.GET, var_url
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("ressau",response.toString());
                String res = "" + response;
                System.out.println("THIS IS principal_trusty_detail_for_detail_master_API RESPONSE " + res);

                System.out.println("THIS IS principal_trusty_detail_for_detail_master_API RESPONSE " + res);

                // A fragment that was left meanwhile has no activity to load the photo with.
                if (getActivity() == null) {
                    return;
                }
                // Replies of 10 characters or fewer, including "null" from a null response, are
                // ignored without a message.
                if (res != null && res.length() > 10) {
                    Gson gson = new Gson();
                    PTPOJO ptpojo;
                    try {
                        ptpojo = gson.fromJson(res, PTPOJO.class);
                    } catch (JsonSyntaxException e) {
                        // Malformed JSON ends the callback silently, whereas Home_ebrochure shows
                        // a toast in the same case.
                        return;
                    }
                    if (ptpojo != null) {
                        // Only row 0 of Table is used. A null field is shown as the text "null"
                        // because of the "" + prefix.
                        if (ptpojo.getTable() != null && ptpojo.getTable().size() > 0) {
                            tvclgprincemobileno.setText("" + ptpojo.getTable().get(0).getCollege_principal_mobileno());
                            tvclgprinceephonenumber.setText("" + ptpojo.getTable().get(0).getCollege_principal_phoneno());
                            tvclgprinceeadress.setText("" + ptpojo.getTable().get(0).getCollege_principal_address());
                            tvclgprinceclgstatus.setText("" + ptpojo.getTable().get(0).getCollege_principal_status());
                            tvclgprinceemailadress.setText("" + ptpojo.getTable().get(0).getCollege_principal_email());
                            tvclgprincccename.setText("" + ptpojo.getTable().get(0).getCollege_principal_name());
                            // Column1 of row 0 is handed to Glide as the image source, scaled to
                            // fit inside the view. DiskCacheStrategy.ALL keeps both the original
                            // and the resized image on disk. Glide.with needs the activity that
                            // the getActivity() check above made sure of.
                            Glide.with(getActivity()).load((ptpojo.getTable().get(0).getColumn1())).fitCenter().
                                    diskCacheStrategy(DiskCacheStrategy.ALL).into(ivpriciplalpic);
                        } else {
                            System.out.println("ptpojo.getTable().get(0) is null ");
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            // Errors are dropped without a message, and the views keep whatever they held.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // The reply comes back on the main thread, where the listener sets the views directly.
        queue.add(request);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view's request queue ends with it, and so do its threads.
        queue.stop();
    }
}
