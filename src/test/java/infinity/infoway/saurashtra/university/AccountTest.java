/*
 * Robolectric tests that drive the account screens end to end against the test server object. They
 * cover registration through the OTP dialog, OTP resend, field validation, a closed registration
 * window, login routing, forgot password and the SMS receiver. Each test creates fresh mobiles or
 * students through helpers, so tests do not share accounts. Assertions read the app's stored
 * values, the server's SMS outbox, toasts and the next started activity. deliverPdu builds a raw
 * SMS so the receiver can be fed a realistic broadcast.
 */
package infinity.infoway.saurashtra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import infinity.infoway.saurashtra.university.Activities.ForgotpasswordActivity;
import infinity.infoway.saurashtra.university.Activities.LoginActiviy;
import infinity.infoway.saurashtra.university.Activities.MenuActivityAfterLogin;
import infinity.infoway.saurashtra.university.Activities.OTPRECEIVEDEMOACTIVIY;
import infinity.infoway.saurashtra.university.Activities.RegFormNew;
import infinity.infoway.saurashtra.university.Activities.RegistrationActivity;
import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.Receiver.MySMSBroadCastReceiver;
import standin.Payment;

/** Registration with OTP, login, forgot password and the SMS OTP reader. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest extends StandInTest {

    /**
     * Opens the registration screen and fills its four text fields. The form is not submitted,
     * which lets each test decide whether to click register.
     */
    private RegistrationActivity registration(String surname, String name, String father, String mobile) {
        dashboard();
        // The FCM token is written before the activity opens so the registration flow can find it.
        // The first test later waits for this exact token to reach the server under the new
        // student id.
        app().getSharedPreferences("ah_firebase", 0).edit().putString("regId", "fcm-token-1").commit();
        RegistrationActivity reg = open(RegistrationActivity.class);
        View root = reg.getWindow().getDecorView();
        type(root, R.id.edt_reg_surname, surname);
        type(root, R.id.edt_reg_name, name);
        type(root, R.id.edt_reg_father_name, father);
        type(root, R.id.edt_mobile_reg_form, mobile);
        return reg;
    }

    /**
     * The otp must have at least six characters; a shorter string makes substring throw. One digit
     * goes into each box, in order from first to sixth.
     */
    private static void enterOtp(String otp) {
        // The boxes are read from static fields of DialogUtils. This helper is therefore only
        // called after otpDialog has returned the showing dialog.
        EditText[] boxes = {DialogUtils.edtotp1, DialogUtils.edtotp2, DialogUtils.edtotp3, DialogUtils.edtotp4,
                DialogUtils.edtotp5, DialogUtils.edtotp6};
        for (int i = 0; i < 6; i++) {
            boxes[i].setText(otp.substring(i, i + 1));
        }
    }

    /** Fills the registration, sends it and returns the OTP dialog. */
    private Dialog otpDialog(String name, String mobile) {
        RegistrationActivity reg = registration("Patel", name, "Ramesh", mobile);
        click(reg.findViewById(R.id.tv_registration_reg_form));
        return waitForDialog();
    }

    @Test
    public void registrationWithTheSmsOtpCreatesTheStudentAndOpensLogin() {
        // A fresh mobile keeps this registration from colliding with students created by other
        // tests.
        String mobile = newMobile();
        Dialog otpDialog = otpDialog("Asha", mobile);
        // The code typed in is whatever the server last issued for this mobile, so no OTP value is
        // hard-coded.
        enterOtp(server.lastOtpFor(mobile));
        click(otpDialog.findViewById(R.id.dialogButtonOK));
        assertEquals(LoginActiviy.class.getName(), nextStarted().getComponent().getClassName());
        String studId = String.valueOf(storage().read("STUD_ID", DataStorage.STRING));
        assertEquals("Asha", storage().read("NAME", DataStorage.STRING));
        // The last SMS in the outbox must carry the student code and the plain password exactly as
        // they are stored after registration.
        String sms = server.outbox().get(server.outbox().size() - 1).text;
        assertEquals("Your student code is " + storage().read("STUD_code", DataStorage.STRING) + " and password "
                + storage().readSecret("STUD_PASSWORD") + ".", sms);
        // This waits rather than asserting at once because the FCM id reaches the server only
        // after login has been started.
        waitFor("the FCM id", () -> "fcm-token-1".equals(server.fcmIdOf(studId)));
    }

    @Test
    public void resendGivesANewOtpAndAWrongOtpIsRefused() {
        String mobile = newMobile();
        Dialog otpDialog = otpDialog("Ravi", mobile);
        // The first OTP is kept so it can be tried again after the resend has replaced it.
        String first = server.lastOtpFor(mobile);
        clearToasts();
        click(otpDialog.findViewById(R.id.dialogresendbutton));
        assertTrue(waitForToast().startsWith("OTP sent again"));
        String second = server.lastOtpFor(mobile);
        // After a resend, the server holds a different code for the same mobile.
        assertNotEquals(first, second);

        clearToasts();
        // Typing the superseded code must be refused with a toast, and no next screen may open.
        enterOtp(first);
        click(otpDialog.findViewById(R.id.dialogButtonOK));
        assertEquals("Invalid OTP.", waitForToast());
        assertNull(shadowStarted());
    }

    @Test
    public void registrationChecksItsFieldsBeforeSending() {
        // The surname is left empty so that the first validation error fires.
        RegistrationActivity reg = registration("", "Asha", "Ramesh", "9800000000");
        click(reg.findViewById(R.id.tv_registration_reg_form));
        assertEquals("Enter Surname", ((EditText) reg.findViewById(R.id.edt_reg_surname)).getError().toString());
        type(reg.getWindow().getDecorView(), R.id.edt_reg_surname, "Patel");
        // A five-digit mobile fails the mobile check.
        type(reg.getWindow().getDecorView(), R.id.edt_mobile_reg_form, "98000");
        click(reg.findViewById(R.id.tv_registration_reg_form));
        assertEquals("Enter Valid MobileNo", ((EditText) reg.findViewById(R.id.edt_mobile_reg_form)).getError().toString());
        // No OTP was issued for the invalid number, which shows that validation stops the request
        // before it reaches the server.
        assertNull(server.lastOtpFor("98000"));
    }

    @Test
    public void aClosedRegistrationWindowShowsThePageClosedDialog() {
        // Marking the registration window as closed on the server before the screen opens makes
        // the screen show the closed dialog. It also hides the form.
        server.setWindowOpen("1", false);
        RegistrationActivity reg = registration("Patel", "Asha", "Ramesh", newMobile());
        Dialog closed = waitForDialog();
        assertEquals("This Page is Closed....", text(closed, R.id.tv_msg));
        assertEquals(View.GONE, reg.findViewById(R.id.ll_registration_main).getVisibility());
    }

    @Test
    public void loginOpensTheFormForAnUnpaidStudentAndTheMenuForAPaidOne() {
        // newStudent returns the student id, the user name and the password, in that order.
        String[] s = newStudent();
        logIn(s[1], s[2]);
        assertEquals(RegFormNew.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(s[0], storage().read("STUD_ID", DataStorage.STRING));
        // The value stored under STUD_PASSWORD is not the plain password. Only readSecret returns
        // the password as it was typed.
        assertNotEquals(s[2], storage().read("STUD_PASSWORD", DataStorage.STRING));
        assertEquals(s[2], storage().readSecret("STUD_PASSWORD"));

        // After the server records the payment, the same login goes to the menu instead of the
        // form.
        Payment.markPaid(server, s[0]);
        logIn(s[1], s[2]);
        assertEquals(MenuActivityAfterLogin.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loginRefusesEmptyFieldsAndShowsTheServersMessage() {
        String[] s = newStudent();
        // An empty password is caught on the screen with a field error before any request is sent.
        LoginActiviy empty = logIn(s[1], "");
        assertEquals("Enter password", ((EditText) empty.findViewById(R.id.edt_psw_login)).getError().toString());
        // A wrong password produces the server's message as a toast, and no next screen opens.
        logIn(s[1], "wrong");
        assertEquals("Invalid user name or password.", waitForToast());
        assertNull(shadowStarted());
    }

    @Test
    public void forgotPasswordSendsTheCredentialsOrAsksToCheck() {
        String mobile = newMobile();
        server.createStudent("Vyas", "Nita", "Om", mobile);
        dashboard();
        ForgotpasswordActivity forgot = open(ForgotpasswordActivity.class);
        View root = forgot.getWindow().getDecorView();
        type(root, R.id.edt_user_name, "Nita");
        // The user name matches an existing student but the mobile number does not, so the
        // server's reply asks the user to check both.
        type(root, R.id.edt_mo_no, "9000000000");
        click(forgot.findViewById(R.id.tv_submit_forgot_psw));
        assertEquals("Please Check Username And Mobile Number", waitForToast());
        clearToasts();
        // An HTML error page in place of the usual reply must produce the retry toast.
        // clearAnswers then restores normal replies for the rest of the test.
        server.answerWith("forgot_psw_API", "<html><body>Server Error in '/' Application.</body></html>");
        click(forgot.findViewById(R.id.tv_submit_forgot_psw));
        assertEquals("Please Try Again later", waitForToast());
        server.clearAnswers();

        // With the right mobile, the server sends the credentials by SMS and the screen shows a
        // confirmation dialog.
        type(root, R.id.edt_mo_no, mobile);
        click(forgot.findViewById(R.id.tv_submit_forgot_psw));
        Dialog sent = waitForDialog();
        assertTrue(server.outbox().get(server.outbox().size() - 1).text.contains("password"));
        click(sent.findViewById(R.id.dialogButtonOK));
        assertEquals(LoginActiviy.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anIncomingSmsReachesTheOtpScreen() {
        OTPRECEIVEDEMOACTIVIY screen = Robolectric.buildActivity(OTPRECEIVEDEMOACTIVIY.class).setup().get();
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        // The extras use the same "pdus" and "format" keys that the platform puts on an
        // SMS_RECEIVED broadcast. The sender is a 12-digit number.
        sms.putExtra("pdus", new Object[]{deliverPdu("919800000001", "123456 is your OTP")});
        sms.putExtra("format", "3gpp");
        // the host's part: Android hands the broadcast to the receiver the manifest declares for it
        List<ResolveInfo> receivers = app().getPackageManager().queryBroadcastReceivers(sms, 0);
        // This confirms that the manifest declares MySMSBroadCastReceiver as the first receiver
        // for the SMS action.
        assertEquals(MySMSBroadCastReceiver.class.getName(), receivers.get(0).activityInfo.name);
        // The receiver is invoked directly with the application context and the built intent.
        new MySMSBroadCastReceiver().onReceive(app(), sms);
        // The OTP box is expected to contain the full message body.
        waitFor("the OTP box", () -> ((EditText) screen.findViewById(R.id.edt_otp_1)).getText().toString().contains("123456 is your OTP"));
    }

    /**
     * This returns the next activity started on the application, or null when nothing was started.
     * Tests use it to check that a failed action opened no screen.
     */
    private static Intent shadowStarted() {
        return org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
    }

    /** A 3GPP SMS-DELIVER PDU from a numeric sender, GSM 7-bit text. */
    static byte[] deliverPdu(String sender, String text) {
        // The leading bytes give an empty service-centre address and the first octet of an
        // SMS-DELIVER.
        StringBuilder hex = new StringBuilder("0004");
        // The address length counts digits, not bytes, and is followed by address type 91
        // (international). For "919800000001" this appends 0C91.
        hex.append(String.format("%02X91", sender.length()));
        // An odd digit count is padded with F to make whole bytes, so "12345" becomes "12345F".
        String digits = sender.length() % 2 == 1 ? sender + "F" : sender;
        for (int i = 0; i < digits.length(); i += 2) {
            // Each pair of digits is written in swapped order, as semi-octets. "919800000001"
            // becomes 19 89 00 00 00 10, and "12345F" becomes 21 43 F5.
            hex.append(digits.charAt(i + 1)).append(digits.charAt(i));
        }
        // Next come zero protocol-id and data-coding bytes, a fixed timestamp, and the user-data
        // length counted in characters rather than bytes.
        hex.append("0000").append("52217150000000").append(String.format("%02X", text.length()));
        int bits = 0, acc = 0;
        for (char c : text.toCharArray()) {
            // The low seven bits of each character are packed into a running accumulator. Whole
            // bytes are emitted as soon as eight bits are available. For "12", 0x31 waits with 7
            // bits; adding 0x32 shifted by 7 gives 0x1931, which emits 31 and leaves 0x19 with 6
            // bits.
            acc |= (c & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                hex.append(String.format("%02X", acc & 0xFF));
                acc >>= 8;
                bits -= 8;
            }
        }
        // Leftover bits become one final byte. In the "12" example, the last byte is 19.
        if (bits > 0) {
            hex.append(String.format("%02X", acc & 0xFF));
        }
        byte[] pdu = new byte[hex.length() / 2];
        for (int i = 0; i < pdu.length; i++) {
            // Each pair of hex characters is parsed into one byte of the PDU.
            pdu[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return pdu;
    }
}
