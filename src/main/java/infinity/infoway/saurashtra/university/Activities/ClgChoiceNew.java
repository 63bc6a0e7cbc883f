/*
 * Shows a screen where a student fills numbered slots with colleges picked from a server list,
 * saves each pick, and removes picks again. On creation it reads the student, subject and degree
 * ids and the college status from stored login details. It then checks the registration date
 * configuration to open or close the form, and loads the slot rows and the college list so that
 * drawView can build one row per slot with an auto-complete field. A third request fills the
 * static maps Save_choice and Save_stcId, keyed by slot serial number, and writes each saved name
 * into the field tagged with that number. All requests go through the one static Volley queue and
 * carry an S_Key taken from SplashScreen.MAP_ALL_KEYS; picking a college inserts it and removes it
 * from the shared list, and the delete icon or the move button calls the delete endpoint.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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
import infinity.infoway.saurashtra.university.Model.AllChoicePojo;
import infinity.infoway.saurashtra.university.Model.ClgChoicePoJo;
import infinity.infoway.saurashtra.university.Model.DateConfigPojo;
import infinity.infoway.saurashtra.university.Model.InsertClgPojo;
import infinity.infoway.saurashtra.university.Model.MyChoicePojo;
import infinity.infoway.saurashtra.university.R;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

public class ClgChoiceNew extends AppCompatActivity {
    CustomBoldTextView txt_move_my_choice;
    EditText edt_reg_father_name;

    /**
     * Created in findViews each time the activity is built. It is static so the static request
     * methods can add to it without an instance.
     */
    static RequestQueue queue;
    DataStorage storage;
    /**
     * Holds every slot row. drawView clears and refills it, and the saved-choice response looks
     * fields up in it by tag.
     */
    static LinearLayout ll_auto_compete;
    Toolbar toolbar;
    LinearLayout ll_tv, ll_auto;
    LinearLayout ll_sub_auto, ll_guj_suchna;
    /**
     * Points only at the field created last by drawView or the refresh builder. Each row's
     * listeners capture their own final copy instead, and the move button passes this one to
     * deleteAPI, which ignores it for type "2".
     */
    public static AutoCompleteTextView autoCompleteTextView;
    RelativeLayout rl_save_clg_choice;
    /**
     * Maps a slot serial number to a saved college name. Api_call_display_my_choice replaces it
     * with a new empty map and fills it from its response; drawView reads it to prefill and
     * disable a slot, and deleteAPI removes the slot's entry.
     */
    public static HashMap<String, String> Save_choice = new HashMap<String, String>();
    /**
     * Maps a slot serial number to the stc id the server holds for that pick. It is null until
     * Api_call_display_my_choice first runs past its queue check. deleteAPI type "1" reads it, and
     * a successful insert adds to it.
     */
    public static HashMap<String, String> Save_stcId;
    public static boolean toREFRESH = false;
    LinearLayout ll_clg_choice_main;

    /**
     * Application context, so the static refresh builder can create views and read resources
     * without holding an activity.
     */
    public static Context ctx;
    /**
     * Read from stored login details. The value "1" locks the form: fields and delete icons are
     * disabled, and the move button and ll_guj_suchna are hidden.
     */
    String CLG_STATUS;
    ListView lv_clg_choice;
    SimpleTooltip profile_tooltip;
    /**
     * Slot rows from the all-choice request. drawView builds one row for each entry of its table.
     */
    AllChoicePojo allChoicePojo;
    /**
     * College list for the current load. Its names and ids are copied into two parallel lists that
     * the rows share.
     */
    ClgChoicePoJo clgChoicePoJo;
    String DEGREE_ID;
    String STUD_ID;
    String SUB_ID;
    String stc_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clg_choice_new);
        ctx = getApplicationContext();
        toolbar = findViewById(R.id.toolbar);
        // Posted, so the icon is set on a later pass of the main thread, after setSupportActionBar
        // below has already run.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_header, null);
                toolbar.setNavigationIcon(upArrow);
            }
        });
        setSupportActionBar(toolbar);
        // The toolbar arrow behaves exactly like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Must come before the requests below: it creates the queue and reads STUD_ID, SUB_ID,
        // DEGREE_ID and CLG_STATUS, which they use.
        findViews();
        // Three requests follow, and each checks the network on its own. None waits for another,
        // so Volley may deliver their responses in any order.
        if (Validations.haveNetworkConnection(this)) {
            String s_key_api_name = SplashScreen.MAP_ALL_KEYS.get("GET_REGISTRATION_DATE_CONFIG");
            // A missing key and a key mapped to null end the same way: the same toast is shown and
            // no request is sent.
            if (s_key_api_name == null) {
                if (SplashScreen.MAP_ALL_KEYS.containsKey("GET_REGISTRATION_DATE_CONFIG")) {
                    DialogUtils.Show_Toast(ClgChoiceNew.this, getResources().getString(R.string.contact_));
                } else {
                    DialogUtils.Show_Toast(ClgChoiceNew.this, getResources().getString(R.string.contact_));
                }
            } else {
                Api_call_date_config(s_key_api_name);
            }

        } else {
            // Without a connection, the dialog's OK button finishes the activity. Since each of
            // the three blocks checks separately, up to three such dialogs can appear.
            DialogUtils.showDialog4Activity(ClgChoiceNew.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    finish();
                }
            });

        }

        if (Validations.haveNetworkConnection(this)) {
            String s_key_api_name = SplashScreen.MAP_ALL_KEYS.get("Get_ALL_College_choice_API");
            if (s_key_api_name == null) {
                if (SplashScreen.MAP_ALL_KEYS.containsKey("Get_ALL_College_choice_API")) {
                    DialogUtils.Show_Toast(ClgChoiceNew.this, getResources().getString(R.string.contact_));
                } else {
                    DialogUtils.Show_Toast(ClgChoiceNew.this, getResources().getString(R.string.contact_));
                }
            } else {
                // Starts the chain that draws the rows: this request, then API_call_Clg_choice,
                // then drawView.
                Api_call_ALL_CoLLEGE_choice_For_text_box(STUD_ID, SUB_ID, DEGREE_ID, s_key_api_name);
            }

        } else {
            DialogUtils.showDialog4Activity(ClgChoiceNew.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    finish();
                }
            });

        }
        if (Validations.haveNetworkConnection(this)) {
            String s_key_api_name = SplashScreen.MAP_ALL_KEYS.get("Get_Student_College_choice_API");
            if (s_key_api_name == null) {
                if (SplashScreen.MAP_ALL_KEYS.containsKey("Get_Student_College_choice_API")) {
                    DialogUtils.Show_Toast(ClgChoiceNew.this, getResources().getString(R.string.contact_));
                } else {
                    DialogUtils.Show_Toast(ClgChoiceNew.this, getResources().getString(R.string.contact_));
                }
            } else {
                // Fills the saved-choice maps. Its response may land before or after drawView, and
                // in both orders the saved names end up in the fields.
                Api_call_display_my_choice(STUD_ID, SUB_ID, DEGREE_ID, s_key_api_name);
            }
        } else {
            DialogUtils.showDialog4Activity(ClgChoiceNew.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    finish();
                }
            });

        }
    }

    public void Api_call_date_config(String s_api_name) {
        // Only S_Key varies here; the id parameter is fixed.
        String url = URL.GET_REGISTRATION_DATE_CONFIG + "&id=3&" + "S_Key=" + s_api_name;

        // Only spaces are escaped. Any other character in the key or the base URL is sent as it
        // is.
        url = url.replace(" ", "%20");
        System.out.println("get GET_REGISTRATION_DATE_CONFIG DATA API calls" + url);
        StringRequest stringrequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String response1 = "" + response;
                System.out.println("THIS IS GET_REGISTRATION_DATE_CONFIG RESPONSE " + response1);
                // A body of ten characters or fewer is ignored, so the form keeps whatever
                // visibility it already had.
                if(response1.length()>10)
                {
                    Gson gson = new Gson();
                    DateConfigPojo pojo = gson.fromJson(response1, DateConfigPojo.class);
                    if (pojo != null && pojo.getTable().size() > 0) {
                        // Only the first row is checked. An ERROR_CODE of "0" hides the form and
                        // the save area and shows a closing dialog whose OK goes back; any other
                        // code shows both.
                        if (pojo.getTable().get(0).getERROR_CODE().contentEquals("0")) {
                            ll_clg_choice_main.setVisibility(View.GONE);
                            rl_save_clg_choice.setVisibility(View.GONE);
                            DialogUtils.ShowDialogPageClosed(ClgChoiceNew.this, "", "This Page is Closed....", new DialogUtils.DailogCallBackOkButtonClick() {
                                @Override
                                public void onDialogOkButtonClicked() {
                                    onBackPressed();
                                }
                            });

                        } else {
                            ll_clg_choice_main.setVisibility(View.VISIBLE);
                            rl_save_clg_choice.setVisibility(View.VISIBLE);

                        }
                    }
                }}
        }, new Response.ErrorListener() {
            // A failed request changes nothing on screen and shows no message.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }
        );

        queue.add(stringrequest);
    }

    /**
     * Besides finding views, it creates the queue and loads the ids and status from the
     * "Login_Detail" store. That is why onCreate calls it before any request.
     */
    public void findViews() {
        queue = Volley.newRequestQueue(this);
        storage = new DataStorage("Login_Detail", this);
        txt_move_my_choice = findViewById(R.id.txt_move_my_choice);
        txt_move_my_choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "2" sends stc_id 0 and, on success, opens MyChoiceNew. The field argument
                // is only used by type "1".
                deleteAPI("0", autoCompleteTextView, "2");
            }
        });
        // String.valueOf turns whatever the store returns into a string, so these fields never
        // hold a null reference.
        STUD_ID = String.valueOf(storage.read("STUD_ID", DataStorage.STRING));

        SUB_ID = String.valueOf(storage.read("SUB_ID", DataStorage.STRING));
        DEGREE_ID = String.valueOf(storage.read("Degree_ID", DataStorage.STRING));
        CLG_STATUS = String.valueOf(storage.read("CLG_STATUS", DataStorage.STRING));
        rl_save_clg_choice = findViewById(R.id.rl_save_clg_choice);
        ll_guj_suchna = findViewById(R.id.ll_guj_suchna);
        ll_clg_choice_main = findViewById(R.id.ll_clg_choice_main);
        ll_auto_compete = findViewById(R.id.ll_auto_compete);
        lv_clg_choice = findViewById(R.id.lv_clg_choice);
        edt_reg_father_name = findViewById(R.id.edt_reg_father_name);
        edt_reg_father_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Only the exact text "1" hides the move button; any other stored value shows it.
        if (CLG_STATUS.contentEquals("1")) {
            txt_move_my_choice.setVisibility(View.GONE);
        } else {
            txt_move_my_choice.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Fetches the slot rows. Its parameters fill this URL, but the chained list request below is
     * given the activity fields instead.
     */
    public void Api_call_ALL_CoLLEGE_choice_For_text_box(String stud_id, String SUB_ID, String Degree_id, String s_api_name) {

        String url = URL.All_clg_choice_API + "&degree_id=" + Degree_id + "&subject_id=" + SUB_ID + "&stud_id=" + stud_id + "&S_Key=" + s_api_name;
        url = url.replace(" ", "%20");
        System.out.println("subject_wise_clg_choice_API calls All college choice  " + url);
        StringRequest stringrequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String response1 = "" + response;
                // For a short body nothing is drawn, so ll_auto_compete keeps the rows from any
                // earlier load.
                if(response1.length()>10)
                {
                    Gson gson = new Gson();
                    // Fresh lists are made for each load. The list request fills them, and every
                    // row's adapter and listeners then share these same two objects.
                    ArrayList<String> CLG_ID_array = new ArrayList<>();
                    ArrayList<String> CLG_NAME = new ArrayList<>();
                    // Kept in a field as well as passed on, so the rows are built from this
                    // response once the college list arrives.
                    allChoicePojo = gson.fromJson(response1, AllChoicePojo.class);
                    if (allChoicePojo != null) {
                        if (Validations.haveNetworkConnection(ClgChoiceNew.this)) {
                            String s_key_api_name = SplashScreen.MAP_ALL_KEYS.get("Get_My_College_choice_API");
                            if (s_key_api_name == null) {
                                if (SplashScreen.MAP_ALL_KEYS.containsKey("Get_My_College_choice_API")) {
                                    DialogUtils.Show_Toast(ClgChoiceNew.this, getResources().getString(R.string.contact_));
                                } else {
                                    DialogUtils.Show_Toast(ClgChoiceNew.this, getResources().getString(R.string.contact_));
                                }
                            } else {
                                // The adapter argument is null; drawView makes one adapter per
                                // row.
                                API_call_Clg_choice(s_key_api_name, DEGREE_ID, SUB_ID, STUD_ID, allChoicePojo, CLG_ID_array, CLG_NAME, null);
                            }

                        } else {
                            DialogUtils.showDialog4Activity(ClgChoiceNew.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                                @Override
                                public void onDialogOkButtonClicked() {
                                    finish();
                                }
                            });

                        }
                    }
                }}
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }
        );

        queue.add(stringrequest);

    }


    /**
     * Fetches the colleges open to this degree and subject. It fills the two lists passed in and
     * then calls drawView with the slot rows received earlier.
     */
    public void API_call_Clg_choice(String s_api_name, String Degree_id, String sub_id, String stud_id, final AllChoicePojo poj, final ArrayList<String> CLG_ID_array, final ArrayList<String> CLG_NAME, ArrayAdapter<String> adapter) {
        String url = URL.subject_wise_clg_choice_API + "&degree_id=" + Degree_id + "&subject_id=" + sub_id + "&stud_id=" + stud_id + "&S_Key=" + s_api_name;
        url = url.replace(" ", "%20");
        System.out.println("subject_wise_clg_choice_API calls" + url);
        StringRequest stringrequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String response1 = "" + response;
                // The threshold here is more than five characters, while the other responses need
                // more than ten.
                if(response1.length()>5)
                {
                    Gson gson = new Gson();
                    clgChoicePoJo = gson.fromJson(response1, ClgChoicePoJo.class);
                    if (clgChoicePoJo != null) {

                        // Name and id are added at the same index, so CLG_ID_array.get(i) is the
                        // id of CLG_NAME.get(i). The save response removes both at one index to
                        // keep this pairing.
                        for (int i = 0; i < clgChoicePoJo.getTable().size(); i++) {
                            CLG_NAME.add("" + clgChoicePoJo.getTable().get(i).getCollege_name());
                            CLG_ID_array.add("" + clgChoicePoJo.getTable().get(i).getCollege_id());
                        }
                        System.out.println("ar_clg_name:::::::::::" + CLG_NAME.toString());
                        System.out.println("ar_clg:::::::::::" + CLG_ID_array.toString());

                        drawView(poj, CLG_ID_array, CLG_NAME);
                    }
                }}
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }
        );

        queue.add(stringrequest);

    }

    /**
     * Rebuilds every slot row from the slot table. Each row gets its own adapter over the shared
     * CLG_NAME list and listeners bound to that row's field and serial number.
     */
    private void drawView(AllChoicePojo allChoicePojo, final ArrayList<String> CLG_ID_array, final ArrayList<String> CLG_NAME) {

        System.out.println("CLG NAME IN DRAW VIEW::::::::::::::" + CLG_NAME.toString());
        System.out.println("CLG_ID_array NAME IN DRAW VIEW::::::::::::::" + CLG_ID_array.toString());
        final String[] txt_auto = {null};
        // Cleared first, so a reload from onResume or after a delete replaces the rows instead of
        // adding more.
        ll_auto_compete.removeAllViews();

        for (int i = 0; i < allChoicePojo.getTable().size(); i++) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout linearLayout = new LinearLayout(this);
            layoutParams.setMargins(10, 10, 10, 10);
            linearLayout.setLayoutParams(layoutParams);
            // The weight sum of 3 is split 0.2 for the serial number, 2.6 for the field and 0.2
            // for the delete icon. These add up to 3.0, so the field gets about 87% of the row
            // width (2.6 / 3).
            linearLayout.setWeightSum(3f);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            ll_auto_compete.addView(linearLayout);
            //layout 1
            LinearLayout.LayoutParams llParameters = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            llParameters.weight = 0.2f;

            LinearLayout ll = new LinearLayout(this);
            ImageView imageView = new ImageView(this);
            ll.setGravity(Gravity.CENTER);
            imageView.setImageResource(R.drawable.delete_btn);
            ll.setLayoutParams(llParameters);
            ll.addView(imageView);


            //layout 2
            LinearLayout.LayoutParams layoutParameters = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParameters.weight = 0.2f;
            final LinearLayout linearLayout1 = new LinearLayout(this);
            linearLayout1.setOrientation(LinearLayout.VERTICAL);

            linearLayout1.setLayoutParams(layoutParameters);

            LinearLayout.LayoutParams layoutParameters1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParameters1.weight = 2.6f;

            ll_sub_auto = new LinearLayout(this);
            ll_sub_auto.setOrientation(LinearLayout.VERTICAL);
            ll_sub_auto.setLayoutParams(layoutParameters1);

            // Children are placed left to right in add order: serial number, field, delete icon.
            // ll is built first but added last.
            linearLayout.addView(linearLayout1);
            linearLayout.addView(ll_sub_auto);
            linearLayout.addView(ll);


            // The serial number serves three roles: it is the row's visible label, the tag that
            // the saved-choice response searches for, and the key deleteAPI uses.
            final String serialno = "" + allChoicePojo.getTable().get(i).getSrno();

            autoCompleteTextView = new AutoCompleteTextView(this);
            // Tagged with its serial number, so saved choices that arrive after the rows find it.
            autoCompleteTextView.setTag(serialno);

            LinearLayout.LayoutParams TVParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams TVParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            final TextView finalTv = new TextView(this);
            finalTv.setMaxLines(3);
            finalTv.setGravity(Gravity.CENTER);
            finalTv.setTextSize(13f);
            finalTv.setLines(3);
            finalTv.setTextColor(getResources().getColor(R.color.black));
            finalTv.setText("" + allChoicePojo.getTable().get(i).getSrno());

            autoCompleteTextView.setPadding(10, 5, 10, 5);
            autoCompleteTextView.setMaxLines(2);
            autoCompleteTextView.setHint(R.string.hint_auto_cmplt);
            autoCompleteTextView.setBackgroundColor(getResources().getColor(R.color.red));
            autoCompleteTextView.setBackground(getResources().getDrawable(R.drawable.edt_style_form));
            autoCompleteTextView.setGravity(Gravity.CENTER);
            // Suggestions start after the first typed character.
            autoCompleteTextView.setThreshold(1);

            autoCompleteTextView.setTextSize(12f);
            autoCompleteTextView.setLines(3);
            autoCompleteTextView.setMaxLines(3);
            autoCompleteTextView.setTextColor(getResources().getColor(R.color.footer_));
            // Set the cursor drawable through reflection; ignored where the field is unavailable
            try {
                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                f.set(autoCompleteTextView, R.drawable.color_cursor);
            } catch (Exception ignored) {
            }

            linearLayout1.addView(finalTv);

            ll_sub_auto.addView(autoCompleteTextView);

            // This is the key into Save_choice. It matches only when the server sends srno with
            // the same text in both tables, for example "3" and "3".
            String key_sr_no = finalTv.getText().toString();

            for (String key : Save_choice.keySet()) {
                System.out.println("key of save choice CHECK::::::::::::" + key);
                System.out.println("value of save choice CHECK ::::::::::::" + Save_choice.get(key));
            }
            // When the slot is found, its saved name is filled in and the field is disabled;
            // otherwise only the hint shows.
            if (Save_choice.containsKey(key_sr_no)) {
                autoCompleteTextView.setText(Save_choice.get(key_sr_no));
                autoCompleteTextView.setEnabled(false);
            } else {
                autoCompleteTextView.setHint(R.string.hint_auto_cmplt);
            }
            // Every row's adapter wraps the same CLG_NAME list. A college removed after a save
            // therefore also leaves the list that each row's listener searches with indexOf.
            final ArrayAdapter<String> finalAdapter = new ArrayAdapter<String>
                    (ClgChoiceNew.this, R.layout.spinner_item, CLG_NAME);
            autoCompleteTextView.setAdapter(finalAdapter);
            txt_auto[0] = autoCompleteTextView.getText().toString();
            finalAdapter.notifyDataSetChanged();
            System.out.println("txt_auto In FOR :::::::::::::::::" + txt_auto[0]);
            final AutoCompleteTextView finalAutoCompleteTextView = autoCompleteTextView;
            // Runs after the saved-slot check and sets the enabled state again, so this is what
            // decides editability: "1" locks the field and its icon, and any other value unlocks
            // both.
            if (CLG_STATUS.contentEquals("1")) {
                autoCompleteTextView.setEnabled(false);
                imageView.setEnabled(false);
                ll_guj_suchna.setVisibility(View.GONE);
            } else {
                autoCompleteTextView.setEnabled(true);
                imageView.setEnabled(true);
                ll_guj_suchna.setVisibility(View.VISIBLE);

            }
            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Log.d("======>>", finalAutoCompleteTextView.getText().toString());

                    // The field's text after the pick is the chosen name. Its index in CLG_NAME,
                    // not the drop-down position, gives the id, because the drop-down shows a
                    // filtered subset. For example, typing "S" might show two of ten names, and
                    // position 1 could be index 7 in CLG_NAME.
                    String clg_name = "" + finalAutoCompleteTextView.getText().toString();
                    System.out.println("IDDDDDDDDDDD" + clg_name);
                    System.out.println("position of clg name array list:::::" + parent.getItemAtPosition(position));
                    System.out.println("GETITEMATPOSITION::::" + parent.getItemAtPosition(position).toString());
                    System.out.println("GETITEMATPOSITION::::POsition" + parent.getItemAtPosition(position));

                    System.out.println("sr NOOOOO" + (position + 1));
                    System.out.println("Index::::" + CLG_NAME.indexOf(clg_name));
                    int index = CLG_NAME.indexOf(clg_name);
                    // The drop-down keeps the list it first filtered, so it may still offer a
                    // college that another slot has saved since: that pick is dropped.
                    if (index < 0) {
                        finalAutoCompleteTextView.setText("");
                        return;
                    }
                    System.out.println("Textview::::" + finalTv.getText().toString());
                    String serial_no = finalTv.getText().toString();
                    // The same index in the parallel id list gives the college id for the chosen
                    // name.
                    String colg_college_id = CLG_ID_array.get(index);
                    System.out.println("ID OF CLG IS:::::" + colg_college_id);
                    System.out.println("position------" + position);
                    System.out.println("id------" + id);
                    System.out.println("ARRAYLIST CLG NAME :::::" + CLG_NAME.toString());
                    if (Validations.haveNetworkConnection(ClgChoiceNew.this)) {
                        String s_key_api_name = SplashScreen.MAP_ALL_KEYS.get("Get_Insert_College_choice_API");

                        if (s_key_api_name == null) {
                            if (SplashScreen.MAP_ALL_KEYS.containsKey("Get_Insert_College_choice_API")) {
                                DialogUtils.Show_Toast(ClgChoiceNew.this, getResources().getString(R.string.contact_));
                            } else {
                                DialogUtils.Show_Toast(ClgChoiceNew.this, getResources().getString(R.string.contact_));
                            }
                        } else {

                            // The app's version code is sent as the version parameter of the
                            // insert.
                            int versioncode = Validations.getAppVersionCode(ClgChoiceNew.this);
                            // The index is passed along so the response can remove this college
                            // from both shared lists.
                            APi_call_save_choice_of_clg(colg_college_id, serial_no, STUD_ID, SUB_ID, DEGREE_ID, s_key_api_name, finalAutoCompleteTextView, finalAdapter, CLG_NAME, CLG_ID_array, index, versioncode + "");

                        }

                    } else {
                        DialogUtils.showDialog4Activity(ClgChoiceNew.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                            @Override
                            public void onDialogOkButtonClicked() {
                                finish();
                            }
                        });

                    }

                }
            });

            final AutoCompleteTextView finalAutoCompleteTextView1 = autoCompleteTextView;
            final int finalI = i;
            // The delete icon sends type "1" with this row's serial number. deleteAPI turns that
            // number into the stored stc id.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("click FOR DELETE :::::::::::::: " + finalI);
                    deleteAPI(serialno, finalAutoCompleteTextView1, "1");

                }
            });
        }
        System.out.println("txt_auto Out FOR :::::::::::::::::" + txt_auto[0]);
        System.out.println("Ar SIZE:::::" + CLG_NAME.size());
        System.out.println("Ar Value:::::" + CLG_NAME.toString());
    }

    /**
     * Sends a delete for one slot (type "1") or a request with stc_id 0 followed by opening
     * MyChoiceNew (type "2"). On any successful response it drops the slot's entries from both
     * maps.
     */
    private void deleteAPI(final String serial_number, final AutoCompleteTextView finalAutoCompleteTextView1, final String delete_type) {
        if (Save_choice != null) {


            for (String key : Save_choice.keySet()) {
                System.out.println("``````````````before delete   " + key);
                System.out.println("value of save choice CHECK ::::::::::::" + Save_choice.get(key));
            }
            for (String key : Save_choice.keySet()) {
                System.out.println("```````````````````` after delete key of save choice CHECK::::::::::::" + key);
                System.out.println("value of save choice CHECK ::::::::::::" + Save_choice.get(key));
            }

            if (Validations.haveNetworkConnection(ClgChoiceNew.this)) {
                String s_key_api_name = SplashScreen.MAP_ALL_KEYS.get("delete_student_choice_college_API");
                if (s_key_api_name == null) {
                    if (SplashScreen.MAP_ALL_KEYS.containsKey("delete_student_choice_college_API")) {
                        DialogUtils.Show_Toast(ClgChoiceNew.this, getResources().getString(R.string.contact_));
                    } else {
                        DialogUtils.Show_Toast(ClgChoiceNew.this, getResources().getString(R.string.contact_));
                    }
                } else {
                    // The progress dialog is shown only once a key is found. Both the response
                    // listener and the error listener hide it.
                    DialogUtils.showProgressDialog(ClgChoiceNew.this, "");
                    String url;
                    if (delete_type.contentEquals("1")) {
                        // If the slot has no entry in Save_stcId, the lookup gives null and string
                        // concatenation puts the text "null" into stc_id.
                        String stc_college_id = Save_stcId.get(serial_number);

                        System.out.println("stc ID::::::::::::::::::: " + stc_college_id);
                        url = URL.delete_student_choice_college_API + "&stc_id=" + stc_college_id +
                                "&stud_id=" + storage.read("STUD_ID", DataStorage.STRING) + "&S_Key=" + s_key_api_name + "&delete_type=" + delete_type;
                    } else {
                        url = URL.delete_student_choice_college_API + "&stc_id=" + 0 +
                                "&stud_id=" + storage.read("STUD_ID", DataStorage.STRING) + "&S_Key=" + s_key_api_name + "&delete_type=" + delete_type;
                    }

                    url = url.replace(" ", "%20");

                    System.out.println("delete url>>>>>>>  " + url);
                    StringRequest stringrequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Any successful response clears this slot's entries. The body is
                            // not inspected.
                            Save_choice.remove("" + serial_number);
                            // For type "2" the serial number is "0", so these removals only touch
                            // a slot whose serial number is "0".
                            Save_stcId.remove("" + serial_number);
                            DialogUtils.hideProgressDialog();
                            // Type "2" comes from the move-to-my-choice button. After the server
                            // call it opens MyChoiceNew and leaves the rows as they are. Type "1"
                            // clears and reopens its slot, then reloads the rows, so the freed
                            // college is offered again.
                            if (delete_type.contentEquals("2")) {
                                Intent i = new Intent(ClgChoiceNew.this, MyChoiceNew.class);
                                startActivity(i);
                            } else {
                                finalAutoCompleteTextView1.setText("");
                                finalAutoCompleteTextView1.setEnabled(true);
                                loadChoices();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On failure only the dialog is hidden. The maps and the field keep
                            // their state and no message is shown.
                            DialogUtils.hideProgressDialog();

                        }
                    }
                    );

                    queue.add(stringrequest);

                }


            } else {
                DialogUtils.showDialog4Activity(ClgChoiceNew.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                    @Override
                    public void onDialogOkButtonClicked() {
                        finish();
                    }
                });

            }

        }
    }


    /**
     * Static builder that depends on ctx, queue and ll_auto_compete being set by an earlier
     * onCreate. It draws one row per college of the subject-wise list, with a serial number and a
     * field only, and appends to whatever ll_auto_compete already holds.
     */
    public static void API_call_Clg_choice_refresh(String s_api_name, String Degree_id, String sub_id, String stud_id) {

        String url = URL.subject_wise_clg_choice_API + "&degree_id=" + Degree_id + "&subject_id=" + sub_id + "&stud_id=" + stud_id + "&S_Key=" + s_api_name;
        url = url.replace(" ", "%20");
        System.out.println("subject_wise_clg_choice_API calls" + url);
        StringRequest stringrequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String response1 = "" + response;
                System.out.println("ClgChoiceNew.Save_choice.keySet():::::::" + ClgChoiceNew.Save_choice.keySet());
                if(response1.length()>10)
                {
                    Gson gson = new Gson();
                    ClgChoicePoJo clgChoicePoJo = gson.fromJson(response1, ClgChoicePoJo.class);
                    if (clgChoicePoJo != null) {
                        ArrayList<String> CLG_ID_array = new ArrayList<>();
                        ArrayList<String> CLG_NAME = new ArrayList<>();
                        final String[] txt_auto = {null};
                        for (int i = 0; i < clgChoicePoJo.getTable().size(); i++) {
                            CLG_NAME.add("" + clgChoicePoJo.getTable().get(i).getCollege_name());
                            CLG_ID_array.add("" + clgChoicePoJo.getTable().get(i).getCollege_id());
                            //layout 0
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            LinearLayout linearLayout = new LinearLayout(ctx);
                            layoutParams.setMargins(10, 10, 10, 10);
                            linearLayout.setLayoutParams(layoutParams);
                            linearLayout.setWeightSum(3f);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                            ll_auto_compete.addView(linearLayout);

                            //layout 1
                            LinearLayout.LayoutParams layoutParameters = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParameters.weight = 0.2f;
                            final LinearLayout linearLayout1 = new LinearLayout(ctx);
                            linearLayout1.setOrientation(LinearLayout.VERTICAL);

                            linearLayout1.setLayoutParams(layoutParameters);

                            //layout 2
                            LinearLayout.LayoutParams layoutParameters1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // 0.2 plus 2.8 fills the weight sum of 3, since these rows have no
                            // delete column.
                            layoutParameters1.weight = 2.8f;

                            LinearLayout linearLayout2 = new LinearLayout(ctx);
                            linearLayout2.setOrientation(LinearLayout.VERTICAL);
                            linearLayout2.setLayoutParams(layoutParameters1);

                            linearLayout.addView(linearLayout1);
                            linearLayout.addView(linearLayout2);
                            // These fields get no tag, so Api_call_display_my_choice cannot find
                            // them by serial number.
                            autoCompleteTextView = new AutoCompleteTextView(ctx);

                            LinearLayout.LayoutParams TVParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            LinearLayout.LayoutParams TVParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            final TextView finalTv = new TextView(ctx);
                            finalTv.setMaxLines(3);
                            finalTv.setGravity(Gravity.CENTER);
                            finalTv.setTextSize(13f);
                            finalTv.setLines(3);
                            finalTv.setTextColor(ctx.getResources().getColor(R.color.black));
                            finalTv.setText("" + clgChoicePoJo.getTable().get(i).getSrno());

                            autoCompleteTextView.setPadding(10, 5, 10, 5);
                            autoCompleteTextView.setMaxLines(2);
                            autoCompleteTextView.setHint(R.string.hint_auto_cmplt);
                            autoCompleteTextView.setBackgroundColor(ctx.getResources().getColor(R.color.red));
                            autoCompleteTextView.setBackground(ctx.getResources().getDrawable(R.drawable.edt_style_form));
                            autoCompleteTextView.setGravity(Gravity.CENTER);
                            autoCompleteTextView.setThreshold(1);
                            autoCompleteTextView.setTextSize(12f);
                            autoCompleteTextView.setLines(3);
                            autoCompleteTextView.setMaxLines(3);
                            autoCompleteTextView.setTextColor(ctx.getResources().getColor(R.color.footer_));
                            // Places a college icon after the text, which the rows from drawView
                            // do not have.
                            autoCompleteTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ctx.getResources().getDrawable(R.drawable.clg), null);
                            // Set the cursor drawable through reflection; ignored where the field is unavailable
                            try {
                                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                                f.setAccessible(true);
                                f.set(autoCompleteTextView, R.drawable.color_cursor);
                            } catch (Exception ignored) {
                            }

                            linearLayout1.addView(finalTv);
                            linearLayout2.addView(autoCompleteTextView);

                            String key_sr_no = finalTv.getText().toString();
                            for (String key : ClgChoiceNew.Save_choice.keySet()) {
                                System.out.println("key of save choice CHECK::::::::::::" + key);
                                System.out.println("value of save choice CHECK ::::::::::::" + ClgChoiceNew.Save_choice.get(key));
                            }
                            // Same prefill as in drawView: a saved slot shows its name and is
                            // disabled.
                            if (ClgChoiceNew.Save_choice.containsKey(key_sr_no)) {
                                autoCompleteTextView.setText(ClgChoiceNew.Save_choice.get(key_sr_no));
                                autoCompleteTextView.setEnabled(false);
                            } else {
                                autoCompleteTextView.setHint(R.string.hint_auto_cmplt);
                            }

                            ArrayAdapter<String> adapterIn = new ArrayAdapter<String>
                                    (ctx, R.layout.spinner_item, CLG_NAME);
                            autoCompleteTextView.setAdapter(adapterIn);
                            txt_auto[0] = autoCompleteTextView.getText().toString();
                            adapterIn.notifyDataSetChanged();
                            System.out.println("txt_auto In FOR :::::::::::::::::" + txt_auto[0]);
                            final AutoCompleteTextView finalAutoCompleteTextView = autoCompleteTextView;
                            AutoCompleteTextView finalAutoCompleteTextView1 = autoCompleteTextView;
                            // This listener only works out the index, serial number and id and
                            // logs them; these rows send no insert request.
                            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Log.d("======>>", finalAutoCompleteTextView.getText().toString());
                                    String clg_name = "" + finalAutoCompleteTextView.getText().toString();
                                    System.out.println("IDDDDDDDDDDD" + clg_name);
                                    System.out.println("position of clg name array list:::::" + CLG_NAME.get(position));
                                    System.out.println("GETITEMATPOSITION::::" + parent.getItemAtPosition(position).toString());
                                    System.out.println("GETITEMATPOSITION::::POsition" + parent.getItemAtPosition(position));

                                    System.out.println("sr NOOOOO" + (position + 1));
                                    System.out.println("Index::::" + CLG_NAME.indexOf(clg_name));
                                    int index = CLG_NAME.indexOf(clg_name);
                                    System.out.println("Textview::::" + finalTv.getText().toString());
                                    String serial_no = finalTv.getText().toString();
                                    String colg_college_id = CLG_ID_array.get(index);
                                    System.out.println("ID OF CLG IS:::::" + colg_college_id);
                                    System.out.println("position------" + position);
                                    System.out.println("id------" + id);
                                    System.out.println("ARRAYLIST CLG NAME :::::" + CLG_NAME.toString());
                                }
                            });
                        }
                        System.out.println("txt_auto Out FOR :::::::::::::::::" + txt_auto[0]);
                        System.out.println("Ar SIZE:::::" + CLG_NAME.size());
                        System.out.println("Ar Value:::::" + CLG_NAME.toString());

                    }}
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }
        );

        queue.add(stringrequest);


    }


    /**
     * Android calls onResume after onCreate and on every return to this screen, for example back
     * from MyChoiceNew, so the rows and saved choices are fetched again each time.
     */
    @Override
    public void onResume() {
        super.onResume();

        System.out.println("on resue called clg choice new!!!!!!!!!!!!!!!!!!!!!!!");
        loadChoices();
    }

    /**
     * Repeats the row-drawing chain and the saved-choice request. It runs on resume and after a
     * single-slot delete succeeds.
     */
    private void loadChoices() {
        if (Validations.haveNetworkConnection(this)) {
            String s_key_api_name = SplashScreen.MAP_ALL_KEYS.get("Get_ALL_College_choice_API");
            if (s_key_api_name == null) {
                if (SplashScreen.MAP_ALL_KEYS.containsKey("Get_ALL_College_choice_API")) {
                    DialogUtils.Show_Toast(ClgChoiceNew.this, getResources().getString(R.string.contact_));
                } else {
                    DialogUtils.Show_Toast(ClgChoiceNew.this, getResources().getString(R.string.contact_));
                }
            } else {
                Api_call_ALL_CoLLEGE_choice_For_text_box(STUD_ID, SUB_ID, DEGREE_ID, s_key_api_name);
            }

        } else {
            DialogUtils.showDialog4Activity(ClgChoiceNew.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    finish();
                }
            });

        }
        if (Validations.haveNetworkConnection(this)) {
            String s_key_api_name = SplashScreen.MAP_ALL_KEYS.get("Get_Student_College_choice_API");
            if (s_key_api_name == null) {
                if (SplashScreen.MAP_ALL_KEYS.containsKey("Get_Student_College_choice_API")) {
                    DialogUtils.Show_Toast(ClgChoiceNew.this, getResources().getString(R.string.contact_));
                } else {
                    DialogUtils.Show_Toast(ClgChoiceNew.this, getResources().getString(R.string.contact_));
                }
            } else {
                Api_call_display_my_choice(STUD_ID, SUB_ID, DEGREE_ID, s_key_api_name);
            }

        } else {
            DialogUtils.showDialog4Activity(ClgChoiceNew.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    finish();
                }
            });

        }
    }

    /**
     * Reads and writes only static state: the queue, the two maps and ll_auto_compete.
     */
    public static void Api_call_display_my_choice(String stud_id, String SUB_ID, String Degree_id, String s_api_name) {
        // Called from MyChoiceNew's list too: before this screen has been opened there is no queue,
        // and nothing to refresh here, since the screen loads the choices when it opens.
        if (queue == null) {
            return;
        }

        System.out.println("API CALL DISPLAY MUY CHOISCE !!!!!!!!!!!!!!!!!!!!!!!!!!! HASHMAP");
        // The maps are replaced with empty ones right away and filled only when the response
        // arrives. Until then drawView finds no saved slots and shows every field with just the
        // hint; the response then puts each saved college in the slot already drawn for it.
        Save_choice = new HashMap<String, String>();
        Save_stcId = new HashMap<String, String>();

        String url = URL.Display_My_college_choice + "&degree_id=" + Degree_id + "&subject_id=" + SUB_ID + "&stud_id=" + stud_id + "&S_Key=" + s_api_name;

        url = url.replace(" ", "%20");
        System.out.println("get Display_My_college_choice DATA API calls HASHMAP`````  " + url);
        StringRequest stringrequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String response1 = "" + response;
                Gson gson = new Gson();
                // There is no length check here, unlike the other responses. A table that is null
                // or empty leaves both maps empty.
                MyChoicePojo pojo = gson.fromJson(response1, MyChoicePojo.class);
                if (pojo != null) {
                    if (pojo.getTable() != null && pojo.getTable().size() > 0) {
                        for (int i = 0; i < pojo.getTable().size(); i++) {
                            // If two rows share a serial number, the later row's name and stc id
                            // overwrite the earlier ones.
                            Save_choice.put(pojo.getTable().get(i).getSrno(), pojo.getTable().get(i).getCollege_name());
                            Save_stcId.put(pojo.getTable().get(i).getSrno(), pojo.getTable().get(i).getStc_id());
                        }
                    }
                    for (String key : Save_choice.keySet()) {
                        System.out.println("key of save choice::::::::::::" + key);
                        System.out.println("value of save choice::::::::::::" + Save_choice.get(key));
                        // findViewWithTag compares with equals, so the key must equal the tag
                        // string set in drawView. For example, the key "3" finds the field whose
                        // serial number is "3".
                        AutoCompleteTextView slot = ll_auto_compete.findViewWithTag(key);
                        if (slot != null) {
                            // Passing false skips filtering, so setting the text does not pop up
                            // the suggestion list. The field is not disabled here, unlike the
                            // prefill in drawView.
                            slot.setText(Save_choice.get(key), false);
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }
        );

        queue.add(stringrequest);

    }

    /**
     * serial_no is the row's serial number: it is sent as srno and used as the key
     * in Save_stcId. position is the index into cl_nm and Cl_Id that is removed on success.
     */
    public void APi_call_save_choice_of_clg(String clg_id, final String serial_no, String stud_id, String SUB_ID, String Degree_id, String s_api_name, final AutoCompleteTextView finalAutoCompleteTextView, final ArrayAdapter<String> adapter, final ArrayList<String> cl_nm, final ArrayList<String> Cl_Id, final int position, String verCode) {

        // created_by repeats stud_id, and the version code is sent last.
        String url = URL.Insert_College_choice_API + "&college_id=" + clg_id + "&degree_id=" + Degree_id + "&subject_id=" + SUB_ID + "&stud_id=" + stud_id + "&srno=" + serial_no + "&created_by=" + stud_id + "&S_Key=" + s_api_name + "&version=" + verCode;
        url = url.replace(" ", "%20");
        System.out.println("get Insert_College_choice_API API calls" + url);
        StringRequest stringrequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String response1 = "" + response;
                System.out.println("THIS IS Insert_College_choice_API RESPONSE " + response1);
                // A body of ten characters or fewer leaves the lists, the field and the maps
                // unchanged.
                if(response1.length()>10)
                {
                    Gson gson = new Gson();
                    InsertClgPojo pojo = gson.fromJson(response1, InsertClgPojo.class);
                    if (pojo != null) {
                        // Removes the picked college from both shared lists at the same index. For
                        // example, names [A, B, C] with B picked at index 1 become [A, C], and the
                        // ids shift the same way; another slot that then picks B from an older
                        // drop-down finds index -1 and is cleared.
                        cl_nm.remove(position);
                        Cl_Id.remove(position);
                        System.out.println("array clg name after remove poistion:::::::::::::" + cl_nm.toString());
                        System.out.println("array clg ID after remove poistion:::::::::::::" + Cl_Id.toString());
                        // Locks the saved slot. Save_choice is not updated here, so after a redraw
                        // the name comes back only through the next saved-choice request.
                        finalAutoCompleteTextView.setEnabled(false);
                        // Only the first row's stc id is used. It is written to storage and
                        // recorded under this slot's serial number, where deleteAPI type "1" looks
                        // it up.
                        storage.write("STC_COLLEGE_ID", pojo.getTable().get(0).getStc_id());
                        Save_stcId.put(serial_no, pojo.getTable().get(0).getStc_id() + "");
                    }
                }}
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Nothing was saved: the field gives the pick back.
                DialogUtils.Show_Toast(ClgChoiceNew.this, "Please Try Again later");
                finalAutoCompleteTextView.setText("");
            }
        }
        );

        queue.add(stringrequest);

    }

    /**
     * Builds a modal tooltip below anchorView with a black arrow, the app name as text and the
     * tooltip_clg_choicr layout, keeps it in profile_tooltip and shows it at once.
     */
    public void DisplayTooltip(View anchorView) {

        SimpleTooltip.Builder builder = new SimpleTooltip.Builder(this)
                .anchorView(anchorView)
                .gravity(Gravity.BOTTOM)
                .modal(true)
                .arrowColor(ContextCompat.getColor(this, R.color.black))
                .text(getString(R.string.app_name))
                .contentView(R.layout.tooltip_clg_choicr);
        profile_tooltip = builder.build();
        profile_tooltip.show();
    }


}
