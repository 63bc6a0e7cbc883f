/*
 * Shows the receipt for the logged-in student's payment. With a network connection, onCreate reads
 * the "GET_PAYMENT_DETAILS_API" key from SplashScreen.MAP_ALL_KEYS. Api_call_payment_and_print
 * then sends a Volley GET carrying the stored "STUD_code" and that key, and the first row of the
 * answer fills the text views. A progress dialog covers the request and is hidden in both the
 * success and the error callbacks. findViews must run before the request, since it creates the
 * storage and the queue the request needs.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.CustomBoldTextView;
import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.PaymentPrintPojo;
import infinity.infoway.saurashtra.university.R;

public class PaymentAndPrintActivity extends AppCompatActivity {
    /**
     * Created in findViews and stopped in onDestroy.
     */
    RequestQueue queue;
    private CustomTextView tvstatus;
    private CustomTextView tvbankref;
    private CustomTextView tvprintdate;
    private CustomTextView tvregfee;
    private CustomTextView tvstudentname;
    private CustomTextView tvBirthDate;
    private CustomTextView tvOrderDate;
    private CustomTextView tvorderno;
    private CustomBoldTextView tvpaymentdetail;
    private CustomTextView title;
    DataStorage storage;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_and_print);

        toolbar = findViewById(R.id.toolbar);

        toolbar.post(new Runnable() {
            @Override
            public void run() {
                Drawable myIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_header, null);
                toolbar.setNavigationIcon(myIcon);
            }

        });

        setSupportActionBar(toolbar);

        // The arrow only goes back; it opens no other screen.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Must run before the request below, because it creates storage and queue, which
        // Api_call_payment_and_print reads.
        findViews();

        // A missing key and a key mapped to null both show the same contact message and send no
        // request.
        if (Validations.haveNetworkConnection(PaymentAndPrintActivity.this)) {
            String s_key = SplashScreen.MAP_ALL_KEYS.get("GET_PAYMENT_DETAILS_API");
            if (s_key != null) {
                Api_call_payment_and_print(s_key);
            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("GET_PAYMENT_DETAILS_API")) {
                DialogUtils.Show_Toast(PaymentAndPrintActivity.this, getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(PaymentAndPrintActivity.this, getResources().getString(R.string.contact_));
            }

        } else {
            DialogUtils.showDialog4Activity(PaymentAndPrintActivity.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    PaymentAndPrintActivity.this.finish();

                }
            });
        }


    }

    /**
     * Builds the receipt URL from URL.payment_receipt, the stored student code and the key, then
     * queues a GET. Only spaces are escaped, so a code stored as "AB 12" is sent as "AB%2012".
     */
    private void Api_call_payment_and_print(String s_key) {
        // Stays up until one of the two callbacks below hides it.
        DialogUtils.showProgressDialog(this, "");
        String url = URL.payment_receipt + "&stud_code=" + storage.read("STUD_code", DataStorage.STRING) + "&S_Key=" + s_key;
        url = url.replace(" ", "%20");
        System.out.println("get payment_receipt DATA API calls" + url);
        StringRequest sr = new StringRequest(Request.Method.GET,url,
                response -> {
                    DialogUtils.hideProgressDialog();
                    String res = response + "";
                    System.out.println("THIS IS payment_receipt RESPONSE " + res);

                    // Responses of 10 characters or fewer leave every field blank. Before parsing,
                    // control characters and a byte-order mark are stripped; letters of any
                    // script stay.
                    if (res.length() > 10) {

                        //pojo class
                        res = res.replaceAll("[\\p{Cntrl}\\uFEFF]", "");
                        // Gson maps the cleaned JSON onto PaymentPrintPojo, whose getTable list
                        // holds the receipt rows.
                        PaymentPrintPojo data = new Gson().fromJson(res, PaymentPrintPojo.class);
                        // Only the first row of the table is shown; an empty table leaves the
                        // fields blank. The "" + prefix shows a null field as the text "null".
                        if (data != null && data.getTable().size() > 0) {
                            //After get Api Success Response we Add data in Text view.

                            tvstudentname.setText("" + data.getTable().get(0).getStud_name());
                            tvBirthDate.setText("" + data.getTable().get(0).getStud_bdate());
                            // The print date is the server's today_date, not the device clock; the
                            // order date comes from pay_date.
                            tvprintdate.setText("" + data.getTable().get(0).getToday_date());
                            tvorderno.setText("" + data.getTable().get(0).getOrder_id());
                            tvstatus.setText("" + data.getTable().get(0).getStatus());
                            tvregfee.setText("" + data.getTable().get(0).getFee());
                            tvOrderDate.setText("" + data.getTable().get(0).getPay_date());

                        }

                    }

                }, error -> {
            // Any request failure gets one generic toast, and the fields stay blank.
            DialogUtils.hideProgressDialog();
            DialogUtils.Show_Toast(PaymentAndPrintActivity.this, "Please Try Again later");

        });


        // Adding the request to the queue starts it; the callbacks run later, after this method
        // has returned.
        queue.add(sr);

    }


    /**
     * Binds the storage, the queue and the views, and writes an underlined heading.
     */
    private void findViews() {
        storage = new DataStorage("Login_Detail", PaymentAndPrintActivity.this);

        queue = Volley.newRequestQueue(this);
        tvstatus = findViewById(R.id.tv_status);
        tvbankref = findViewById(R.id.tv_bank_ref);
        tvprintdate = findViewById(R.id.tv_print_date);
        tvregfee = findViewById(R.id.tv_reg_fee);
        tvstudentname = findViewById(R.id.tv_student_name);
        tvBirthDate = findViewById(R.id.tv_Birth_Date);
        tvOrderDate = findViewById(R.id.tv_Order_Date);
        tvorderno = findViewById(R.id.tv_order_no);
        tvpaymentdetail = findViewById(R.id.tv_payment_detail);
        title = findViewById(R.id.title);

        SpannableString content = new SpannableString("Payment Details");
        // The span covers characters 0 to 15, the full length of "Payment Details". A shorter
        // heading would make setSpan throw IndexOutOfBoundsException, so the end index has to
        // change together with the text.
        content.setSpan(new UnderlineSpan(), 0, 15, 0);
        tvpaymentdetail.setText(content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen's request queue ends with it, and so do its threads.
        queue.stop();
    }
}
