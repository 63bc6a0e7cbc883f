/*
 * Registers a student by mobile-number OTP, chaining GET requests on one Volley queue. On start it
 * asks a date-config endpoint whether registration is open and hides the form when the first row's
 * error code is "0". The register button validates the fields and requests an OTP; on success a
 * DialogUtils OTP dialog lets the user verify or resend. Verification stores the student's id,
 * code, password and name in the "Login_Detail" storage, sends the FCM id and opens the login
 * screen. Each endpoint needs a key looked up by name in SplashScreen.MAP_ALL_KEYS, and findViews
 * must run before any request because it creates the queue and storage.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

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
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.DateConfigPojo;
import infinity.infoway.saurashtra.university.Model.FcmRegisterpojo;
import infinity.infoway.saurashtra.university.Model.OTPSendPOJO;
import infinity.infoway.saurashtra.university.Model.OTPVerifyPOJO;
import infinity.infoway.saurashtra.university.Model.OTP_resend_pojo;
import infinity.infoway.saurashtra.university.R;

public class RegistrationActivity extends AppCompatActivity {

    EditText edt_email, edt_name, edt_psw, edt_mobile_no, edt_surname, edt_fathername, edt_birthdate;
    CustomBoldTextView btn_register;
    LinearLayout ll_main_registration, ll_registration_main;
    /**
     * storage is the "Login_Detail" store: Degree_ID is read from it for each request, and the
     * verify step writes the new student's details into it.
     */
    DataStorage storage, storage_fcm;
    RequestQueue queue;
    RadioGroup rg_regForm;
    /**
     * FCM_ID is read once in findViews from the "ah_firebase" preferences and sent later by
     * Api_call_fcm_ID; the requests read the degree id from storage rather than from the Degree_ID
     * field.
     */
    String        Degree_ID, FCM_ID;
    SharedPreferences sharedPreferences;
    Toolbar toolbar;
    FcmRegisterpojo fcmRegisterpojo;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    /**
     * String.matches must match the whole string, so only exactly ten digits pass: "9876543210"
     * passes, while "+919876543210" and "98765" fail.
     */
    String MobilePattern = "[0-9]{10}";
    boolean b = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_registration);
        toolbar = findViewById(R.id.toolbar);
        // Posting defers the icon assignment to a later turn of the message loop, after
        // setSupportActionBar below has attached the toolbar.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_header, null);
                toolbar.setNavigationIcon(icon);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar arrow behaves like the system back button.
                onBackPressed();
            }
        });

        // If no view has focus yet, the helper returns without doing anything.
        hideKeyboard(this);

        // This must come before the date-config request, whose callback uses the queue and
        // ll_registration_main created here.
        findViews();

        // When offline, no request is made and the dialog's OK button closes the screen.
        if (!Validations.haveNetworkConnection(this)) {

            DialogUtils.showDialog4Activity(this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {

                @Override
                public void onDialogOkButtonClicked() {

                    finish();
                }

            });

        } else {

            // A null result, whether the name is missing or mapped to null, shows a toast instead
            // of the request, so the form keeps the visibility its layout gives it.
            String key = SplashScreen.MAP_ALL_KEYS.get("GET_REGISTRATION_DATE_CONFIG");

            if (key != null) {
                Api_call_date_config(key);
            } else {

                if (SplashScreen.MAP_ALL_KEYS.containsKey("GET_REGISTRATION_DATE_CONFIG"))
                    DialogUtils.Show_Toast(RegistrationActivity.this, getResources().getString(R.string.contact_));
                else
                    DialogUtils.Show_Toast(RegistrationActivity.this, getResources().getString(R.string.contact_));
            }
        }




        // A tap goes through validation, then a connection check, then the OTP request; failing
        // any step stops the chain.
        btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 if (isValid()) {

                    if (!Validations.haveNetworkConnection(RegistrationActivity.this)) {

                        DialogUtils.showDialog4Activity(RegistrationActivity.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {

                            @Override
                            public void onDialogOkButtonClicked() {
                                finish();
                            }

                        });
                    } else {

                        String key = SplashScreen.MAP_ALL_KEYS.get("uca_student_Registration_OTP_Send");

                        if (key != null) {

                            OTP_send_API_call(key);

                        } else {

                            if (SplashScreen.MAP_ALL_KEYS.containsKey("uca_student_Registration_OTP_Send"))
                                DialogUtils.Show_Toast(RegistrationActivity.this, getResources().getString(R.string.contact_));
                            else
                                DialogUtils.Show_Toast(RegistrationActivity.this, getResources().getString(R.string.contact_));
                        }

                    }
                }


            }
        });


    }

    /**
     * Sends a GET with id=1 and the key. A parsed response whose first table row has ERROR_CODE
     * "0" hides the form and shows a closed-page dialog that goes back on OK; any other code shows
     * the form. A short body or an empty table leaves visibility unchanged, and a network error
     * only shows a retry toast.
     */
    public void Api_call_date_config( String s_KEY) {

        // Only spaces are replaced with %20; the key is appended without URI encoding.
        String URL_ = (URL.GET_REGISTRATION_DATE_CONFIG + "&id=" + 1+"&S_Key=" + s_KEY).replace(" ", "%20");

        System.out.println("get GET_REGISTRATION_DATE_CONFIG DATA API calls" + URL_);

        final StringRequest stringRequest = new StringRequest(Request.Method.GET, URL_, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {

                // Concatenation turns a null body into the text "null", four characters long,
                // which fails the length check below, so Gson never receives null.
                s = "" + s;

                System.out.println("THIS IS GET_REGISTRATION_DATE_CONFIG RESPONSE " + s);

                // Bodies of ten characters or fewer are treated as no data and ignored without a
                // message.
                if (s.length() > 10) {

                    Gson gson = new Gson();

                    DateConfigPojo msgPojo = gson.fromJson(s, DateConfigPojo.class);

                    if (msgPojo != null && msgPojo.getTable().size() > 0) {

                        // The error code is compared as text, so "0" closes the page while "00" or
                        // "1" shows the form.
                        if (msgPojo.getTable().get(0).getERROR_CODE().contentEquals("0")) {

                            ll_registration_main.setVisibility(View.GONE);

                            DialogUtils.ShowDialogPageClosed(RegistrationActivity.this, "", "This Page is Closed....", new DialogUtils.DailogCallBackOkButtonClick() {

                                @Override
                                public void onDialogOkButtonClicked() {
                                    onBackPressed();
                                }

                            });

                        } else {
                            ll_registration_main.setVisibility(View.VISIBLE);
                        }
                    }


                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                DialogUtils.Show_Toast(RegistrationActivity.this, "Please Try Again later");
            }
        });

        queue.add(stringRequest);


    }

    /**
     * Besides binding the views, this opens both stores and the preferences, reads the FCM and
     * degree ids and creates the request queue, so the activity cannot make requests before this
     * runs.
     */
    public void findViews() {

        storage = new DataStorage("Login_Detail", this);
        sharedPreferences = getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        storage_fcm = new DataStorage("ah_firebase", this);

        // The value is empty when no "regId" entry exists, and an empty FCM_ID is still sent
        // later.
        FCM_ID = sharedPreferences.getString("regId", "");
        System.out.println("FCM_ID iddddddddddd>>>>>>>>>>>>>" + FCM_ID);

        Degree_ID = String.valueOf(storage.read("Degree_ID", DataStorage.STRING));

        System.out.println("Degree_ID IN Registration::::::::::::::" + Degree_ID);

        // One queue per activity instance serves all four requests made here.
        queue = Volley.newRequestQueue(RegistrationActivity.this);

        // The typeface is loaded from assets once and applied to each input field below.
        Typeface typeface_regular = Typeface.createFromAsset(getAssets(), "fonts/PoppinsRegular.otf");
        edt_surname = findViewById(R.id.edt_reg_surname);
        edt_surname.setTypeface(typeface_regular);
        ll_main_registration = findViewById(R.id.ll_main_registration);
        ll_registration_main = findViewById(R.id.ll_registration_main);
        btn_register = findViewById(R.id.tv_registration_reg_form);
        edt_name = findViewById(R.id.edt_reg_name);
        edt_name.setTypeface(typeface_regular);
        edt_fathername = findViewById(R.id.edt_reg_father_name);
        edt_fathername.setTypeface(typeface_regular);
        edt_mobile_no = findViewById(R.id.edt_mobile_reg_form);
        edt_mobile_no.setTypeface(typeface_regular);
        edt_email = findViewById(R.id.edt_email_reg_form);
        edt_email.setTypeface(typeface_regular);
    }


    /**
     * Asks the server to resend the OTP for the entered mobile number and name. Only error code
     * "1" shows the server's message; other codes are silent, and network errors show a retry
     * toast.
     */
    public void OTP_RESEND_API_CALL(String s_KEY) {
        // Uri.encode already writes spaces in field values as %20, so the replace call only
        // affects the base URL and the key.
        String URL_ = (URL.Resend_OTP + "&MOBILE=" + Uri.encode(edt_mobile_no.getText().toString())+ "&STUD_NAME=" + Uri.encode(edt_name.getText().toString()) + "&S_Key=" + s_KEY).replace(" ", "%20");
        System.out.println("get Resend_OTP  DATA API calls" + URL_);
        final StringRequest stringRequest = new StringRequest(Request.Method.GET, URL_, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                s = "" + s;
                System.out.println("THIS IS Resend_OTP RESPONSE " + s);

                if (s.length() > 10) {
                    Gson gson = new Gson();
                    OTP_resend_pojo otpResendPojo = gson.fromJson(s, OTP_resend_pojo.class);
                    if (otpResendPojo != null) {

                        if (otpResendPojo.getError_code().contentEquals("1")) {
                            DialogUtils.Show_Toast(RegistrationActivity.this, otpResendPojo.getError_msg());

                        }
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                DialogUtils.Show_Toast(RegistrationActivity.this, "Please Try Again later");
            }
        });
        queue.add(stringRequest);
    }
    /**
     * Shows a progress dialog and requests an OTP with the form fields and the stored degree id;
     * both callbacks hide the dialog. Error code "1" toasts the server message and opens the OTP
     * dialog, whose OK verifies, cancel closes it and resend calls OTP_RESEND_API_CALL. Other
     * codes only toast the message, and a network error closes the progress dialog without a
     * message.
     */
    public void OTP_send_API_call(String key) {
        DialogUtils.showProgressDialog(this, "");
        // The field values are sent untrimmed even though isValid checks them trimmed; the degree
        // id is read from storage when the request is built.
        String URL_ = (URL.OTP_Send_API + "&otp_stud_surname=" + Uri.encode(edt_surname.getText().toString()) + "&otp_stud_name=" + Uri.encode(edt_name.getText().toString()) + "&otp_stud_fathername=" + Uri.encode(edt_fathername.getText().toString()) + "&mobile_no=" + Uri.encode(edt_mobile_no.getText().toString()) + "&degree_id=" + storage.read("Degree_ID", DataStorage.STRING)+ "&S_Key=" + key).replace(" ", "%20");
        System.out.println("get OTP_Send_API DATA API calls" + URL_);
        final StringRequest stringRequest = new StringRequest(Request.Method.GET, URL_, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {

                // The progress dialog is hidden before the length check, so it also closes when
                // the body is too short to parse.
                DialogUtils.hideProgressDialog();

                s = "" + s;
                System.out.println("THIS IS OTP_Send_API RESPONSE " + s);
                if (s.length() > 10) {
                    Gson gson = new Gson();
                    OTPSendPOJO otpSendPOJO = gson.fromJson(s, OTPSendPOJO.class);
                    if (otpSendPOJO != null) {

                        if (otpSendPOJO.getError_code().contentEquals("1")) {
                            DialogUtils.Show_Toast(RegistrationActivity.this, otpSendPOJO.getError_msg());

                            DialogUtils.OTP_Verify(RegistrationActivity.this, "", new DialogUtils.DailogCallBackOkButtonClick() {
                                @Override
                                public void onDialogOkButtonClicked() {

                                    if (!Validations.haveNetworkConnection(RegistrationActivity.this)) {

                                        DialogUtils.showDialog4Activity(RegistrationActivity.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {

                                            @Override
                                            public void onDialogOkButtonClicked() {
                                                finish();
                                            }

                                        });
                                    } else {

                                        // This local key hides the method's key parameter and
                                        // names the verify endpoint.
                                        String key = SplashScreen.MAP_ALL_KEYS.get("student_Registration_OTP_verify");

                                        if (key != null) {

                                            // When isOtpFilled returns false, this click sends
                                            // nothing.
                                            if (DialogUtils.isOtpFilled()) {

                                                // The six single-digit boxes are joined in order, so
                                                // boxes holding 1, 2, 3, 4, 5 and 6 send "123456".
                                                API_call_OTP_verify(DialogUtils.edtotp1.getText().toString().trim() + DialogUtils.edtotp2.getText().toString().trim() + DialogUtils.edtotp3.getText().toString().trim() + DialogUtils.edtotp4.getText().toString().trim() + DialogUtils.edtotp5.getText().toString().trim() + DialogUtils.edtotp6.getText().toString().trim(), key);

                                            }

                                        } else {

                                            if (SplashScreen.MAP_ALL_KEYS.containsKey("student_Registration_OTP_verify"))
                                                DialogUtils.Show_Toast(RegistrationActivity.this, getResources().getString(R.string.contact_));
                                            else
                                                DialogUtils.Show_Toast(RegistrationActivity.this, getResources().getString(R.string.contact_));
                                        }

                                    }
                                }
                            }, new DialogUtils.DailogCallBackCancelButtonClick() {
                                @Override
                                public void onDialogCancelButtonClicked() {
                                    DialogUtils.hideOTPDialog();
                                }
                            }, new DialogUtils.DialogResebdButtonClick() {
                                @Override
                                public void OnDialogResendClick() {
                                    if (!Validations.haveNetworkConnection(RegistrationActivity.this)) {

                                        DialogUtils.showDialog4Activity(RegistrationActivity.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {

                                            @Override
                                            public void onDialogOkButtonClicked() {
                                                finish();
                                            }

                                        });
                                    } else {

                                        // Resend uses its own server key, so verify can work while
                                        // resend shows a toast, or the other way round.
                                        String key = SplashScreen.MAP_ALL_KEYS.get("STUDENT_REGISTRATION_OTP_RESEND");

                                        if (key != null) {

                                            OTP_RESEND_API_CALL(key);

                                        } else {

                                            if (SplashScreen.MAP_ALL_KEYS.containsKey("STUDENT_REGISTRATION_OTP_RESEND"))
                                                DialogUtils.Show_Toast(RegistrationActivity.this, getResources().getString(R.string.contact_));
                                            else
                                                DialogUtils.Show_Toast(RegistrationActivity.this, getResources().getString(R.string.contact_));
                                        }

                                    }
                                }
                            });

                        } else {
                            DialogUtils.Show_Toast(RegistrationActivity.this, otpSendPOJO.getError_msg());

                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                DialogUtils.hideProgressDialog();
            }
        });
        queue.add(stringRequest);
    }


    /**
     * Verifies the OTP against the stored degree id; the OTP is appended without URI encoding.
     * Error code "1" saves the new student's details, sends the FCM id if a key exists, then opens
     * the login screen. Any other code closes the OTP dialog and toasts the server message, and a
     * network error just closes the dialog.
     */
    public void API_call_OTP_verify(String otp, String key) {
        String URL_ = (URL.OTP_Verify_API + "&otp=" + otp + "&degree_id=" + storage.read("Degree_ID", DataStorage.STRING)+ "&S_Key=" + key).replace(" ", "%20");
        // the URL carries the OTP, so it is not logged
        System.out.println("get OTP_Verify_API DATA API calls");
        final StringRequest stringRequest = new StringRequest(Request.Method.GET, URL_, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                s = "" + s;
                // the response carries the student's password, so only its length is logged
                System.out.println("THIS IS OTP_Verify_API RESPONSE " + s.length());
                if (s.length() > 10) {
                    Gson gson = new Gson();
                    OTPVerifyPOJO otpVerifyPOJO = gson.fromJson(s, OTPVerifyPOJO.class);
                    if (otpVerifyPOJO != null) {

                        if (otpVerifyPOJO.getError_code().contentEquals("1")) {

                            DialogUtils.hideOTPDialog();

                            DialogUtils.Show_Toast(RegistrationActivity.this, otpVerifyPOJO.getError_msg());

                            // STUD_ID must be written before Api_call_fcm_ID runs, because that
                            // method reads the id from storage when it builds its URL.
                            storage.write("STUD_ID",otpVerifyPOJO.getSTUD_ID());
                            storage.write("STUD_code",otpVerifyPOJO.getSTUD_CODE());
                            // The password is written through writeSecret, unlike the other three
                            // values.
                            storage.writeSecret("STUD_PASSWORD",otpVerifyPOJO.getSTUD_PASSWORD());
                            storage.write("NAME",otpVerifyPOJO.getSTUD_NAME());

                            // Whichever branch runs here, the login screen is still launched
                            // below.
                            if (!Validations.haveNetworkConnection(RegistrationActivity.this)) {

                                DialogUtils.showDialog4Activity(RegistrationActivity.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {

                                    @Override
                                    public void onDialogOkButtonClicked() {
                                        finish();
                                    }

                                });
                            } else {

                                String key = SplashScreen.MAP_ALL_KEYS.get("Update_Student_FCM_Id");

                                if (key != null) {

                                    Api_call_fcm_ID(key);

                                } else {

                                    if (SplashScreen.MAP_ALL_KEYS.containsKey("Update_Student_FCM_Id"))
                                        DialogUtils.Show_Toast(RegistrationActivity.this, getResources().getString(R.string.contact_));
                                    else
                                        DialogUtils.Show_Toast(RegistrationActivity.this, getResources().getString(R.string.contact_));
                                }

                            }

                            // The login screen opens at once, without waiting for the FCM update,
                            // whose callback only logs.
                            Intent i = new Intent(RegistrationActivity.this, LoginActiviy.class);
                            startActivity(i);
                            finish();
                        } else {
                            DialogUtils.hideOTPDialog();
                            DialogUtils.Show_Toast(RegistrationActivity.this, otpVerifyPOJO.getError_msg());
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                DialogUtils.hideOTPDialog();
            }
        });
        queue.add(stringRequest);
    }


    /**
     * Sends the stored STUD_ID and the FCM_ID read in findViews, passing the key as KEY rather
     * than S_Key as in the other requests. The outcome is only logged, and network errors are
     * ignored.
     */
    public void Api_call_fcm_ID(String key) {

        String URL_ = (URL.Update_fcm_ID + "&stud_id=" + storage.read("STUD_ID", DataStorage.STRING)+  "&KEY=" + key + "&FCM_ID=" + FCM_ID).replace(" ", "%20");

        System.out.println("Update_fcm_ID calls" + URL_);
        final StringRequest stringRequest = new StringRequest(Request.Method.GET, URL_, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                s = "" + s;
                System.out.println("THIS IS Update_fcm_ID RESPONSE " + s);
                if (s.length() > 10) {
                    Gson gson = new Gson();
                    // The parsed reply is kept in the fcmRegisterpojo field rather than a local
                    // variable.
                    fcmRegisterpojo = gson.fromJson(s, FcmRegisterpojo.class);
                    if (fcmRegisterpojo != null) {
                        // The message is compared with the exact text "Sucess", so any other
                        // spelling counts as not registered.
                        if (fcmRegisterpojo.getMessage().contentEquals("Sucess")) {
                            System.out.println("TOKEN REGISTER SUCESSFULLY");

                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {


            }
        });
        queue.add(stringRequest);
    }

    /**
     * Casts the context to Activity, so callers must pass an Activity; it returns early when no
     * view has focus, since there is then no window token to hide the keyboard from.
     */
    public static void hideKeyboard(Context mContext) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);

        View view = ((Activity) mContext).getCurrentFocus();
        if (view == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }


    /**
     * Checks the fields in order and stops at the first failure, setting an error on that field
     * only: a blank surname gives "Enter Surname" whatever else is wrong, and mobile "98765" gets
     * past the empty check but fails the pattern. The email field is not checked.
     */
    private boolean isValid() {
        if ((edt_surname.getText().toString().trim().isEmpty())) {
            edt_surname.setError("Enter Surname");
            return false;
        }
        else if ((edt_name.getText().toString().trim().isEmpty())) {
            edt_name.setError("Enter Name");
            return false;
        }
        else if ((edt_fathername.getText().toString().trim().isEmpty())) {
            edt_fathername.setError("Enter FatherName");
            return false;
        }
        else if ((edt_mobile_no.getText().toString().trim().isEmpty())) {
            edt_mobile_no.setError("Enter MobileNo");
            return false;
        }
        else if (!edt_mobile_no.getText().toString().trim().matches(MobilePattern)) {
            edt_mobile_no.setError("Enter Valid MobileNo");
            return false;
        }

        return true;
    }


}
