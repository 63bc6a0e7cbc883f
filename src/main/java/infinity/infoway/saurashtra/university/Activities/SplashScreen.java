/*
 * Fetches the app's table of API keys at launch and then opens DashBorad. onCreate creates the
 * shared request queue and, when a network connection exists, calls getAllKeys. The response fills
 * the static MAP_ALL_KEYS, which other screens such as ViewDocuments read by API name. After a
 * good response the logo slides up and a background thread waits two seconds before starting
 * DashBorad, unless the launch carries a "title" extra. No connection, a network error or an
 * unusable body each end in a message, and nothing is opened.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.APIKeys;
import infinity.infoway.saurashtra.university.R;

import java.util.HashMap;

public class SplashScreen extends AppCompatActivity {

    TextView txt_footer_devloped;
    /**
     * Maps each API name to its key. It is public and static so later screens can look keys up
     * after the splash has closed, and getAllKeys replaces it wholesale.
     */
    public static HashMap<String, String> MAP_ALL_KEYS = new HashMap<>();
    /**
     * Created in onCreate and stopped in onDestroy; being static, it refers to the queue of the
     * splash instance created last.
     */
    public static RequestQueue queue;

     DataStorage storage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        queue = Volley.newRequestQueue(this);

        // Without a connection no request is made; the dialog's OK closes the splash and nothing
        // further is opened.
        if (Validations.haveNetworkConnection(this)) {
            getAllKeys();
        } else {
            DialogUtils.showDialog4Activity(this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE),
                    new DialogUtils.DailogCallBackOkButtonClick() {

                        @Override
                        public void onDialogOkButtonClicked() {
                            finish();
                        }
                    });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause means leaving the splash ends it for good; the key response checks
        // isFinishing so a closed splash does not go on to open DashBorad.
        finish();
    }

    public void getAllKeys() {
        // A fresh map drops keys from any earlier fetch, so lookups find nothing until this
        // response has been handled.
        MAP_ALL_KEYS = new HashMap<>();
        // The fixed S_Key parameter is appended to the base URL from URL.get_key_of_app.
        String URL_Web =URL.get_key_of_app + "&S_Key=YOUR_S_KEY";
        System.out.println("GET_API_KEY API>>>>>>>>>>>>>>>!! " + URL.get_key_of_app);

        StringRequest keyRequest = new StringRequest(Request.Method.GET, URL_Web, new Response.Listener<String>() {
            @Override
            public void onResponse(String strData) {
                // Concatenation turns a null body into the text "null", so js is never null.
                String js = "" + strData;
                System.out.println("THIS IS RESPONSE " + js.length());

                // Bodies of ten characters or fewer count as empty: "null" (4) or "[]" (2) go
                // straight to the contact toast without parsing.
                if (js.length() > 10) {
                    Gson gson = new Gson();
                    APIKeys keys = new APIKeys();
                    try {
                        keys = gson.fromJson(js, APIKeys.class);
                    } catch (JsonSyntaxException e) {
                        keys = null;
                    }
                    // A body that is no key table, such as an error page, shows the contact
                    // message as a short one does.
                    if (keys == null || keys.getTable() == null) {
                        DialogUtils.Show_Toast(SplashScreen.this, getResources().getString(R.string.contact_));
                    } else {
                        // Each row becomes one entry; a repeated API name keeps the last row's
                        // key, and a null key is stored as the text "null".
                        for (int i = 0; i < keys.getTable().size(); i++) {
                            MAP_ALL_KEYS.put(keys.getTable().get(i).getApi_name(), "" + keys.getTable().get(i).getApi_key());
                        }
                        // A splash that was left meanwhile has finished: it opens nothing.
                        if (isFinishing()) {
                            return;
                        }
                        // The map is already filled at this point, so the keys stay available even
                        // when the early return above is taken.
                        txt_footer_devloped = findViewById(R.id.txt_footer_devloped);
                        Typeface openSansLight = Typeface.createFromAsset(getAssets(),
                                "fonts/OpenSans-Regular.ttf");
                        txt_footer_devloped.setTypeface(openSansLight);


                        Bundle bun = getIntent().getExtras();
                        // A launch carrying a "title" extra opens DashBorad with type
                        // "notification" at once, instead of after the logo.
                        if (bun != null) {
                            String notification = getIntent().getExtras().getString("title");
                            if (notification != null) {
                                Intent intent1 = new Intent(SplashScreen.this, DashBorad.class);
                                intent1.putExtra("type", "notification");
                                startActivity(intent1);
                                finish();
                                return;
                            }

                        }
                        // The slide-up animation runs on the UI thread while the thread below
                        // waits, so the logo moves during the two-second pause.
                        ImageView ivlogo = findViewById(R.id.ivlogo);
                        Animation myanimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                        ivlogo.startAnimation(myanimation);

                        // The wait runs off the UI thread so the animation is not blocked. The
                        // finally block opens DashBorad even if the sleep is interrupted, and the
                        // splash closes after starting it.
                        Thread thread2 = new Thread() {
                            @Override
                            public void run() {
                                try {
                                    sleep(2000); //2sec wait
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                } finally {

                                    Intent callDashboard = new Intent(SplashScreen.this, DashBorad.class);
                                    startActivity(callDashboard);
                                    finish();
                                }
                            }
                        };
                        thread2.start();

                    }

                } else {
                    // Same contact toast as an unparsable body; the splash stays on screen.
                    DialogUtils.Show_Toast(SplashScreen.this, getResources().getString(R.string.contact_));
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("error!!!!!!! ");
                error.printStackTrace();
                // A network or server error also ends in the contact toast, with nothing opened.
                DialogUtils.Show_Toast(SplashScreen.this, getResources().getString(R.string.contact_));
            }
        });

        // The request runs asynchronously, and Volley delivers both listeners back on the main
        // thread.
        queue.add(keyRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen's request queue ends with it, and so do its threads.
        queue.stop();
    }
}
