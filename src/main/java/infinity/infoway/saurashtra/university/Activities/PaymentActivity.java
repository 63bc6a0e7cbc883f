/*
 * Shows a payment page in a WebView whose address comes from the server. With a network
 * connection, onCreate looks up the "Get_Payment_Url" key in SplashScreen.MAP_ALL_KEYS and passes
 * it to Api_call_payment_gateway_url. That method fetches the page address over Volley, appends
 * the student ID from the "Login_Detail" storage and loads the result. findViews must run first,
 * because the request uses the storage and the queue it creates. The toolbar arrow and the
 * dashboard link both open RegFormNew and close this screen.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import infinity.infoway.saurashtra.university.Model.PaymentPojo;
import infinity.infoway.saurashtra.university.R;
import infinity.infoway.saurashtra.university.Rest.ApiClient;
import infinity.infoway.saurashtra.university.Rest.ApiInterface;

public class PaymentActivity extends AppCompatActivity {
    Toolbar toolbar;
    WebView webView;
    private ProgressBar progressbar;
    private CustomTextView title;
    TextView tv_paymentgateway;
    private CustomBoldTextView txtmovemychoice, txt_move_dashboard;

    String url_paytm="https://paytm.com/education";
    private ApiInterface apiService;
    RequestQueue queue;

    DataStorage storage;
    String STUD_ID;

    /**
     * The full payment page address: the server's URL with the stored student ID appended. It is
     * set only when a usable response arrives.
     */
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        // Must come before the API call below, because it creates storage, which the response
        // handler reads, and queue, which the request is added to.
        findViews();

         progressbar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.wvprivacy);
        // A value of 180 means an initial zoom of 180 percent.
        webView.setInitialScale(180);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        // Passing true clears the disk files too, so the payment page is fetched fresh rather than
        // from an earlier visit's cache.
        webView.clearCache(true);

        toolbar = findViewById(R.id.toolbar);

        // Posted to the toolbar's queue, so the icon is set only after onCreate, including
        // setSupportActionBar below, has finished.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                Drawable myIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_header, null);
                toolbar.setNavigationIcon(myIcon);
            }

        });
        setSupportActionBar(toolbar);

        // After onBackPressed, RegFormNew is started and this screen is finished, so the arrow
        // leads there rather than only back.
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
            Intent i = new Intent(PaymentActivity.this, RegFormNew.class);
            startActivity(i);
            PaymentActivity.this.finish();

        });

        // Map get returns null both when the key is absent and when it maps to null. containsKey
        // tells these apart, but both cases show the same contact message and make no request.
        if (Validations.haveNetworkConnection(PaymentActivity.this)) {
            String s_key = SplashScreen.MAP_ALL_KEYS.get("Get_Payment_Url");
            if (s_key != null) {
                Api_call_payment_gateway_url(s_key);
            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("Get_Payment_Url")) {
                DialogUtils.Show_Toast(PaymentActivity.this, getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(PaymentActivity.this, getResources().getString(R.string.contact_));
            }

        } else {
            // Without a connection, the dialog's OK button closes this screen and no request is
            // sent.
            DialogUtils.showDialog4Activity(PaymentActivity.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    PaymentActivity.this.finish();

                }
            });
        }



        // Only forwards progress to the default handler; the progress bar is driven by the client
        // set in the response handler.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }
        });

        // Non-network links are handed to an installed app
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links return false, so the WebView loads them itself.
                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }
                // The whole link string is looked up as a package name, and the link is handed to
                // ACTION_VIEW only if a package by that name exists. Returning true keeps the
                // WebView from loading the link either way. This client is replaced once the
                // payment address arrives, so this rule holds only until then.
                if (appInstalledOrNot(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                return true;
            }
        });
    }

    /**
     * Builds the request URL from URL.Get_Payment_Url and the key, then queues a GET whose
     * response handler loads the payment page.
     */
    public void Api_call_payment_gateway_url(String s_key) {
        String api_url = URL.Get_Payment_Url + "&S_Key=" + s_key;
        // Only spaces are escaped: a key "a b" is sent as "a%20b", and other characters go out
        // unchanged.
        api_url = api_url.replace(" ", "%20");
        System.out.println("get Get_Payment_Url DATA API calls" + api_url);
        // Volley delivers both callbacks on the main thread, so views can be touched directly. The
        // error callback is empty, so a failed request leaves the page blank with no message.
        StringRequest sr = new StringRequest(Request.Method.GET,api_url,
                response -> {
                    String res = response + "";
                    System.out.println("THIS IS Get_Payment_Url RESPONSE " + res);
                        // Responses of 10 characters or fewer are skipped, so nothing is loaded
                        // and no message is shown.
                        if (res.length() > 10) {

                            PaymentPojo data = new Gson().fromJson(res, PaymentPojo.class);
                            if (data != null) {

                                STUD_ID = String.valueOf(storage.read("STUD_ID", DataStorage.STRING));

                                 // The ID is appended with no separator, so the server's URL has
                                 // to end where the ID belongs. A URL ending in "sid=" and an ID
                                 // of 1024 give "...sid=1024".
                                 PaymentActivity.this.url = data.getUrl()+STUD_ID;

                                System.out.println("url of payment::::::::::::::::::" +PaymentActivity.this.url);

                                webView.loadUrl(PaymentActivity.this.url);
                                // Replaces the onCreate client right after loadUrl. This client
                                // shows the progress bar when each page starts and hides it when
                                // the page finishes, and it no longer intercepts non-network
                                // links.
                                webView.setWebViewClient(new WebViewClient()
                                {
                                    @Override
                                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                        super.onPageStarted(view, url, favicon);

                                        progressbar.setVisibility(View.VISIBLE);

                                    }
                                    @Override
                                    public void onPageFinished(WebView view, String url) {
                                        super.onPageFinished(view, url);

                                        progressbar.setVisibility(View.GONE);


                                    }
                                    @Override
                                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                                        // Load errors are only logged; the user sees no message.
                                        Log.i("WEB_VIEW_TEST", "error code:" + errorCode);
                                        super.onReceivedError(view, errorCode, description, failingUrl);
                                    }

                                });

                            }

                        }

        }, error -> {

        });

        queue.add(sr);
    }

    /**
     * Creates the storage, request queue and API client, binds the views, and sends the dashboard
     * link to RegFormNew.
     */
    public void findViews() {
        storage = new DataStorage("Login_Detail", PaymentActivity.this);

        queue = Volley.newRequestQueue(this);

        apiService = ApiClient.getClient().create(ApiInterface.class);
        txtmovemychoice = findViewById(R.id.txt_move_my_choice);
        txt_move_dashboard = findViewById(R.id.txt_move_dashboard);
        tv_paymentgateway = findViewById(R.id.tv_paymentgateway);

        txt_move_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(PaymentActivity.this, RegFormNew.class);
                startActivity(i);
                PaymentActivity.this.finish();

            }
        });

        webView = findViewById(R.id.wvprivacy);

         progressbar = findViewById(R.id.progressbar);

        title = findViewById(R.id.title);

    }


    /**
     * Returns true when the package manager knows a package named exactly uri, and false when it
     * throws NameNotFoundException.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }
}
