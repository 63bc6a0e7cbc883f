/*
 * Lets a student request their login details by entering a name and a mobile number. The submit
 * button checks connectivity and then looks up the "student_Registration_forgot_password" key in
 * SplashScreen.MAP_ALL_KEYS. After validating the two fields, it sends a GET request carrying the
 * name, the mobile number, the stored degree id and the key. An error code of "1" in the reply
 * opens a confirmation dialog whose OK button hides the keyboard, opens LoginActiviy and closes
 * this screen.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.google.gson.JsonSyntaxException;

import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.CustomBoldTextView;
import infinity.infoway.saurashtra.university.CommonCls.CustomEditText;
import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.ForgotPassWordPojo;
import infinity.infoway.saurashtra.university.R;

public class ForgotpasswordActivity extends AppCompatActivity {

    private LinearLayout lvnewsact;
    private CustomEditText edtmono;
    private CustomEditText edtusername;
    private CustomBoldTextView tvname;
    private CustomBoldTextView tvsubmitforgotpsw;
    private CustomTextView tvforgotpassword;
    private CustomBoldTextView tvsname;
    private CustomTextView title;
    RequestQueue queue;
    DataStorage storage;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgotpassword);

        toolbar = findViewById(R.id.toolbar);
        // The icon is set in a later UI-thread pass, after setSupportActionBar below has run.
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
        findViews();

    }

    /**
     * Checks the fields in order and stops at the first failure, so only one toast shows. Text is
     * trimmed before the test, so input of only spaces counts as empty. Apart from emptiness, no
     * format or length is checked.
     */
    public boolean isValid() {

        if (edtusername.getText().toString().trim().isEmpty()) {
            DialogUtils.Show_Toast(ForgotpasswordActivity.this, "Enter Name");
            return false;
        }

        if (edtmono.getText().toString().trim().isEmpty())
        {
            DialogUtils.Show_Toast(ForgotpasswordActivity.this, "Enter Mobile No.");
            return false;
        }

        return true;
    }

    private void findViews()
    {
        storage = new DataStorage("Login_Detail", this);
        queue = Volley.newRequestQueue(this);
        lvnewsact = findViewById(R.id.lv_news_act);

        tvsubmitforgotpsw = findViewById(R.id.tv_submit_forgot_psw);

        tvsubmitforgotpsw.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (Validations.haveNetworkConnection(ForgotpasswordActivity.this))
                {
                    // A null result covers both an absent key and a key mapped to null. The two
                    // branches below show the same message.
                    String s_key =  SplashScreen.MAP_ALL_KEYS.get("student_Registration_forgot_password");

                    if (s_key ==null)
                    {
                        if (SplashScreen.MAP_ALL_KEYS.containsKey("student_Registration_forgot_password"))
                        {
                            DialogUtils.Show_Toast(ForgotpasswordActivity.this, getResources().getString(R.string.contact_));
                        } else
                        {
                            DialogUtils.Show_Toast(ForgotpasswordActivity.this, getResources().getString(R.string.contact_));
                        }

                    } else
                    {
                        // Validation runs only when a key exists, so a missing key gives the
                        // contact message even if the fields are empty.
                        if (isValid())
                            Api_call_forgot_psw(s_key);
                    }

                } else
                {
                    // Without a network connection the dialog's OK button closes the screen, not
                    // just the dialog.
                    DialogUtils.showDialog4Activity(ForgotpasswordActivity.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                        @Override
                        public void onDialogOkButtonClicked() {
                            finish();
                        }
                    });

                }

            }
        });
        tvforgotpassword=findViewById(R.id.tvforgotpassword);
        edtmono = findViewById(R.id.edt_mo_no);
        tvname=findViewById(R.id.tv_name);
        edtusername=findViewById(R.id.edt_user_name);
        tvsname=findViewById(R.id.tv_sname);
        title=findViewById(R.id.title);

    }

    /**
     * Requires a context that is an Activity, because of the cast. When no view has focus there is
     * no window token to pass, so the method returns without doing anything.
     */
    public static void hideKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = ((Activity) context).getCurrentFocus();
        if (view == null) {
            return;
        } else {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    private void Api_call_forgot_psw(String s_key)
    {
        // Name and mobile are Uri-encoded, which already turns their spaces into %20. The space
        // replacement below therefore only affects the degree id and key, which are appended raw.
        String url = URL.forgot_psw_API + "&name="+Uri.encode(edtusername.getText().toString())+"&mobileno="+Uri.encode(edtmono.getText().toString())+"&degree_id="+storage.read("Degree_ID", DataStorage.STRING)+"&S_Key="+s_key;
        url = url.replace(" ", "%20");
        // Logs the base endpoint only, not the assembled URL with its parameters.
        System.out.println("get forgot_psw_API  DATA API calls" + URL.forgot_psw_API);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String json = "" + response;
                System.out.println("THIS IS forgot_psw_API RESPONSE " + json);
                // Replies of 10 characters or fewer are dropped without any message. A null reply
                // becomes the 4-character text "null" and falls in this case.
                if (json.length() > 10) {

                    Gson gson = new Gson();
                    ForgotPassWordPojo forgotPassWordPojo;
                    try {
                        forgotPassWordPojo = gson.fromJson(json, ForgotPassWordPojo.class);
                    } catch (JsonSyntaxException e) {
                        DialogUtils.Show_Toast(ForgotpasswordActivity.this, "Please Try Again later");
                        return;
                    }
                    if (forgotPassWordPojo != null) {

                        // Three outcomes. A code of "1" shows the success dialog. An empty or
                        // missing code shows the check-details toast. Any other non-empty code
                        // shows nothing.
                        if (!TextUtils.isEmpty(forgotPassWordPojo.getError_code())) {
                            if (forgotPassWordPojo.getError_code().contentEquals("1")) {
                                DialogUtils.showDialog4Yes(ForgotpasswordActivity.this,"","\u0aa4\u0aae\u0abe\u0ab0\u0acb Student Code & Password \u0aa8\u0acb SMS Registered \u0aae\u0acb\u0aac\u0abe\u0a88\u0ab2 \u0aa8\u0a82\u0aac\u0ab0 \u0aaa\u0ab0  \u0aa5\u0acb\u0aa1\u0abe \u0a9c \u0ab8\u0aae\u0aaf \u0aae\u0abe\u0a82 \u0aae\u0ab3\u0ac0 \u0a9c\u0ab6\u0ac7 \u0a9c\u0ac7\u0aa8\u0abe \u0aa5\u0ac0 \u0ab2\u0acb\u0a97\u0ac0\u0aa8 \u0a95\u0ab0\u0ab5\u0ac1\u0a82.",new DialogUtils.DailogCallBackOkButtonClick() {
                                    @Override
                                    public void onDialogOkButtonClicked() {
                                        hideKeyboard(ForgotpasswordActivity.this);
                                        // The intent carries no extras, and finish removes this
                                        // screen so Back does not return to the form.
                                        Intent i = new Intent(ForgotpasswordActivity.this, LoginActiviy.class);
                                        startActivity(i);
                                        finish();
                                    }
                                });
                            }
                        } else {
                            DialogUtils.Show_Toast(ForgotpasswordActivity.this, "Please Check Username And Mobile Number");
                        }

                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DialogUtils.Show_Toast(ForgotpasswordActivity.this, "Please Try Again later");
            }
        });
        queue.add(stringRequest);
    }

}
