/*
 * Fetches a college's home and subject-wise intake details and shows them in a list. onCreateView
 * restores the two college ids from the arguments, inflates the layout and calls findViews.
 * findViews creates the request queue, the login storage and the list view. Only when a network is
 * present and a service key is found does it call Api_call_subject_Intake. That method builds a
 * GET URL and queues it, and a long enough reply is parsed with Gson into PricepalTrusteePOJO and
 * handed to SubjectIntakeAdapter. findViews must run before the request, because the callback and
 * the URL builder use the fields it sets.
 */
package infinity.infoway.saurashtra.university.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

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
import infinity.infoway.saurashtra.university.Adapter.SubjectIntakeAdapter;
import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.PricepalTrusteePOJO;
import infinity.infoway.saurashtra.university.R;

public class SubjectIntake extends Fragment {

    RequestQueue queue;
    ListView lv_subject_intake;
    DataStorage storage;

    /**
     * Fallback college id, used only when Gorn_ID is unusable.
     */
    String SELF_ID;
    /**
     * Preferred college id for the request.
     */
    String Gorn_ID;

    public SubjectIntake() {
        // Required empty public constructor
    }

    /**
     * The "" + concatenation turns a null id into the text "null", which Api_call_subject_Intake
     * treats as unset. The ids also go into the arguments so a re-created fragment gets them back.
     */
    public SubjectIntake(String Self_ID, String GORN_ID) {

        this.SELF_ID = "" + Self_ID;
        this.Gorn_ID = "" + GORN_ID;

        Bundle args = new Bundle();
        args.putString("SELF_ID", this.SELF_ID);
        args.putString("GORN_ID", this.Gorn_ID);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A fragment the system re-creates through the empty constructor gets its ids back from
        // its arguments.
        if (getArguments() != null) {
            SELF_ID = getArguments().getString("SELF_ID");
            Gorn_ID = getArguments().getString("GORN_ID");
        }
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_subject_intake, container, false);
        findViews(rootView);

        if (Validations.haveNetworkConnection(getActivity())) {
            // get returns null both when the key is absent and when it maps to null, so both inner
            // branches show the same toast and no request is sent.
            String s_key = SplashScreen.MAP_ALL_KEYS.get("uca_college_master_Details_API");

            if (s_key != null) {

                Api_call_subject_Intake(s_key);
            } else {

                if (SplashScreen.MAP_ALL_KEYS.containsKey("uca_college_master_Details_API")) {

                    DialogUtils.Show_Toast(getActivity(), getResources().getString(R.string.contact_));
                } else {
                    DialogUtils.Show_Toast(getActivity(), getResources().getString(R.string.contact_));

                }


            }


        } else {
            // With no connection nothing is fetched, and pressing OK closes the host activity.
            DialogUtils.showDialog4Activity(getActivity(), "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                public void onDialogOkButtonClicked() {

                    getActivity().finish();

                }
            });

        }
        return rootView;
    }

    public void findViews(View rootView) {
        // Needs an attached activity, so this is only called from onCreateView.
        queue = Volley.newRequestQueue(getActivity());
        // Degree_ID for the URL is read from this "Login_Detail" storage.
        storage = new DataStorage("Login_Detail", getActivity());
        lv_subject_intake = rootView.findViewById(R.id.lv_subject_intake);

    }

    public void Api_call_subject_Intake(String get_key) {

        String Main_Url = "";

        // Gorn_ID wins unless it is null, empty or "null" in any case; for example Gorn_ID "NULL"
        // falls back to SELF_ID.
        if (Gorn_ID != null && !Gorn_ID.contentEquals("") && Gorn_ID.compareToIgnoreCase("null") != 0) {
            Main_Url = URL.get_home_and_subjectwise_intake_detail + "&college_id=" + Gorn_ID + "&degree_id=" + storage.read("Degree_ID", DataStorage.STRING) + "&S_Key=" + get_key;
        } else {
            Main_Url = URL.get_home_and_subjectwise_intake_detail + "&college_id=" + SELF_ID + "&degree_id=" + storage.read("Degree_ID", DataStorage.STRING) + "&S_Key=" + get_key;
        }

        // Only spaces are escaped; any other character goes into the URL as it is.
        Main_Url = Main_Url.replace(" ", "%20");

        // the service key is left out of the log
        System.out.println("get get_home_and_subjectwise_intake_detail in subject intake calls" + Main_Url.substring(0, Main_Url.lastIndexOf("&S_Key=")));
        // Volley runs the request off the main thread and calls these listeners back on it.
        StringRequest postRequest = new StringRequest(Request.Method.GET, Main_Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String responseString = "" + response;
                System.out.println("THIS IS get_home_and_subjectwise_intake_detail in subject intake RESPONSE " + responseString);
                // Replies of 10 characters or fewer set no adapter, so the list stays empty.
                if (responseString.length() > 10) {
                    Gson gson = new Gson();
                    PricepalTrusteePOJO pt_POJO;
                    try {
                        // On a parse failure the method returns without touching the list.
                        pt_POJO = gson.fromJson(responseString, PricepalTrusteePOJO.class);
                    } catch (JsonSyntaxException e) {
                        return;
                    }
                    if (pt_POJO != null) {
                        SubjectIntakeAdapter adapter = new SubjectIntakeAdapter(getActivity(), pt_POJO);
                        lv_subject_intake.setAdapter(adapter);
                    }
                }
            }
        }, new Response.ErrorListener() {
            // On a request error nothing is shown and the list keeps its current content.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        queue.add(postRequest);


    }
}
