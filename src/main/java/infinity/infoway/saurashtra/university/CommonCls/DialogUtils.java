/*
 * Shows the app's modal UI: progress spinners, toasts, message dialogs with OK or OK/Cancel
 * buttons, an HTML agreement dialog, an OTP entry dialog and a name entry dialog, plus a helper
 * that turns backslash escapes into characters. Each dialog method inflates a layout, gives its
 * text views the typeface from Validations.setTypeface, shows the dialog and then wires button
 * listeners that call the optional callback interfaces declared in the class. Static fields hold
 * the last progress dialog, the last OTP dialog with its six input boxes, and the name field.
 * Later calls such as hideProgressDialog, isOtpFilled and hideOTPDialog therefore act on whichever
 * dialog was opened most recently, and a dialog must be opened before its matching check or hide
 * method is called.
 */
package infinity.infoway.saurashtra.university.CommonCls;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import infinity.infoway.saurashtra.university.R;

public class DialogUtils extends Application {
    /**
     * Holds only the progress dialog shown most recently. Each show method overwrites it, so
     * hideProgressDialog can close only the newest one, and an earlier dialog still on screen is
     * no longer reachable from here.
     */
    static ProgressDialog m_Dialog = null;

    public static ProgressDialog showProgressDialog(Context mContext,
                                                                 String mMessage) {
        m_Dialog = new ProgressDialog(mContext, R.style.MyAlertDialogStyle);
        // The shown text is fixed. The span end of 15 used below equals the length of this string,
        // so the typeface covers every character, including the trailing space.
        SpannableString ss1=  new SpannableString("Please Wait... ");
        ss1.setSpan(Validations.setTypeface(mContext), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        m_Dialog.setMessage(ss1);
        // Not cancelable, so the back key does not close the spinner; it stays up until
        // hideProgressDialog is called.
        m_Dialog.setCancelable(false);
        m_Dialog.show();

        return m_Dialog;
    }

    public static ProgressDialog showProgressDialogNotCancelable(Context mContext,
                                                        String mMessage) {
        m_Dialog = new ProgressDialog(mContext, R.style.MyAlertDialogStyle);
        // The span runs from 0 to the message length, so the typeface covers the whole caller
        // text. A null message fails with a NullPointerException at the latest when its length is
        // read.
        SpannableString ss1 =  new SpannableString(mMessage);
        ss1.setSpan(Validations.setTypeface(mContext), 0, mMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        m_Dialog.setMessage(ss1);
        // The spinner style shows an indeterminate wheel, so no progress value has to be supplied.
        m_Dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        m_Dialog.setCancelable(false);
        m_Dialog.show();
        return m_Dialog;
    }



    public static void hideProgressDialog() {
        // The null check covers a hide call made before any show, and isShowing skips a dialog
        // that is already closed.
        if (m_Dialog != null && m_Dialog.isShowing()) {
            m_Dialog.dismiss();
        }
    }
    /**
     * Method to show Toast messages
     *
     * @param context
     * @param message
     * @return
     */
    public static Toast Show_Toast(Context context, String message) {
        // The returned Toast lets a caller cancel it before its short duration ends. Gravity
        // CENTER with offsets of 0 and 0 places it in the middle of the screen instead of the
        // default bottom position.
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return toast;
    }

    public static void showDialog(Context context, String title, String message, String note) {
        LayoutInflater inflater = null;
        // The layout is inflated with a null parent because the AlertDialog builder attaches it as
        // the dialog's custom view.
        inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_main_layout,
                null);
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        final AlertDialog alert = alertDialog.create();

        // Not cancelable: its OK button closes it. The layout has no background of its own, so
        // the dialog keeps the default one, on which the title and message read.
        alertDialog.setCancelable(false);
        alertDialog.setView(dialogView);
        alertDialog.setTitle(title);
        // The note goes on its own line under the message. For example, message "Saved" with note
        // "Retry later" shows as two lines.
        alertDialog.setMessage(message + "\n" + note);
        // A null listener means OK only closes the dialog, and no callback runs.
        alertDialog.setPositiveButton("OK", null);


        alert.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Show dialog
        alertDialog.show();


    }

    public static void showDialog4Activity(final Context context, String title,
                                                     String message,
                                                     final DialogUtils.DailogCallBackOkButtonClick dailogCallBackOkButtonClick) {

        // Prefixing with "" turns a null title into the text "null". Only an empty string falls
        // back to the app name.
        String mTitle = "" + title;
        if (mTitle.contentEquals("")) {
            mTitle = "" + context.getResources().getString(R.string.app_name);
        }
        LayoutInflater li = LayoutInflater.from(context);
        View dialogView = li.inflate(
                R.layout.aommoncls_dialogbox, null);

        // The ids tv_titile, tv_msg and dialogButtonOK must exist in this layout, or the typeface
        // calls below fail with a NullPointerException.
        CustomBoldTextView mTitleTextView = dialogView
                .findViewById(R.id.tv_titile);

        TextView mMsgTextView = dialogView
                .findViewById(R.id.tv_msg);

        Button mDialogButtonOKButton = dialogView
                .findViewById(R.id.dialogButtonOK);

        mTitleTextView.setTypeface(Validations.setTypeface(context));
        mMsgTextView.setTypeface(Validations.setTypeface(context));
        mDialogButtonOKButton.setTypeface(Validations.setTypeface(context));
        // Prefixing with "" makes a null message show as "null" instead of throwing.
        mMsgTextView.setText("" + message);
        mTitleTextView.setText("" + mTitle);
        // ScrollingMovementMethod lets a long message scroll inside its own view when the layout
        // limits its height.
        mMsgTextView.setMovementMethod(new ScrollingMovementMethod());


        // A plain Dialog with the myDialog style is used here instead of an AlertDialog. Because
        // it is cancelable, the back key closes it without running the callback; only the OK
        // button runs it.
        final Dialog dialog = new Dialog(context, R.style.myDialog);
        dialog.create();
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);
        // The transparent window background means only the inflated layout's own drawing is
        // visible around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Show dialog
        dialog.show();

        // The listener is attached after show, which works because the button already exists in
        // the inflated view. The dialog is dismissed before the callback runs, so a callback that
        // opens another dialog does not stack it over this one.
        mDialogButtonOKButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (dailogCallBackOkButtonClick != null) {
                    dailogCallBackOkButtonClick.onDialogOkButtonClicked();
                }

            }
        });
    }

    public static void showDialogForAgree(final Context context, String title,
                                               String message,
                                               final DialogUtils.DailogCallBackOkButtonClick dailogCallBackOkButtonClick
    ) {
        // A null title becomes the text "null"; only an empty title is replaced by the app name.
        String mTitle = "" + title;
        if (mTitle.contentEquals("")) {
            mTitle = "" + context.getResources().getString(R.string.app_name);
        }
        LayoutInflater li = LayoutInflater.from(context);
        View dialogView = li.inflate(
                R.layout.show_dialog_for_agree, null);
        // Define Custom Alert Dialog.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                context);

        CustomBoldTextView mTitleTextView = dialogView
                .findViewById(R.id.tv_titile);

        // Stores the message view in the static msgTextView, so each call replaces what earlier
        // agreement dialogs left there.
        msgTextView = dialogView
                .findViewById(R.id.tv_msg);
        //Gujarati
        CustomTextView mMsgTextView = dialogView
                .findViewById(R.id.tv_msg_guj);

        // The agreement text is shown in this WebView, not in a text view. The Gujarati view below
        // gets no text here, only a typeface and the accent color.
        WebView wv = dialogView.findViewById(R.id.wv);

        CustomButton mDialogButtonAgreeButton = dialogView
                .findViewById(R.id.dialogButtoAgree);

        CustomButton mDialogButtonOk = dialogView
                .findViewById(R.id.ok);

        CustomButton mDialogButtonCancel = dialogView
                .findViewById(R.id.dialogButtonCancel);
        mDialogButtonCancel.setTypeface(Validations.setTypeface(context));

        mTitleTextView.setTypeface(Validations.setTypeface(context));
        mTitleTextView.setText("" + mTitle);
        msgTextView.setTypeface(Validations.setTypeface(context));
        mMsgTextView.setTypeface(Validations.setTypeface(context));
        // INVISIBLE hides Cancel but keeps its space in the layout. showDialog4Yes uses GONE,
        // which removes the space as well.
        mDialogButtonCancel.setVisibility(View.INVISIBLE);
        mDialogButtonAgreeButton.setTypeface(Validations.setTypeface(context));

        // JavaScript is turned on, and the message is loaded as an HTML document in UTF-8. Any
        // markup in it is rendered, and plain text is shown as text.
        wv.getSettings().setJavaScriptEnabled(true);
        wv.loadData(message, "text/html", "utf-8");
        mMsgTextView.setTextColor(context.getResources().getColor(
                R.color.colorAccent));

        // Cancelable, so the back key closes the dialog without running the callback.
        alertDialog
                .setCancelable(true);

        alertDialog.setView(dialogView);


        // Show dialog
        final AlertDialog alert1 = alertDialog.show();
        // The builder's show returns the created dialog, so its window only exists from that point
        // on and the transparent background can only be set afterwards.
        alert1.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Agree and OK behave the same: each dismisses the dialog and then runs the same optional
        // callback.
        mDialogButtonAgreeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert1.dismiss();
                if (dailogCallBackOkButtonClick != null) {
                    dailogCallBackOkButtonClick.onDialogOkButtonClicked();
                }
            }
        });
        mDialogButtonOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert1.dismiss();
                if (dailogCallBackOkButtonClick != null) {
                    dailogCallBackOkButtonClick.onDialogOkButtonClicked();
                }
            }
        });

    }

    public static void ShowDialogPageClosed(final Context context, String title,
                                         String message,
                                         final DialogUtils.DailogCallBackOkButtonClick dailogCallBackOkButtonClick) {
        // An empty title falls back to the app name; a null title shows as "null".
        String mTitle = "" + title;
        if (mTitle.contentEquals("")) {
            mTitle = "" + context.getResources().getString(R.string.app_name);
        }
        LayoutInflater li = LayoutInflater.from(context);
        View dialogView = li.inflate(
                R.layout.dialog_page_closed, null);
        // Define Custom Alert Dialog.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                context);

        CustomBoldTextView mTitleTextView = dialogView
                .findViewById(R.id.tv_titile);
        CustomTextView mMsgTextView = dialogView
                .findViewById(R.id.tv_msg);

        CustomTextView mMsgTextViewGuj = dialogView
                .findViewById(R.id.tv_msg_guj);

        // The ids used below must exist in dialog_page_closed, or the typeface calls fail with a
        // NullPointerException.
        CustomButton mDialogButtonOKButton = dialogView
                .findViewById(R.id.dialogButtonOK);

        CustomButton mDialogButtonCancel = dialogView
                .findViewById(R.id.dialogButtonCancel);
        mDialogButtonCancel.setTypeface(Validations.setTypeface(context));

        mTitleTextView.setTypeface(Validations.setTypeface(context));
        mTitleTextView.setText("" + mTitle);
        mMsgTextView.setTypeface(Validations.setTypeface(context));
        mMsgTextViewGuj.setTypeface(Validations.setTypeface(context));
        // Cancel stays invisible but keeps its space, so OK is the only usable button.
        mDialogButtonCancel.setVisibility(View.INVISIBLE);
        mDialogButtonOKButton.setTypeface(Validations.setTypeface(context));
        mMsgTextView.setText("" + message);
        // Lets a long message scroll inside the message view when its height is bounded.
        mMsgTextView.setMovementMethod(new ScrollingMovementMethod());
        mMsgTextViewGuj.setTextColor(context.getResources().getColor(
                R.color.colorAccent));

        // Not cancelable: the back key does nothing, so the callback is the only way out, and it
        // always runs once when OK is pressed.
        alertDialog
                .setCancelable(false);

        alertDialog.setView(dialogView);


        // Show dialog
        final AlertDialog alert1 = alertDialog.show();
        alert1.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Dismisses first, then runs the optional callback.
        mDialogButtonOKButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert1.dismiss();
                if (dailogCallBackOkButtonClick != null) {
                    dailogCallBackOkButtonClick.onDialogOkButtonClicked();
                }

            }
        });
    }

    public static void showDialog4YNo(final Context context, String title,
                                               String message,
                                               final DialogUtils.DailogCallBackOkButtonClick dailogCallBackOkButtonClick,
                                               final DialogUtils.DailogCallBackCancelButtonClick dailogCallBackCancelButtonClick) {
        // An empty title falls back to the app name; a null title becomes the text "null".
        String mTitle = "" + title;
        if (mTitle.contentEquals("")) {
            mTitle = "" + context.getResources().getString(R.string.app_name);
        }
        LayoutInflater li = LayoutInflater.from(context);
        // Uses the same layout as showDialog4Yes. The two methods differ only in Cancel
        // visibility, cancelability and the second callback.
        View dialogView = li.inflate(
                R.layout.aommoncls_dialogbox_redblack_guj, null);
        // Define Custom Alert Dialog.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                context);

        CustomBoldTextView mTitleTextView = dialogView
                .findViewById(R.id.tv_titile);
        CustomTextView mMsgTextView = dialogView
                .findViewById(R.id.tv_msg);
        //Gujarati
        CustomTextView mMsgTextViewGuj = dialogView
                .findViewById(R.id.tv_msg_guj);
        CustomButton mDialogButtonOKButton = dialogView
                .findViewById(R.id.dialogButtonOK);

        CustomButton mDialogButtonCancel = dialogView
                .findViewById(R.id.dialogButtonCancel);
        mDialogButtonCancel.setTypeface(Validations.setTypeface(context));

        mTitleTextView.setTypeface(Validations.setTypeface(context));
        mTitleTextView.setText("" + mTitle);
        mMsgTextView.setTypeface(Validations.setTypeface(context));
        mMsgTextViewGuj.setTypeface(Validations.setTypeface(context));
        // Cancel is shown here because this dialog asks for a yes or no answer.
        mDialogButtonCancel.setVisibility(View.VISIBLE);
        mDialogButtonOKButton.setTypeface(Validations.setTypeface(context));
        mMsgTextView.setText("" + message);
        mMsgTextViewGuj.setTextColor(context.getResources().getColor(
                R.color.colorAccent));

        // Cancelable, so the back key closes the dialog without calling either callback. Callers
        // must treat "neither callback ran" as a possible outcome.
        alertDialog
                .setCancelable(true);

        alertDialog.setView(dialogView);


        // Show dialog
        final AlertDialog alert1 = alertDialog.show();
        alert1.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Each button dismisses the dialog before its own callback runs, and either callback may
        // be null.
        mDialogButtonOKButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert1.dismiss();
                if (dailogCallBackOkButtonClick != null) {
                    dailogCallBackOkButtonClick.onDialogOkButtonClicked();
                }

            }
        });
        mDialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert1.dismiss();
                if (dailogCallBackCancelButtonClick != null) {
                    dailogCallBackCancelButtonClick.onDialogCancelButtonClicked();
                }

            }
        });
    }

    public static void showDialog4Yes(final Context context, String title,
                                             String message,
                                             final DialogUtils.DailogCallBackOkButtonClick dailogCallBackOkButtonClick) {
        // An empty title falls back to the app name; a null title shows as "null".
        String mTitle = "" + title;
        if (mTitle.contentEquals("")) {
            mTitle = "" + context.getResources().getString(R.string.app_name);
        }
        LayoutInflater li = LayoutInflater.from(context);
        View dialogView = li.inflate(
                R.layout.aommoncls_dialogbox_redblack_guj, null);
        // Define Custom Alert Dialog.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                context);

        CustomBoldTextView mTitleTextView = dialogView
                .findViewById(R.id.tv_titile);
        CustomTextView mMsgTextView = dialogView
                .findViewById(R.id.tv_msg);

        //Gujarati
        CustomTextView mMsgTextViewGuj = dialogView
                .findViewById(R.id.tv_msg_guj);
        CustomButton mDialogButtonOKButton = dialogView
                .findViewById(R.id.dialogButtonOK);
        // OK is made visible explicitly because it is the only button this dialog offers.
        mDialogButtonOKButton.setVisibility(View.VISIBLE);

        CustomButton mDialogButtonCancel = dialogView
                .findViewById(R.id.dialogButtonCancel);
        mDialogButtonCancel.setTypeface(Validations.setTypeface(context));

        mTitleTextView.setTypeface(Validations.setTypeface(context));
        mTitleTextView.setText("" + mTitle);
        mMsgTextView.setTypeface(Validations.setTypeface(context));
        mMsgTextViewGuj.setTypeface(Validations.setTypeface(context));
        // GONE removes Cancel from the layout entirely, so OK is not offset by an empty slot.
        mDialogButtonCancel.setVisibility(View.GONE);
        mDialogButtonOKButton.setTypeface(Validations.setTypeface(context));
        mMsgTextView.setText("" + message);
        mMsgTextViewGuj.setTextColor(context.getResources().getColor(
                R.color.colorAccent));

        // Not cancelable, so the back key cannot close it; pressing OK is the only way out, and it
        // runs the callback.
        alertDialog
                .setCancelable(false);

        alertDialog.setView(dialogView);


        // Show dialog
        final AlertDialog alert1 = alertDialog.show();
        alert1.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        mDialogButtonOKButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert1.dismiss();
                if (dailogCallBackOkButtonClick != null) {
                    dailogCallBackOkButtonClick.onDialogOkButtonClicked();
                }

            }
        });
    }

    public interface NoInterNetDailogClickListner {
        void onDialogCancelButtonClicked();

        void onDialogOkButtonClicked();
    }

    /**
     * Called when an OK or Agree button is pressed. Most dialogs here dismiss themselves first,
     * but the OTP dialog stays open.
     */
    public interface DailogCallBackOkButtonClick {
        void onDialogOkButtonClicked();
    }

    /**
     * Called when a Cancel button is pressed, after that dialog has been dismissed.
     */
    public interface DailogCallBackCancelButtonClick {
        void onDialogCancelButtonClicked();
    }

    /**
     * Called when the OTP dialog's resend button is pressed. The dialog stays open so a new code
     * can be typed in.
     */
    public interface DialogResebdButtonClick {
        void OnDialogResendClick();
    }

    ///////////// OTP Verify //////////////

    public static EditText edtotp1, edtotp2, edtotp3, edtotp4, edtotp5, edtotp6, name_editText_otp;
    public static CustomBoldTextView tx_enroll_second_level;
    /**
     * Set by showDialogForAgree to the message view of the agreement dialog opened last.
     */
    public static CustomTextView msgTextView;
    /**
     * The OTP dialog opened last. hideOTPDialog and that dialog's cancel listener dismiss whatever
     * this field holds at that moment.
     */
    public static AlertDialog show;
    private Button mDialogButtonOKButton;
    private CustomTextView mMsgTextView;
    private CustomTextView mTitleTextView;
    public static String name_profile_pic;

    /**
     * The six OTP boxes are kept in static fields so that isOtpFilled can read them later. Opening a
     * second OTP dialog replaces them, and isOtpFilled then checks only the newest dialog.
     */
    public static void OTP_Verify(final Context context, String title,
                                  final DailogCallBackOkButtonClick dailogCallBackOkButtonClick,
                                  final DailogCallBackCancelButtonClick dailogCallBackCancelButtonClick,
                                  final DialogResebdButtonClick resendButtonClick){

        String mTitle = "" + title;
        if (mTitle.contentEquals("")) {
            mTitle = "" + context.getResources().getString(R.string.app_name);
        }
        LayoutInflater li = LayoutInflater.from(context);
        View dialogView = li.inflate(
                R.layout.otp_dialog_new_ll, null);

        // Writing the boxes into the static fields lets isOtpFilled read the same views after this
        // method returns.
        edtotp6 = dialogView.findViewById(R.id.edt_otp_6);
        edtotp5 = dialogView.findViewById(R.id.edt_otp_5);
        edtotp4 = dialogView.findViewById(R.id.edt_otp_4);
        edtotp3 = dialogView.findViewById(R.id.edt_otp_3);
        edtotp2 = dialogView.findViewById(R.id.edt_otp_2);
        edtotp1 = dialogView.findViewById(R.id.edt_otp_1);

        // Each watcher moves focus to the next box as soon as its own box holds a non-blank
        // character. For example, typing "4" in box 1 moves focus to box 2. Box 6 has no watcher,
        // so focus stays on it. Deleting a character never moves focus back, and a space alone
        // does not advance because of the trim.
        edtotp1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!edtotp1.getText().toString().trim().isEmpty()) {
                    //Move to next one
                    edtotp2.requestFocus();
                }
            }
        });
        edtotp2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!edtotp2.getText().toString().trim().isEmpty()) {
                    //Move to next one
                    edtotp3.requestFocus();
                }
            }
        });
        edtotp3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!edtotp3.getText().toString().trim().isEmpty()) {
                    //Move to next one
                    edtotp4.requestFocus();
                }
            }
        });
        edtotp4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!edtotp4.getText().toString().trim().isEmpty()) {
                    //Move to next one
                    edtotp5.requestFocus();
                }
            }
        });
        edtotp5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!edtotp5.getText().toString().trim().isEmpty()) {
                    //Move to next one
                    edtotp6.requestFocus();
                }
            }
        });



        // Define Custom Alert Dialog.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                context);


        // In this layout the three actions are CustomTextViews, not buttons, and they are found by
        // their own ids, including dialogcancelbtn and dialogresendbutton.
        CustomTextView mDialogButtonOKButton = dialogView
                .findViewById(R.id.dialogButtonOK);

        CustomTextView mDialogButtonCancel = dialogView
                .findViewById(R.id.dialogcancelbtn);

        CustomTextView mDialogResendButton = dialogView
                .findViewById(R.id.dialogresendbutton);


        mDialogButtonCancel.setTypeface(Validations.setTypeface(context));
        mDialogResendButton.setTypeface(Validations.setTypeface(context));
        mDialogButtonOKButton.setTypeface(Validations.setTypeface(context));

        // Not cancelable, so the back key cannot close the OTP dialog; only Cancel or a call to
        // hideOTPDialog closes it.
        alertDialog
                .setCancelable(false);

        alertDialog.setView(dialogView);

        // Show dialog
        show = alertDialog.show();
        show.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // OK does not dismiss the dialog. It only runs the callback, so the dialog stays open, for
        // example for a wrong code, until hideOTPDialog is called.
        mDialogButtonOKButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dailogCallBackOkButtonClick != null) {
                    dailogCallBackOkButtonClick.onDialogOkButtonClicked();
                }

            }
        });

        mDialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static show field is read when Cancel is clicked, so it dismisses the OTP
                // dialog opened most recently. The cancel callback runs afterwards.
                show.dismiss();
                if (dailogCallBackCancelButtonClick != null) {
                    dailogCallBackCancelButtonClick.onDialogCancelButtonClicked();
                }

            }
        });
        // Resend leaves the dialog open and only runs the optional callback.
        mDialogResendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resendButtonClick != null) {
                    resendButtonClick.OnDialogResendClick();
                }

            }
        });

    }

         //////////////////////check OTP filled //////////////
    public static boolean isOtpFilled(){

        // Checks the boxes in order 1 to 6 and stops at the first blank one: it marks only that
        // box with an error and returns false. A box holding only spaces counts as blank because
        // of the trim. OTP_Verify must have run first, or the static fields are null and this
        // throws a NullPointerException.
        if (edtotp1.getText().toString().trim().isEmpty()) {
            edtotp1.setError("Enter OTP");
            return false;
        }
        if (edtotp2.getText().toString().trim().isEmpty()) {
            edtotp2.setError("Enter OTP");
            return false;
        }

        if (edtotp3.getText().toString().trim().isEmpty()) {
            edtotp3.setError("Enter OTP");
            return false;
        }

        if (edtotp4.getText().toString().trim().isEmpty()) {
            edtotp4.setError("Enter OTP");
            return false;
        }

        if (edtotp5.getText().toString().trim().isEmpty()) {
            edtotp5.setError("Enter OTP");
            return false;
        }

        if (edtotp6.getText().toString().trim().isEmpty()) {
            edtotp6.setError("Enter OTP");
            return false;
        }
        // Reached only when all six boxes hold a non-blank character.
        return true;
    }

    public static void bookmark_editable(final Context context, String title,
                                         final DailogCallBackOkButtonClick dailogCallBackOkButtonClick,
                                         final DailogCallBackCancelButtonClick dailogCallBackCancelButtonClick){
        // An empty title falls back to the app name; a null title becomes "null".
        String mTitle = "" + title;
        if (mTitle.contentEquals("")) {
            mTitle = "" + context.getResources().getString(R.string.app_name);
        }
        LayoutInflater li = LayoutInflater.from(context);
        // Inflates the same layout as the OTP dialog, but this method does not touch the six OTP
        // boxes or the static show field.
        View dialogView = li.inflate(
                R.layout.otp_dialog_new_ll, null);

        // Define Custom Alert Dialog.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                context);

        CustomBoldTextView mTitleTextView = dialogView
                .findViewById(R.id.tv_titile);
        // Kept in a static field so the OK callback can read the typed name after this method has
        // returned.
        name_editText_otp = dialogView.findViewById(R.id.name_edt_profile);
        CustomTextView mMsgTextView = dialogView
                .findViewById(R.id.tv_msg_guj);

        CustomButton mDialogButtonOKButton = dialogView
                .findViewById(R.id.dialogButtonOK);

        CustomButton mDialogButtonCancel = dialogView
                .findViewById(R.id.dialogButtonCancel);
        mDialogButtonCancel.setTypeface(Validations.setTypeface(context));

        mTitleTextView.setTypeface(Validations.setTypeface(context));
        name_editText_otp.setTypeface(Validations.setTypeface(context));
        mMsgTextView.setTypeface(Validations.setTypeface(context));
        mDialogButtonCancel.setVisibility(View.VISIBLE);
        mDialogButtonOKButton.setTypeface(Validations.setTypeface(context));
        mMsgTextView.setTextColor(context.getResources().getColor(
                R.color.colorAccent));

        // Cancelable, so the back key closes the dialog without calling either callback.
        alertDialog
                .setCancelable(true);

        alertDialog.setView(dialogView);


        // Show dialog
        final AlertDialog alert1= alertDialog.show();
        alert1.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        mDialogButtonOKButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. The view behind
                // name_editText_otp still holds its text, so the callback can read it.
                alert1.dismiss();
                if (dailogCallBackOkButtonClick != null) {
                    dailogCallBackOkButtonClick.onDialogOkButtonClicked();
                }

            }
        });
        mDialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses the dialog and then runs the optional cancel callback.
                alert1.dismiss();
                if (dailogCallBackCancelButtonClick != null) {
                    dailogCallBackCancelButtonClick.onDialogCancelButtonClicked();
                }

            }
        });
    }

    public static void hideOTPDialog() {
        // Closes only the dialog held in show, which OTP_Verify sets. It is a no-op before any OTP
        // dialog exists or once that dialog is already closed.
        if (show != null && show.isShowing()) {
            show.dismiss();
        }
    }

    /**
     * Turns backslash escapes into characters: a backslash followed by u and four hex digits gives
     * that char; \t, \r, \n and \f give the control characters; and a backslash before any other
     * character keeps that character alone. The result is wrapped in an HTML element and passed
     * through Html.fromHtml, and only its plain text is returned, so markup is stripped and
     * entities are decoded. A null input throws a NullPointerException at the length call.
     */
    public static String decodeUnicode(String theString) {
        char aChar;
        int len = theString.length();
        // Each input char produces at most one output char, so the output never needs more room
        // than the input length.
        StringBuffer outBuffer = new StringBuffer(len);
        for (int x = 0; x < len; ) {
            // The post-increment leaves x on the next unread char, and the escape branches below
            // advance it further as they consume chars.
            aChar = theString.charAt(x++);
            if (aChar == '\\') {
                // A backslash at the very end of the string has no following char, so this throws
                // a StringIndexOutOfBoundsException.
                aChar = theString.charAt(x++);
                if (aChar == 'u') {
                    // Read the xxxx
                    int value = 0;
                    // Exactly four hex digits are read. Fewer than four remaining chars throw a
                    // StringIndexOutOfBoundsException, and any non-hex char throws an
                    // IllegalArgumentException.
                    for (int i = 0; i < 4; i++) {
                        aChar = theString.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                // Each digit shifts the value left by one hex place. For example,
                                // 0041 gives 0, 0, 4 and then 4*16+1=65, which is 'A'.
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                // Letters a to f map to 10 to 15. For example, 00e9 gives
                                // 14*16+9=233.
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }
                    }
                    // The value fits in one UTF-16 char. A character outside the basic plane needs
                    // two escapes in a row, one for each surrogate.
                    outBuffer.append((char) value);
                } else {
                    // Only t, r, n and f are mapped. Any other escaped char is kept as is, so two
                    // backslashes give one backslash and a backslash before q gives q.
                    if (aChar == 't')
                        aChar = '\t';
                    else if (aChar == 'r')
                        aChar = '\r';
                    else if (aChar == 'n')
                        aChar = '\n';
                    else if (aChar == 'f')
                        aChar = '\f';
                    outBuffer.append(aChar);
                }
            } else
                outBuffer.append(aChar);
        }
        // setup HTML tags if any here
        return "" + Html.fromHtml("<HTML>" + outBuffer.toString() + "</HTML>");
    }
}
