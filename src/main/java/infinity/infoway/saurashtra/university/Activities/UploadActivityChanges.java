/*
 * Shows the logged-in student's document rows, lets the student attach each document as a gallery
 * image or a PDF, uploads it, and decides whether the student may move on to the college-choice
 * screen. onCreate runs findViews to read the student and degree ids. It then fires a date-config
 * request, which shows or hides the whole upload area, and a document-list request, whose rows
 * decide which document rows appear, whether each reads Uploaded or Pending, and whether
 * count_validation is raised. Tapping a row image calls selectImage, which starts a gallery pick
 * or a PDF picker under a per-row request code. onActivityResult maps that code back to the row,
 * builds a multipart part and sends it through Api_call_multipart_retrofit, whose success handler
 * refetches the document list so the labels update. The move button refetches with BTN_CLICKED
 * set, and the response handler opens ClgChoiceNew only when count_validation is still 0.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nbsp.materialfilepicker.MaterialFilePicker;

import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.CustomBoldTextView;
import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.MarshMallowPermission;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.DateConfigPojo;
import infinity.infoway.saurashtra.university.Model.DocumentPoJo;
import infinity.infoway.saurashtra.university.Model.DocumentTestPojo;
import infinity.infoway.saurashtra.university.Model.DocumentUploadPojo;
import infinity.infoway.saurashtra.university.Model.MultipartResponsePojo;
import infinity.infoway.saurashtra.university.R;
import infinity.infoway.saurashtra.university.Rest.ApiClient;
import infinity.infoway.saurashtra.university.Rest.ApiInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Screen state lives in fields shared by the request callbacks: count_validation, str and
 * status_change are rebuilt by each document-list response. BTN_CLICKED tells that response
 * whether to try to navigate. Every callback here runs on the main thread, so these fields are
 * never touched by two handlers at once.
 */
public class UploadActivityChanges extends AppCompatActivity {

    /**
     * Built during field initialisation with this activity. selectImage asks it for
     * external-storage access before opening either picker, and asks it to request that access
     * when it is missing.
     */
    MarshMallowPermission marshMallowPermission = new MarshMallowPermission(this);
    /**
     * A document-list response raises this to 1 when a visible row is pending;
     * Api_call_document_Test also requires the row to be flagged compulsory. ClgChoiceNew opens
     * only while it is 0. The handlers only ever set it to 1, never back to 0, so every caller
     * that wants a fresh verdict resets it to 0 before starting the fetch.
     */
    int count_validation=0;
    private Toolbar toolbar;
    private CustomTextView title;

    /**
     * Gallery request codes, one per document row. Row code n from selectImage maps to 10n+2: the
     * Leaving Certificate is row 2 and uses 22, and the PG Marksheet is row 10 and uses 102.
     * onActivityResult matches on these values to pick which preview to replace and which row
     * label to send as the upload Type.
     */
    private static final int SELECT_PHOTO_CAPTURE = 12;
    private static final int SELECT_PHOTO_CAPTURE_LC = 22;
    private static final int SELECT_PHOTO_CAPTURE_TY = 32;
    private static final int SELECT_PHOTO_CAPTURE_SEM_5 = 42;
    private static final int SELECT_PHOTO_CAPTURE_SEM_6 = 52;
    private static final int SELECT_PHOTO_CAPTURE_CAST = 62;
    private static final int SELECT_PHOTO_CAPTURE_UCR = 72;
    private static final int SELECT_PHOTO_CAPTURE_SUB_CAT = 82;
    private static final int SELECT_PHOTO_CAPTURE_CRIMINAL = 92;
    private static final int SELECT_PHOTO_CAPTURE_PG = 102;


    private ApiInterface apiService;
    RequestQueue queue;
    DataStorage storage;
    /**
     * Read from the stored login details in findViews and placed into the document-list URLs.
     * Nothing here reads them again, so a value changed in storage while this screen is open is
     * not picked up.
     */
    String STUD_ID, Degree_ID;
    private Bitmap selectedBitmap;
    private Canvas canvas;
    private CustomTextView txtlcuploaded;
    private CustomTextView txturpic;
    private CustomTextView txturpicuploaded;
    private CustomTextView txturpicmain;
    private RoundedImageView ivlc;
    private CustomBoldTextView txtmoveclgchoice;
    private LinearLayout lvnewsact, ll_sem_6, ll_sem_5;
    private LinearLayout llucr, llcast, llcriminal;
    private LinearLayout llmainpiccerti;
    private RoundedImageView ivurpic;
    private LinearLayout ll_ur_pic, ll_lc;
    private CustomTextView txtivsem5uploaded;
    private RoundedImageView ivsem5;
    private RoundedImageView ivty;
    private CustomTextView txttyuploaded;
    private CustomTextView txttymain;
    private LinearLayout llty;
    private RoundedImageView ivcast;
    private CustomTextView txtuploadedcast;
    private CustomTextView txtcast;
    private RoundedImageView ivnoncriminal;
    private CustomTextView txtuploadednoncriminal;
    private CustomTextView txtnoncriminal;
    private RoundedImageView ivpg;
    private CustomTextView txtpguploaded;
    private CustomTextView txtpg;
    private RoundedImageView ivucr;
    private CustomTextView txtucruploaded;
    private CustomTextView txtucr;
    private RoundedImageView ivsubcat;
    private CustomTextView txtsubcatuploaded;
    private CustomTextView txtsubcat;
    private CustomTextView txttxtsem5uploaded, txtsem6;
    private RoundedImageView ivsem6;
    private LinearLayout guj_txt, ll_line_;
    private LinearLayout ll3img;
    private LinearLayout ll_font_guj;
    private CustomTextView gujupload;
    private LinearLayout llsemty;
    private LinearLayout linesubcat;
    private LinearLayout llsubcat;
    private SimpleDateFormat sdf;
    /**
     * Text after the last dot of the most recently picked image name (extension) or PDF name
     * (extensionfile). onActivityResult shows how a name with no dot is handled.
     */
    private String extension, extensionfile;
    private LinearLayout llpg;
    private CustomTextView txtsem5;
    String str_ty_sem, str_category_cast;
    /**
     * Static map from document name to status string, filled by the last document-list response.
     * Each fetch assigns a new map instead of clearing the old one, so a holder of the previous
     * reference keeps the previous data. A name that appears twice in one response keeps the later
     * row's status.
     */
    public static HashMap<String, String> status_change;

    LinearLayout ll_main_upload_photos;
    RelativeLayout rel_save_documents;
    CustomTextView txt_size_of_mb;
    LinearLayout ll_compulory;
    /**
     * Green tick images, one per row. A response shows a row's tick for status "1" and hides it
     * for a pending row, so the tick always reflects the latest fetch that included that row.
     */
    ImageView iv_ur_pic_grn, iv_lc_grn, iv_ty_grn, iv_sem5_grn, iv_sem6_grn,iv_cast_grn,iv_criminal_grn,iv_pg_grn,iv_ucr_grn,iv_sub_cat_grn;
    /**
     * Names of pending documents gathered during one fetch and printed when the response finishes.
     * It is reset to empty at the start of each fetch, so it never mixes two responses.
     */
    String str="";
    /**
     * Set only by the move button, and nothing here sets it back to false. From the first tap on,
     * every later document-list response tries to navigate when count_validation is 0, including
     * the refresh that follows each upload.
     */
    Boolean BTN_CLICKED = false;
    int REQUEST_CODE_DOC = 111;


    /**
     * Order matters in onCreate: the layout is set, then the toolbar, then findViews, and only
     * then the two requests, because the requests use queue, STUD_ID and Degree_ID, which
     * findViews assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_changes);

        toolbar = findViewById(R.id.toolbar);
        // The icon is set in a posted runnable, so it is applied after onCreate returns, which is
        // after setSupportActionBar below has attached the toolbar.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                Drawable mDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_header, null);
                toolbar.setNavigationIcon(mDrawable);
            }
        });
        setSupportActionBar(toolbar);
        // The toolbar arrow behaves exactly like the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //******************* initialization ***********************************************
        findViews();

        // findViews has just created queue and storage and read the ids. Both requests below
        // depend on them, so it must stay ahead of these blocks.
        hideKeyboard(this);

        //**************** date configuration ***************

        if (Validations.haveNetworkConnection(UploadActivityChanges.this)) {
            // A null result covers both a missing key and a key mapped to null. Both cases end in
            // the same contact toast, so the containsKey split changes nothing the user sees, and
            // the date-config request is simply never sent.
            String S_key = SplashScreen.MAP_ALL_KEYS.get("GET_REGISTRATION_DATE_CONFIG");

            if (S_key != null) {
                // Asynchronous. Its answer may arrive before or after the document-list answer,
                // since both go through the same queue. It only toggles ll_main_upload_photos and
                // rel_save_documents, while the other response fills the rows, so the two do not
                // overwrite each other.
                Api_call_date_config(S_key);

            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("GET_REGISTRATION_DATE_CONFIG")) {
                DialogUtils.Show_Toast(UploadActivityChanges.this, getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(UploadActivityChanges.this, getResources().getString(R.string.contact_));
            }

        } else {
            // Offline, the dialog's OK button closes the screen. If the device is offline at both
            // checks in onCreate, each block requests its own dialog.
            DialogUtils.showDialog4Activity(UploadActivityChanges.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE)
                    , new DialogUtils.DailogCallBackOkButtonClick() {
                        @Override
                        public void onDialogOkButtonClicked() {
                            UploadActivityChanges.this.finish();
                        }
                    });

        }


        //**************** API CALL TO GET DOCUMENT IDS AND PENDING DOCUMENTS ****************

        if (Validations.haveNetworkConnection(UploadActivityChanges.this)) {
            // Same key-lookup pattern as above, for the document-list service.
            String S_key = SplashScreen.MAP_ALL_KEYS.get("GET_DOCUMENT_TEST");

            if (S_key != null) {
                // Reset first because the response handler only ever raises the counter.
                // BTN_CLICKED is still false here, so this first load fills the rows but never
                // navigates or shows the required-document toast.
                count_validation=0;
                Api_call_document_Test(S_key);

            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("GET_DOCUMENT_TEST")) {
                DialogUtils.Show_Toast(UploadActivityChanges.this, getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(UploadActivityChanges.this, getResources().getString(R.string.contact_));
            }

        } else {
            DialogUtils.showDialog4Activity(UploadActivityChanges.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE)
                    , new DialogUtils.DailogCallBackOkButtonClick() {
                        @Override
                        public void onDialogOkButtonClicked() {
                            UploadActivityChanges.this.finish();
                        }
                    });

        }


//******************** clicklistener to move to clg choice page ****************************

        txtmoveclgchoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset before refetching so that only the fresh server answer decides. The tap
                // rereads the list from the server instead of trusting the labels on screen, and
                // the navigation decision is made later, inside the response handler.
                count_validation=0;
                if (Validations.haveNetworkConnection(UploadActivityChanges.this)) {
                    String S_key = SplashScreen.MAP_ALL_KEYS.get("GET_DOCUMENT_TEST");

                    if (S_key != null) {
                        // Set only when the key exists, so a missing key leaves later responses
                        // unable to navigate.
                        BTN_CLICKED = true;
                        Api_call_document_Test(S_key);

                    } else if (SplashScreen.MAP_ALL_KEYS.containsKey("GET_DOCUMENT_TEST")) {
                        DialogUtils.Show_Toast(UploadActivityChanges.this, getResources().getString(R.string.contact_));
                    } else {
                        DialogUtils.Show_Toast(UploadActivityChanges.this, getResources().getString(R.string.contact_));
                    }

                } else {
                    // Offline on a tap also closes the screen after the dialog's OK, not just the
                    // dialog.
                    DialogUtils.showDialog4Activity(UploadActivityChanges.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE)
                            , new DialogUtils.DailogCallBackOkButtonClick() {
                                @Override
                                public void onDialogOkButtonClicked() {
                                    UploadActivityChanges.this.finish();
                                }
                            });

                }

            }
        });

    }

    /**
     * Fetches the document list for STUD_ID and Degree_ID and rebuilds the row state from it. Only
     * rows whose name matches exactly are shown. Status "1" marks a row Uploaded; anything else
     * marks it Pending. A pending row whose Compulsory value is "1" (case ignored) sets
     * count_validation to 1. After the loop, when BTN_CLICKED is set, a count of 0 opens
     * ClgChoiceNew and anything else shows a toast. The caller must reset count_validation first.
     */
    private void Api_call_document_Test(String s_key) {

        // A new map per call, filled row by row in the loop below.
        status_change = new HashMap<String, String>();
         str="";

        // Hidden in both the success and the error listener, so a failed request does not leave
        // the spinner up.
        DialogUtils.showProgressDialog(UploadActivityChanges.this, "");
        // Values are joined into the query as they are; only spaces are escaped on the next line.
        // A Degree_ID of "B Com" would travel as "B%20Com", while other reserved characters such
        // as "&" pass unchanged.
        String URL_CALL = URL.GET_DOCUMENT_TEST + "&stud_id=" + STUD_ID + "&degree_id=" + Degree_ID + "&S_Key=" + s_key;
        URL_CALL = URL_CALL.replace(" ", "%20");
        // the key is left out of the log
        System.out.println("get GET_DOCUMENT DATA API calls " + URL_CALL.substring(0, URL_CALL.lastIndexOf("&S_Key=")));

        // Volley delivers both listeners on the main thread, which is why the handlers below can
        // change views directly.
        StringRequest stringReq = new StringRequest(Request.Method.GET, URL_CALL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String _response) {
                        // These header views are shown as soon as any reply arrives, even one too
                        // short to be parsed.
                        ll_line_.setVisibility(View.VISIBLE);
                        ll_compulory.setVisibility(View.VISIBLE);
                        guj_txt.setVisibility(View.VISIBLE);

                        DialogUtils.hideProgressDialog();
                        String response = "" + _response;
                        System.out.println("THIS IS GET_DOCUMENT RESPONSE " + response);

                        // A reply of ten characters or fewer, such as "{}" or an empty body, is
                        // skipped without parsing, and the rows keep their previous state. The
                        // BTN_CLICKED gate sits inside this block, so such a reply neither
                        // navigates nor shows the required-document toast.
                        if (response.length() > 10) {

                            DocumentTestPojo documentPoJo = new Gson().fromJson(response, DocumentTestPojo.class);
                            // An empty or missing table skips the loop. count_validation then
                            // stays 0, so a tapped button still navigates.
                            if (documentPoJo != null && documentPoJo.getTable() != null && documentPoJo.getTable().size() >= 1) {

                                // Each row is tested against every known name with separate ifs,
                                // not else-if. A name matching none of them changes no view.
                                for (int r = 0; r < documentPoJo.getTable().size(); r++) {
                                    status_change.put(documentPoJo.getTable().get(r).getPhoto(), documentPoJo.getTable().get(r).getStatus());
                                    // Matched by exact, case-sensitive name. A name not listed in
                                    // these checks still goes into status_change but shows no row.
                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("Your Photo")) {

                                        // The row is shown whenever the server lists it, and its
                                        // image tap is bound here. Each later fetch replaces the
                                        // listener with an identical one.
                                        ll_ur_pic.setVisibility(View.VISIBLE);

                                        ivurpic.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Row code 1 opens the picker for this row;
                                                // selectImage turns it into request code 12 or 112.
                                                selectImage(view, 1);
                                            }
                                        });
                                        txturpic.setText(documentPoJo.getTable().get(r).getPhoto());
                                        // Only the exact string "1" counts as uploaded. "01" or "1
                                        // " would show Pending.
                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txturpicuploaded.setText("Uploaded ");
                                            txturpicuploaded.setTextColor(getResources().getColor(R.color.black));
                                            iv_ur_pic_grn.setVisibility(View.VISIBLE);

                                        } else if(ll_ur_pic.getVisibility() == View.VISIBLE){

                                            // compareToIgnoreCase returns 0 only for the text "1",
                                            // so "0", an empty string or "yes" leave the counter
                                            // alone and the row is Pending but not blocking.
                                            if(documentPoJo.getTable().get(r).getCompulsory().compareToIgnoreCase("1")==0)
                                            {
                                                count_validation=1;
                                            }
                                            txturpicuploaded.setText("Pending");
                                            iv_ur_pic_grn.setVisibility(View.GONE);
                                            txturpicuploaded.setTextColor(getResources().getColor(R.color.red));
                                            // Appended with no separator. The Leaving Certificate
                                            // entry is the only one that adds "  ,  " first, so
                                            // pending photo, certificate and cast rows print as
                                            // "Your Photo  ,  Leaving CertificateCast
                                            // Certificate".
                                            str = str + documentPoJo.getTable().get(r).getPhoto();
                                        }

                                    }

                                    // Row code 2; previews go to ivlc and the status to
                                    // txtlcuploaded.
                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("Leaving Certificate")) {
                                        ll_lc.setVisibility(View.VISIBLE);

                                        ivlc.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 2);
                                            }
                                        });

                                        // The label is fixed text, not the server name.
                                        // onActivityResult later sends this label as the upload
                                        // Type for the Leaving Certificate row.
                                        txturpicmain.setText("Leaving Certificate");

                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txtlcuploaded.setText("Uploaded ");
                                            txtlcuploaded.setTextColor(getResources().getColor(R.color.black));
                                            iv_lc_grn.setVisibility(View.VISIBLE);

                                        } else if (ll_lc.getVisibility() == View.VISIBLE) {
                                            if(documentPoJo.getTable().get(r).getCompulsory().compareToIgnoreCase("1")==0)
                                            {
                                                count_validation=1;
                                            }
                                            txtlcuploaded.setText("Pending");
                                            iv_lc_grn.setVisibility(View.GONE);
                                            txtlcuploaded.setTextColor(getResources().getColor(R.color.red));
                                            // The only entry that adds a separator before its
                                            // name.
                                            str = str +"  ,  "+ documentPoJo.getTable().get(r).getPhoto();
                                        }

                                    }
                                    // The name must be "Sem-5/SY Marksheet" exactly.
                                    // API_CALL_DOCUMENT_UPLOAD_STUDENT matches "Sem-5 Marksheet"
                                    // instead, so each fetch recognises only its own spelling.
                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("Sem-5/SY Marksheet")) {

                                        ll_sem_5.setVisibility(View.VISIBLE);

                                        ivsem5.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 4);
                                            }
                                        });

                                        // The server name becomes the label, and onActivityResult
                                        // sends that label back as the Type for this row's
                                        // uploads.
                                        txtsem5.setText(documentPoJo.getTable().get(r).getPhoto());

                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txtivsem5uploaded.setText("Uploaded ");
                                            iv_sem5_grn.setVisibility(View.VISIBLE);
                                            txtivsem5uploaded.setTextColor(getResources().getColor(R.color.black));

                                        }  else if (ll_sem_5.getVisibility() == View.VISIBLE) {
                                            txtivsem5uploaded.setText("Pending");
                                            iv_sem5_grn.setVisibility(View.GONE);
                                            txtivsem5uploaded.setTextColor(getResources().getColor(R.color.red));

                                            if(documentPoJo.getTable().get(r).getCompulsory().compareToIgnoreCase("1")==0)
                                            {
                                                count_validation=1;
                                            }
                                            str = str + documentPoJo.getTable().get(r).getPhoto();

                                        }

                                    }
                                    // The name must be "Sem-6/TY Marksheet" exactly. Its status is
                                    // written into txttxtsem5uploaded, which findViews binds to
                                    // R.id.txt_txt_sem_5_uploaded, the status view of this Sem-6
                                    // row.
                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("Sem-6/TY Marksheet")) {

                                        ll_sem_6.setVisibility(View.VISIBLE);

                                        ivsem6.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 5);
                                            }
                                        });

                                        txtsem6.setText(documentPoJo.getTable().get(r).getPhoto());

                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txttxtsem5uploaded.setText("Uploaded ");
                                            iv_sem6_grn.setVisibility(View.VISIBLE);
                                            txttxtsem5uploaded.setTextColor(getResources().getColor(R.color.black));

                                        }  else if (ll_sem_6.getVisibility() == View.VISIBLE) {
                                            txttxtsem5uploaded.setText("Pending");
                                            iv_sem6_grn.setVisibility(View.GONE);
                                            txttxtsem5uploaded.setTextColor(getResources().getColor(R.color.red));

                                            if(documentPoJo.getTable().get(r).getCompulsory().compareToIgnoreCase("1")==0)
                                            {
                                                count_validation=1;
                                            }
                                            str = str + documentPoJo.getTable().get(r).getPhoto();

                                        }

                                    }

                                    // Row code 6; previews go to ivcast.
                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("Cast Certificate")) {

                                        llcast.setVisibility(View.VISIBLE);

                                        ivcast.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 6);
                                            }
                                        });
                                        txtcast.setText(documentPoJo.getTable().get(r).getPhoto());
                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txtuploadedcast.setText("Uploaded ");
                                            iv_cast_grn.setVisibility(View.VISIBLE);
                                            txtuploadedcast.setTextColor(getResources().getColor(R.color.black));

                                        } else if (llcast.getVisibility() == View.VISIBLE) {
                                            txtuploadedcast.setText("Pending");
                                            iv_cast_grn.setVisibility(View.GONE);
                                            txtuploadedcast.setTextColor(getResources().getColor(R.color.red));
                                            if(documentPoJo.getTable().get(r).getCompulsory().compareToIgnoreCase("1")==0)
                                            {
                                                count_validation=1;
                                            }

                                            str = str + documentPoJo.getTable().get(r).getPhoto();
                                        }

                                    }

                                    // The EBC Certificate row uses the ucr views and row code 7,
                                    // so its gallery and PDF codes are 72 and 172.
                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("EBC Certificate")) {

                                        llucr.setVisibility(View.VISIBLE);
                                        ivucr.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 7);
                                            }
                                        });
                                        txtucr.setText(documentPoJo.getTable().get(r).getPhoto());
                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txtucruploaded.setText("Uploaded ");
                                            iv_ucr_grn.setVisibility(View.VISIBLE);
                                            txtucruploaded.setTextColor(getResources().getColor(R.color.black));

                                        } else if (llucr.getVisibility() == View.VISIBLE) {
                                            txtucruploaded.setText("Pending");
                                            iv_ucr_grn.setVisibility(View.GONE);
                                            txtucruploaded.setTextColor(getResources().getColor(R.color.red));
                                            if(documentPoJo.getTable().get(r).getCompulsory().compareToIgnoreCase("1")==0)
                                            {
                                                count_validation=1;
                                            }
                                            str = str + documentPoJo.getTable().get(r).getPhoto();
                                        }

                                    }

                                    // Row code 8; the label text set here becomes the Type sent
                                    // for sub-category uploads.
                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("Sub Category")) {

                                        llsubcat.setVisibility(View.VISIBLE);

                                        ivsubcat.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 8);
                                            }
                                        });
                                        txtsubcat.setText(documentPoJo.getTable().get(r).getPhoto());
                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txtsubcatuploaded.setText("Uploaded ");
                                            iv_sub_cat_grn.setVisibility(View.VISIBLE);
                                            txtsubcatuploaded.setTextColor(getResources().getColor(R.color.black));

                                        } else if (llsubcat.getVisibility() == View.VISIBLE) {
                                            txtsubcatuploaded.setText("Pending");
                                            iv_sub_cat_grn.setVisibility(View.GONE);
                                            txtsubcatuploaded.setTextColor(getResources().getColor(R.color.red));
                                            if(documentPoJo.getTable().get(r).getCompulsory().compareToIgnoreCase("1")==0)
                                            {
                                                count_validation=1;
                                            }
                                            str = str + documentPoJo.getTable().get(r).getPhoto();
                                        }

                                    }
                                    // The Non-Creamylayer Certificate row uses the criminal views
                                    // and row code 9, so its codes are 92 and 192.
                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("Non-Creamylayer Certificate")) {

                                        llcriminal.setVisibility(View.VISIBLE);
                                        ivnoncriminal.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 9);
                                            }
                                        });

                                        txtnoncriminal.setText(documentPoJo.getTable().get(r).getPhoto());
                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txtuploadednoncriminal.setText("Uploaded ");
                                            iv_criminal_grn.setVisibility(View.VISIBLE);
                                            txtuploadednoncriminal.setTextColor(getResources().getColor(R.color.black));

                                        } else if (llcriminal.getVisibility() == View.VISIBLE) {
                                            txtuploadednoncriminal.setText("Pending");
                                            iv_criminal_grn.setVisibility(View.GONE);
                                            txtuploadednoncriminal.setTextColor(getResources().getColor(R.color.red));
                                            if(documentPoJo.getTable().get(r).getCompulsory().compareToIgnoreCase("1")==0)
                                            {
                                                count_validation=1;
                                            }
                                            str = str + documentPoJo.getTable().get(r).getPhoto();

                                        }
                                    }

                                    // Row code 10, whose codes are 102 and 1102.
                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("PG Marksheet")) {

                                        llpg.setVisibility(View.VISIBLE);

                                        ivpg.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 10);
                                            }
                                        });
                                        txtpg.setText(documentPoJo.getTable().get(r).getPhoto());
                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txtpguploaded.setText("Uploaded ");
                                            iv_pg_grn.setVisibility(View.VISIBLE);
                                            txtpguploaded.setTextColor(getResources().getColor(R.color.black));

                                        }else {
                                            iv_pg_grn.setVisibility(View.GONE);
                                        }

                                    }


                                }
                            }
                            System.out.println("counter validation1111111111 "+count_validation);

                            // Reached only after a full parse. Because BTN_CLICKED stays true once
                            // set, refreshes after uploads also land here.
                            if(BTN_CLICKED)
                            {
                                if(count_validation==0) {

                                    // startActivity leaves this screen open beneath ClgChoiceNew,
                                    // with its rows as last fetched.
                                    Intent intent = new Intent(UploadActivityChanges.this, ClgChoiceNew.class);
                                    startActivity(intent);
                                }
                                else {
                                    // Shown when at least one counted row is pending. The message
                                    // does not name the document; the names gathered in str are
                                    // only printed.
                                    DialogUtils.Show_Toast(UploadActivityChanges.this,"Please upload required document ");
                                }
                            }

                            }

                        System.out.println("strrrrrrrrrr     "+str);
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the rows keep their previous state, nothing navigates and no
                        // message is shown; only the spinner is removed.
                        DialogUtils.hideProgressDialog();

                    }
                }
        );

        // Uses the shared queue created in findViews; calling this before findViews would fail on
        // a null queue.
        queue.add(stringReq);
    }

    /**
     * Must run before any request. It creates the Volley queue, the Retrofit service and the login
     * storage, reads the stored ids, then binds every view field. A view id absent from the layout
     * leaves its field null, and that shows up later when a response handler touches the field.
     */
    public void findViews() {
        queue = Volley.newRequestQueue(UploadActivityChanges.this);
        storage = new DataStorage("Login_Detail", UploadActivityChanges.this);
        apiService = ApiClient.getClient().create(ApiInterface.class);
        // String.valueOf turns a null read into the text "null", which would then be sent as
        // stud_id or degree_id in the URLs.
        STUD_ID = String.valueOf(storage.read("STUD_ID", DataStorage.STRING));
        Degree_ID = String.valueOf(storage.read("Degree_ID", DataStorage.STRING));
        // Appending "" has the same effect: a missing value becomes "null", not an empty string.
        str_ty_sem = storage.read("TY_SEM", DataStorage.STRING) + "";
        System.out.println("str_ty_sem:::::::::::::" + str_ty_sem);

        str_category_cast = storage.read("CATEGORY", DataStorage.STRING) + "";
        System.out.println("str_category_cast::::::::::::::::::" + str_category_cast);

        // Typeface.createFromAsset throws when the asset is absent, which would stop onCreate at
        // this point.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/KAP020.TTF"); // font path in the assets folder


        ll_main_upload_photos = findViewById(R.id.ll_main_upload_photos);
        rel_save_documents = findViewById(R.id.rel_save_documents);
        txt_size_of_mb = findViewById(R.id.txt_size_of_mb);
        // The underline span covers the whole text from index 0 to its length.
        SpannableString content = new SpannableString("Upload Documents Up to 6 mb");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        txt_size_of_mb.setText(content);
        ll_compulory = findViewById(R.id.ll_compulory);

        // Tick images for every row, including the TY row that only
        // API_CALL_DOCUMENT_UPLOAD_STUDENT fills.
        iv_ur_pic_grn = findViewById(R.id.iv_ur_pic_grn);
        iv_lc_grn = findViewById(R.id.iv_lc_grn);
        iv_cast_grn = findViewById(R.id.iv_cast_grn);
        iv_criminal_grn = findViewById(R.id.iv_criminal_grn);
        iv_pg_grn = findViewById(R.id.iv_pg_grn);
        iv_sem5_grn = findViewById(R.id.iv_sem5_grn);
        iv_sem6_grn = findViewById(R.id.iv_sem6_grn);
        iv_ucr_grn = findViewById(R.id.iv_ucr_grn);
        iv_sub_cat_grn = findViewById(R.id.iv_sub_cat_grn);
        iv_ty_grn = findViewById(R.id.iv_ty_grn);

        // The button whose tap refetches the list and, if nothing counted is pending, opens
        // ClgChoiceNew.
        txtmoveclgchoice = findViewById(R.id.txt_move_clg_choice);
        lvnewsact = findViewById(R.id.lv_news_act);
        ll_line_ = findViewById(R.id.ll_line_);
        guj_txt = findViewById(R.id.guj_txt);

        ll_sem_6 = findViewById(R.id.ll_sem_6);
        ll_sem_5 = findViewById(R.id.ll_sem_5);
        llsubcat = findViewById(R.id.ll_sub_cat);
        ll_ur_pic = findViewById(R.id.ll_ur_pic);
        ll_lc = findViewById(R.id.ll_lc);
        txtsubcatuploaded = findViewById(R.id.txt_sub_cat_uploaded);
        txtsubcat = findViewById(R.id.txt_sub_cat);
        ivsubcat = findViewById(R.id.iv_sub_cat);
        linesubcat = findViewById(R.id.line_subcat);
        llpg = findViewById(R.id.llpg);
        txtpguploaded = findViewById(R.id.txt_pg_uploaded);
        txtpg = findViewById(R.id.txt_pg);
        ivpg = findViewById(R.id.iv_pg);
        ll3img = findViewById(R.id.ll_3_img);
        llucr = findViewById(R.id.ll_ucr);
        txtucruploaded = findViewById(R.id.txt_ucr_uploaded);
        txtucr = findViewById(R.id.txt_ucr);
        ivucr = findViewById(R.id.iv_ucr);
        llcriminal = findViewById(R.id.ll_criminal);
        txtuploadednoncriminal = findViewById(R.id.txt_uploaded_non_criminal);
        txtnoncriminal = findViewById(R.id.txt_non_criminal);
        ivnoncriminal = findViewById(R.id.iv_non_criminal);
        llcast = findViewById(R.id.ll_cast);
        txtuploadedcast = findViewById(R.id.txt_uploaded_cast);
        txtcast = findViewById(R.id.txt_cast);
        ivcast = findViewById(R.id.iv_cast);
        gujupload = findViewById(R.id.guj_upload);
        llsemty = findViewById(R.id.ll_sem_ty);
        txttxtsem5uploaded = findViewById(R.id.txt_txt_sem_5_uploaded);
        txtsem6 = findViewById(R.id.txt_sem_6);
        ivsem6 = findViewById(R.id.iv_sem6);
        txtivsem5uploaded = findViewById(R.id.txt_iv_sem_5_uploaded);
        txtsem5 = findViewById(R.id.txt_sem_5);
        ivsem5 = findViewById(R.id.iv_sem_5);
        llty = findViewById(R.id.ll_ty);
        txttyuploaded = findViewById(R.id.txt_ty_uploaded);
        txttymain = findViewById(R.id.txt_ty_main);
        ivty = findViewById(R.id.iv_ty);
        llmainpiccerti = findViewById(R.id.ll_main_pic_certi);

        txtlcuploaded = findViewById(R.id.txt_lc_uploaded);
        txturpicmain = findViewById(R.id.txt_ur_pic_main);
        ivlc = findViewById(R.id.iv_lc);
        txturpicuploaded = findViewById(R.id.txt_ur_pic_uploaded);
        txturpic = findViewById(R.id.txt_ur_pic);
        ivurpic = findViewById(R.id.iv_ur_pic);

        // Binds the same view that onCreate already assigned to toolbar.
        toolbar = findViewById(R.id.toolbar);
        title=findViewById(R.id.title);
    }

    /**
     * The context is cast to Activity, so only an activity may be passed. With no focused view
     * there is no window token to hand to the input method manager, so it returns without doing
     * anything.
     */
    public static void hideKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = ((Activity) context).getCurrentFocus();

        if (view == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //************** Date Configuration Api Call ************************
    public void Api_call_date_config(String S_key) {

        // Fetches the registration date config for a fixed id. The reply decides whether uploads
        // are open: ERROR_CODE "0" hides the upload area and shows a closed-page dialog, and any
        // other code shows it. No progress dialog is used, and failures change nothing.
        String URL_CALL = URL.GET_REGISTRATION_DATE_CONFIG + "&id=5" + "&S_Key=" + S_key;
        // Only spaces are escaped, as in the document-list URLs.
        URL_CALL = URL_CALL.replace(" ", "%20");
        // the key is left out of the log
        System.out.println("get GET_REGISTRATION_DATE_CONFIG DATA API calls" + URL_CALL.substring(0, URL_CALL.lastIndexOf("&S_Key=")));

        StringRequest stringReq = new StringRequest(Request.Method.GET, URL_CALL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String _response) {


                        String response = "" + _response;

                        System.out.println("THIS IS GET_REGISTRATION_DATE_CONFIG RESPONSE " + response);

                        // The same ten-character cutoff as the document list; shorter replies
                        // leave both areas as the layout inflated them.
                        if (response.length() > 10) {

                            DateConfigPojo dateConfigPojo = new Gson().fromJson(response, DateConfigPojo.class);
                            // Only the first table row is read. An empty table leaves the
                            // visibility untouched.
                            if (dateConfigPojo != null && dateConfigPojo.getTable().size() > 0) {
                                if (dateConfigPojo.getTable().get(0).getERROR_CODE().contentEquals("0")) {

                                    // Both the photo list and the save area go away, so no row can
                                    // be tapped while the page is closed.
                                    rel_save_documents.setVisibility(View.GONE);
                                    ll_main_upload_photos.setVisibility(View.GONE);

                                    // The dialog's OK runs onBackPressed, which leaves the screen.
                                    DialogUtils.ShowDialogPageClosed(UploadActivityChanges.this, "", "This Page is Closed....", new DialogUtils.DailogCallBackOkButtonClick() {
                                        @Override
                                        public void onDialogOkButtonClicked() {
                                            onBackPressed();
                                        }
                                    });

                                } else {
                                    // Any code other than "0", including an empty one, opens the
                                    // upload area.
                                    ll_main_upload_photos.setVisibility(View.VISIBLE);
                                    rel_save_documents.setVisibility(View.VISIBLE);

                                }
                            }


                        }


                    }
                },

                new Response.ErrorListener() {
                    // Empty on purpose as far as state goes: there is no spinner to hide, and the
                    // areas keep their inflated visibility.
                    @Override
                    public void onErrorResponse(VolleyError error) {


                    }
                }
        );

        queue.add(stringReq);

    }


    //**************** API CALL TO GET DOCUMENT IDS AND PENDING DOCUMENTS ****************

    public void API_CALL_DOCUMENT_UPLOAD_STUDENT(String s_key) {

        // Same row filling as Api_call_document_Test, but it reads DocumentPoJo from GET_DOCUMENT.
        // Every pending row sets count_validation with no compulsory check, and it also handles
        // the TY row (row 3). It resets status_change and str but not count_validation.
        status_change = new HashMap<String, String>();
        str="";

        // Hidden in both listeners below, as in Api_call_document_Test.
        DialogUtils.showProgressDialog(UploadActivityChanges.this, "");
        // Uses GET_DOCUMENT instead of GET_DOCUMENT_TEST, with the same student and degree
        // parameters, and the reply is parsed into DocumentPoJo.
        String URL_CALL = URL.GET_DOCUMENT + "&stud_id=" + STUD_ID + "&degree_id=" + Degree_ID + "&S_Key=" + s_key;
        URL_CALL = URL_CALL.replace(" ", "%20");
        // the key is left out of the log
        System.out.println("get GET_DOCUMENT DATA API calls" + URL_CALL.substring(0, URL_CALL.lastIndexOf("&S_Key=")));

        StringRequest stringReq = new StringRequest(Request.Method.GET, URL_CALL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String _response) {
                        ll_line_.setVisibility(View.VISIBLE);
                        ll_compulory.setVisibility(View.VISIBLE);
                        guj_txt.setVisibility(View.VISIBLE);

                        DialogUtils.hideProgressDialog();
                        String response = "" + _response;
                        System.out.println("THIS IS GET_DOCUMENT RESPONSE " + response);

                        // Replies of ten characters or fewer are ignored, which also skips the
                        // navigation gate below.
                        if (response.length() > 10) {

                            DocumentPoJo documentPoJo = new Gson().fromJson(response, DocumentPoJo.class);
                            if (documentPoJo != null && documentPoJo.getTable() != null && documentPoJo.getTable().size() >= 1) {

                                for (int r = 0; r < documentPoJo.getTable().size(); r++) {
                                    status_change.put(documentPoJo.getTable().get(r).getPhoto(), documentPoJo.getTable().get(r).getStatus());
                                    // Exact, case-sensitive name match, as in the other fetch.
                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("Your Photo")) {

                                        ll_ur_pic.setVisibility(View.VISIBLE);

                                        ivurpic.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 1);
                                            }
                                        });
                                        txturpic.setText(documentPoJo.getTable().get(r).getPhoto());
                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txturpicuploaded.setText("Uploaded ");
                                            txturpicuploaded.setTextColor(getResources().getColor(R.color.black));
                                            iv_ur_pic_grn.setVisibility(View.VISIBLE);

                                        } else if (ll_ur_pic.getVisibility() == View.VISIBLE) {

                                            // Raised for any pending row, whatever its compulsory
                                            // flag.
                                            count_validation=1;
                                            txturpicuploaded.setText("Pending");
                                            iv_ur_pic_grn.setVisibility(View.GONE);
                                            txturpicuploaded.setTextColor(getResources().getColor(R.color.red));
                                            str = str + documentPoJo.getTable().get(r).getPhoto();
                                        }

                                    }

                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("Leaving Certificate")) {
                                        ll_lc.setVisibility(View.VISIBLE);

                                        ivlc.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 2);
                                            }
                                        });

                                        txturpicmain.setText("Leaving Certificate");

                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txtlcuploaded.setText("Uploaded ");
                                            txtlcuploaded.setTextColor(getResources().getColor(R.color.black));
                                            iv_lc_grn.setVisibility(View.VISIBLE);

                                        } else if (ll_lc.getVisibility() == View.VISIBLE) {
                                            count_validation=1;

                                            txtlcuploaded.setText("Pending");
                                            iv_lc_grn.setVisibility(View.GONE);
                                            txtlcuploaded.setTextColor(getResources().getColor(R.color.red));
                                            str = str +"  ,  "+ documentPoJo.getTable().get(r).getPhoto();
                                        }

                                    }
                                    // Only this fetch recognises "Ty Marksheet". llty and row code
                                    // 3, with request codes 32 and 132, can therefore only be
                                    // reached after this method has run.
                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("Ty Marksheet")) {

                                        llty.setVisibility(View.VISIBLE);

                                        ivty.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 3);
                                            }
                                        });
                                        // This label becomes the Type that onActivityResult sends
                                        // for TY uploads.
                                        txttymain.setText(documentPoJo.getTable().get(r).getPhoto());

                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txttyuploaded.setText("Uploaded ");
                                            iv_ty_grn.setVisibility(View.VISIBLE);
                                            txttyuploaded.setTextColor(getResources().getColor(R.color.black));

                                        } else if (llty.getVisibility() == View.VISIBLE) {
                                            count_validation=1;
                                            txttyuploaded.setText("Pending");
                                            iv_ty_grn.setVisibility(View.GONE);
                                            txttyuploaded.setTextColor(getResources().getColor(R.color.red));
                                            str = str + documentPoJo.getTable().get(r).getPhoto();
                                        }

                                    }
                                    // Matches "Sem-5 Marksheet", not the "Sem-5/SY Marksheet" form
                                    // used by Api_call_document_Test.
                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("Sem-5 Marksheet")) {

                                        ll_sem_5.setVisibility(View.VISIBLE);

                                        ivsem5.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 4);
                                            }
                                        });

                                        txtsem5.setText(documentPoJo.getTable().get(r).getPhoto());

                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txtivsem5uploaded.setText("Uploaded ");
                                            iv_sem5_grn.setVisibility(View.VISIBLE);
                                            txtivsem5uploaded.setTextColor(getResources().getColor(R.color.black));

                                        }  else if (ll_sem_5.getVisibility() == View.VISIBLE) {
                                            txtivsem5uploaded.setText("Pending");
                                            iv_sem5_grn.setVisibility(View.GONE);
                                            txtivsem5uploaded.setTextColor(getResources().getColor(R.color.red));


                                            count_validation=1;

                                            str = str + documentPoJo.getTable().get(r).getPhoto();

                                        }

                                    }
                                    // Matches "Sem-6 Marksheet"; its status also goes to
                                    // txttxtsem5uploaded.
                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("Sem-6 Marksheet")) {

                                        ll_sem_6.setVisibility(View.VISIBLE);

                                        ivsem6.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 5);
                                            }
                                        });

                                        txtsem6.setText(documentPoJo.getTable().get(r).getPhoto());

                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txttxtsem5uploaded.setText("Uploaded ");
                                            iv_sem6_grn.setVisibility(View.VISIBLE);
                                            txttxtsem5uploaded.setTextColor(getResources().getColor(R.color.black));

                                        }  else if (ll_sem_6.getVisibility() == View.VISIBLE) {
                                            txttxtsem5uploaded.setText("Pending");
                                            iv_sem6_grn.setVisibility(View.GONE);
                                            txttxtsem5uploaded.setTextColor(getResources().getColor(R.color.red));

                                            count_validation=1;
                                            str = str + documentPoJo.getTable().get(r).getPhoto();

                                        }
                                    }

                                    // Same cast row as the other fetch, with row code 6.
                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("Cast Certificate")) {

                                        llcast.setVisibility(View.VISIBLE);

                                        ivcast.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 6);
                                            }
                                        });
                                        txtcast.setText(documentPoJo.getTable().get(r).getPhoto());
                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txtuploadedcast.setText("Uploaded ");
                                            iv_cast_grn.setVisibility(View.VISIBLE);
                                            txtuploadedcast.setTextColor(getResources().getColor(R.color.black));

                                        } else if (llcast.getVisibility() == View.VISIBLE) {
                                            txtuploadedcast.setText("Pending");
                                            iv_cast_grn.setVisibility(View.GONE);
                                            txtuploadedcast.setTextColor(getResources().getColor(R.color.red));
                                            count_validation=1;
                                            str = str + documentPoJo.getTable().get(r).getPhoto();

                                        }


                                    }

                                    // EBC row again on the ucr views and row code 7.
                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("EBC Certificate")) {

                                        llucr.setVisibility(View.VISIBLE);
                                        ivucr.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 7);
                                            }
                                        });
                                        txtucr.setText(documentPoJo.getTable().get(r).getPhoto());
                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txtucruploaded.setText("Uploaded ");
                                            iv_ucr_grn.setVisibility(View.VISIBLE);
                                            txtucruploaded.setTextColor(getResources().getColor(R.color.black));

                                        } else if (llucr.getVisibility() == View.VISIBLE) {
                                            txtucruploaded.setText("Pending");
                                            iv_ucr_grn.setVisibility(View.GONE);
                                            txtucruploaded.setTextColor(getResources().getColor(R.color.red));
                                            count_validation=1;

                                            str = str + documentPoJo.getTable().get(r).getPhoto();
                                        }

                                    }

                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("Sub Category")) {

                                        llsubcat.setVisibility(View.VISIBLE);

                                        ivsubcat.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 8);
                                            }
                                        });
                                        txtsubcat.setText(documentPoJo.getTable().get(r).getPhoto());
                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txtsubcatuploaded.setText("Uploaded ");
                                            iv_sub_cat_grn.setVisibility(View.VISIBLE);
                                            txtsubcatuploaded.setTextColor(getResources().getColor(R.color.black));

                                        } else if (llsubcat.getVisibility() == View.VISIBLE) {
                                            txtsubcatuploaded.setText("Pending");
                                            iv_sub_cat_grn.setVisibility(View.GONE);
                                            txtsubcatuploaded.setTextColor(getResources().getColor(R.color.red));
                                            count_validation=1;
                                            str = str + documentPoJo.getTable().get(r).getPhoto();
                                        }

                                    }
                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("Non-Creamylayer Certificate")) {

                                        llcriminal.setVisibility(View.VISIBLE);
                                        ivnoncriminal.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 9);
                                            }
                                        });

                                        txtnoncriminal.setText(documentPoJo.getTable().get(r).getPhoto());
                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txtuploadednoncriminal.setText("Uploaded ");
                                            iv_criminal_grn.setVisibility(View.VISIBLE);
                                            txtuploadednoncriminal.setTextColor(getResources().getColor(R.color.black));

                                        } else if (llcriminal.getVisibility() == View.VISIBLE) {
                                            txtuploadednoncriminal.setText("Pending");
                                            iv_criminal_grn.setVisibility(View.GONE);
                                            txtuploadednoncriminal.setTextColor(getResources().getColor(R.color.red));
                                            count_validation=1;
                                            str = str + documentPoJo.getTable().get(r).getPhoto();
                                        }
                                    }

                                    // As in the other fetch, a pending PG row only hides the tick
                                    // and never raises count_validation.
                                    if (documentPoJo.getTable().get(r).getPhoto().contentEquals("PG Marksheet")) {

                                        llpg.setVisibility(View.VISIBLE);

                                        ivpg.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                selectImage(view, 10);
                                            }
                                        });
                                        txtpg.setText(documentPoJo.getTable().get(r).getPhoto());
                                        if (documentPoJo.getTable().get(r).getStatus().contentEquals("1")) {
                                            txtpguploaded.setText("Uploaded ");
                                            iv_pg_grn.setVisibility(View.VISIBLE);
                                            txtpguploaded.setTextColor(getResources().getColor(R.color.black));

                                        }else {
                                            iv_pg_grn.setVisibility(View.GONE);
                                        }

                                    }


                                }
                            }


                            System.out.println("counter validation22222222222222222 "+count_validation);

                            // Same gate as in Api_call_document_Test: only after a tap, and only
                            // with nothing counted as pending.
                            if(BTN_CLICKED)
                            {
                                if(count_validation==0) {

                                    Intent intent = new Intent(UploadActivityChanges.this, ClgChoiceNew.class);
                                    startActivity(intent);
                                }
                                else {
                                    DialogUtils.Show_Toast(UploadActivityChanges.this,"Please upload required document ");
                                }
                            }

                            }

                        System.out.println("strrrrrrrrrr     "+str);
                    }

                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failure only removes the spinner.
                        DialogUtils.hideProgressDialog();

                    }
                }
        );

        // Shared queue; requests from both fetches and the date config run through it.
        queue.add(stringReq);
    }

//********************** SELECT OPTION IS EITHER PICK FROM GALLERY OR UPLOAD PDF ************************

    public void selectImage(View view, final int code) {
        // Options are matched by their text below, so renaming an entry here means changing its
        // equals check too.
        final CharSequence[] options = {"Choose from Gallery", "Upload Pdf", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Choose from Gallery")) {
                    // Without storage permission it asks and opens no picker. After granting, the
                    // user has to choose the option again.
                    if (!marshMallowPermission.checkPermissionForExternalStorage()) {
                        marshMallowPermission.requestPermissionForExternalStorage();
                    } else {
                        final String[] ACCEPT_MIME_TYPES = {"image/jpeg", "image/jpg", "image/png"};

                        // The gallery pick returns a content URI, which onActivityResult turns
                        // into a file path with getRealPathFromURIPath.
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                        intent.setType("image/*");
                        // Separate ifs, of which at most one matches. A code outside 1 to 10 opens
                        // nothing and the dialog simply closes.
                        if (code == 1) {
                            startActivityForResult(intent, SELECT_PHOTO_CAPTURE);
                        }
                        if (code == 2) {
                            startActivityForResult(intent, SELECT_PHOTO_CAPTURE_LC);
                        }
                        if (code == 3) {
                            startActivityForResult(intent, SELECT_PHOTO_CAPTURE_TY);
                        }
                        if (code == 4) {
                            startActivityForResult(intent, SELECT_PHOTO_CAPTURE_SEM_5);
                        }
                        if (code == 5) {
                            startActivityForResult(intent, SELECT_PHOTO_CAPTURE_SEM_6);
                        }
                        if (code == 6) {
                            startActivityForResult(intent, SELECT_PHOTO_CAPTURE_CAST);
                        }
                        if (code == 7) {
                            startActivityForResult(intent, SELECT_PHOTO_CAPTURE_UCR);
                        }
                        if (code == 8) {
                            startActivityForResult(intent, SELECT_PHOTO_CAPTURE_SUB_CAT);
                        }
                        if (code == 9) {
                            startActivityForResult(intent, SELECT_PHOTO_CAPTURE_CRIMINAL);
                        }
                        if (code == 10) {
                            startActivityForResult(intent, SELECT_PHOTO_CAPTURE_PG);
                        }

                    }
                } else if (options[item].equals("Upload Pdf")) {
                    if (!marshMallowPermission.checkPermissionForExternalStorage()) {
                        marshMallowPermission.requestPermissionForExternalStorage();
                    } else {

                        // PDF request codes are the gallery code with a leading 1: row 1 gives
                        // 112, row 2 gives 122 and row 10 gives 1102. onActivityResult must test
                        // these same numbers.
                        if (code == 1) {
                            browseDocuments(112);
                        }
                        if (code == 2) {
                            browseDocuments(122);
                        }
                        if (code == 3) {
                            browseDocuments(132);
                        }
                        if (code == 4) {
                            browseDocuments(142);
                        }
                        if (code == 5) {
                            browseDocuments(152);
                        }
                        if (code == 6) {
                            browseDocuments(162);
                        }
                        if (code == 7) {
                            browseDocuments(172);
                        }
                        if (code == 8) {
                            browseDocuments(182);
                        }
                        if (code == 9) {
                            browseDocuments(192);
                        }
                        if (code == 10) {
                            browseDocuments(1102);
                        }
                    }

                } else if (options[item].equals("Cancel")) {
                    // Dismisses without starting anything.
                    dialog.dismiss();
                }
            }
        });
        // Selecting any option also closes the list dialog.
        builder.show();
    }

//************************** API For Upload any photo ************************

    public void API_call_photo_upload(final String encoded_base64, final String txt) {
        // Sends one document as a Base64 form field with its Type, in a form-encoded POST to
        // Document_Upload. The service key comes from MAP_ALL_KEYS and travels in the body, not
        // the URL. A missing key or no connection ends in a toast without a request.
        if (Validations.haveNetworkConnection(UploadActivityChanges.this)) {
            String S_key = SplashScreen.MAP_ALL_KEYS.get("Student_Document_Upload");

            if (S_key != null) {


                DialogUtils.showProgressDialog(UploadActivityChanges.this, "");
                // The URL carries no parameters; everything goes through getParams.
                String URL_CALL = URL.Document_Upload;
                // Copied into a final local so the anonymous request class can read it in
                // getParams.
                final String KEY = S_key;
                StringRequest stringReq = new StringRequest(Request.Method.POST, URL_CALL,
                        new com.android.volley.Response.Listener<String>() {
                            @Override
                            public void onResponse(String _response) {
                                DialogUtils.hideProgressDialog();

                                Gson gson = new Gson();
                                String response = _response;
                                System.out.println("response image upload::::" + response);
                                // The reply is parsed straight into DocumentUploadPojo, without
                                // the length check the GET handlers use.
                                DocumentUploadPojo pojo = gson.fromJson(response, DocumentUploadPojo.class);
                                // The toast appears only when msg equals "1", and the text shown
                                // is that msg. Any other msg only gets printed.
                                if (pojo.getMsg().contentEquals("1")) {
                                    DialogUtils.Show_Toast(UploadActivityChanges.this, pojo.getMsg());
                                }
                                System.out.println("Document_Upload>>>>>>>>" + response);


                            }
                        },
                        new com.android.volley.Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                DialogUtils.hideProgressDialog();
                                // Every Volley failure, including timeouts and HTTP errors, ends
                                // with this generic message.
                                Toast.makeText(UploadActivityChanges.this, "Please try again later", Toast.LENGTH_LONG).show();

                            }
                        }) {


                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {

                        // Hashtable rejects null values with a NullPointerException, so a null
                        // encoded_base64 or txt stops the request while its body is being built.
                        Map<String, String> params = new Hashtable<String, String>();
                        // The student id is read from storage again here rather than taken from
                        // STUD_ID.
                        String stud_id = String.valueOf(storage.read("STUD_ID", DataStorage.STRING));
                        params.put("stud_id", stud_id);
                        params.put("stud_document", encoded_base64);
                        params.put("Type", txt);
                        params.put("S_Key", KEY);

                        System.out.println("param:::::::::" + params.keySet());

                        // Every parameter value except S_Key is printed, including the whole
                        // Base64 document.
                        for (String s : params.keySet()) {
                            System.out.println("sssssssssss" + s);
                            // the key value is not logged
                            if (!s.equals("S_Key")) {
                                System.out.println("value of ssssssssss" + params.get(s));
                            }
                        }


                        return params;

                    }

                    @Override
                    public String getBodyContentType() {
                        // Matches how Volley encodes the getParams map, as name=value pairs in
                        // UTF-8.
                        return "application/x-www-form-urlencoded; charset=UTF-8";
                    }
                };
                // A new request queue is created on each call instead of using the shared queue.
                Volley.newRequestQueue(UploadActivityChanges.this).add(stringReq);

            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("Student_Document_Upload")) {
                // As elsewhere, a missing key and a null-valued key produce the same toast.
                DialogUtils.Show_Toast(UploadActivityChanges.this, getResources().getString(R.string.contact_));
            } else {
                DialogUtils.Show_Toast(UploadActivityChanges.this, getResources().getString(R.string.contact_));
            }
        } else {
            DialogUtils.Show_Toast(UploadActivityChanges.this, getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE));
        }

    }

//******************** Method for getting path ***************

    private String getRealPathFromURIPath(Uri contentURI, Activity activity) {
        // Returns the DATA column of the first row, or the URI's own path when the resolver gives
        // back no cursor, or a row without a DATA path (a cloud or document provider's).
        Cursor cursor = activity.getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            return contentURI.getPath();
        } else {
            // moveToFirst returns false on an empty cursor; the isAfterLast check below catches
            // that case.
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            // idx is -1 when the provider has no DATA column. Either case yields null and falls
            // back to the URI path.
            String path = idx < 0 || cursor.isAfterLast() ? null : cursor.getString(idx);
            // Closed before returning on both paths through this branch.
            cursor.close();
            return path == null ? contentURI.getPath() : path;
        }
    }

    /**
     * Uploads one file part plus three text fields through the Retrofit ApiInterface. On a
     * successful HTTP reply it toasts the server message whatever the status, then refetches the
     * list with Api_call_document_Test so row labels and count_validation match the server. With
     * BTN_CLICKED already set, that refetch can open ClgChoiceNew.
     */
    public void Api_call_multipart_retrofit(final MultipartBody.Part body, String STUD_ID, String Type, String S_Key) {
        System.out.println("STUD_ID in multipart ::::::" + STUD_ID);
        System.out.println("Type in multipart ::::::" + Type);


        DialogUtils.showProgressDialog(UploadActivityChanges.this, "");

        // Each text field is sent as its own text/plain part next to the file part.
        RequestBody stud_id = RequestBody.create(MediaType.parse("text/plain"), STUD_ID);
        RequestBody _type = RequestBody.create(MediaType.parse("text/plain"), Type);
        RequestBody _S_key = RequestBody.create(MediaType.parse("text/plain"), S_Key);

        // enqueue runs the call in the background and posts both callbacks back on the main
        // thread.
        Call<MultipartResponsePojo> call = apiService.multipartImageUpload(body, stud_id, _type, _S_key);
        call.enqueue(new Callback<MultipartResponsePojo>() {
            @Override
            public void onResponse(Call<MultipartResponsePojo> call, retrofit2.Response<MultipartResponsePojo> response) {

                DialogUtils.hideProgressDialog();
                // response.toString() describes the HTTP response, so this check does not test the
                // body.
                if (TextUtils.isEmpty(response.toString())) {

                } else {
                    // A non-2xx reply shows nothing and does not refetch; only the spinner is
                    // gone.
                    if (response.isSuccessful()) {
                        System.out.println("response " + response);

                        // Both branches show the same server msg, so the user sees the message
                        // whether the status is "1" or not.
                        if (response.body().getStatus().contentEquals("1")) {
                            DialogUtils.Show_Toast(UploadActivityChanges.this, response.body().getMsg());
                        } else {
                            DialogUtils.Show_Toast(UploadActivityChanges.this, response.body().getMsg());

                        }


                        if (Validations.haveNetworkConnection(UploadActivityChanges.this)) {
                            String S_key = SplashScreen.MAP_ALL_KEYS.get("GET_DOCUMENT_TEST");

                            if (S_key != null) {
                                // Reset before the refresh so that this upload's outcome is judged
                                // afresh.
                                count_validation=0;
                                Api_call_document_Test(S_key);

                            } else if (SplashScreen.MAP_ALL_KEYS.containsKey("GET_DOCUMENT_TEST")) {
                                DialogUtils.Show_Toast(UploadActivityChanges.this, getResources().getString(R.string.contact_));
                            } else {
                                DialogUtils.Show_Toast(UploadActivityChanges.this, getResources().getString(R.string.contact_));
                            }

                        } else {
                            // Offline at this point, the dialog's OK closes the screen, as in
                            // onCreate.
                            DialogUtils.showDialog4Activity(UploadActivityChanges.this, "", getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE)
                                    , new DialogUtils.DailogCallBackOkButtonClick() {
                                        @Override
                                        public void onDialogOkButtonClicked() {
                                            UploadActivityChanges.this.finish();
                                        }
                                    });

                        }


                    }
                }

            }

            @Override
            public void onFailure(Call<MultipartResponsePojo> call, Throwable t) {
                // On a network failure the row keeps the preview of the picked file, although
                // nothing was stored, and its label stays as it was.
                DialogUtils.hideProgressDialog();


            }
        });

    }

    /**
     * Routes picker results by request code. Codes 112 to 1102 come from the PDF picker and carry
     * a file path in an extra. Codes 12 to 102 come from the gallery and carry a content URI. Each
     * branch sets the row's preview, builds a postedFile part and uploads it with that row's label
     * as the Type.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The PDF branches and the row-1 gallery branch sit inside this RESULT_OK check. The other
        // gallery branches further down sit outside it and check only that data is not null.
        if (resultCode == RESULT_OK) {
            // Row 1 (Your Photo) PDF result.
            if (requestCode == 112) {
                if (null != data) {

                    try {


                        // The path comes from the "result_file_path" extra set by the PDF picker.
                        // A missing extra makes new File throw, which the catch below turns into a
                        // toast.
                        String filePath = data.getStringExtra("result_file_path");
                        System.out.println("filepath multipart:::::::::::" + filePath);
                        File file = new File(filePath);
                        if (file.exists()) {
                            // The preview becomes a PDF icon, not a rendering of the file.
                            ivurpic.setImageResource(R.drawable.pdffile8);
                            System.out.println("YESSS FILE EXISTS!!!!!!!!!!!!!!!");

                            // The text after the last dot: "scan.final.pdf" gives "pdf". A name
                            // with no dot gives lastIndexOf -1, so the substring starts at 0 and
                            // the whole name is kept.
                            extensionfile = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                            RequestBody requestFile = RequestBody.create(MediaType.parse("application*//*"), file);
                            // MultipartBody.Part is used to send also the actual file name
                            MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);
                            System.out.println("CHECK !!!!!!!!!!!!!!!!!! ");

                            // The Type is whatever txturpic shows, which is the server's name from
                            // the last fetch. The S_Key field carries the fixed literal given
                            // here, not a value from MAP_ALL_KEYS.
                            Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txturpic.getText().toString(), "YOUR_S_KEY");

                        } else {
                            System.out.println("FILE NOT FOUND!!!!!!!!!!!!!!");

                        }
                    } catch (Exception e) {
                        // Any failure in this branch, including a null path, ends in the generic
                        // toast.
                        e.printStackTrace();
                        DialogUtils.Show_Toast(this,"Something Went Wrong");
                    }
                }
            }
            // Row 2 PDF result. Its Type comes from txturpicmain, which the fetch sets to the
            // fixed text "Leaving Certificate".
            if (requestCode == 122) {
                if (null != data) {

                    try {


                        String filePath = data.getStringExtra("result_file_path");
                        System.out.println("filepath multipart:::::::::::" + filePath);
                        File file = new File(filePath);
                        if (file.exists()) {
                            ivlc.setImageResource(R.drawable.pdffile8);
                            System.out.println("YESSS FILE EXISTS!!!!!!!!!!!!!!!");

                            extensionfile = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                            RequestBody requestFile = RequestBody.create(MediaType.parse("application*//*"), file);
                            // MultipartBody.Part is used to send also the actual file name
                            MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                            System.out.println("CHECK !!!!!!!!!!!!!!!!!! ");

                            Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txturpicmain.getText().toString(), "YOUR_S_KEY");

                        } else {
                            System.out.println("FILE NOT FOUND!!!!!!!!!!!!!!");

                        }
                    } catch (Exception e) {
                        DialogUtils.Show_Toast(this,"Something Went Wrong");

                        e.printStackTrace();
                    }
                }
            }
            // Row 3 (TY) PDF result. txttymain is only filled by API_CALL_DOCUMENT_UPLOAD_STUDENT,
            // so without that fetch the Type is whatever the layout put in the view.
            if (requestCode == 132) {
                if (null != data) {

                    try {


                        String filePath = data.getStringExtra("result_file_path");
                        System.out.println("filepath multipart:::::::::::" + filePath);
                        File file = new File(filePath);
                        if (file.exists()) {
                            ivty.setImageResource(R.drawable.pdffile8);
                            System.out.println("YESSS FILE EXISTS!!!!!!!!!!!!!!!");

                            extensionfile = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                            RequestBody requestFile = RequestBody.create(MediaType.parse("application*//*"), file);
                            // MultipartBody.Part is used to send also the actual file name
                            MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                            System.out.println("CHECK !!!!!!!!!!!!!!!!!! ");

                            Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txttymain.getText().toString(), "YOUR_S_KEY");

                        } else {
                            System.out.println("FILE NOT FOUND!!!!!!!!!!!!!!");

                        }
                    } catch (Exception e) {
                        DialogUtils.Show_Toast(this,"Something Went Wrong");

                        e.printStackTrace();
                    }
                }
            }
            // Row 4 (Sem-5) PDF result, preview on ivsem5 and Type from txtsem5.
            if (requestCode == 142) {
                if (null != data) {

                    try {

                        String filePath = data.getStringExtra("result_file_path");
                        System.out.println("filepath multipart:::::::::::" + filePath);
                        File file = new File(filePath);
                        if (file.exists()) {
                            ivsem5.setImageResource(R.drawable.pdffile8);
                            System.out.println("YESSS FILE EXISTS!!!!!!!!!!!!!!!");

                            extensionfile = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                            RequestBody requestFile = RequestBody.create(MediaType.parse("application*//*"), file);
                            // MultipartBody.Part is used to send also the actual file name
                            MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                            System.out.println("CHECK !!!!!!!!!!!!!!!!!! ");

                            Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txtsem5.getText().toString(), "YOUR_S_KEY");

                        } else {
                            System.out.println("FILE NOT FOUND!!!!!!!!!!!!!!");

                        }
                    } catch (Exception e) {
                        DialogUtils.Show_Toast(this,"Something Went Wrong");

                        e.printStackTrace();
                    }
                }
            }
            // Row 5 (Sem-6) PDF result, preview on ivsem6 and Type from txtsem6.
            if (requestCode == 152) {
                if (null != data) {

                    try {

                        String filePath = data.getStringExtra("result_file_path");
                        System.out.println("filepath multipart:::::::::::" + filePath);
                        File file = new File(filePath);
                        if (file.exists()) {
                            ivsem6.setImageResource(R.drawable.pdffile8);
                            System.out.println("YESSS FILE EXISTS!!!!!!!!!!!!!!!");

                            extensionfile = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                            RequestBody requestFile = RequestBody.create(MediaType.parse("application*//*"), file);
                            // MultipartBody.Part is used to send also the actual file name
                            MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                            System.out.println("CHECK !!!!!!!!!!!!!!!!!! ");

                            Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txtsem6.getText().toString(), "YOUR_S_KEY");

                        } else {
                            System.out.println("FILE NOT FOUND!!!!!!!!!!!!!!");

                        }
                    } catch (Exception e) {
                        DialogUtils.Show_Toast(this,"Something Went Wrong");

                        e.printStackTrace();
                    }
                }
            }
            // Row 6 (cast) PDF result, Type from txtcast.
            if (requestCode == 162) {
                if (null != data) {

                    try {

                        String filePath = data.getStringExtra("result_file_path");
                        System.out.println("filepath multipart:::::::::::" + filePath);
                        File file = new File(filePath);
                        if (file.exists()) {
                            ivcast.setImageResource(R.drawable.pdffile8);
                            System.out.println("YESSS FILE EXISTS!!!!!!!!!!!!!!!");

                            extensionfile = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                            RequestBody requestFile = RequestBody.create(MediaType.parse("application*//*"), file);
                            // MultipartBody.Part is used to send also the actual file name
                            MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                            System.out.println("CHECK !!!!!!!!!!!!!!!!!! ");

                            Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txtcast.getText().toString(), "YOUR_S_KEY");

                        } else {
                            System.out.println("FILE NOT FOUND!!!!!!!!!!!!!!");

                        }
                    } catch (Exception e) {
                        DialogUtils.Show_Toast(this,"Something Went Wrong");

                        e.printStackTrace();
                    }
                }
            }
            // Row 7 (EBC) PDF result, which uses the ucr views.
            if (requestCode == 172) {
                if (null != data) {

                    try {

                        String filePath = data.getStringExtra("result_file_path");
                        System.out.println("filepath multipart:::::::::::" + filePath);
                        File file = new File(filePath);
                        if (file.exists()) {
                            ivucr.setImageResource(R.drawable.pdffile8);
                            System.out.println("YESSS FILE EXISTS!!!!!!!!!!!!!!!");

                            extensionfile = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                            RequestBody requestFile = RequestBody.create(MediaType.parse("application*//*"), file);
                            // MultipartBody.Part is used to send also the actual file name
                            MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                            System.out.println("CHECK !!!!!!!!!!!!!!!!!! ");

                            Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txtucr.getText().toString(), "YOUR_S_KEY");

                        } else {
                            System.out.println("FILE NOT FOUND!!!!!!!!!!!!!!");

                        }
                    } catch (Exception e) {
                        DialogUtils.Show_Toast(this,"Something Went Wrong");

                        e.printStackTrace();
                    }
                }
            }
            // Row 8 (sub-category) PDF result, Type from txtsubcat.
            if (requestCode == 182) {
                if (null != data) {

                    try {

                        String filePath = data.getStringExtra("result_file_path");
                        System.out.println("filepath multipart:::::::::::" + filePath);
                        File file = new File(filePath);
                        if (file.exists()) {
                            ivsubcat.setImageResource(R.drawable.pdffile8);
                            System.out.println("YESSS FILE EXISTS!!!!!!!!!!!!!!!");

                            extensionfile = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                            RequestBody requestFile = RequestBody.create(MediaType.parse("application*//*"), file);
                            // MultipartBody.Part is used to send also the actual file name
                            MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                            System.out.println("CHECK !!!!!!!!!!!!!!!!!! ");

                            Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txtsubcat.getText().toString(), "YOUR_S_KEY");

                        } else {
                            System.out.println("FILE NOT FOUND!!!!!!!!!!!!!!");

                        }
                    } catch (Exception e) {
                        DialogUtils.Show_Toast(this,"Something Went Wrong");

                        e.printStackTrace();
                    }
                }
            }
            // Row 9 (Non-Creamylayer) PDF result, which uses the criminal views.
            if (requestCode == 192) {
                if (null != data) {

                    try {

                        String filePath = data.getStringExtra("result_file_path");
                        System.out.println("filepath multipart:::::::::::" + filePath);
                        File file = new File(filePath);
                        if (file.exists()) {
                            ivnoncriminal.setImageResource(R.drawable.pdffile8);
                            System.out.println("YESSS FILE EXISTS!!!!!!!!!!!!!!!");

                            extensionfile = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                            RequestBody requestFile = RequestBody.create(MediaType.parse("application*//*"), file);
                            // MultipartBody.Part is used to send also the actual file name
                            MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                            System.out.println("CHECK !!!!!!!!!!!!!!!!!! ");

                            Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txtnoncriminal.getText().toString(), "YOUR_S_KEY");

                        } else {
                            System.out.println("FILE NOT FOUND!!!!!!!!!!!!!!");

                        }
                    } catch (Exception e) {
                        DialogUtils.Show_Toast(this,"Something Went Wrong");

                        e.printStackTrace();
                    }
                }
            }
            // Row 10 (PG) PDF result; 1102 is the PG gallery code 102 with a leading 1.
            if (requestCode == 1102) {
                if (null != data) {

                    try {

                        String filePath = data.getStringExtra("result_file_path");
                        System.out.println("filepath multipart:::::::::::" + filePath);
                        File file = new File(filePath);
                        if (file.exists()) {
                            ivpg.setImageResource(R.drawable.pdffile8);
                            System.out.println("YESSS FILE EXISTS!!!!!!!!!!!!!!!");

                            extensionfile = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                            RequestBody requestFile = RequestBody.create(MediaType.parse("application*//*"), file);
                            // MultipartBody.Part is used to send also the actual file name
                            MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                            System.out.println("CHECK !!!!!!!!!!!!!!!!!! ");

                            Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txtpg.getText().toString(), "YOUR_S_KEY");

                        } else {
                            System.out.println("FILE NOT FOUND!!!!!!!!!!!!!!");

                        }
                    } catch (Exception e) {
                        DialogUtils.Show_Toast(this,"Something Went Wrong");

                        e.printStackTrace();
                    }
                }
            }
            // Row 1 gallery result. getBitmap decodes the whole image into memory, so very large
            // photos cost that much heap before anything is sent. The uploaded part is the
            // original file found through its path, not the decoded bitmap.
            if (requestCode == SELECT_PHOTO_CAPTURE) {
                if (null != data) {

                    Uri uri = data.getData();
                    Bitmap bitmap;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value 90 has no effect. The resulting
                        // bytes are only printed.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, bStream);
                        byte[] byteArray = bStream.toByteArray();
                        // Printing a byte array shows its type and identity hash, not its
                        // contents.
                        System.out.println("byarrayyyyyyyyyy:::::" + byteArray.toString());

                        // The preview is set before the file check, so it shows the picked image
                        // even when no upload follows.
                        ivurpic.setImageBitmap(bitmap);
                        String filePath = getRealPathFromURIPath(uri, UploadActivityChanges.this);
                        System.out.println("file name::::::::::" + filePath);
                        File file = new File(filePath);

                        System.out.println("filepath multipart:::::::::::" + filePath);

                        if (file.exists()) {
                            // The same dot rule as the PDF branches. extension1 from MimeTypeMap
                            // is only printed.
                            extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                            String extension1 = MimeTypeMap.getFileExtensionFromUrl(file.toString());


                            System.out.println("extensionnnnnnnnnnnnnnnnnnnnnnnnn:::::::::::::" + extension1);

                            RequestBody requestFile = RequestBody.create(MediaType.parse("image*//*"), file);
                            // MultipartBody.Part is used to send also the actual file name
                            MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                            // Type from txturpic, the same label the PDF branch for this row uses.
                            Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txturpic.getText().toString(), "YOUR_S_KEY");

                        } else {
                            System.out.println("file not exist");
                        }
                    } catch (IOException e) {
                        DialogUtils.Show_Toast(this,"Something Went Wrong");

                        e.printStackTrace();
                    }
                }

            }
        }
        // Row 2 gallery result. It is outside the RESULT_OK check, so a result that still carries
        // data goes ahead even without RESULT_OK.
        if (requestCode == SELECT_PHOTO_CAPTURE_LC && data != null) {

            Uri uri = data.getData();
            Bitmap bitmap;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                ByteArrayOutputStream bStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, bStream);
                byte[] byteArray = bStream.toByteArray();

                String filePath = getRealPathFromURIPath(uri, UploadActivityChanges.this);

                File file = new File(filePath);
                // Computed here and again inside the existence check, with the same value both
                // times.
                extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                // The preview on ivlc is replaced before the file check.
                ivlc.setImageBitmap(bitmap);

                if (file.exists()) {
                    extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                    RequestBody requestFile = RequestBody.create(MediaType.parse("image*//*"), file);
                    // MultipartBody.Part is used to send also the actual file name
                    MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                    // Type from txturpicmain, so the fixed "Leaving Certificate" label is sent.
                    Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txturpicmain.getText().toString(), "YOUR_S_KEY");

                } else {
                    System.out.println("file not exist");
                }
            } catch (IOException e) {
                DialogUtils.Show_Toast(this,"Something Went Wrong");

                e.printStackTrace();
            }

        }

        // Row 3 (TY) gallery result; its Type comes from txttymain.
        if (requestCode == SELECT_PHOTO_CAPTURE_TY && data != null) {

            Uri uri = data.getData();
            Bitmap bitmap;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                ByteArrayOutputStream bStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, bStream);
                byte[] byteArray = bStream.toByteArray();

                String filePath = getRealPathFromURIPath(uri, UploadActivityChanges.this);

                File file = new File(filePath);
                extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                ivty.setImageBitmap(bitmap);

                if (file.exists()) {
                    extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image*//*"), file);
                    // MultipartBody.Part is used to send also the actual file name
                    MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                    Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txttymain.getText().toString(), "YOUR_S_KEY");

                } else {
                    System.out.println("file not exist");
                }
            } catch (IOException e) {
                DialogUtils.Show_Toast(this,"Something Went Wrong");

                e.printStackTrace();
            }

        }

        // Row 4 (Sem-5) gallery result.
        if (requestCode == SELECT_PHOTO_CAPTURE_SEM_5 && data != null) {

            Uri uri = data.getData();
            Bitmap bitmap;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                ByteArrayOutputStream bStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, bStream);
                byte[] byteArray = bStream.toByteArray();

                String filePath = getRealPathFromURIPath(uri, UploadActivityChanges.this);

                File file = new File(filePath);
                extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                ivsem5.setImageBitmap(bitmap);

                if (file.exists()) {
                    extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image*//*"), file);
                    // MultipartBody.Part is used to send also the actual file name
                    MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                    Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txtsem5.getText().toString(), "YOUR_S_KEY");

                } else {
                    System.out.println("file not exist");
                }
            } catch (IOException e) {
                DialogUtils.Show_Toast(this,"Something Went Wrong");

                e.printStackTrace();
            }

        }

        // Row 5 (Sem-6) gallery result.
        if (requestCode == SELECT_PHOTO_CAPTURE_SEM_6 && data != null) {

            Uri uri = data.getData();
            Bitmap bitmap;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                ByteArrayOutputStream bStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, bStream);
                byte[] byteArray = bStream.toByteArray();

                String filePath = getRealPathFromURIPath(uri, UploadActivityChanges.this);

                File file = new File(filePath);
                extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                ivsem6.setImageBitmap(bitmap);

                if (file.exists()) {
                    extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image*//*"), file);
                    // MultipartBody.Part is used to send also the actual file name
                    MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                    Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txtsem6.getText().toString(), "YOUR_S_KEY");

                } else {
                    System.out.println("file not exist");
                }
            } catch (IOException e) {
                DialogUtils.Show_Toast(this,"Something Went Wrong");

                e.printStackTrace();
            }

        }

        // Row 6 (cast) gallery result.
        if (requestCode == SELECT_PHOTO_CAPTURE_CAST && data != null) {

            Uri uri = data.getData();
            Bitmap bitmap;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                ByteArrayOutputStream bStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, bStream);
                byte[] byteArray = bStream.toByteArray();

                String filePath = getRealPathFromURIPath(uri, UploadActivityChanges.this);

                File file = new File(filePath);
                extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                ivcast.setImageBitmap(bitmap);

                if (file.exists()) {
                    extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image*//*"), file);
                    // MultipartBody.Part is used to send also the actual file name
                    MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                    Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txtcast.getText().toString(), "YOUR_S_KEY");

                } else {
                    System.out.println("file not exist");
                }
            } catch (IOException e) {
                DialogUtils.Show_Toast(this,"Something Went Wrong");

                e.printStackTrace();
            }

        }

        // Row 7 (EBC) gallery result, on the ucr views.
        if (requestCode == SELECT_PHOTO_CAPTURE_UCR && data != null) {

            Uri uri = data.getData();
            Bitmap bitmap;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                ByteArrayOutputStream bStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, bStream);
                byte[] byteArray = bStream.toByteArray();

                String filePath = getRealPathFromURIPath(uri, UploadActivityChanges.this);

                File file = new File(filePath);
                extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                ivucr.setImageBitmap(bitmap);

                if (file.exists()) {
                    extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image*//*"), file);
                    // MultipartBody.Part is used to send also the actual file name
                    MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                    Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txtucr.getText().toString(), "YOUR_S_KEY");

                } else {
                    System.out.println("file not exist");
                }
            } catch (IOException e) {
                DialogUtils.Show_Toast(this,"Something Went Wrong");

                e.printStackTrace();
            }

        }

        // Row 8 (sub-category) gallery result.
        if (requestCode == SELECT_PHOTO_CAPTURE_SUB_CAT && data != null) {

            Uri uri = data.getData();
            Bitmap bitmap;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                ByteArrayOutputStream bStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, bStream);
                byte[] byteArray = bStream.toByteArray();

                String filePath = getRealPathFromURIPath(uri, UploadActivityChanges.this);

                File file = new File(filePath);
                extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                ivsubcat.setImageBitmap(bitmap);

                if (file.exists()) {
                    extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image*//*"), file);
                    // MultipartBody.Part is used to send also the actual file name
                    MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                    Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txtsubcat.getText().toString(), "YOUR_S_KEY");

                } else {
                    System.out.println("file not exist");
                }
            } catch (IOException e) {
                DialogUtils.Show_Toast(this,"Something Went Wrong");

                e.printStackTrace();
            }

        }

        // Row 9 (Non-Creamylayer) gallery result, on the criminal views.
        if (requestCode == SELECT_PHOTO_CAPTURE_CRIMINAL && data != null) {

            Uri uri = data.getData();
            Bitmap bitmap;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                ByteArrayOutputStream bStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, bStream);
                byte[] byteArray = bStream.toByteArray();

                String filePath = getRealPathFromURIPath(uri, UploadActivityChanges.this);

                File file = new File(filePath);
                extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                ivnoncriminal.setImageBitmap(bitmap);

                if (file.exists()) {
                    extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image*//*"), file);
                    // MultipartBody.Part is used to send also the actual file name
                    MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                    Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txtnoncriminal.getText().toString(), "YOUR_S_KEY");

                } else {
                    System.out.println("file not exist");
                }
            } catch (IOException e) {
                DialogUtils.Show_Toast(this,"Something Went Wrong");

                e.printStackTrace();
            }

        }

        // Row 10 (PG) gallery result.
        if (requestCode == SELECT_PHOTO_CAPTURE_PG && data != null) {

            Uri uri = data.getData();
            Bitmap bitmap;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                ByteArrayOutputStream bStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, bStream);
                byte[] byteArray = bStream.toByteArray();

                String filePath = getRealPathFromURIPath(uri, UploadActivityChanges.this);

                File file = new File(filePath);
                extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);

                ivpg.setImageBitmap(bitmap);

                if (file.exists()) {
                    extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image*//*"), file);
                    // MultipartBody.Part is used to send also the actual file name
                    MultipartBody.Part body = MultipartBody.Part.createFormData("postedFile", file.getName(), requestFile);

                    Api_call_multipart_retrofit(body, String.valueOf(storage.read("STUD_ID", DataStorage.STRING)), txtpg.getText().toString(), "YOUR_S_KEY");

                } else {
                    System.out.println("file not exist");
                }
            } catch (IOException e) {
                DialogUtils.Show_Toast(this,"Something Went Wrong");

                e.printStackTrace();
            }

        }

    }

    /**
     * Opens the PDF file picker under the given request code, which comes back to
     * onActivityResult. The name filter ".*\.pdf$" is case-sensitive: "marks.pdf" is listed and
     * "MARKS.PDF" is not. Directories stay visible so the user can browse, and hidden entries are
     * shown. A failure to start is only printed.
     */
    private void browseDocuments(int requestcode) {
        try {
            new MaterialFilePicker()
                    .withActivity(UploadActivityChanges.this)
                    .withRequestCode(requestcode)
                    .withFilter(Pattern.compile(".*\\.pdf$")) // Filtering files and directories by file name using regexp
                    .withFilterDirectories(false)
                    .withHiddenFiles(true) // Show hidden files and folders
                    .start();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * Shrinks an image file in place and stamps it with the current date and time. A first pass
     * reads only the dimensions, then the image is decoded at a power-of-two sample size, passed
     * through ProcessingBitmap and written back over the same file as PNG. Any exception,
     * including a null result from ProcessingBitmap, makes it return null.
     */
    public File saveBitmapToFile(File file) {
        try {

            // BitmapFactory options to downsize the image
            BitmapFactory.Options o = new BitmapFactory.Options();
            // With inJustDecodeBounds set, the first decode fills outWidth and outHeight and
            // builds no bitmap.
            o.inJustDecodeBounds = true;
            o.inSampleSize = 4;

            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            // The new size we want to scale to
            final int REQUIRED_SIZE = 100;

            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // Doubles the scale while both halved sides stay at least 100. For a 1600x1200 image:
            // scale 1 gives 800 and 600, so 2; then 400 and 300, so 4; then 200 and 150, so 8; at
            // 8, 100 and 75 fail, so the scale stays 8 and the image decodes at about 200x150.
            while (o.outWidth / scale / 2 >= REQUIRED_SIZE &&
                    o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // The second options object leaves inJustDecodeBounds off, so this decode produces a
            // real bitmap.
            o2.inSampleSize = scale;
            FileInputStream inputStream2 = new FileInputStream(file);

            selectedBitmap = BitmapFactory.decodeStream(inputStream2, null, o2);
            inputStream2.close();

            // here i override the original image file
            file.createNewFile();
            // Opening the stream truncates the original file, so from here on the old image is
            // gone even if later steps fail.
            FileOutputStream outputStream = new FileOutputStream(file);
            // The watermarked copy replaces selectedBitmap.
            selectedBitmap = ProcessingBitmap(selectedBitmap);
            // PNG ignores the quality value, so 100 and 90 would write the same data.
            selectedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);


            return file;
        } catch (Exception e) {
            // Callers have to treat null as failure; the file may already have been truncated at
            // that point.
            return null;
        }
    }

    /* Add Date AND Time In Image Code start*/
    private Bitmap ProcessingBitmap(Bitmap selectedBitmap) {


        // Stays empty if formatting fails, in which case no visible text is drawn.
        String dateString = "";
        try {

            // The pattern always yields 19 characters: two-digit day, month and four-digit year, a
            // space, then hours, minutes and seconds.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            dateString = sdf.format(new Date());
        } catch (Exception e) {
        }

        // Returned as null if anything fails before the new bitmap is created.
        Bitmap alteredBitmap = null;
        canvas = null;
        try {

            // Some bitmaps report no config; ARGB_8888 is used then, so the copy can still be
            // made.
            Bitmap.Config config = selectedBitmap.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            // A new bitmap of the same size is created because drawing needs a mutable bitmap, and
            // the decoded source may not be one.
            alteredBitmap = Bitmap.createBitmap(selectedBitmap.getWidth(), selectedBitmap.getHeight(), config);
            canvas = new Canvas(alteredBitmap);

            canvas.drawBitmap(selectedBitmap, 0, 0, null);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            paint.setColor(Color.RED);
            paint.setTextSize(50);
            // With right alignment, the x given to drawText is where the text ends.
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setStyle(Paint.Style.FILL);

// Get text dimensions
            Rect textBounds = new Rect();
            paint.getTextBounds(dateString, 0, dateString.length(), textBounds);

            int xPos = (canvas.getWidth() / 2);
            int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2));

            // The text ends dateString.length() pixels from the right edge, with its baseline 20
            // pixels above the bottom. On a 1000x800 bitmap with the 19-character stamp, it ends
            // at x 981 with its baseline at y 780, in red at text size 50.
            canvas.drawText(dateString, canvas.getWidth() - dateString.length(), canvas.getHeight() - 20, paint);


        } catch (Exception e) {
            e.printStackTrace();

        }
        // The stamped copy; the input bitmap is left as it was.
        return alteredBitmap;
    }

    /* Add Date AND Time In Image Code End*/

    public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {

        // Copies bm at its full size through an identity Matrix, with filtering off.
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bm, 0, 0, bm.getWidth(), bm.getHeight(), new Matrix(), false);
        // The source is recycled right after copying, so callers must not draw or read bm once
        // this returns.
        bm.recycle();

        return resizedBitmap;


    }

}
