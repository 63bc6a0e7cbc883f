/*
 * Lists news items for the stored degree. onCreate sets up a toolbar whose arrow goes back, then
 * calls findViews to create the request queue and Login_Detail storage and bind the list. Then,
 * when online and when SplashScreen.MAP_ALL_KEYS yields a key for the news service, it calls
 * API_news_Display. The response is parsed into NewsPOJO and handed to a new News_Adapter, which
 * replaces the list's contents.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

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

import infinity.infoway.saurashtra.university.Adapter.News_Adapter;
import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.NewsPOJO;
import infinity.infoway.saurashtra.university.R;

public class NewsActivity extends AppCompatActivity {
    ListView lv_news_display;
    RequestQueue queue;
    DataStorage storage;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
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
                onBackPressed();
            }
        });
        // Must precede API_news_Display, which reads storage and queue and fills lv_news_display.
        findViews();

        if(Validations.haveNetworkConnection(NewsActivity.this))
        {
            // A null lookup covers both a missing entry and one stored as null; either way only a
            // contact toast is shown and no request is sent.
            String s_key=SplashScreen.MAP_ALL_KEYS.get("Get_Degree_wise_AllNews_API");
            if(s_key!=null)
            {
                API_news_Display(s_key);
            }
            else if (SplashScreen.MAP_ALL_KEYS.containsKey("Get_Degree_wise_AllNews_API")){
                DialogUtils.Show_Toast(NewsActivity.this, getResources().getString(R.string.contact_));
            }
            else{
                DialogUtils.Show_Toast(NewsActivity.this, getResources().getString(R.string.contact_));
            }
        }
        else {
            // Offline, no request is made, and the dialog's OK finishes this screen.
            DialogUtils.showDialog4Activity(NewsActivity.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE),
                    new DialogUtils.DailogCallBackOkButtonClick() {
                        @Override
                        public void onDialogOkButtonClicked() {
                            finish();
                        }
                    });
        }
    }

    public void findViews() {
        queue = Volley.newRequestQueue(NewsActivity.this);
        storage = new DataStorage("Login_Detail", NewsActivity.this);
        lv_news_display = findViewById(R.id.lv_news_act);
    }

    public void API_news_Display(String key) {
        // For example, stored degree 3 and key k give ...&degreeid=3&S_Key=k, with spaces then
        // escaped as %20.
        String url = URL.news_API + "&degreeid=" + storage.read("Degree_ID", DataStorage.STRING)+"&S_Key="+key;
        url=url.replace(" ","%20");
        System.out.println("get news DATA API calls" + url);
        final StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String res = response;
                // A null body becomes "null", which at four characters fails the length check
                // below.
                res += "";
                System.out.println("THIS IS news_API RESPONSE " + res);

                // Bodies over ten characters are parsed, and any non-null result gets a fresh
                // adapter, since the table size is not checked here.
                if (res.length() > 10){
                    Gson gson = new Gson();
                    final NewsPOJO data = gson.fromJson(res, NewsPOJO.class);
                    if(data!=null){
                        News_Adapter adapter = new News_Adapter(NewsActivity.this,data);
                        lv_news_display.setAdapter(adapter);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Unlike the success path, a failed request is reported to the user with a toast.
                DialogUtils.Show_Toast(NewsActivity.this, "Please Try Again later");
            }
        });
        queue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen's request queue ends with it, and so do its threads.
        queue.stop();
    }
}
