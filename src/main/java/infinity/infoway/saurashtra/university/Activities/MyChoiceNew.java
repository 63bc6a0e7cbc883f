/*
 * Shows the student's college choices as a list, with a save-and-pay button that opens
 * PaymentActivity. onCreate binds views and reads the stored ids in findViews, then sends two
 * independent requests: one for a registration date setting that can close the page, and one that
 * fills lv_my_choice through Adapter_clg_choice. The list request is static and works through
 * static fields (context, activity, queue, lv_my_choice, adapter, SUB_ID) that onCreate and
 * findViews assign, so it can only run once this screen has been created. The toolbar arrow, the
 * closed-page dialog and the system back all pass through onBackPressed, which raises
 * ClgChoiceNew.toREFRESH.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.RelativeLayout;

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

import infinity.infoway.saurashtra.university.Adapter.Adapter_clg_choice;
import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.CustomBoldTextView;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.DateConfigPojo;
import infinity.infoway.saurashtra.university.Model.MyChoicePojo;
import infinity.infoway.saurashtra.university.R;

public class MyChoiceNew extends AppCompatActivity {
    /**
     * These are static so the static list request can reach them. context holds the application
     * context, and activity holds the most recently created instance, since each onCreate
     * overwrites it.
     */
    public static Context context;
    public static ListView lv_my_choice;
    public static RequestQueue queue;
    DataStorage storage;
    String STUD_ID,DEGREE_ID,CLG_STATUS;
    /**
     * Static because the static list request reads it directly when building its URL and adapter.
     */
    static String SUB_ID;
    CustomBoldTextView txt_saveandpay;
    Toolbar toolbar;
    public static Activity activity;
    public static Adapter_clg_choice adapter;
    RelativeLayout rl_my_choice_new;

    @Override
    public void onBackPressed() {
        // Set before super so it is raised on every path that reaches here; the toolbar arrow sets
        // it too before calling this.
        ClgChoiceNew.toREFRESH = true;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_choice_new);
        context = getApplicationContext();
        activity=this;

        toolbar=findViewById(R.id.toolbar);
        toolbar.post(new Runnable() {
            @Override public void run() {
                Drawable d = ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_header, null);toolbar.setNavigationIcon(d);
            }
        });

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClgChoiceNew.toREFRESH = true;
                onBackPressed();
            }
        });
        // Must precede both requests: it creates queue, rl_my_choice_new and the stored ids they
        // use.
        findViews();
        hideKeyboard(this);

        // The two connection checks are separate, so offline each one opens its own dialog, and
        // each dialog's OK finishes the screen.
        if(Validations.haveNetworkConnection(this))
        {
            // A null lookup covers both a missing entry and one stored as null; either way only a
            // contact toast is shown and the date request is skipped.
            String s_key=SplashScreen.MAP_ALL_KEYS.get("GET_REGISTRATION_DATE_CONFIG");
            if(s_key!=null)
            {
                Api_call_date_config(s_key);
            }
            else if (SplashScreen.MAP_ALL_KEYS.containsKey("GET_REGISTRATION_DATE_CONFIG")){
                DialogUtils.Show_Toast(this, getResources().getString(R.string.contact_));
            }
            else{
                DialogUtils.Show_Toast(this, getResources().getString(R.string.contact_));
            }
        }
        else {
            DialogUtils.showDialog4Activity(this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE),
                    new DialogUtils.DailogCallBackOkButtonClick() {
                        @Override
                        public void onDialogOkButtonClicked() {
                            finish();
                        }
                    });
        }
        // The list request is sent without waiting for the date result, so the two responses can
        // arrive in either order.
        if(Validations.haveNetworkConnection(this))
        {
            String s_key= SplashScreen.MAP_ALL_KEYS.get("Get_Student_College_choice_API");

            if(s_key!=null)
            {
                Api_call_display_my_choice(s_key,STUD_ID,SUB_ID,DEGREE_ID);
            }
            else if (SplashScreen.MAP_ALL_KEYS.containsKey("Get_Student_College_choice_API")){
                DialogUtils.Show_Toast(this, getResources().getString(R.string.contact_));
            }
            else{
                DialogUtils.Show_Toast(this, getResources().getString(R.string.contact_));
            }
        }
        else {
            DialogUtils.showDialog4Activity(this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE),
                    new DialogUtils.DailogCallBackOkButtonClick() {
                        @Override
                        public void onDialogOkButtonClicked() {
                            finish();
                        }
                    });
        }
    }

    public void Api_call_date_config(String s_key) {
        // The id parameter is fixed at 4 and only the key varies; spaces are then escaped as %20.
        String url =URL.GET_REGISTRATION_DATE_CONFIG + "&id=4"+"&S_Key="+s_key;
        url=url.replace(" ","%20");
        System.out.println("get GET_REGISTRATION_DATE_CONFIG DATA API calls" + url);
        final StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String res = response;
                res += "";
                System.out.println("THIS IS GET_REGISTRATION_DATE_CONFIG RESPONSE " + res);
                // Bodies of ten characters or fewer are skipped; "null" from a null body is four
                // characters, so nothing changes.
                if (res.length() > 10){
                    Gson gson = new Gson();
                    final DateConfigPojo data = gson.fromJson(res, DateConfigPojo.class);
                    // Only the first row decides, and an empty table leaves rl_my_choice_new as
                    // laid out.
                    if(data!=null && data.getTable().size()>0)
                    {
                        // An ERROR_CODE of "0" hides the page content and shows a closing dialog
                        // whose OK goes back through onBackPressed; any other code shows the
                        // content.
                        if(data.getTable().get(0).getERROR_CODE().contentEquals("0"))
                        {
                            rl_my_choice_new.setVisibility(View.GONE);
                            DialogUtils.ShowDialogPageClosed(MyChoiceNew.this, "", "This Page is Closed....",
                                    new DialogUtils.DailogCallBackOkButtonClick() {
                                        @Override
                                        public void onDialogOkButtonClicked() {
                                            onBackPressed();
                                        }
                                    });

                        }
                        else
                        {
                            rl_my_choice_new.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        queue.add(request);
    }

    public static void hideKeyboard(Context context) {
        // The context is cast to Activity below, so callers must pass an Activity, as onCreate
        // does with this.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //First we should check if view you are passing to method has focus, otherwise it will throw NullPointerException
        View view = ((Activity) context).getCurrentFocus();
        if (view != null)
        {
            // Flag 0 hides the keyboard with no extra conditions.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    public void findViews() {
        // This sets the static lv_my_choice, which the static list request later fills.
        lv_my_choice = findViewById(R.id.lv_my_choice);
        storage = new DataStorage("Login_Detail", MyChoiceNew.this);
        // String.valueOf turns a null read into the text "null", which then goes into the request
        // URL as it stands.
        DEGREE_ID = String.valueOf(storage.read("Degree_ID", DataStorage.STRING));
        SUB_ID = String.valueOf(storage.read("SUB_ID", DataStorage.STRING));
        STUD_ID = String.valueOf(storage.read("STUD_ID", DataStorage.STRING));
        // This queue is stored statically and is the one the list request uses, so it replaces any
        // earlier instance's queue.
        queue = Volley.newRequestQueue(this);
        txt_saveandpay = findViewById(R.id.txt_saveandpay);
        rl_my_choice_new=findViewById(R.id.rl_my_choice_new);
        CLG_STATUS = String.valueOf(storage.read("CLG_STATUS", DataStorage.STRING));
        // A CLG_STATUS of "1" hides save-and-pay; any other value, "null" included, shows it.
        if(CLG_STATUS.contentEquals("1")){
            txt_saveandpay.setVisibility(View.GONE);
        }
        else{
            txt_saveandpay.setVisibility(View.VISIBLE);
        }

        txt_saveandpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MyChoiceNew.this, PaymentActivity.class);
                startActivity(i);
            }
        });
    }

    // The subject id sent is always the stored SUB_ID; the subjectId argument is not used
    public static void Api_call_display_my_choice(String key,String STUD_ID,String subjectId,String DEGREE_ID) {
        // The progress dialog is shown on the stored activity, and both the success and the error
        // listener hide it.
        DialogUtils.showProgressDialog(activity,"");
        // For example, degree 3, subject 7, student 12 and key k give
        // ...&degree_id=3&subject_id=7&stud_id=12&S_Key=k, with spaces then escaped as %20.
        String url = URL.Display_My_college_choice + "&degree_id="+DEGREE_ID+"&subject_id="+MyChoiceNew.SUB_ID+"&stud_id="+STUD_ID+"&S_Key="+key;
        url=url.replace(" ","%20");
        System.out.println("get Display_My_college_choice DATA API calls" + url);
        final StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                DialogUtils.hideProgressDialog();
                String res = response;
                res += "";
                System.out.println("THIS IS Display_My_college_choice RESPONSE " + res);

                // Unlike the other requests here, there is no length check. Gson returns null for
                // an empty body or the text "null", so the list is hidden in those cases; a body
                // that is no JSON at all, such as an error page, toasts instead.
                Gson gson = new Gson();
                final MyChoicePojo data;
                try {
                    data = gson.fromJson(res, MyChoicePojo.class);
                } catch (JsonSyntaxException e) {
                    DialogUtils.Show_Toast(activity, "Please Try Again later");
                    return;
                }
                // A non-empty table replaces the adapter with a new one built from the application
                // context and the stored activity. An empty one makes the list INVISIBLE, which
                // unlike GONE keeps its space in the layout.
                if(data!=null && data.getTable().size()>0) {
                    adapter = new Adapter_clg_choice(context,data,STUD_ID,MyChoiceNew.SUB_ID,activity);
                    lv_my_choice.setAdapter(adapter);
                }
                else
                {
                    lv_my_choice.setVisibility(View.INVISIBLE);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error only the dialog is hidden, and the list keeps whatever adapter it had.
                DialogUtils.hideProgressDialog();
            }
        });
        queue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen's request queue, which its list shares, ends with it, and so do its threads.
        queue.stop();
    }
}
