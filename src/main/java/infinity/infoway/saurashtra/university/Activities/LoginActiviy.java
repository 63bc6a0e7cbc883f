/*
 * Signs a student in. The login button checks connectivity, looks up the Check_student_Login_API
 * service key from SplashScreen's key map, validates the two fields and sends a Volley GET to the
 * student login endpoint. On a successful reply, the first row is copied field by field into the
 * Login_Detail DataStorage. The stored payment status then sends the student to the post-login
 * menu or the registration form, and either route finishes this activity. findViews must run
 * before any click, because it creates the request queue and the storage that the callbacks use.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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

import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.CustomBoldTextView;
import infinity.infoway.saurashtra.university.CommonCls.CustomEditText;
import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.LoginPojo;
import infinity.infoway.saurashtra.university.R;

public class LoginActiviy extends AppCompatActivity {
    Toolbar toolbar;

    CustomTextView  tvforgotpassword ;
    CustomBoldTextView tv_login;
    CustomEditText etusername,etpassword;
    RequestQueue queue;
    DataStorage storage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_login);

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

        findViews();



    }

    public void findViews() {

        queue = Volley.newRequestQueue(LoginActiviy.this);

        storage=new DataStorage("Login_Detail",this);

        etusername = findViewById(R.id.edt_username_login);
        etpassword=findViewById(R.id.edt_psw_login);
        tvforgotpassword = findViewById(R.id.tvforgotpassword);

        // The forgot-password screen is started without finishing this one, so going back returns
        // to the login form.
        tvforgotpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(LoginActiviy.this,ForgotpasswordActivity.class);
                startActivity(i);

            }
        });

        tv_login = findViewById(R.id.tv_login);
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Validations.haveNetworkConnection(LoginActiviy.this)) {

                    // get returns null both when the key is missing and when it is mapped to null.
                    // The fields are validated and the request is sent only when a non-null key
                    // exists.
                    String s_key = SplashScreen.MAP_ALL_KEYS.get("Check_student_Login_API");
                    if (s_key != null) {

                        if (isValid()){

                            API_CALL_Login(s_key);
                        }

                    } else {
                        // containsKey separates a missing key from a null-mapped one, but both
                        // cases show the same contact message and send no request.
                        if (SplashScreen.MAP_ALL_KEYS.containsKey("Check_student_Login_API")) {
                            DialogUtils.Show_Toast(LoginActiviy.this, getResources().getString(R.string.contact_));
                        } else {
                            DialogUtils.Show_Toast(LoginActiviy.this, getResources().getString(R.string.contact_));
                        }
                    }
                } else {
                    // With no connection, pressing OK on the dialog finishes this activity instead
                    // of leaving the form open.
                    DialogUtils.showDialog4Activity(LoginActiviy.this,"",getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE),new DialogUtils.DailogCallBackOkButtonClick() {
                        @Override
                        public void onDialogOkButtonClicked() {
                            finish();
                        }
                    });
                }


            }
        });


    }

    /**
     * Checks the username first, so only the first empty field gets an error per tap. Trimming
     * makes whitespace-only input count as empty.
     */
    private boolean isValid() {
        if (etusername.getText().toString().trim().isEmpty()){
            etusername.setError("Enter Username");
            return false;
        }
        if (etpassword.getText().toString().trim().isEmpty()){
            etpassword.setError("Enter password");
            return false;
        }
        return true;
    }

    public void API_CALL_Login(String s_key) {

        // The progress dialog stays up until one of the two callbacks hides it.
        DialogUtils.showProgressDialog(LoginActiviy.this,"");
        // Uri.encode percent-encodes the trimmed username and password, spaces included. The
        // service key is appended unencoded.
        String url = URL.Login_API_Student + "&uname=" + Uri.encode(etusername.getText().toString().trim())+"&pwd="+Uri.encode(etpassword.getText().toString().trim()) + "&S_Key="+s_key;

        // After the encoding above, spaces can remain only in the base URL or the service key.
        // This replace turns those into %20, e.g. a key "a b" becomes "a%20b".
        String fullPath = url.replace(" ", "%20");
        System.out.println("get " + "Login_API_Student" + " DATA API calls" + URL.Login_API_Student);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, fullPath, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Hiding the dialog before any parsing closes it on every path, including replies
                // that are ignored below.
                DialogUtils.hideProgressDialog();
                String json = "" + response;
                System.out.println("THIS IS " + "Login_API_Student" + " RESPONSE " + json.length());

                // Replies of 10 characters or fewer are dropped without a message, so "[]" or "{}"
                // does nothing after the dialog closes.
                if (json.length() > 10) {


                    Gson gson = new Gson();
                    // Strips every control character, including newlines and tabs, plus the U+FEFF
                    // byte-order mark, before Gson parses the text.
                    String jsonOutput = json.replaceAll("[\\p{Cntrl}\\uFEFF]", "");
                    LoginPojo loginPojo = gson.fromJson(jsonOutput, LoginPojo.class);

                    if (loginPojo != null) {

                        // An empty table produces no message and no navigation.
                        if (loginPojo.getTable().size() > 0) {

                            // Only the first row's status is checked: "1" means success, and any
                            // other value shows that row's message and keeps the user here.
                            if (loginPojo.getTable().get(0).getStatus().contentEquals("1")){

                                DialogUtils.Show_Toast(LoginActiviy.this,loginPojo.getTable().get(0).getMessage());
                                storage.write("STUD_ID",loginPojo.getTable().get(0).getStud_id());
                                storage.write("STUD_code",loginPojo.getTable().get(0).getStud_code());
                                // The password goes through writeSecret rather than write, unlike
                                // every other field in this block.
                                storage.writeSecret("STUD_PASSWORD",loginPojo.getTable().get(0).getStud_password());
                                storage.write("SURNAME",loginPojo.getTable().get(0).getStud_surname());
                                storage.write("NAME",loginPojo.getTable().get(0).getStud_name());
                                storage.write("FATHER_NAME",loginPojo.getTable().get(0).getStud_fathername());
                                storage.write("GENDER",loginPojo.getTable().get(0).getStud_gender());
                                storage.write("B_DATE",loginPojo.getTable().get(0).getStud_bdate());
                                storage.write("MOBILE_NO",loginPojo.getTable().get(0).getStud_mobileno());
                                storage.write("CATEGORY",loginPojo.getTable().get(0).getStud_category_id());
                                storage.write("SUB_CATEGORY",loginPojo.getTable().get(0).getStud_sub_category_id());
                                storage.write("ADDRESS",loginPojo.getTable().get(0).getStud_contact_add());
                                storage.write("DISTRICT",loginPojo.getTable().get(0).getStud_dist_id());
                                storage.write("TALUKA",loginPojo.getTable().get(0).getStud_taluka_id());
                                storage.write("CITY",loginPojo.getTable().get(0).getStud_city_id());
                                storage.write("TY_SEM",loginPojo.getTable().get(0).getStud_sy_ty());
                                storage.write("SEAT_NO",loginPojo.getTable().get(0).getStud_grd_seat_no());
                                storage.write("ENROLLMENT",loginPojo.getTable().get(0).getStud_grd_enrollment());
                                storage.write("PASSING_MONTH",loginPojo.getTable().get(0).getStud_grd_passing_month());
                                storage.write("PASSING_YEAR",loginPojo.getTable().get(0).getStud_grd_passing_year());
                                storage.write("COURSE",loginPojo.getTable().get(0).getStud_grd_course_id());
                                storage.write("MAIN_SUBJECT",loginPojo.getTable().get(0).getStud_grd_main_subject_id());
                                storage.write("BED_SUBJECT",loginPojo.getTable().get(0).getStud_bed_subject());
                                storage.write("SUB_ID",loginPojo.getTable().get(0).getStud_degree_subject_id());
                                storage.write("GRD_UNI_ID",loginPojo.getTable().get(0).getStud_grd_university_id());
                                storage.write("GRD_UNI",loginPojo.getTable().get(0).getGRADUATION_UNIVERSITY());
                                storage.write("GRD_UNI_NAME",loginPojo.getTable().get(0).getUNIVERSITY_NAME());

                                // From here the rows store display names (gender, category,
                                // district, course and so on) under lower-case keys, beside the ID
                                // fields above. Passing month and year are written under both key
                                // sets.
                                storage.write("gender_stud",loginPojo.getTable().get(0).getGENDER());
                                storage.write("category_stud",loginPojo.getTable().get(0).getCATEGORY());
                                storage.write("sub_category",loginPojo.getTable().get(0).getSUB_CATEGORY());
                                storage.write("stud_dist",loginPojo.getTable().get(0).getDist_name());
                                storage.write("stud_taluka",loginPojo.getTable().get(0).getTalk_name());
                                storage.write("stud_ty_sem",loginPojo.getTable().get(0).getSY_TY());
                                storage.write("stud_passing_month",loginPojo.getTable().get(0).getStud_grd_passing_month());
                                storage.write("stud_passing_year",loginPojo.getTable().get(0).getStud_grd_passing_year());
                                storage.write("stud_course",loginPojo.getTable().get(0).getGrd_name());
                                storage.write("stud_main_sub_name",loginPojo.getTable().get(0).getSub_name());
                                storage.write("PAYMENT_STATUS",loginPojo.getTable().get(0).getPaymentstatus());

                                // The final-lock flag is kept under CLG_STATUS for later screens
                                // to read.
                                storage.write("CLG_STATUS",loginPojo.getTable().get(0).getStud_final_lock());

                                // The branch reads PAYMENT_STATUS back from storage instead of
                                // from the row. Exactly "2" opens MenuActivityAfterLogin, and any
                                // other value opens RegFormNew.
                                if (String.valueOf(storage.read("PAYMENT_STATUS", DataStorage.STRING)).contentEquals("2")){
                                    Intent i=new Intent(LoginActiviy.this,MenuActivityAfterLogin.class);
                                    startActivity(i);
                                    finish();

                                }else {
                                    Intent i=new Intent(LoginActiviy.this,RegFormNew.class);
                                    startActivity(i);
                                    finish();
                                }





                            }else {
                                DialogUtils.Show_Toast(LoginActiviy.this,loginPojo.getTable().get(0).getMessage());

                            }
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network or server error closes the dialog and shows a generic retry toast,
                // without the server's message.
                DialogUtils.hideProgressDialog();
                DialogUtils.Show_Toast(LoginActiviy.this, "Please Try Again later");
            }
        });
        // Adding the request starts it asynchronously. Volley delivers both callbacks on the main
        // thread, so they can touch views and storage directly.
        queue.add(stringRequest);
    }


    /**
     * The context is cast to Activity, so it must be one. When nothing has focus, the method
     * returns and the keyboard is left as it is.
     */
    public static void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = ((Activity) context).getCurrentFocus();
        if (view == null) {
            return;
        }

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
