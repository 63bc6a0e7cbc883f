/*
 * Shows a registration form for a student who is already logged in, fills it from values kept in
 * the "Login_Detail" DataStorage, and submits it to the server with GET requests that all go
 * through one Volley queue. onCreate first binds views and listeners in findViews. It then asks
 * the server whether the form is open, refreshes the stored login record, fills the month and year
 * spinners locally, copies stored values into the fields, and finally requests each lookup list.
 * Every lookup callback binds its spinner, preselects the stored ID and records the chosen ID in a
 * position_* field, which isValid and API_call_save_form_data read later. Picking a main subject
 * fetches the matching B.Ed subject and stores its SUB_ID. A successful save rewrites storage,
 * refills the form and opens UploadActivityChanges.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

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
import infinity.infoway.saurashtra.university.Model.CatPOJO;
import infinity.infoway.saurashtra.university.Model.CityPOJO;
import infinity.infoway.saurashtra.university.Model.CoursePOJO;
import infinity.infoway.saurashtra.university.Model.DateConfigPojo;
import infinity.infoway.saurashtra.university.Model.DistPOJO;
import infinity.infoway.saurashtra.university.Model.GrdSubjectPojo;
import infinity.infoway.saurashtra.university.Model.LoginPojo;
import infinity.infoway.saurashtra.university.Model.RegistrationPOJO;
import infinity.infoway.saurashtra.university.Model.SbcatPojo;
import infinity.infoway.saurashtra.university.Model.Sub_code_sub_pojo;
import infinity.infoway.saurashtra.university.Model.TalukaPOJO;
import infinity.infoway.saurashtra.university.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RegFormNew extends AppCompatActivity {

    Toolbar toolbar;
    ScrollView ll_reg_form_new_layout;
    DataStorage storage;
    RequestQueue queue;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    /**
     * Used with String.matches, which must match the whole trimmed input, so only exactly ten
     * digits pass: "0123456789" is accepted, while "+910123456789" or "01234 56789" is rejected.
     */
    String MobilePattern = "[0-9]{10}";
    RadioGroup rgbdgender, rg_bd_ty_sem, rg_radio_uni;
    RadioButton rbfemalebd, rbmalebd, rb_ty_bd, rb_sem_six_bd, rb_SU_bd, rb_OUG_bd, rb_OU_bd;
    CustomTextView tvfname, tvname, tvsname, tvbd, tvad, tvmo, tvcity, tvtaluka, tvdist, tvpin, tvgdbsub, tvgdmainsub, tvgdcourse, tvgdenroll, tvgdseat, tvtotalmarks,tvcategory,tvsubcategory;
    CustomBoldTextView saveregform;
    Spinner spinmonth, spinyear, spingdmainsub, spingdcourse, spincity, spintaluka, spindist,spincategorybd,spinsubcategorybd;
    EditText edtgdbedsub, edtmobd, edtbdbd, edtfnamebd, edtnamebd, edtsurnamebd, edtcontactadress, edtpin, edtgdenrollment, edtgdseat,edt_uni_name;
    List<String> courselist, courseIdList;
    List<String> subject_main_List, subject_main_ID_List;
    List<String> spin_list_city, spin_list_city_ID;
    List<String> spin_list_taula, spin_list_tauka_ID;
    List<String> spin_list_dist, spin_list_dist_ID;
    List<String> spin_list_sub_cat,spin_list_sub_cat_ID;
    List<String> spin_list_category,spin_list_category_ID;
    ArrayAdapter<String> spin_adapter_courses, spin_adapter_category,spin_adapter_sub_category;
    ArrayAdapter<String> spin_adaptermainSub;
    ArrayAdapter<String> spin_month_adapter, spin_year_adapter;
    ArrayAdapter<String> spin_city_adapter,spin_taluka_adapter,spin_dist_adapter;
    RelativeLayout ll_main_reg_Form, rl_save_form;
    LinearLayout ll_uni_name;
    /**
     * Each sel_* holds the index where the stored ID or value was found in its spinner's list; it
     * is used only for the first setSelection after the list is bound.
     */
    int sel_year,sel_grade_main_sub,sel_grad_course,sel_month,sel_city,sel_taluka,sel_dist,sel_cat,sel_sub_cat;
    /**
     * isValid will not submit while b is false; the gender group listener sets it. b_uni_name
     * plays the same role for the university group.
     */
    Boolean b = false;
    Boolean b_ty = false;
    Boolean b_uni_name = false;
    /**
     * These hold the codes that are sent to the server as the radio listeners set them: gender "1"
     * or "2", TY/sem six "2" or "4", university "1", "2" or "3". str_sub_cate_txt is never
     * assigned here.
     */
    String male_female_ID, str_ty_sem6, str_uni_name, str_sub_cate_txt;
    /**
     * Each position_* holds the ID currently selected in its spinner, except month and year, which
     * hold the row text. Starting at "0" matches the "0" ID given to every placeholder row, so
     * isValid treats an untouched list the same as one left on its placeholder.
     */
    String position_spin = "0";
    String position_spin_subject_main = "0";
    String position_spin_sub_cat = "0";
    String position_course = "0";
    String position_tauka = "0";
    String position_dist = "0";
    String position_city = "0";
    String positin_month = "0";
    String position_year = "0";

    //calender
    Calendar myCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_form_new);

        //TOOLBAR
        toolbar = findViewById(R.id.toolbar);
        // post defers this until after onCreate has returned, and so until after
        // setSupportActionBar below. The arrow drawable is therefore the last navigation icon
        // applied to the toolbar.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                // Set drawable
                Drawable d = ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_header, null);
                toolbar.setNavigationIcon(d);
            }
        });

        setSupportActionBar(toolbar);
        // The toolbar's arrow behaves exactly like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Called this early, there is usually no focused view yet, in which case hideKeyboard
        // returns without doing anything.
        hideKeyboard(RegFormNew.this);
        //INITIALIZE
        findViews();

        // Asks the server whether registration is open before anything else is requested. Its
        // reply may hide the whole form even after the other requests below have been sent.
        if (Validations.haveNetworkConnection(RegFormNew.this)) {
            String temp_date_config = SplashScreen.MAP_ALL_KEYS.get("GET_REGISTRATION_DATE_CONFIG");
            if (temp_date_config != null) {
                // The S_Key for every request comes from SplashScreen.MAP_ALL_KEYS; a missing or
                // null key only shows the contact toast and skips that request.
                Api_call_date_config(temp_date_config);
            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("GET_REGISTRATION_DATE_CONFIG")) {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            }
        } else {
            // Offline, the dialog's OK closes the activity. The two later blocks check the
            // connection again on their own and can raise the same dialog.
            DialogUtils.showDialog4Activity(RegFormNew.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    finish();
                }
            });
        }
        //VALIDATION FOR INTERNET
        if (Validations.haveNetworkConnection(RegFormNew.this)) {
            // Refreshes the stored student record from the server, so the prefilled values can
            // change once this response arrives.
            String temp_Login = SplashScreen.MAP_ALL_KEYS.get("Check_student_Login_API");
            if (temp_Login != null) {
                //API CALL FOR CHECK LOGIN
                API_CALL_Login(temp_Login);
            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("Check_student_Login_API")) {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            }
        } else {
            DialogUtils.showDialog4Activity(RegFormNew.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    finish();
                }
            });
        }
        // Month_Bind and Year_Bind read PASSING_MONTH and PASSING_YEAR from storage, so they must
        // run after findViews has created storage.
        Month_Bind();
        Year_Bind();
        //SET DATA
        initFields();
        //VALIDATION FOR INTERNET
        if (Validations.haveNetworkConnection(RegFormNew.this)) {
            // All keys are read before any lookup request is queued. Each of the seven lookups
            // below is sent on its own, and a missing key affects only that one list.
            String temp_sub_category = SplashScreen.MAP_ALL_KEYS.get("uca_get_Sub_category_API");
            String temp_cat = SplashScreen.MAP_ALL_KEYS.get("uca_get_category_API");
            String temp_tauka = SplashScreen.MAP_ALL_KEYS.get("uca_get_Taluka_API");
            String temp_distric = SplashScreen.MAP_ALL_KEYS.get("uca_get_District_API");
            String temp_city = SplashScreen.MAP_ALL_KEYS.get("uca_get_City_API");
            String temp_course = SplashScreen.MAP_ALL_KEYS.get("uca_get_graduation_Course_API");
            String temp_main_sub = SplashScreen.MAP_ALL_KEYS.get("uca_get_graduation_Main_Sub_API");
            // Each lookup follows the same shape: the key is present, or a toast is shown and that
            // spinner stays unbound.
            if (temp_sub_category != null) {
                //API CALL FOR GET SUB CATEGORY
                Api_call_sub_cat_bind_spinner(temp_sub_category);
            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("uca_get_Sub_category_API")) {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            }
            if (temp_cat != null) {
                //API CALL FOR GET CATEGORY
                Api_call_category_bind_spinner(temp_cat);
            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("uca_get_category_API")) {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            }
            if (temp_tauka != null) {
                //API CALL FOR GET TAUKA
                Api_call_tauka_bind_spinner(temp_tauka);
            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("uca_get_Taluka_API")) {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            }
            if (temp_distric != null) {
                //API CALL FOR GET DISTRICT
                Api_call_dist_bind_spinner(temp_distric);
            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("uca_get_District_API")) {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            }
            if (temp_city != null) {
                //API CALL FOR GET CITY
                Api_call_city_bind_spinner(temp_city);
            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("uca_get_City_API")) {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            }
            if (temp_course != null) {
                //API CALL FOR GET COURSES
                Api_call_course_bind_spinner(temp_course);
            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("uca_get_graduation_Course_API")) {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            }

            // The main-subject list depends on the stored Degree_ID. Choosing a row from it
            // triggers the B.Ed subject lookup.
            if (temp_main_sub != null) {
                //API CALL FOR GET MAIN SUBJECT
                Api_call_graduation_subject_bind_spinner(temp_main_sub);
            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("uca_get_graduation_Main_Sub_API")) {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
            }

        } else {
            DialogUtils.showDialog4Activity(RegFormNew.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                @Override
                public void onDialogOkButtonClicked() {
                    finish();
                }
            });
        }

    }

    /**
     * Builds the login URL from the stored student code and the password kept through readSecret.
     * On a status "1" reply, it copies the first record of the table into the storage keys that
     * initFields and the spinner callbacks read. When the stored PASSING_STATUS-style key
     * PAYMENT_STATUS reads back as "2", it leaves for MenuActivityAfterLogin and finishes, so back
     * does not return to this form.
     */
    public void API_CALL_Login(String temp_Login) {
        String URLLogin_API_Student = URL.Login_API_Student + "&uname=" + storage.read("STUD_code", DataStorage.STRING) + "&pwd=" + storage.readSecret("STUD_PASSWORD") + "&S_Key=" + temp_Login;
        // Credentials are left out of the log
        System.out.println("get Login_API_Student DATA API calls" + URL.Login_API_Student.replace(" ", "%20"));
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URLLogin_API_Student.replace(" ", "%20"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Prefixing "" turns a null response into the four-character text "null",
                        // which the length check below then skips instead of throwing.
                        String responseNew = "" + response;
                        System.out.println("THIS IS Login_API_Student RESPONSE " + responseNew.length());
                        // Replies of ten characters or fewer, such as "[]" or "null", are ignored
                        // without any message, and stored values stay as they were.
                        if (responseNew.length() > 10) {
                            Gson gson = new Gson();
                            // Removes control characters and the U+FEFF byte-order mark anywhere
                            // in the text, including one placed in front of the JSON, before Gson
                            // parses it.
                            String jsonOutput = responseNew.replaceAll("[\\p{Cntrl}\\uFEFF]", "");
                            LoginPojo loginPojo = gson.fromJson(jsonOutput, LoginPojo.class);
                            if (loginPojo != null) {
                                // Only the first row of the table is read. Any status other than
                                // "1" leaves storage untouched.
                                if (loginPojo.getTable().get(0).getStatus().contentEquals("1")) {
                                    //set data to shared preferenceS
                                    storage.write("STUD_ID", loginPojo.getTable().get(0).getStud_id());
                                    storage.write("STUD_code", loginPojo.getTable().get(0).getStud_code());
                                    // The password is written with writeSecret, which pairs with
                                    // the readSecret call used when this URL is built.
                                    storage.writeSecret("STUD_PASSWORD", loginPojo.getTable().get(0).getStud_password());

                                    storage.write("SURNAME", loginPojo.getTable().get(0).getStud_surname());
                                    storage.write("NAME", loginPojo.getTable().get(0).getStud_name());
                                    storage.write("FATHER_NAME", loginPojo.getTable().get(0).getStud_fathername());
                                    storage.write("GENDER", loginPojo.getTable().get(0).getStud_gender());
                                    storage.write("B_DATE", loginPojo.getTable().get(0).getStud_bdate());
                                    storage.write("MOBILE_NO", loginPojo.getTable().get(0).getStud_mobileno());
                                    storage.write("CATEGORY", loginPojo.getTable().get(0).getStud_category_id());
                                    storage.write("SUB_CATEGORY", loginPojo.getTable().get(0).getStud_sub_category_id());
                                    storage.write("ADDRESS", loginPojo.getTable().get(0).getStud_contact_add());
                                    storage.write("DISTRICT", loginPojo.getTable().get(0).getStud_dist_id());
                                    storage.write("TALUKA", loginPojo.getTable().get(0).getStud_taluka_id());
                                    storage.write("CITY", loginPojo.getTable().get(0).getStud_city_id());

                                    storage.write("TY_SEM", loginPojo.getTable().get(0).getStud_sy_ty());
                                    storage.write("SEAT_NO", loginPojo.getTable().get(0).getStud_grd_seat_no());
                                    storage.write("ENROLLMENT", loginPojo.getTable().get(0).getStud_grd_enrollment());
                                    storage.write("PASSING_MONTH", loginPojo.getTable().get(0).getStud_grd_passing_month());
                                    storage.write("PASSING_YEAR", loginPojo.getTable().get(0).getStud_grd_passing_year());
                                    storage.write("COURSE", loginPojo.getTable().get(0).getStud_grd_course_id());
                                    storage.write("MAIN_SUBJECT", loginPojo.getTable().get(0).getStud_grd_main_subject_id());
                                    storage.write("BED_SUBJECT", loginPojo.getTable().get(0).getStud_bed_subject());

                                    storage.write("gender_stud", loginPojo.getTable().get(0).getGENDER());
                                    storage.write("category_stud", loginPojo.getTable().get(0).getCATEGORY());
                                    storage.write("sub_category", loginPojo.getTable().get(0).getSUB_CATEGORY());
                                    storage.write("stud_dist", loginPojo.getTable().get(0).getDist_name());
                                    storage.write("stud_taluka", loginPojo.getTable().get(0).getTalk_name());
                                    storage.write("stud_ty_sem", loginPojo.getTable().get(0).getSY_TY());
                                    storage.write("stud_passing_month", loginPojo.getTable().get(0).getStud_grd_passing_month());
                                    storage.write("stud_passing_year", loginPojo.getTable().get(0).getStud_grd_passing_year());
                                    storage.write("stud_course", loginPojo.getTable().get(0).getGrd_name());
                                    storage.write("stud_main_sub_name", loginPojo.getTable().get(0).getSub_name());
                                    storage.write("PAYMENT_STATUS", loginPojo.getTable().get(0).getPaymentstatus());
                                    storage.write("CLG_STATUS", loginPojo.getTable().get(0).getStud_final_lock());
                                    // Reads the value back from storage instead of using the
                                    // getter directly. String.valueOf turns a null into "null", so
                                    // contentEquals cannot throw here.
                                    if (String.valueOf(storage.read("PAYMENT_STATUS", DataStorage.STRING)).contentEquals("2")) {
                                        Intent intent = new Intent(RegFormNew.this, MenuActivityAfterLogin.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            }

                        }
                    }
                }, new Response.ErrorListener() {
            // A failed request is silent: the form keeps the values that were already stored.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
// Add the request to the RequestQueue.
        queue.add(stringRequest);
    }

    /**
     * Loads talukas and binds them to spintaluka as two parallel lists: names for display and IDs
     * for lookup. Index 0 of both lists is a placeholder with ID "0", so row i of the spinner
     * always maps to ID i of the ID list. The district, city, course, category, sub-category and
     * main-subject loaders below follow the same shape.
     */
    public void Api_call_tauka_bind_spinner(String s_key) {
        String uca_get_Taluka_API = URL.get_taluka_API + "&S_Key=" + s_key;
        System.out.println("get get_taluka_API DATA API calls" + uca_get_Taluka_API.replace(" ", "%20"));
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, uca_get_Taluka_API.replace(" ", "%20"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String responseNew = "" + response;

                        if (responseNew.length() > 10) {
                            Gson gson = new Gson();
                            TalukaPOJO talukaPOJO = gson.fromJson(responseNew, TalukaPOJO.class);
                            if (talukaPOJO != null) {
                                // New lists are built on every response, so calling this again
                                // replaces the rows instead of appending duplicates.
                                spin_list_taula = new ArrayList<>();
                                spin_list_tauka_ID = new ArrayList<>();
                                // The placeholder's ID "0" is what isValid compares position_tauka
                                // against to reject an unselected taluka.
                                spin_list_taula.add(0, "Select Taluka");
                                spin_list_tauka_ID.add(0, "0");

                                for (int i = 0; i < talukaPOJO.getTable().size(); i++) {
                                    spin_list_taula.add("" + talukaPOJO.getTable().get(i).getTalk_name());
                                    // The "" prefix stores a null ID or name as the text "null"
                                    // and never as a null entry, which keeps both lists the same
                                    // length.
                                    spin_list_tauka_ID.add("" + talukaPOJO.getTable().get(i).getTalk_id());
                                }
                                spin_taluka_adapter = new ArrayAdapter<String>(RegFormNew.this, R.layout.spinner_item, spin_list_taula);
                                spintaluka.setAdapter(spin_taluka_adapter);

                                // Looks up the stored TALUKA ID in the ID list to find which row
                                // to show. For example, a stored "12" with IDs ["0","5","12"]
                                // gives index 2, and the third name is shown.
                                sel_taluka=spin_list_tauka_ID.indexOf(String.valueOf(""+storage.read("TALUKA", DataStorage.STRING)));
                                spintaluka.setSelection(sel_taluka);
                                // The listener is attached after setSelection. Once laid out, the
                                // spinner reports the row it shows, so position_tauka picks up the
                                // preselected ID even if the user never opens the list.
                                spintaluka.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Converts the row index back into an ID through the
                                        // parallel list. The placeholder row yields "0".
                                        position_tauka = spin_list_tauka_ID.get(i);
                                        System.out.println("position_spin In sau pass::::" + position_tauka);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {


                                    }
                                });

                            }

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
// Add the request to the RequestQueue.
        queue.add(stringRequest);

    }

    /**
     * Same pattern as the taluka loader, for districts. The selected ID goes into position_dist,
     * which isValid requires to differ from "0".
     */
    public void Api_call_dist_bind_spinner(String s_key) {
        String uca_get_Dist_API = URL.get_distict_API_reg_form + "&S_Key=" + s_key;
        System.out.println("get get_distric_API DATA API calls" + uca_get_Dist_API.replace(" ", "%20"));
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, uca_get_Dist_API.replace(" ", "%20"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String responseNew = "" + response;

                        if (responseNew.length() > 10) {
                            Gson gson = new Gson();
                            DistPOJO distPOJO = gson.fromJson(responseNew, DistPOJO.class);
                            if (distPOJO != null) {
                                spin_list_dist = new ArrayList<>();
                                spin_list_dist_ID = new ArrayList<>();
                                spin_list_dist.add(0, "Select District");
                                spin_list_dist_ID.add(0, "0");

                                for (int i = 0; i < distPOJO.getTable().size(); i++) {
                                    spin_list_dist.add("" + distPOJO.getTable().get(i).getDist_name());
                                    spin_list_dist_ID.add("" + distPOJO.getTable().get(i).getDist_id());
                                }
                                spin_dist_adapter = new ArrayAdapter<String>(RegFormNew.this, R.layout.spinner_item, spin_list_dist);
                                spindist.setAdapter(spin_dist_adapter);

                                // Preselects the row whose ID equals the stored DISTRICT. For
                                // example, a stored "3" with IDs ["0","1","3"] shows row 2.
                                sel_dist=spin_list_dist_ID.indexOf(String.valueOf(""+storage.read("DISTRICT", DataStorage.STRING)));
                                spindist.setSelection(sel_dist);

                                spindist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        position_dist = spin_list_dist_ID.get(i);
                                        System.out.println("position_spin In sau pass::::" + position_dist);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {


                                    }
                                });

                            }

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
// Add the request to the RequestQueue.
        queue.add(stringRequest);

    }

    /**
     * Same pattern for cities. The selected ID goes into position_city and is sent with the save
     * request.
     */
    public void Api_call_city_bind_spinner(String s_key) {
        String uca_get_city_API = URL.get_city_API_List + "&S_Key=" + s_key;
        System.out.println("get get_city_API_List DATA API calls" + uca_get_city_API.replace(" ", "%20"));
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, uca_get_city_API.replace(" ", "%20"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        String responseNew = "" + response;
                        if (responseNew.length() > 10) {

                            Gson gson = new Gson();
                            CityPOJO cityPOJO = gson.fromJson(responseNew, CityPOJO.class);
                            if (cityPOJO != null) {
                                spin_list_city = new ArrayList<>();
                                spin_list_city_ID = new ArrayList<>();
                                spin_list_city.add(0, "Select City");
                                spin_list_city_ID.add(0, "0");

                                for (int i = 0; i < cityPOJO.getTable().size(); i++) {
                                    spin_list_city.add("" + cityPOJO.getTable().get(i).getCity_name());
                                    spin_list_city_ID.add("" + cityPOJO.getTable().get(i).getCity_id());
                                }
                                spin_city_adapter = new ArrayAdapter<String>(RegFormNew.this, R.layout.spinner_item, spin_list_city);
                                spincity.setAdapter(spin_city_adapter);

                                // Preselects the stored CITY ID in the same way as the district
                                // and taluka lists.
                                sel_city=spin_list_city_ID.indexOf(String.valueOf(""+storage.read("CITY", DataStorage.STRING)));
                                spincity.setSelection(sel_city);
                                spincity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        position_city = spin_list_city_ID.get(i);
                                        System.out.println("position_spin In sau pass::::" + position_city);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {


                                    }
                                });

                            }

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
// Add the request to the RequestQueue.
        queue.add(stringRequest);

    }

    /**
     * Loads the graduation main subjects for the stored Degree_ID. Unlike the other loaders, its
     * selection listener also chains a second request that fills the B.Ed subject field and stores
     * SUB_ID.
     */
    public void Api_call_graduation_subject_bind_spinner(String s_key) {
        String uca_get_grd_subject_API = URL.graduation_subject_display_in_spinner + "&degree_id=" + storage.read("Degree_ID", DataStorage.STRING)+ "&S_Key=" + s_key;
        System.out.println("get graduation_subject_display_in_spinner DATA API calls" + uca_get_grd_subject_API.replace(" ", "%20"));
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, uca_get_grd_subject_API.replace(" ", "%20"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String responseNew = "" + response;

                        if (responseNew.length() > 10) {
                            Gson gson = new Gson();
                            GrdSubjectPojo grdSubjectPojo = gson.fromJson(responseNew, GrdSubjectPojo.class);
                            if (grdSubjectPojo != null) {
                                subject_main_ID_List = new ArrayList<>();
                                subject_main_List = new ArrayList<>();
                                subject_main_List.add(0, "Select Main Subject");
                                subject_main_ID_List.add(0, "0");

                                for (int i = 0; i < grdSubjectPojo.getTable().size(); i++) {
                                    // These rows are added without the "" prefix, so the lists
                                    // hold exactly what the getters return.
                                    subject_main_List.add(grdSubjectPojo.getTable().get(i).getSub_name());
                                    subject_main_ID_List.add(grdSubjectPojo.getTable().get(i).getSub_id());
                                }
                                spin_adaptermainSub = new ArrayAdapter<String>(RegFormNew.this, R.layout.spinner_item, subject_main_List);
                                spingdmainsub.setAdapter(spin_adaptermainSub);

                                // Preselects the stored MAIN_SUBJECT. Because the spinner then
                                // reports that row, a stored subject also fetches its B.Ed subject
                                // when the form loads.
                                sel_grade_main_sub=subject_main_ID_List.indexOf(String.valueOf(""+storage.read("MAIN_SUBJECT", DataStorage.STRING)));
                                spingdmainsub.setSelection(sel_grade_main_sub);
                                spingdmainsub.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        position_spin_subject_main = subject_main_ID_List.get(i);
                                        System.out.println("position_spin_subject_main In spin_main_sub_oug_ou_pass_gd::::" + position_spin_subject_main);
                                        // The key is looked up again on every selection, not once
                                        // when the list is bound.
                                        String temp_BED = SplashScreen.MAP_ALL_KEYS.get("uca_get_grd_mainsub_assign_in_graduation_sub_API");
                                        if (temp_BED != null) {
                                            // Row 0 is the placeholder. Clearing the field stops a
                                            // B.Ed subject from an earlier choice from staying,
                                            // and isValid then rejects the empty field.
                                            if(i == 0)
                                            {
                                                edtgdbedsub.setText("");
                                            }
                                            else {
                                                //API CALL FOR GET B.ED SUBJECT
                                                Api_call_get_sub_and_sub_code_bed(temp_BED, position_spin_subject_main);
                                            }
                                        } else if (SplashScreen.MAP_ALL_KEYS.containsKey("uca_get_grd_mainsub_assign_in_graduation_sub_API")) {
                                            DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
                                        } else {
                                            DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {


                                    }
                                });

                            }

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
// Add the request to the RequestQueue.
        queue.add(stringRequest);

    }

    /**
     * Loads the graduation courses for the stored Degree_ID. The selected ID goes into
     * position_course, which isValid requires to differ from "0".
     */
    public void Api_call_course_bind_spinner(String s_key) {
        String uca_get_course_API = URL.Get_graduation_course_display_api + "&degree_id=" + storage.read("Degree_ID", DataStorage.STRING) + "&S_Key=" + s_key;
        System.out.println("get Api_call_course_bind_spinner DATA API calls" + uca_get_course_API.replace(" ", "%20"));
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, uca_get_course_API.replace(" ", "%20"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String responseNew = "" + response;
                        System.out.println("THIS IS Api_call_course_bind_spinner RESPONSE " + responseNew);
                        if (responseNew.length() > 10) {
                            Gson gson = new Gson();
                            CoursePOJO coursePOJO = gson.fromJson(responseNew, CoursePOJO.class);
                            if (coursePOJO != null) {
                                courseIdList = new ArrayList<>();
                                courselist = new ArrayList<>();
                                courselist.add(0, "Select Course");
                                courseIdList.add(0, "0");

                                for (int i = 0; i < coursePOJO.getTable().size(); i++) {
                                    courselist.add(coursePOJO.getTable().get(i).getGrd_name());
                                    courseIdList.add(coursePOJO.getTable().get(i).getGrd_id());
                                }
                                spin_adapter_courses = new ArrayAdapter<String>(RegFormNew.this, R.layout.spinner_item, courselist);
                                spingdcourse.setAdapter(spin_adapter_courses);

                                // Preselects the stored COURSE ID. For example, a stored "4" with
                                // IDs ["0","2","4"] shows row 2.
                                sel_grad_course=courseIdList.indexOf(String.valueOf(""+storage.read("COURSE", DataStorage.STRING)));
                                spingdcourse.setSelection(sel_grad_course);

                                spingdcourse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        position_course = courseIdList.get(i);
                                        System.out.println("position_spin In sau pass::::" + position_course);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {


                                    }
                                });

                            }

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
// Add the request to the RequestQueue.
        queue.add(stringRequest);

    }

    /**
     * Loads the category list. The selected category ID is kept in position_spin, which the save
     * URL sends as stud_category_id and which isValid checks against "0".
     */
    public void Api_call_category_bind_spinner(String temp_cat) {
        String uca_get_category_API = URL.get_cat_display + "&S_Key=" + temp_cat;
        System.out.println("get get_cat_display DATA API calls" + uca_get_category_API.replace(" ", "%20"));
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, uca_get_category_API.replace(" ", "%20"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String responseNew = "" + response;
                        if (responseNew.length() > 10) {
                            Gson gson = new Gson();
                            CatPOJO catPOJO = gson.fromJson(responseNew, CatPOJO.class);
                            if (catPOJO != null) {
                                spin_list_category = new ArrayList<>();
                                spin_list_category_ID = new ArrayList<>();
                                spin_list_category.add(0, "Select Category");
                                spin_list_category_ID.add(0, "0");

                                for (int i = 0; i < catPOJO.getTable().size(); i++) {
                                    spin_list_category.add("" + catPOJO.getTable().get(i).getCategory_name());
                                    spin_list_category_ID.add("" + catPOJO.getTable().get(i).getCategory_id());
                                }
                                System.out.println("spin_list_category_ID::::::::::::"+spin_list_category_ID.toString());
                                spin_adapter_category = new ArrayAdapter<String>(RegFormNew.this, R.layout.spinner_item, spin_list_category);
                                spincategorybd.setAdapter(spin_adapter_category);

                                // Preselects the stored CATEGORY ID by its index in the ID list.
                                sel_cat=spin_list_category_ID.indexOf(String.valueOf(""+storage.read("CATEGORY", DataStorage.STRING)));
                                spincategorybd.setSelection(sel_cat);
                                spincategorybd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        position_spin = spin_list_category_ID.get(i);
                                        System.out.println("position_spin In sau pass::::" + position_spin);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {


                                    }
                                });

                            }

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
// Add the request to the RequestQueue.
        queue.add(stringRequest);

    }

    /**
     * Asks the server whether the registration form is open and shows or hides it based on the
     * first row's ERROR_CODE. The query always names config id 2.
     */
    public void Api_call_date_config(String date_config_api) {
        String get_registration_format_config = URL.GET_REGISTRATION_DATE_CONFIG + "&id=2" + "&S_Key=" + date_config_api;
        System.out.println("get GET_REGISTRATION_DATE_CONFIG DATA API calls" + get_registration_format_config.replace(" ", "%20"));
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, get_registration_format_config.replace(" ", "%20"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String responseNew = "" + response;
                        System.out.println("THIS IS GET_REGISTRATION_DATE_CONFIG RESPONSE " + responseNew);
                        if (responseNew.length() > 10) {
                            Gson gson = new Gson();
                            DateConfigPojo dateConfigPojo = gson.fromJson(responseNew, DateConfigPojo.class);
                            // The size check guards the get(0) below against an empty table.
                            if (dateConfigPojo != null && dateConfigPojo.getTable().size() > 0) {
                                // ERROR_CODE "0" closes the form. The scroll view and the save bar
                                // are both hidden, so nothing can be filled or submitted, and the
                                // dialog's OK goes back. Any other code makes both visible.
                                if (dateConfigPojo.getTable().get(0).getERROR_CODE().contentEquals("0")) {
                                    ll_reg_form_new_layout.setVisibility(View.GONE);
                                    rl_save_form.setVisibility(View.GONE);
                                    DialogUtils.ShowDialogPageClosed(RegFormNew.this, "", "This Page is Closed....", new DialogUtils.DailogCallBackOkButtonClick() {
                                        @Override
                                        public void onDialogOkButtonClicked() {
                                            onBackPressed();
                                        }
                                    });

                                } else {
                                    ll_reg_form_new_layout.setVisibility(View.VISIBLE);
                                    rl_save_form.setVisibility(View.VISIBLE);
                                }


                            }

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
// Add the request to the RequestQueue.
        queue.add(stringRequest);

    }

    /**
     * Loads the sub-category list. The selected ID goes into position_spin_sub_cat and is sent as
     * stud_sub_category_id.
     */
    public void Api_call_sub_cat_bind_spinner(String temp_sub_cat) {
        String uca_get_category_API = URL.get_sub_cat_display + "&S_Key=" + temp_sub_cat;
        System.out.println("get get_sub_cat_display DATA API calls" + uca_get_category_API.replace(" ", "%20"));
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, uca_get_category_API.replace(" ", "%20"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String responseNew = "" + response;
                        System.out.println("THIS IS get_sub_cat_display RESPONSE " + responseNew);
                        if (responseNew.length() > 10) {
                            Gson gson = new Gson();
                            SbcatPojo sbcatPojo = gson.fromJson(responseNew, SbcatPojo.class);
                            if (sbcatPojo != null) {
                                spin_list_sub_cat = new ArrayList<>();
                                spin_list_sub_cat_ID = new ArrayList<>();
                                spin_list_sub_cat.add(0, "Select Sub Category");
                                spin_list_sub_cat_ID.add(0, "0");

                                for (int i = 0; i < sbcatPojo.getTable().size(); i++) {
                                    spin_list_sub_cat.add("" + sbcatPojo.getTable().get(i).getSub_category_name());
                                    spin_list_sub_cat_ID.add("" + sbcatPojo.getTable().get(i).getSub_category_id());
                                }
                                System.out.println("spin_list_sub_cat_ID::::::::::::::::"+spin_list_sub_cat_ID.toString());
                                spin_adapter_sub_category = new ArrayAdapter<String>(RegFormNew.this, R.layout.spinner_item, spin_list_sub_cat);
                                spinsubcategorybd.setAdapter(spin_adapter_sub_category);

                                // String.valueOf turns a missing SUB_CATEGORY into "null", which
                                // only matches an ID of that same text.
                                sel_sub_cat=spin_list_sub_cat_ID.indexOf(String.valueOf(storage.read("SUB_CATEGORY", DataStorage.STRING)));
                                spinsubcategorybd.setSelection(sel_sub_cat);
                                spinsubcategorybd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        position_spin_sub_cat = spin_list_sub_cat_ID.get(i);
                                        System.out.println("position_spin In sau pass::::" + position_spin);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {


                                    }
                                });

                            }

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
// Add the request to the RequestQueue.
        queue.add(stringRequest);

    }

    /**
     * Fetches the B.Ed subject for the chosen graduation subject ID. The first row's sub_paper
     * text goes into the B.Ed field, and its sub_id is written to storage as SUB_ID instead of a
     * field, so API_call_save_form_data reads it back from storage. A later selection overwrites
     * both.
     */
    public void Api_call_get_sub_and_sub_code_bed(String temp_get_subAndCode, String position_spin_subject_main) {
        System.out.println("ID OF SUB IN API SUB CODE AND SUB BIND IN EDt::::::::" + position_spin_subject_main);
        String get_subject_and_subject_code_bind_edt1 = URL.get_subject_and_subject_code_bind_edt + "&grad_sub_id=" + position_spin_subject_main + "&S_Key=" + temp_get_subAndCode;
        System.out.println("get get_subject_and_subject_code_bind_edt DATA API calls" + get_subject_and_subject_code_bind_edt1.replace(" ", "%20"));
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, get_subject_and_subject_code_bind_edt1.replace(" ", "%20"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String responseNew = "" + response;

                        if (responseNew.length() > 10) {
                            Gson gson = new Gson();
                            Sub_code_sub_pojo subCodeSubPojo = gson.fromJson(responseNew, Sub_code_sub_pojo.class);
                            // An empty table leaves the field and the stored SUB_ID as they were.
                            if (subCodeSubPojo != null && subCodeSubPojo.getTable().size() > 0) {

                                edtgdbedsub.setText("" + subCodeSubPojo.getTable().get(0).getSub_paper());
                                storage.write("SUB_ID", subCodeSubPojo.getTable().get(0).getSub_id());
                                System.out.println("sub_ID MAIN ::::::::::::::::" + storage.read("SUB_ID", DataStorage.STRING));

                            }


                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
// Add the request to the RequestQueue.
        queue.add(stringRequest);
    }

    /**
     * Creates the request queue and storage first, because every later method in the activity uses
     * them. It then binds the views, prefills the name and mobile fields, sets up the birth-date
     * picker and labels, registers the three radio-group listeners, and wires the save button.
     * onCreate must call it before any request or spinner bind.
     */
    public void findViews() {
        queue = Volley.newRequestQueue(RegFormNew.this);
        storage = new DataStorage("Login_Detail", RegFormNew.this);
        ll_uni_name = findViewById(R.id.ll_uni_name);
        ll_main_reg_Form = findViewById(R.id.ll_main_reg_Form);
        rl_save_form = findViewById(R.id.rl_save_form);
        saveregform = findViewById(R.id.save_reg_form);
        ll_reg_form_new_layout = findViewById(R.id.ll_reg_form_new_layout);
        edtgdbedsub = findViewById(R.id.edt_gd_bed_sub);
        tvgdbsub = findViewById(R.id.tv_gd_bsub);
        spingdmainsub = findViewById(R.id.spin_gd_main_sub);
        tvgdmainsub = findViewById(R.id.tv_gd_main_sub);
        spingdcourse = findViewById(R.id.spin_gd_course);
        tvgdcourse = findViewById(R.id.tv_gd_course);
        spinyear = findViewById(R.id.spin_year);
        spinmonth = findViewById(R.id.spin_month);
        tvtotalmarks = findViewById(R.id.tv_total_marks);
        edtgdenrollment = findViewById(R.id.edt_gd_enrollment);
        tvgdenroll = findViewById(R.id.tv_gd_enroll);
        edtgdseat = findViewById(R.id.edt_gd_seat);
        tvgdseat = findViewById(R.id.tv_gd_seat);
        edtpin = findViewById(R.id.edt_pin);
        tvpin = findViewById(R.id.tv_pin);
        spincity = findViewById(R.id.spin_city);
        tvcity = findViewById(R.id.tv_city);
        spintaluka = findViewById(R.id.spin_taluka);
        tvtaluka = findViewById(R.id.tv_taluka);
        spindist = findViewById(R.id.spin_dist);
        tvdist = findViewById(R.id.tv_dist);
        edtcontactadress = findViewById(R.id.edt_contact_adress);
        tvad = findViewById(R.id.tv_ad);
        edtmobd = findViewById(R.id.edt_mo_bd);
        // String.valueOf accepts whatever storage returns, including null, without throwing.
        edtmobd.setText(String.valueOf(storage.read("MOBILE_NO", DataStorage.STRING)));
        tvmo = findViewById(R.id.tv_mo);


        //DATE PICKER
        edtbdbd = findViewById(R.id.edt_bd_bd);

        myCalendar = Calendar.getInstance();
        // DatePickerDialog passes a zero-based month, and Calendar.MONTH expects the same range,
        // so the value is stored unchanged. updateLabel then formats it for display.
        final DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DAY_OF_MONTH, day);
            updateLabel();

        };

        // Each click opens a new dialog seeded from myCalendar, so it starts on the last date
        // picked. The keyboard is hidden first so it does not cover the dialog.
        edtbdbd.setOnClickListener(v -> {
            hideKeyboard(RegFormNew.this);
            new DatePickerDialog(RegFormNew.this, R.style.DialogTheme, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        tvbd = findViewById(R.id.tv_bd);
        spinsubcategorybd = findViewById(R.id.spin_sub_category_bd);
        tvsubcategory = findViewById(R.id.tv_sub_category);
        spincategorybd = findViewById(R.id.spin_category_bd);
        tvcategory = findViewById(R.id.tv_category);
        rgbdgender = findViewById(R.id.rg_bd_gender);
        rg_bd_ty_sem = findViewById(R.id.rg_bd_ty_sem);
        rg_radio_uni = findViewById(R.id.rg_radio_uni);
        rbfemalebd = findViewById(R.id.rb_female_bd);
        rb_OUG_bd = findViewById(R.id.rb_OUG_bd);
        rb_OU_bd = findViewById(R.id.rb_OU_bd);
        rb_SU_bd = findViewById(R.id.rb_SU_bd);
        rbmalebd = findViewById(R.id.rb_male_bd);
        rb_ty_bd = findViewById(R.id.rb_ty_bd);
        rb_sem_six_bd = findViewById(R.id.rb_sem_six_bd);
        // This default is checked before the TY/sem listener is attached below, so that listener
        // never sees it. That is why str_ty_sem6 is set by hand a few lines later.
        rb_sem_six_bd.setChecked(true);
        edtfnamebd = findViewById(R.id.edt_fname_bd);
        edt_uni_name = findViewById(R.id.edt_uni_name);
        edtfnamebd.setText(String.valueOf(storage.read("FATHER_NAME", DataStorage.STRING)));
        tvfname = findViewById(R.id.tv_fname);
        edtnamebd = findViewById(R.id.edt_name_bd);
        edtnamebd.setText(String.valueOf(storage.read("NAME", DataStorage.STRING)));
        tvname = findViewById(R.id.tv_name);
        edtsurnamebd = findViewById(R.id.edt_surname_bd);
        edtsurnamebd.setText(String.valueOf(storage.read("SURNAME", DataStorage.STRING)));
        tvsname = findViewById(R.id.tv_sname);

        // Builds a label of black text followed by a red asterisk. Html.fromHtml renders the font
        // tags as colours.
        String htmlText = "<font color='black'>" +
                "Graduation Main Subject" + "(" + "Graduation Subjet \u0aae\u0abe\u0a9f\u0ac7\u0aa8\u0ac0 \u0ab5\u0abf\u0a97\u0aa4 \u0aac\u0ac1\u0a95\u0ab2\u0ac7\u0a9f\u0aae\u0abe\u0a82 \u0a86\u0aaa\u0ac7\u0ab2 Annexure-4 \u0aaa\u0acd\u0ab0\u0aae\u0abe\u0aa3\u0ac7 \u0a96\u0abe\u0aa4\u0ab0\u0ac0 \u0a95\u0ab0\u0ac0\u0aa8\u0ac7 \u0aad\u0ab0\u0ab5\u0ac0" + ")" + "</font>" + "." + "<font color='red'>" + "*" + "</font>" + ".";
        tvgdmainsub.setText(Html.fromHtml(htmlText));


        String htmlText1 = "<font color='black'>" +
                "Category" + "(" + "Category \u0aae\u0abe\u0a9f\u0ac7\u0aa8\u0ac0 \u0ab5\u0abf\u0a97\u0aa4 \u0aac\u0ac1\u0a95\u0ab2\u0ac7\u0a9f\u0aae\u0abe\u0a82 \u0a86\u0aaa\u0ac7\u0ab2 Annexure-2 \u0aaa\u0acd\u0ab0\u0aae\u0abe\u0aa3\u0ac7 \u0a96\u0abe\u0aa4\u0ab0\u0ac0 \u0a95\u0ab0\u0ac0\u0aa8\u0ac7 \u0aad\u0ab0\u0ab5\u0ac0." + ")" + "</font>" + "." + "<font color='red'>" + "*" + "</font>" + ".";
        tvcategory.setText(Html.fromHtml(htmlText1));

        // Sets b whenever the group's current checked ID equals the one reported, which is the
        // flag isValid tests before it accepts the gender. It also fires when
        // setSaveDataFromApplicationForm checks a button.
        rgbdgender.setOnCheckedChangeListener((group, checkedId) -> {
            System.out.println("checkedId of radio group::::" + checkedId);

            int id = rgbdgender.getCheckedRadioButtonId();
            System.out.println("Id of group::::" + id);
            System.out.println("id of selected radio:::::::" + id);
            if (id == checkedId) {
                b = true;
                System.out.println("click!bbbb iN radio!!!!!!!!!!!!!!!! " + b);
                Log.d("QAOD", "Gender is Selected ");
            }
            // Maps the checked button to the gender code sent to the server: female "2" and male
            // "1".
            switch (checkedId) {
                case R.id.rb_female_bd:
                    male_female_ID = "2";
                    System.out.println("radio_male_female in female:::" + male_female_ID);
                    break;
                case R.id.rb_male_bd:
                    male_female_ID = "1";
                    System.out.println("radio_male_female in male:::" + male_female_ID);
                    break;
                default:
                    break;

            }


        });

        //CHECK UNIVERSITY
        rg_radio_uni.setOnCheckedChangeListener((group, checkedId) -> {
            System.out.println("checkedId of radio group rg_radio_uni::::" + checkedId);

            int id = rg_radio_uni.getCheckedRadioButtonId();
            System.out.println("Id of group rg_radio_uni::::" + id);
            System.out.println("id of selected radio rg_radio_uni:::::::" + id);
            if (id == checkedId) {
                b_uni_name = true;
                System.out.println("click!bbbb iN radio rg_radio_uni!!!!!!!!!!!!!!!! " + b);
                Log.d("QAOD", "rg_radio_uni is Selected ");
            }
            // Maps the button to the university code: "1", "2" or "3". Choosing rb_SU_bd also
            // clears any typed university name, so none is sent for it.
            switch (checkedId) {
                case R.id.rb_SU_bd:
                    str_uni_name = "1";
                    edt_uni_name.setText("");
                    System.out.println("rb_SU_bd is selected:::" + str_uni_name);
                    break;
                case R.id.rb_OUG_bd:
                    str_uni_name = "2";
                    System.out.println("rb_OUG_bd is selected:::" + str_uni_name);
                    break;
                case R.id.rb_OU_bd:
                    str_uni_name = "3";
                    System.out.println("rb_OU_bd is selected:::" + str_uni_name);
                    break;
                default:
                    break;

            }
            // Reads the buttons directly after the switch. The visibility set here is exactly what
            // isValid tests before it requires a university name.
            if(rb_OUG_bd.isChecked() || rb_OU_bd.isChecked())
            {
                ll_uni_name.setVisibility(View.VISIBLE);
                edt_uni_name.setVisibility(View.VISIBLE);
            }
            else {
                ll_uni_name.setVisibility(View.GONE);
                edt_uni_name.setVisibility(View.GONE);

            }

        });

        // Covers the default check made above, before the listener existed, so the save URL
        // carries "4" even if the user never touches this group.
        if (rb_sem_six_bd.isChecked()) {
            str_ty_sem6 = "4";
        }
        rg_bd_ty_sem.setOnCheckedChangeListener((group, checkedId) -> {
            System.out.println("checkedId of radio group ty/sem6::::" + checkedId);
            int id = rg_bd_ty_sem.getCheckedRadioButtonId();
            System.out.println("id of selected radio:::::::" + id);
            if (id == checkedId) {
                Log.d("QAOD", "Gender is Selected ");
            }
            // Maps the button to the TY/sem code: rb_ty_bd gives "2" and rb_sem_six_bd gives "4".
            switch (checkedId) {
                case R.id.rb_ty_bd:
                    str_ty_sem6 = "2";
                    System.out.println("radio ty or sem 6  in ty:::" + str_ty_sem6);
                    break;
                case R.id.rb_sem_six_bd:
                    str_ty_sem6 = "4";
                    System.out.println("radio ty or sem 6  in ty in sem 6:::" + str_ty_sem6);
                    break;
                default:
                    break;

            }


        });

        //CLICK SAVE
        saveregform.setOnClickListener(v -> {
            // Nothing is sent unless every check in isValid passes. After that, the connection and
            // the API key are checked in turn.
            if (isValid()) {
                if (Validations.haveNetworkConnection(RegFormNew.this)) {
                    String temp_REGISTRATION_FORM_STUD_API = SplashScreen.MAP_ALL_KEYS.get("Registration_Form_First_API");
                    if (temp_REGISTRATION_FORM_STUD_API != null) {
                        // The app's version code is passed to the save call as a string and sent
                        // as the version parameter.
                        int versionCode = Validations.getAppVersionCode(RegFormNew.this);

                        //API CALL FOR REG FORm UPLOAD DATA

                        API_call_save_form_data(temp_REGISTRATION_FORM_STUD_API, versionCode + "");
                    } else if (SplashScreen.MAP_ALL_KEYS.containsKey("Registration_Form_First_API")) {
                        DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
                    } else {
                        DialogUtils.Show_Toast(RegFormNew.this, getResources().getString(R.string.contact_));
                    }
                } else {
                    DialogUtils.showDialog4Activity(RegFormNew.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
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
     * Builds one GET URL carrying the whole form. Typed text goes through Uri.encode, so spaces,
     * "&" or "=" in a value cannot split the query: "De Souza" becomes "De%20Souza". IDs and codes
     * from spinners and radio buttons are appended raw. The final replace then affects only
     * unencoded parts, such as the stored STUD_ID or SUB_ID. SUB_ID comes from the B.Ed subject
     * lookup.
     */
    public void API_call_save_form_data(String temp_REGISTRATION_FORM_STUD_API, String versionCode) {
        String API_REGISTRATION_FORM_SAVE_DATA = URL.Application_Form_save_Data_student + "&stud_id=" + storage.read("STUD_ID", DataStorage.STRING) +
                "&stud_surname=" + Uri.encode(edtsurnamebd.getText().toString().trim()) + "&stud_name=" + Uri.encode(edtnamebd.getText().toString().trim()) + "&stud_fathername=" + Uri.encode(edtfnamebd.getText().toString().trim()) +
                "&stud_gender=" + male_female_ID + "&stud_category_id=" + position_spin + "&stud_sub_category_id=" + position_spin_sub_cat + "&stud_bdate=" + Uri.encode(edtbdbd.getText().toString().trim())
                + "&stud_mobileno=" + Uri.encode(edtmobd.getText().toString().trim()) + "&stud_contact_add=" + Uri.encode(edtcontactadress.getText().toString().trim())
                + "&stud_dist_id=" + position_dist + "&stud_taluka_id=" + position_tauka + "&stud_city_id=" + position_city + "&stud_sy_ty=" + str_ty_sem6
                + "&stud_grd_university_id=" + str_uni_name + "&stud_grd_university_name=" + Uri.encode(edt_uni_name.getText().toString())+
                "&stud_grd_seat_no=" + Uri.encode(edtgdseat.getText().toString().trim()) + "&stud_grd_enrollment=" + Uri.encode(edtgdenrollment.getText().toString()) + "&stud_grd_passing_month=" + positin_month
                + "&stud_grd_passing_year=" + position_year + "&stud_grd_course_id=" + position_course + "&stud_grd_main_subject_id=" + position_spin_subject_main
                + "&stud_bed_subject=" + Uri.encode(edtgdbedsub.getText().toString()) + "&sub_id=" + storage.read("SUB_ID", DataStorage.STRING) + "&S_Key=" + temp_REGISTRATION_FORM_STUD_API + "&version=" + versionCode;
        System.out.println("get Registration_Student_API API calls IN REGISTRATION FORM NEW " + API_REGISTRATION_FORM_SAVE_DATA.replace(" ", "%20"));
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, API_REGISTRATION_FORM_SAVE_DATA.replace(" ", "%20"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        String responseNew = "" + response;

                        System.out.println("THIS IS Registration_Student_API RESPONSE IN REGISTRATION FORM NEW" + responseNew);
                        // The server answers with a bare array, so it is wrapped for the model
                        String wrappedResponse = "{\"Registration\":" + responseNew + "}";
                        // The wrapped text is parsed as an object whose Registration list holds
                        // the server's rows.
                        if (wrappedResponse.length() > 10) {
                            Gson gson = new Gson();
                            RegistrationPOJO registrationPOJO;
                            // A reply that is not valid JSON, such as an HTML error page, shows a
                            // retry toast and stops before anything is stored.
                            try {
                                registrationPOJO = gson.fromJson(wrappedResponse, RegistrationPOJO.class);
                            } catch (JsonSyntaxException e) {
                                DialogUtils.Show_Toast(RegFormNew.this, "Please Try Again later");
                                return;
                            }
                            if (registrationPOJO != null) {
                                // Only the first row is read. Status "1" shows the server's
                                // message, stores the echoed values, refills the form and moves
                                // on. Any other status only shows the message.
                                if (registrationPOJO.getRegistration().get(0).getStatus().contentEquals("1")) {
                                    DialogUtils.Show_Toast(RegFormNew.this, registrationPOJO.getRegistration().get(0).getMessage());

                                    // Storing the server's echo, not the typed text, means the
                                    // next prefill and spinner preselection use what the server
                                    // actually saved.
                                    storage.write("SURNAME", registrationPOJO.getRegistration().get(0).getStud_surname());
                                    storage.write("NAME", registrationPOJO.getRegistration().get(0).getStud_name());
                                    storage.write("FATHER_NAME", registrationPOJO.getRegistration().get(0).getStud_fathername());
                                    storage.write("GENDER", registrationPOJO.getRegistration().get(0).getStud_gender());
                                    storage.write("B_DATE", registrationPOJO.getRegistration().get(0).getStud_bdate());
                                    storage.write("MOBILE_NO", registrationPOJO.getRegistration().get(0).getStud_mobileno());
                                    storage.write("CATEGORY", registrationPOJO.getRegistration().get(0).getStud_category_id());
                                    storage.write("SUB_CATEGORY", registrationPOJO.getRegistration().get(0).getStud_sub_category_id());
                                    storage.write("ADDRESS", registrationPOJO.getRegistration().get(0).getStud_contact_add());
                                    storage.write("DISTRICT", registrationPOJO.getRegistration().get(0).getStud_dist_id());
                                    storage.write("TALUKA", registrationPOJO.getRegistration().get(0).getStud_taluka_id());
                                    storage.write("CITY", registrationPOJO.getRegistration().get(0).getStud_city_id());

                                    storage.write("TY_SEM", registrationPOJO.getRegistration().get(0).getStud_sy_ty());
                                    storage.write("SEAT_NO", registrationPOJO.getRegistration().get(0).getStud_grd_seat_no());
                                    storage.write("ENROLLMENT", registrationPOJO.getRegistration().get(0).getStud_grd_enrollment());
                                    storage.write("PASSING_MONTH", registrationPOJO.getRegistration().get(0).getStud_grd_passing_month());
                                    storage.write("PASSING_YEAR", registrationPOJO.getRegistration().get(0).getStud_grd_passing_year());
                                    storage.write("COURSE", registrationPOJO.getRegistration().get(0).getStud_grd_course_id());
                                    storage.write("MAIN_SUBJECT", registrationPOJO.getRegistration().get(0).getStud_grd_main_subject_id());
                                    storage.write("BED_SUBJECT", registrationPOJO.getRegistration().get(0).getStud_bed_subject());

                                    // The university keys are written only here; the login refresh
                                    // does not set them, so their prefill always comes from the
                                    // last successful save.
                                    storage.write("GRD_UNI_ID", registrationPOJO.getRegistration().get(0).getStud_grd_university_id());
                                    storage.write("GRD_UNI_NAME", registrationPOJO.getRegistration().get(0).getStud_grd_university_name());

                                    // Reading back with a "" prefix gives every argument a
                                    // non-null String, which setSaveDataFromApplicationForm needs
                                    // for its contentEquals checks.
                                    String temp_SURNAME = "" + storage.read("SURNAME", DataStorage.STRING);
                                    String temp_NAME = "" + storage.read("NAME", DataStorage.STRING);
                                    String temp_FATHER_NAME = "" + storage.read("FATHER_NAME", DataStorage.STRING);
                                    String temp_GENDER = "" + storage.read("GENDER", DataStorage.STRING);
                                    String temp_B_DATE = "" + storage.read("B_DATE", DataStorage.STRING);
                                    String temp_MOBILE_NO = "" + storage.read("MOBILE_NO", DataStorage.STRING);

                                    String temp_CATEGORY = "" + storage.read("CATEGORY", DataStorage.STRING);
                                    String temp_SUB_CATEGORY = "" + storage.read("SUB_CATEGORY", DataStorage.STRING);
                                    String temp_ADDRESS = "" + storage.read("ADDRESS", DataStorage.STRING);
                                    String temp_DISTRICT = "" + storage.read("DISTRICT", DataStorage.STRING);
                                    String temp_TALUKA = "" + storage.read("TALUKA", DataStorage.STRING);
                                    String temp_CITY = "" + storage.read("CITY", DataStorage.STRING);

                                    String temp_TY_SEM = "" + storage.read("TY_SEM", DataStorage.STRING);
                                    String temp_SEAT_NO = "" + storage.read("SEAT_NO", DataStorage.STRING);
                                    String temp_ENROLLMENT = "" + storage.read("ENROLLMENT", DataStorage.STRING);
                                    String temp_PASSING_MONTH = "" + storage.read("PASSING_MONTH", DataStorage.STRING);
                                    String temp_PASSING_YEAR = "" + storage.read("PASSING_YEAR", DataStorage.STRING);
                                    String temp_COURSE = "" + storage.read("COURSE", DataStorage.STRING);
                                    String temp_MAIN_SUBJECT = "" + storage.read("MAIN_SUBJECT", DataStorage.STRING);
                                    String temp_BED_SUBJECT = "" + storage.read("BED_SUBJECT", DataStorage.STRING);

                                    String temp_GRD_UNI_ID = "" + storage.read("GRD_UNI_ID", DataStorage.STRING);
                                    String temp_GRD_UNI_NAME = "" + storage.read("GRD_UNI_NAME", DataStorage.STRING);

                                    //save data
                                    setSaveDataFromApplicationForm(temp_SURNAME, temp_NAME, temp_FATHER_NAME, temp_GENDER, temp_B_DATE, temp_MOBILE_NO,
                                            temp_CATEGORY, temp_SUB_CATEGORY, temp_ADDRESS, temp_DISTRICT, temp_TALUKA, temp_CITY,
                                            temp_TY_SEM, temp_SEAT_NO, temp_ENROLLMENT, temp_PASSING_MONTH, temp_PASSING_YEAR, temp_COURSE,
                                            temp_MAIN_SUBJECT, temp_BED_SUBJECT, temp_GRD_UNI_ID, temp_GRD_UNI_NAME);
                                    // The form is not finished, so back from the upload screen
                                    // returns here with the refilled values.
                                    Intent intent = new Intent(RegFormNew.this, UploadActivityChanges.class);

                                    startActivity(intent);
                                } else {
                                    DialogUtils.Show_Toast(RegFormNew.this, registrationPOJO.getRegistration().get(0).getMessage());

                                }

                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
// Add the request to the RequestQueue.
        queue.add(stringRequest);

    }

    /**
     * Pushes stored values into the text fields and radio buttons. Gender "1" or "2", TY/sem "2"
     * or "4" and university "1" to "3" select a button. Any other code leaves the buttons as they
     * are. Category, district, taluka, city, course, main subject, month and year are accepted but
     * not applied here; the spinner loaders and Month_Bind/Year_Bind preselect those from storage
     * themselves.
     */
    public void setSaveDataFromApplicationForm(String str_SURNAME, String str_NAME, String str_FATHER_NAME, String str_GENDER, String str_B_DATE, String str_MOBILE_NO, String str_CATEGORY, String str_SUB_CATEGORY, String str_ADDRESS, String str_DISTRICT, String str_TALUKA, String str_CITY, String str_TY_SEM, String str_SEAT_NO, String str_ENROLLMENT, String str_PASSING_MONTH, String str_PASSING_YEAR, String str_COURSE, String str_MAIN_SUBJECT, String str_BED_SUBJECT, String str_GRD_UNI_ID, String str_GRD_UNI_NAME) {
        edtsurnamebd.setText(str_SURNAME);
        edtnamebd.setText(str_NAME);
        edtfnamebd.setText(str_FATHER_NAME);
        // contentEquals is called on the argument itself, so every caller must pass non-null
        // strings.
        if (str_GENDER.contentEquals("1")) {
            // Checking a button fires the gender listener from findViews, which sets
            // male_female_ID and the b flag just as a tap does.
            rbmalebd.setChecked(true);
            rbfemalebd.setChecked(false);
        } else if (str_GENDER.contentEquals("2")) {
            rbfemalebd.setChecked(true);
            rbmalebd.setChecked(false);
        }
        edtbdbd.setText(str_B_DATE);
        edtmobd.setText(str_MOBILE_NO);
        edtcontactadress.setText(str_ADDRESS);

        // "2" selects TY and "4" selects semester six, matching the codes the TY/sem listener
        // produces.
        if (str_TY_SEM.contentEquals("2")) {
            rb_ty_bd.setChecked(true);
            rb_sem_six_bd.setChecked(false);

        } else if (str_TY_SEM.contentEquals("4")) {
            rb_sem_six_bd.setChecked(true);
            rb_ty_bd.setChecked(false);
        }

        // Checking rb_OUG_bd or rb_OU_bd also fires the university listener, which shows the
        // university name row before the stored name is filled in below.
        if (str_GRD_UNI_ID.contentEquals("1")) {
            rb_SU_bd.setChecked(true);
            rb_OU_bd.setChecked(false);
            rb_OUG_bd.setChecked(false);

        } else if (str_GRD_UNI_ID.contentEquals("2")) {
            rb_SU_bd.setChecked(false);
            rb_OU_bd.setChecked(false);
            rb_OUG_bd.setChecked(true);

        } else if (str_GRD_UNI_ID.contentEquals("3")) {
            rb_SU_bd.setChecked(false);
            rb_OU_bd.setChecked(true);
            rb_OUG_bd.setChecked(false);
        }
        // The "" prefix makes a null argument appear as the text "null" instead of throwing.
        edt_uni_name.setText(""+str_GRD_UNI_NAME);

        edtgdseat.setText(str_SEAT_NO);
        edtgdenrollment.setText(str_ENROLLMENT);
        edtgdbedsub.setText(str_BED_SUBJECT);
    }

    /**
     * Static so any activity can use it. mContext must be an Activity because of the cast. When no
     * view holds focus there is no window token to use, so it returns without hiding anything.
     */
    public static void hideKeyboard(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = ((Activity) mContext).getCurrentFocus();
        if (v == null) {
            return;
        }
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Formats the picked date as dd/MM/yyyy. Locale.US keeps the digits ASCII. For example, day 5
     * with Calendar month index 2 becomes "05/03/" followed by the four-digit year.
     */
    private void updateLabel() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        edtbdbd.setText(sdf.format(myCalendar.getTime()));
        // Clears any "Enter Birthdate" error that isValid left on the field.
        edtbdbd.setError(null);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing either an error
     * on that field or a toast. It returns true only when every check passes. Spinner checks
     * compare the position_* IDs with the placeholder "0". Gender and university use the flags set
     * by their radio listeners.
     */
    public boolean isValid() {
        //CHECK VALIDATION
        if (edtsurnamebd.getText().toString().trim().isEmpty()) {
            edtsurnamebd.setError("Enter Surname");
            return false;
        } else if (edtnamebd.getText().toString().trim().isEmpty()) {
            edtnamebd.setError("Enter Name");
            return false;
        } else if (edtfnamebd.getText().toString().trim().isEmpty()) {
            edtfnamebd.setError("Enter FatherName");
            return false;
        } else if (b == false) {
            System.out.println("click!bbbb!!!!!!!!!!!!!!!! " + b);
            rgbdgender.setFocusable(true);
            DialogUtils.Show_Toast(RegFormNew.this, "Please select Gender");
            return false;
        } else if (position_spin.contentEquals("0")) {
            DialogUtils.Show_Toast(RegFormNew.this, "Please Select Category");
            return false;
        } else if (edtbdbd.getText().toString().trim().isEmpty()) {
            edtbdbd.setError("Enter Birthdate");
            return false;
        } else if (edtmobd.getText().toString().trim().isEmpty()) {
            edtmobd.setError("Enter MobileNo");
            return false;
        } else if (edtmobd.getText().toString().trim().matches(MobilePattern) == false) {
            edtmobd.setError("Enter Valid MobileNo");
            return false;
        } else if (edtcontactadress.getText().toString().trim().isEmpty()) {
            edtcontactadress.setError("Enter Address");
            return false;
        } else if (position_dist.contentEquals("0")) {
            DialogUtils.Show_Toast(RegFormNew.this, "Please Select District");
            return false;
        } else if (position_tauka.contentEquals("0")) {
            DialogUtils.Show_Toast(RegFormNew.this, "Please Select Taluka");
            return false;
        }
        else if (b_uni_name == false ) {
            DialogUtils.Show_Toast(RegFormNew.this, "Please Select University");
            return false;
        }

        // The university name is required only while the name row is visible, which the university
        // listener allows for rb_OUG_bd and rb_OU_bd.
        if (ll_uni_name.getVisibility() == View.VISIBLE && edt_uni_name.getVisibility() == View.VISIBLE) {
            if (edt_uni_name.getText().toString().trim().isEmpty()) {
                DialogUtils.Show_Toast(RegFormNew.this, "Please Enter University Name");
                return false;
            }
        }
        if (edtgdseat.getText().toString().trim().isEmpty()) {
            edtgdseat.setError("Enter seatNo");
            return false;
        } else if (edtgdenrollment.getText().toString().trim().isEmpty()) {
            edtgdenrollment.setError("Enter Enrollment");
            return false;
        } else if (spinmonth.getSelectedItem().toString().contentEquals("Month")) {
            DialogUtils.Show_Toast(RegFormNew.this, "Please Select Month");
            return false;
        } else if (spinyear.getSelectedItem().toString().contentEquals("Year")) {
            DialogUtils.Show_Toast(RegFormNew.this, "Please Select Year");
            return false;
        } else if (position_course.contentEquals("0")) {
            DialogUtils.Show_Toast(RegFormNew.this, "Please Select Course");
            return false;
        }
        else if (position_spin_subject_main.contentEquals("0")) {
            DialogUtils.Show_Toast(RegFormNew.this, "Please Select Main Subject");
            return false;
        } else if (edtgdbedsub.getText().toString().trim().isEmpty()) {
            edtgdbedsub.setError("Enter B.EdSubject");
            return false;
        }

        return true;
    }

    //MONTH SPINNER BIND
    public void Month_Bind() {
        //Month spinner drop down elements
        final List<String> Month_list = new ArrayList<>();
        // With "Month" at index 0 and the numbers 1 to 12 after it, each month's index equals its
        // number, so the stored value "7" is found at index 7.
        Month_list.add("Month");
        for (int i = 1; i <= 12; i++) {
            Month_list.add(String.valueOf(i));
        }

        spin_month_adapter = new ArrayAdapter<String>(RegFormNew.this, R.layout.spinner_item, Month_list);
        spinmonth.setAdapter(spin_month_adapter);


        // Preselects the stored PASSING_MONTH by its text.
        sel_month=Month_list.indexOf(String.valueOf(""+storage.read("PASSING_MONTH", DataStorage.STRING)));
        spinmonth.setSelection(sel_month);

        spinmonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the row's text, so the save URL sends "Month" or a number from "1" to
                // "12" as stud_grd_passing_month.
                positin_month = Month_list.get(i);
                System.out.println("positin_month In spin_month_oug_ou_pass_gd" + positin_month);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Do nothing.

            }
        });
    }

    /**
     * Copies every stored value into the form through setSaveDataFromApplicationForm. The ""
     * prefix makes each argument a non-null String, as that method's contentEquals calls require.
     * onCreate calls it after findViews, once the radio listeners exist.
     */
    public void initFields() {
        setSaveDataFromApplicationForm(String.valueOf(""+storage.read("SURNAME", DataStorage.STRING)), String.valueOf(""+storage.read("NAME", DataStorage.STRING)), String.valueOf(""+storage.read("FATHER_NAME", DataStorage.STRING)), String.valueOf(""+storage.read("GENDER", DataStorage.STRING)),
                String.valueOf(""+storage.read("B_DATE", DataStorage.STRING)), String.valueOf(""+storage.read("MOBILE_NO", DataStorage.STRING)),
                String.valueOf(""+storage.read("CATEGORY", DataStorage.STRING)), String.valueOf(""+storage.read("SUB_CATEGORY", DataStorage.STRING)), String.valueOf(""+storage.read("ADDRESS", DataStorage.STRING)),
                String.valueOf(""+storage.read("DISTRICT", DataStorage.STRING)), String.valueOf(""+storage.read("TALUKA", DataStorage.STRING)), String.valueOf(""+storage.read("CITY", DataStorage.STRING)),
                String.valueOf(""+storage.read("TY_SEM", DataStorage.STRING)), String.valueOf(""+storage.read("SEAT_NO", DataStorage.STRING)),
                String.valueOf(""+storage.read("ENROLLMENT", DataStorage.STRING)), String.valueOf(""+storage.read("PASSING_MONTH", DataStorage.STRING)),
                String.valueOf(""+storage.read("PASSING_YEAR", DataStorage.STRING)), String.valueOf(""+storage.read("COURSE", DataStorage.STRING)),
                String.valueOf(""+storage.read("MAIN_SUBJECT", DataStorage.STRING)), String.valueOf(""+storage.read("BED_SUBJECT", DataStorage.STRING)),String.valueOf(""+storage.read("GRD_UNI_ID", DataStorage.STRING))
                ,String.valueOf(""+storage.read("GRD_UNI_NAME", DataStorage.STRING)));

    }

    /**
     * Lists the years from the current one back to 1980, newest first, after a "Year" placeholder.
     * Preselects the stored PASSING_YEAR by its text.
     */
    public void Year_Bind() {
        //Year spinner drop down elements
        final List<String> YEAR_List = new ArrayList<>();
        Calendar now = Calendar.getInstance();   // Gets the current date and time
        int year = now.get(Calendar.YEAR);
        System.out.println("year Current::::::" + year);
        YEAR_List.add("Year");
        // Descending order puts the current year at index 1 and 1980 last. For a current year Y,
        // index k holds Y - k + 1, so the list has Y - 1979 years after the placeholder.
        for (int i = year; i >= 1980; i--) {
            YEAR_List.add(String.valueOf(i));
        }
        spin_year_adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, YEAR_List);
        spinyear.setAdapter(spin_year_adapter);


        // The stored year is matched as text against the list. For example, a stored value one
        // less than the current year is found at index 2.
        sel_year=YEAR_List.indexOf(String.valueOf(""+storage.read("PASSING_YEAR", DataStorage.STRING)));
        spinyear.setSelection(sel_year);
        spinyear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the row's text, so the placeholder "Year" or a four-digit year is sent as
                // stud_grd_passing_year.
                position_year = YEAR_List.get(i);

                System.out.println("position_year In spin_year_sau_pass ::::::" + position_year);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


            }
        });
    }
}
