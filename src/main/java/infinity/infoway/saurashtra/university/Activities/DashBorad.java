/*
 * Shows a home screen: a grid of home icons, a link to an information booklet, a tooltip menu
 * under the profile image and an alert badge in the toolbar. Creation starts three Volley GET
 * requests on one shared queue: the version check, the booklet and the home page. Each request
 * runs only with a network connection and an API key found in SplashScreen.MAP_ALL_KEYS; a missing
 * key gives a toast, and no network gives a dialog whose OK finishes the activity. Gson turns the
 * responses into model objects held in fields, and click listeners read those fields later. The
 * home-page response fills the grid, and it also fills the tooltip list once DisplayTooltip has
 * bound that list; the list's item IDs open other screens or start the agree-page request.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import infinity.infoway.saurashtra.university.Adapter.Degree_List_adapter;
import infinity.infoway.saurashtra.university.Adapter.HomeAdapter;
import infinity.infoway.saurashtra.university.Adapter.TooltipListAdapter;
import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.CustomBoldTextView;
import infinity.infoway.saurashtra.university.CommonCls.CustomTypefaceSpan;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.ExpandableHeightGridView;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.AgreePojo;
import infinity.infoway.saurashtra.university.Model.BookLetPojo;
import infinity.infoway.saurashtra.university.Model.DegreePOJO;
import infinity.infoway.saurashtra.university.Model.HomeIconsPoJo;
import infinity.infoway.saurashtra.university.Model.VersionPojo;
import infinity.infoway.saurashtra.university.R;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public class DashBorad extends AppCompatActivity {

    Toolbar toolbar;
    TextView txt_footer_devloped;
    private TabLayout slidingtabs;
    ExpandableHeightGridView gv_dash_board;
    /**
     * Both stores open the same "Login_Detail" name. Only storage is written in the code shown
     * here.
     */
    DataStorage storage, cstorage;
    /**
     * Handed to every HomeAdapter built from a home-page response. Nothing shown here assigns it,
     * so the adapter receives null.
     */
    String Agree_Text;
    RelativeLayout ll_booklet;
    CustomBoldTextView txt_booklet, tv_click_here;
    TabLayout tabs;
    ImageView iv_profile;
    public ViewPager viewpager;
    DegreePOJO degreePOJO;
    String refreshedToken;
    /**
     * Kept in a field because the booklet link's click listener reads row 0 from it when tapped,
     * not when the response arrives.
     */
    BookLetPojo bookLetPojo;
    /**
     * Neither list is in the activity layout. lv_degree_bachlor is bound by showDialog and
     * lv_tooltip_layout by DisplayTooltip, and the response handlers read them later.
     * lv_tooltip_layout stays null until the first tooltip is built.
     */
    ListView lv_degree_bachlor, lv_tooltip_layout;
    /**
     * Both badge views are bound in onPrepareOptionsMenu, so they stay null until the options menu
     * has been prepared once.
     */
    public TextView countTextView;
    FrameLayout redCircle;
    /**
     * Each home-page response replaces this object. The tooltip item listener looks up rows in
     * whatever object is current at tap time.
     */
    HomeIconsPoJo homeIconsPoJo;
    SimpleTooltip profile_tooltip;

    String TAG = "DashBoardActivity";
    VersionPojo versionpojo;
    /**
     * One queue serves every request in this class. It is created first thing in onCreate, so it
     * exists before any Api_call method adds to it.
     */
    RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_borad);
        // Creating the queue before the network checks below matters, because those checks start
        // requests right away.
        queue = Volley.newRequestQueue(DashBorad.this); // 'this' is the Context
        storage = new DataStorage("Login_Detail", this);
        cstorage = new DataStorage("Login_Detail", this);
        toolbar = findViewById(R.id.toolbar);
        txt_footer_devloped = findViewById(R.id.txt_footer_devloped);
        setSupportActionBar(toolbar);
        // The font is loaded from the app's assets once and applied only to the footer text.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        txt_footer_devloped.setTypeface(face);

        ll_booklet = findViewById(R.id.ll_booklet);
        txt_booklet = findViewById(R.id.txt_booklet);
        tv_click_here = findViewById(R.id.tv_click_here);
        tv_click_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(DashBorad.this, HelpActivity.class);
                startActivity(i);
            }
        });
        // The version check runs first. Its dialog depends only on the server status, so it can
        // appear over the dashboard while the other requests are still loading.
        if (Validations.haveNetworkConnection(DashBorad.this)) {
            String ApiKey = SplashScreen.MAP_ALL_KEYS.get("GET_VERSION_API");
            if (ApiKey != null) {
                Api_call_Version_API(ApiKey);
            } else {
                if (SplashScreen.MAP_ALL_KEYS.containsKey("GET_VERSION_API"))
                    DialogUtils.Show_Toast(DashBorad.this, getResources().getString(R.string.contact_));
                else
                    DialogUtils.Show_Toast(DashBorad.this, getResources().getString(R.string.contact_));
            }
        } else {
            // Without a network the dashboard cannot show anything useful, so this dialog's OK
            // closes the activity. The booklet and home-page checks below can each open the same
            // dialog again.
            DialogUtils.showDialog4Activity(DashBorad.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    finish();
                }
            });
        }
        // Writes the fixed value "25" under "Degree_ID" every time the activity is created,
        // replacing any stored value.
        storage.write("Degree_ID","25");

        // The profile image is looked up inside the toolbar view because it is part of the toolbar
        // layout.
        iv_profile = toolbar.findViewById(R.id.iv_profile);
        iv_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Each tap builds a new tooltip and sends a new home-page request. See
                // DisplayTooltip.
                DisplayTooltip(v);
            }
        });

        // The grid must be bound before the home-page request below, because that response sets
        // the grid's adapter.
        gv_dash_board = findViewById(R.id.gv_dash_board);


        if (Validations.haveNetworkConnection(DashBorad.this)) {
            String ApiKey = SplashScreen.MAP_ALL_KEYS.get("GET_BOOKLET_API");
            if (ApiKey != null) {
                Api_call_booklet(ApiKey);
            } else {
                if (SplashScreen.MAP_ALL_KEYS.containsKey("GET_BOOKLET_API"))
                    DialogUtils.Show_Toast(DashBorad.this, getResources().getString(R.string.contact_));
                else
                    DialogUtils.Show_Toast(DashBorad.this, getResources().getString(R.string.contact_));
            }
        } else {
            DialogUtils.showDialog4Activity(DashBorad.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    finish();
                }
            });
        }
        // Here lv_tooltip_layout is still null, so the response only fills gv_dash_board.
        if (Validations.haveNetworkConnection(DashBorad.this)) {
            String ApiKey = SplashScreen.MAP_ALL_KEYS.get("get_Home_Page_API");
            if (ApiKey != null) {
                Api_call_tooltip(ApiKey);
            } else {
                if (SplashScreen.MAP_ALL_KEYS.containsKey("get_Home_Page_API"))
                    DialogUtils.Show_Toast(DashBorad.this, getResources().getString(R.string.contact_));
                else
                    DialogUtils.Show_Toast(DashBorad.this, getResources().getString(R.string.contact_));
            }
        } else {
            DialogUtils.showDialog4Activity(DashBorad.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    finish();
                }
            });
        }

        // Registration runs last and does not depend on any of the requests above. It reads the
        // token that is available right now.
        RegFirebaseRegId();
    }

    private void Api_call_agree_Page(String s_key) {
        // The key goes onto the base URL as one more query parameter, the same way as in the other
        // request builders.
        String agree_terms_url = URL.Agree_terms + "&S_Key=" + s_key;
        System.out.println("BookletAPi URL API " + agree_terms_url);
        StringRequest my_req = new StringRequest(Request.Method.GET,
                agree_terms_url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Concatenating with "" turns a null response into the text "null". Gson
                        // reads that as null, and the check on agreePojo below catches it.
                        String res = response + "";
                        System.out.println("THIS IS BookletAPi of app update " + res);
                        if (res.length() > 0) {
                            Gson gson = new Gson();
                            AgreePojo agreePojo;
                            agreePojo = gson.fromJson(res, AgreePojo.class);
                            if (agreePojo != null) {
                                // Only the message of the first row is shown. An empty table shows
                                // no dialog at all.
                                if (agreePojo.getTable().size() > 0) {
                                    DialogUtils.showDialogForAgree(DashBorad.this, "", agreePojo.getTable().get(0).getMESSAGE() + "", new DialogUtils.DailogCallBackOkButtonClick() {
                                        @Override
                                        public void onDialogOkButtonClicked() {
                                            // OK opens the registration screen without finishing
                                            // the dashboard, so Back returns here.
                                            Intent i = new Intent(DashBorad.this, RegistrationActivity.class);
                                            startActivity(i);

                                        }
                                    });
                                }

                            }
                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        // A failed request only shows a toast; the menu stays usable so the user
                        // can tap again.
                        DialogUtils.Show_Toast(DashBorad.this, "Please Try Again later");
                    }
                });
        queue.add(my_req);


    }

    private void Api_call_booklet(String s_key) {
        String set_Api_Get_BookletAPi = URL.BookletAPi + "&S_Key=" + s_key;
        System.out.println("BookletAPi URL API " + set_Api_Get_BookletAPi);
        StringRequest my_req = new StringRequest(Request.Method.GET,
                set_Api_Get_BookletAPi,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String res = response + "";
                        System.out.println("THIS IS BookletAPi of app update " + res);
                        if (res.length() > 0) {
                            Gson gson = new Gson();
                            // The parsed object goes into the field instead of a local so the
                            // click listener below can read its link later.
                            bookLetPojo = gson.fromJson(res, BookLetPojo.class);
                            if (bookLetPojo != null && bookLetPojo.getTable().size() > 0) {
                                // Only the first row is read; an empty table leaves the line as
                                // it is. A fixed suffix follows the server title.
                                txt_booklet.setText(bookLetPojo.getTable().get(0).getTITLE() + "  (માહિતી પુસ્તિકા )");
                                // Setting the underline with OR keeps any paint flags the text
                                // view already has.
                                txt_booklet.setPaintFlags(txt_booklet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                // The listener reads bookLetPojo when tapped. A later booklet
                                // response that replaces the field changes the link this listener
                                // opens.
                                txt_booklet.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // ACTION_VIEW with the server link passes the URI to
                                        // whatever app handles it, such as a browser for an http
                                        // link.
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse((bookLetPojo.getTable().get(0).getLINK())));
                                        startActivity(intent);
                                    }
                                });
                            }

                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        DialogUtils.Show_Toast(DashBorad.this, "Please Try Again later");
                    }
                });
        queue.add(my_req);

    }

    public void Api_call_Version_API(String s_key) {
        PackageInfo pinfo = null;
        try {
            // Reads this app's own package info to get the installed versionCode, which the server
            // uses to decide the status.
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            System.out.println("versioncode>>>>" + pinfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        System.out.println("versioncode>>>>" + pinfo.versionCode);

        // The installed versionCode is sent as the "version" parameter. For example, versionCode
        // 12 adds "&version=12". The server answers with a status for that number.
        String version_API_For_Update_App = URL.version_API_For_Update_App + "&S_Key=" + s_key + "&version=" + pinfo.versionCode;
        System.out.println("Version Check URL API " + version_API_For_Update_App);
        StringRequest my_req = new StringRequest(Request.Method.GET,
                version_API_For_Update_App,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        String res = response + "";
                        System.out.println("THIS IS version_API_For_Update_App of app update " + res);
                        if (res.length() > 0) {
                            Gson gson = new Gson();
                            versionpojo = gson.fromJson(res, VersionPojo.class);
                            if (versionpojo != null && versionpojo.getTable().size() > 0) {
                                //status 1 means view update dialog
                                //status 2 means inform to install latest version.
                                if (versionpojo.getTable().get(0).getStatus() == 1) {
                                    DialogUtils.showDialog4YNo(DashBorad.this, "Update", "New version available.Would you like to update your app ?", new DialogUtils.DailogCallBackOkButtonClick() {
                                        @Override
                                        public void onDialogOkButtonClicked() {
                                            try {
                                                try {
                                                    // The market: URI opens the store app directly. If
                                                    // no app can handle it, ActivityNotFoundException
                                                    // sends the user to the web page of the same listing
                                                    // instead. Either way the dashboard is finished
                                                    // after the store opens.
                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=infinity.infoway.saurashtra.university")));
                                                    finish();
                                                }
                                                catch (ActivityNotFoundException e) {
                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=infinity.infoway.saurashtra.university")));
                                                    finish();
                                                }
                                            }
                                            catch (Exception ex)
                                            {}
                                        }
                                    }, new DialogUtils.DailogCallBackCancelButtonClick() {
                                        @Override
                                        public void onDialogCancelButtonClicked() {
                                        }
                                    });
                                } else if(versionpojo.getTable().get(0).getStatus()==2) {
                                    // This branch opens the same store page as status 1, but
                                    // offers only an OK button.
                                    DialogUtils.showDialog4Yes(DashBorad.this, "Update", "New version available.Would you like to update your app ?", new DialogUtils.DailogCallBackOkButtonClick() {
                                        @Override
                                        public void onDialogOkButtonClicked() {
                                            try {
                                                try {
                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=infinity.infoway.saurashtra.university")));
                                                    finish();
                                                }
                                                catch (ActivityNotFoundException e) {
                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=infinity.infoway.saurashtra.university")));
                                                    finish();
                                                }
                                            }
                                            catch (Exception ex){}
                                        }
                                    });
                                }
                            }

                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        DialogUtils.Show_Toast(DashBorad.this, "Please Try Again later");
                    }
                });
        queue.add(my_req);
    }

    /**
     * Builds a dialog that cannot be cancelled, around the degree list, and shows it right away.
     * The list is filled when the degree response arrives. lv_degree_bachlor is assigned before
     * the request starts because Api_call_Get_Degree's response writes to it.
     */
    public void showDialog(Context myContext, String first, String last, String
            url) {
        LayoutInflater inflater = LayoutInflater.from(myContext);
        View promptsView = inflater.inflate(R.layout.dialog_main_layout, null);
        lv_degree_bachlor = promptsView.findViewById(R.id.lv_degree_list);

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(myContext);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);

        AlertDialog alert11 = alertDialogBuilder.show();
        // The window background is made transparent so that only the inflated layout's own
        // background can be seen.
        alert11.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (Validations.haveNetworkConnection(this)) {
            String ApiKey = SplashScreen.MAP_ALL_KEYS.get("Get_Degree_API");
            if (ApiKey != null) {
                // The dialog is passed along so the degree adapter and the error handler can both
                // dismiss it.
                Api_call_Get_Degree(alert11, ApiKey);
            } else {
                if (SplashScreen.MAP_ALL_KEYS.containsKey("Get_Degree_API"))
                    DialogUtils.Show_Toast(this, getResources().getString(R.string.contact_));
                else
                    DialogUtils.Show_Toast(this, getResources().getString(R.string.contact_));
            }
        } else {
            DialogUtils.showDialog4Activity(this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    finish();
                }
            });
        }
    }

    private void RegFirebaseRegId() {
        // FirebaseInstanceId.getToken returns null until a token has been generated. In that case
        // null is still written to preferences below.
        refreshedToken = FirebaseInstanceId.getInstance().getToken();
        System.out.println("refreshedToken>>>>" + refreshedToken);
        storeRegIdInPref(refreshedToken);

        Log.e(TAG, "Firebase reg id: " + refreshedToken);

        // TextUtils.isEmpty is true for both null and "", so the second message covers both cases.
        if (!TextUtils.isEmpty(refreshedToken))
            System.out.println("Firebase reg id:::" + refreshedToken);
        else System.out.println("Firebase reg id not received yet");
    }

    private void storeRegIdInPref(String refreshedToken) {
        // The token is stored under "regId" in the private "ah_firebase" preferences, where other
        // code can read it.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", refreshedToken);
        // commit writes to disk at once on the calling thread, so the value is saved before this
        // method returns.
        editor.commit();
    }

    /**
     * Builds a modal tooltip below the tapped view. Its content view holds the list that the
     * home-page response fills. The tooltip is shown at once, and its list stays empty until the
     * request answers.
     */
    public void DisplayTooltip(View v) {
        System.out.println("tooltip calleddddd");
        profile_tooltip = new SimpleTooltip.Builder(this)
                .anchorView(v)
                .gravity(Gravity.BOTTOM)
                .modal(true)
                .arrowColor(ContextCompat.getColor(this, R.color.header_main))
                .text(getString(R.string.app_name))
                .contentView(R.layout.tooltip_listview)
                .build();

        // Binding the list before the request starts is what lets Api_call_tooltip attach the
        // tooltip adapter. If this step came after the call, the response could find the field
        // null and fill only the grid.
        lv_tooltip_layout = profile_tooltip.findViewById(R.id.lv_tooltip_layout);

        if (Validations.haveNetworkConnection(this)) {
            String ApiKey = SplashScreen.MAP_ALL_KEYS.get("get_Home_Page_API");
            if (ApiKey != null) {
                // The grid is rebuilt here as well, because Api_call_tooltip always sets the grid
                // adapter when the parse succeeds.
                Api_call_tooltip(ApiKey);
            } else {
                if (SplashScreen.MAP_ALL_KEYS.containsKey("get_Home_Page_API"))
                    DialogUtils.Show_Toast(this, getResources().getString(R.string.contact_));
                else
                    DialogUtils.Show_Toast(this, getResources().getString(R.string.contact_));
            }
        } else {
            DialogUtils.showDialog4Activity(this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    finish();
                }
            });
        }
        // The tooltip is shown before any data arrives; a failed or ignored response leaves it
        // with an empty list.
        profile_tooltip.show();
    }

    /**
     * Runs each time the menu is prepared, so the click listener and the badge views are bound
     * again on every pass.
     */
    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        System.out.println("on prepare");
        final MenuItem alertMenuItem = menu.findItem(R.id.activity_main_alerts_menu_item);
        // A custom action view does not send clicks to onOptionsItemSelected by itself. That is
        // why its root gets a listener that forwards the click.
        final FrameLayout rootView = (FrameLayout) alertMenuItem.getActionView();
        rootView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // This class does not override onOptionsItemSelected, so the forwarded click
                // reaches the AppCompatActivity version.
                onOptionsItemSelected(alertMenuItem);
            }
        });
        redCircle = rootView.findViewById(R.id.view_alert_red_circle);
        countTextView = rootView.findViewById(R.id.view_alert_count_textview);
        // bringToFront puts the count last in its FrameLayout parent, so it is drawn above the red
        // circle.
        countTextView.bringToFront();
        // The badge shows the fixed text "2" every time the menu is prepared, not a value from any
        // response.
        countTextView.setText("2");

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        System.out.println("optin creted");
        // Loads the PoppinsRegular font from assets once per menu creation and uses it for all
        // titles below.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/PoppinsRegular.otf");
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            SubMenu subMenu = item.getSubMenu();
            // Only one level of submenu is handled. Items of a submenu are restyled first, then
            // their parent item.
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem, font);
                }
            }
            applyFontToMenuItem(item, font);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Wraps the title in a SpannableString with one span over all of it, so the whole title is
     * drawn in the given typeface.
     */
    private void applyFontToMenuItem(MenuItem mi, Typeface font) {
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // SPAN_INCLUSIVE_INCLUSIVE makes the span also cover text inserted at either end of the
        // title.
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    public void Api_call_tooltip(String s_key) {
        // Spaces are replaced with %20 after the key is appended, so a space in the base URL or in
        // the key still gives a valid URL.
        String home_page_url = (URL.get_Home_Page_API + "&S_Key=" + s_key).replace(" ", "%20");
        System.out.println("get_Home_Page_API calls " + home_page_url);
        StringRequest mRequest = new StringRequest(Request.Method.GET, home_page_url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String res = response + "";
                        System.out.println("THIS IS get_Home_Page_API RESPONSE " + response);
                        System.out.println("THIS IS get_Home_Page_API RESPONSE " + res);
                        // Responses of 10 characters or fewer are skipped. For example, a null
                        // response becomes "null" (4 characters) and does nothing. A longer body
                        // is parsed.
                        if (res.length() > 10) {
                            Gson gson = new Gson();

                            homeIconsPoJo = gson.fromJson(res, HomeIconsPoJo.class);
                            if (homeIconsPoJo != null) {
                                // A new adapter replaces the grid's contents on every successful
                                // response, including the one started by each tooltip tap.
                                HomeAdapter ho = new HomeAdapter(DashBorad.this, homeIconsPoJo, Agree_Text, DashBorad.this);
                                gv_dash_board.setAdapter(ho);

                                TooltipListAdapter tooltipListAdapter = new TooltipListAdapter(DashBorad.this, homeIconsPoJo);

                                // This is null when the call comes from onCreate, because the
                                // tooltip has not been built yet. That call fills only the grid.
                                // The call from DisplayTooltip assigns the list first, so it also
                                // gets an adapter.
                                if (lv_tooltip_layout != null) {
                                    lv_tooltip_layout.setAdapter(tooltipListAdapter);

                                    // A new listener is set on each response, replacing the
                                    // previous one on the same list.
                                    lv_tooltip_layout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                            System.out.println("click event ::::::::::::::::::::::: " + i);

                                            // Position i is used as the row index of the current
                                            // homeIconsPoJo. Its id is compared as exact text: "1"
                                            // to "5" each open one screen, "6" starts a request,
                                            // and any other id does nothing. The checks are
                                            // separate ifs, but a row has one id, so at most one
                                            // branch runs.
                                            if(homeIconsPoJo.getTable().get(i).getId().contentEquals("1")) {
                                                Intent in = new Intent(DashBorad.this, Authority_activity.class);
                                                startActivity(in);
                                            }

                                            if(homeIconsPoJo.getTable().get(i).getId().contentEquals("2")) {
                                                Intent in = new Intent(DashBorad.this, EBrochure.class);
                                                startActivity(in);
                                            }

                                            if(homeIconsPoJo.getTable().get(i).getId().contentEquals("3")) {
                                                Intent in = new Intent(DashBorad.this, ContactUsActivity.class);
                                                startActivity(in);
                                            }

                                            if(homeIconsPoJo.getTable().get(i).getId().contentEquals("4")) {
                                                Intent in = new Intent(DashBorad.this, LoginActiviy.class);
                                                startActivity(in);
                                            }

                                            if(homeIconsPoJo.getTable().get(i).getId().contentEquals("5")) {
                                                Intent in = new Intent(DashBorad.this, NewsActivity.class);
                                                startActivity(in);
                                            }
                                            // ID "6" opens no screen here. It fetches the agree
                                            // page, and the OK button of that dialog opens the
                                            // registration screen.
                                            if(homeIconsPoJo.getTable().get(i).getId().contentEquals("6")) {
                                                if (Validations.haveNetworkConnection(DashBorad.this)) {
                                                    // Needs its own key, GET_AGREE_PAGE_API, checked the
                                                    // same way as the keys in onCreate, with the same
                                                    // toast when it is missing.
                                                    String ApiKey = SplashScreen.MAP_ALL_KEYS.get("GET_AGREE_PAGE_API");
                                                    if (ApiKey != null) {
                                                        Api_call_agree_Page(ApiKey);
                                                    } else {
                                                        if (SplashScreen.MAP_ALL_KEYS.containsKey("GET_AGREE_PAGE_API"))
                                                            DialogUtils.Show_Toast(DashBorad.this, getResources().getString(R.string.contact_));
                                                        else
                                                            DialogUtils.Show_Toast(DashBorad.this, getResources().getString(R.string.contact_));
                                                    }
                                                } else {
                                                    DialogUtils.showDialog4Activity(DashBorad.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                                                        @Override
                                                        public void onDialogOkButtonClicked() {
                                                            finish();
                                                        }
                                                    });
                                                }

                                            }
                                        }
                                    });

                                }
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Errors are ignored here, so the grid and the tooltip list keep whatever they
                    // showed before.
                    @Override
                    public void onErrorResponse(VolleyError e) {

                    }
                });
        queue.add(mRequest);
    }

    /**
     * Sends the same home-page request and parses it with the same 10-character rule as
     * Api_call_tooltip. A successful parse only replaces homeIconsPoJo; no view or adapter is
     * touched.
     */
    public void ApicallTooltip(String s_key) {
        String home_page_url = (URL.get_Home_Page_API + "&S_Key=" + s_key).replace(" ", "%20");
        System.out.println("get_Home_Page_API calls " + home_page_url);
        StringRequest mRequest = new StringRequest(Request.Method.GET, home_page_url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String res = response + "";
                        System.out.println("THIS IS get_Home_Page_API RESPONSE " + response);
                        System.out.println("THIS IS get_Home_Page_API RESPONSE " + res);
                        if (res.length() > 10) {
                            Gson gson = new Gson();

                            homeIconsPoJo = gson.fromJson(res, HomeIconsPoJo.class);
                            if (homeIconsPoJo != null) {
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {

                    }
                });
        queue.add(mRequest);
    }

    /**
     * lv_degree_bachlor must already be assigned, which showDialog does. Responses of 10
     * characters or fewer leave the list empty; an error closes the dialog and toasts.
     */
    public void Api_call_Get_Degree(AlertDialog show, String s_key) {
        // Spaces become %20 after the key is added, the same as in the home-page URL.
        String Get_Degree_APII = (URL.Get_Degree_API + "&S_Key=" + s_key).replace(" ", "%20");
        System.out.println("Get_Degree_APII calls" + Get_Degree_APII);
        StringRequest mRequest = new StringRequest(Request.Method.GET, Get_Degree_APII,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String res = response + "";
                        if (res.length() > 10) {
                            Gson gson = new Gson();
                            degreePOJO = gson.fromJson(res, DegreePOJO.class);
                            if (degreePOJO != null) {
                                // The open dialog is given to the adapter along with the parsed
                                // degrees.
                                Degree_List_adapter deo = new Degree_List_adapter(DashBorad.this, degreePOJO, show);
                                // Each successful response replaces the list's adapter with a new
                                // one built from that response.
                                lv_degree_bachlor.setAdapter(deo);

                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        // The dialog cannot be cancelled, so a failure closes it.
                        show.dismiss();
                        DialogUtils.Show_Toast(DashBorad.this, "Please Try Again later");
                    }
                });
        queue.add(mRequest);

    }

    /**
     * Gives each page of the pager a custom tab view with its page title in a font from assets.
     * The pager's adapter must already be set, and the tab layout must have a tab at each index,
     * because getTabAt(i) is used without a check.
     */
    public void applyFontedTab(Activity act, ViewPager viewPager, TabLayout tabLayout) {
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            View ll = act.getLayoutInflater().inflate(R.layout.layout_txt_tab, null);
            // Only the tab for the page shown at call time is marked selected. Later page changes
            // are not handled here.
            if (i == viewPager.getCurrentItem()) {
                ll.setSelected(true);
            }
            // The cast needs the root of layout_txt_tab to be a TextView.
            TextView txt = (TextView) ll;
            txt.setText(viewPager.getAdapter().getPageTitle(i));
            // The font is loaded from assets on every pass of the loop, once for each tab.
            Typeface font1 = Typeface.createFromAsset(act.getAssets(), "fonts/fontawesome_webfont.ttf");
            txt.setTypeface(font1);
            // The tab at the same index as the page gets the styled view. For example, page 2's
            // title goes on tab 2.
            tabLayout.getTabAt(i).setCustomView(txt);
        }

    }

}
