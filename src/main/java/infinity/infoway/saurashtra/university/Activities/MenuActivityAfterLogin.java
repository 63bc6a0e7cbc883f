/*
 * Dashboard shown after login: a set of image shortcuts that each open another screen, plus one
 * verification notice fetched for the stored student. onCreate sets up the toolbar and calls
 * findViews, which creates the storage and request queue and binds the views. Then, only when a
 * network is present and SplashScreen.MAP_ALL_KEYS yields a key for the details service, it calls
 * Api_call_message_on_dashBoard. That response decides whether the ll_verification banner shows a
 * server message or is hidden. The toolbar arrow asks for logout confirmation before leaving.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.MessagePojo;
import infinity.infoway.saurashtra.university.R;

public class MenuActivityAfterLogin extends AppCompatActivity {
    private Toolbar toolbar;
    private CustomTextView title;
    private LinearLayout llquery;
    private ImageView ivquery;
    /**
     * storage and queue stay null until findViews runs. Api_call_message_on_dashBoard and
     * onDestroy both use them, so findViews must come first.
     */
    DataStorage storage;
    RequestQueue queue;
    LinearLayout ll_verification;
    CustomBoldTextView txt_msg_verification;
    private ImageView ivmychoice,ivclgchoice,ivprintpayment,ivstudentchoice,iv_news,iv_view_documents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_after_login);
        toolbar = findViewById(R.id.toolbar);
        txt_msg_verification=findViewById(R.id.txt_msg_verification);
        // The icon is set from a posted runnable, which runs after onCreate returns, and so after
        // setSupportActionBar below has taken the toolbar.
        toolbar.post(new Runnable() {
            @Override public void run() {
                Drawable d = ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_header, null);toolbar.setNavigationIcon(d);
            }
        });

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog has an empty title. Only OK leaves the screen, through
                // onBackPressed; cancel just closes the dialog.
                DialogUtils.showDialog4YNo(MenuActivityAfterLogin.this, "", "Are You Sure to Logout From Application?",
                        new DialogUtils.DailogCallBackOkButtonClick() {
                            @Override
                            public void onDialogOkButtonClicked() {
                                onBackPressed();
                            }
                        }, new DialogUtils.DailogCallBackCancelButtonClick() {
                            @Override
                            public void onDialogCancelButtonClicked() {
                            }
                        });
            }
        });
        // Must run before the request below. It creates storage and queue and binds
        // ll_verification, all of which are used when the response arrives.
        findViews();

        if(Validations.haveNetworkConnection(MenuActivityAfterLogin.this))
        {
            // A null lookup covers both a missing entry and one stored as null. Either way the
            // same contact toast is shown and no request is sent.
            String s_key=SplashScreen.MAP_ALL_KEYS.get("GET_STUDENT_ALL_DETAILS_API");
            if(s_key!=null)
            {
                Api_call_message_on_dashBoard(s_key);
            }
            else if (SplashScreen.MAP_ALL_KEYS.containsKey("GET_STUDENT_ALL_DETAILS_API")){
                DialogUtils.Show_Toast(MenuActivityAfterLogin.this, getResources().getString(R.string.contact_));
            }
            else{
                DialogUtils.Show_Toast(MenuActivityAfterLogin.this, getResources().getString(R.string.contact_));
            }
        }
        else {
            // Offline, no request is made, and the dialog's OK finishes this screen.
            DialogUtils.showDialog4Activity(MenuActivityAfterLogin.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE),
                    new DialogUtils.DailogCallBackOkButtonClick() {
                        @Override
                        public void onDialogOkButtonClicked() {
                            finish();
                        }
                    });
        }
    }

    private void Api_call_message_on_dashBoard(String key) {
        // The URL appends the stored student id and the service key; for example, id 12 and key
        // abc give ...&stud_id=12&S_Key=abc.
        String url = URL.GET_STUDENT_ALL_DETAILS_API + "&stud_id=" + storage.read("STUD_ID", DataStorage.STRING)+"&S_Key="+key;
        // Only spaces are escaped, as %20; any other character in the id or key passes into the
        // URL unchanged.
        url=url.replace(" ","%20");
        System.out.println("get GET_STUDENT_ALL_DETAILS_API DATA API calls" + url);
        final StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String res = response;
                // Appending an empty string turns a null body into the text "null", so the length
                // check below never throws.
                res += "";
                System.out.println("THIS IS GET_STUDENT_ALL_DETAILS_API RESPONSE " + res);

                // Bodies of ten characters or fewer, such as "null" (4) or "[]" (2), are ignored,
                // and the banner keeps its layout state.
                if (res.length() > 10)
                {
                    Gson gson = new Gson();
                    final MessagePojo data;
                    try {
                        data = gson.fromJson(res, MessagePojo.class);
                    } catch (JsonSyntaxException e) {
                        // Text that does not parse as MessagePojo JSON is dropped silently,
                        // leaving the banner as it was.
                        return;
                    }
                    // Only the first row of Table is read. A null result, a null table or an empty
                    // one changes nothing.
                    if(data!=null && data.getTable()!=null && data.getTable().size()>0)
                    {
                        // Putting the literal first means a null STATUS counts as not "1" and
                        // hides the banner instead of throwing.
                        if("1".equals(data.getTable().get(0).getSTATUS()))
                        {
                            ll_verification.setVisibility(View.VISIBLE);
                            txt_msg_verification.setText(data.getTable().get(0).getMESSAGE());
                        }
                        else
                        {
                            ll_verification.setVisibility(View.GONE);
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

    /**
     * Besides binding views, this creates the Login_Detail storage and this screen's own request
     * queue, and wires each shortcut image to start its screen. None of the listeners finish the
     * dashboard, so back from those screens returns here.
     */
    private void findViews() {
        storage = new DataStorage("Login_Detail", MenuActivityAfterLogin.this);
        queue = Volley.newRequestQueue(this);

        ll_verification=findViewById(R.id.ll_verification);
        llquery = findViewById(R.id.ll_query);

        ivquery = findViewById(R.id.iv_query);
        ivquery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(MenuActivityAfterLogin.this,QueryActivity.class);
                startActivity(i);
            }
        });
        ivmychoice = findViewById(R.id.iv_my_choice);
        iv_view_documents=findViewById(R.id.iv_view_documents);

        iv_view_documents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MenuActivityAfterLogin.this,ViewDocuments.class);
                startActivity(i);
            }
        });
        ivmychoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MenuActivityAfterLogin.this,MyChoiceNew.class);
                startActivity(i);
            }
        });
        ivclgchoice = findViewById(R.id.iv_clg_choice);
        ivclgchoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MenuActivityAfterLogin.this,ClgChoiceNew.class);
                startActivity(i);
            }
        });
        ivprintpayment = findViewById(R.id.iv_print_payment);
        ivprintpayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MenuActivityAfterLogin.this,PaymentAndPrintActivity.class);
                startActivity(i);
            }
        });
        ivstudentchoice = findViewById(R.id.iv_student_choice);
        ivstudentchoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MenuActivityAfterLogin.this,StudentDetailActivity.class);
                startActivity(i);
            }
        });
        iv_news = findViewById(R.id.iv_news);
        iv_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MenuActivityAfterLogin.this,NewsActivity.class);
                startActivity(i);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen's request queue ends with it, and so do its threads.
        queue.stop();
    }
}
