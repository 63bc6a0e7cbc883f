/*
 * Tests the menu that a paid student reaches after login and the screens its tiles open.
 * `paidStudent` writes gender, category and birth date into the server's stored form and marks the
 * payment before logging in, then follows MenuActivityAfterLogin. `upload` posts documents
 * straight to the server's FileUpload endpoint, so document screens have data without going
 * through the upload screen. Each test then reads views or the intent a screen starts.
 */
package infinity.infoway.saurashtra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import infinity.infoway.saurashtra.university.Activities.ClgChoiceNew;
import infinity.infoway.saurashtra.university.Activities.MenuActivityAfterLogin;
import infinity.infoway.saurashtra.university.Activities.MyChoiceNew;
import infinity.infoway.saurashtra.university.Activities.NewsActivity;
import infinity.infoway.saurashtra.university.Activities.PaymentAndPrintActivity;
import infinity.infoway.saurashtra.university.Activities.PhotoViewWenActivity;
import infinity.infoway.saurashtra.university.Activities.QueryActivity;
import infinity.infoway.saurashtra.university.Activities.StudentDetailActivity;
import infinity.infoway.saurashtra.university.Activities.ViewDocuments;
import standin.Payment;

/** The menu after login of a paid student and its screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest extends StandInTest {

    /** A student with a saved form, marked paid by test code (the stand-in never does), logged in. */
    private MenuActivityAfterLogin paidStudent(String[] s) {
        // Gender "2" and category "3" are shown as "Female" and "SC" in the student details test.
        server.formOf(s[0]).put("stud_gender", "2");
        server.formOf(s[0]).put("stud_category_id", "3");
        server.formOf(s[0]).put("stud_bdate", "15/01/2001");
        // Marked before `logIn`, so the login already sees the payment when it picks the screen
        // that `follow` expects.
        Payment.markPaid(server, s[0]);
        logIn(s[1], s[2]);
        return follow(MenuActivityAfterLogin.class);
    }

    /**
     * Posts one document as a multipart form with the fields postedFile, stud_id, Type and S_Key.
     * Type carries the document name, such as "Your Photo", that the screens later list.
     */
    private static void upload(String studId, String type, String file) throws IOException {
        // as the upload screen sends it (FormAndUploadTest covers that screen): a PNG image or a PDF
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A name ending in ".png" gets a 60×80 PNG; any other name gets minimal PDF bytes.
        byte[] bytes = file.endsWith(".png") ? png.toByteArray() : "%PDF-1.4\n%%EOF\n".getBytes();
        okhttp3.RequestBody pdf = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/octet-stream"), bytes);
        okhttp3.MultipartBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("postedFile", file, pdf).addFormDataPart("stud_id", studId)
                .addFormDataPart("Type", type).addFormDataPart("S_Key", "YOUR_S_KEY").build();
        // `execute` is synchronous, so the file is on the server before the test goes on.
        okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.base() + "api/File/FileUpload").post(body).build()).execute();
        // The response body is unused; closing it releases the connection.
        r.close();
    }

    @Test
    public void menuTilesOpenTheirScreensAndTheBackArrowAsks() {
        MenuActivityAfterLogin menu = paidStudent(newStudent());
        int[] tiles = {R.id.iv_student_choice, R.id.iv_clg_choice, R.id.iv_my_choice, R.id.iv_view_documents,
                R.id.iv_print_payment, R.id.iv_news, R.id.iv_query};
        Class<?>[] screens = {StudentDetailActivity.class, ClgChoiceNew.class, MyChoiceNew.class, ViewDocuments.class,
                PaymentAndPrintActivity.class, NewsActivity.class, QueryActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(menu.findViewById(tiles[i]));
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        assertEquals(View.GONE, menu.findViewById(R.id.ll_verification).getVisibility());
        Toolbar toolbar = menu.findViewById(R.id.toolbar);
        // The toolbar's navigation button appears only once its icon is set, so the test waits for
        // the icon before searching for the button.
        waitFor("the back arrow", () -> toolbar.getNavigationIcon() != null);
        // The navigation button is the toolbar's only ImageButton child, so clicking each
        // ImageButton clicks the back arrow.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
            }
        }
        Dialog ask = waitForDialog();
        assertEquals("Are You Sure to Logout From Application?", text(ask, R.id.tv_msg));
        // Confirming the logout finishes the menu.
        click(ask.findViewById(R.id.dialogButtonOK));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theBannerShowsOnceTheCompulsoryDocumentsAreIn() throws Exception {
        String[] s = newStudent();
        for (String doc : new String[]{"Your Photo", "Leaving Certificate", "Sem-5/SY Marksheet", "Sem-6/TY Marksheet"}) {
            upload(s[0], doc, "doc.pdf");
        }
        MenuActivityAfterLogin menu = paidStudent(s);
        waitFor("the banner", () -> menu.findViewById(R.id.ll_verification).getVisibility() == View.VISIBLE);
        assertTrue(text(menu, R.id.txt_msg_verification).startsWith("All your compulsory documents are uploaded"));
    }

    @Test
    public void studentDetailsShowTheStoredStudent() {
        String[] s = newStudent();
        paidStudent(s);
        StudentDetailActivity details = open(StudentDetailActivity.class);
        assertEquals(s[1], text(details, R.id.tv_stud_code));
        assertEquals("Asha", text(details, R.id.tv_name));
        assertEquals("Female", text(details, R.id.tv_gender));
        assertEquals("SC", text(details, R.id.tv_category));
    }

    @Test
    public void viewDocumentsOpensAnImageOrAPdfAndToastsWithoutUpload() throws Exception {
        String[] s = newStudent();
        upload(s[0], "Your Photo", "photo.png");
        upload(s[0], "Leaving Certificate", "lc.pdf");
        paidStudent(s);
        ViewDocuments docs = open(ViewDocuments.class);
        ListView list = docs.findViewById(R.id.lv_view_dc);
        clickRow(list, 0, R.id.ll_final_view_docs);
        Intent image = nextStarted();
        assertEquals(server.base() + "files/uploads/" + s[0] + "/Your_Photo.png", image.getStringExtra("url"));
        PhotoViewWenActivity photo = Robolectric.buildActivity(PhotoViewWenActivity.class, image).setup().get();
        assertEquals(View.VISIBLE, photo.findViewById(R.id.iv_photo).getVisibility());
        // The image loads after the screen is set up, so its drawable is waited for.
        waitFor("the image", () -> ((ImageView) photo.findViewById(R.id.iv_photo)).getDrawable() != null);

        clickRow(list, 1, R.id.ll_final_view_docs);
        Intent pdf = nextStarted();
        PhotoViewWenActivity pdfView = Robolectric.buildActivity(PhotoViewWenActivity.class, pdf).setup().get();
        WebView web = pdfView.findViewById(R.id.wv_ur_photo);
        assertEquals(View.VISIBLE, web.getVisibility());
        // The WebView's loaded address may carry a prefix before the file's URL, so only its end
        // is compared.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(server.base() + "files/uploads/" + s[0] + "/Leaving_Certificate.pdf"));

        clickRow(list, 2, R.id.ll_final_view_docs);
        // Row 2 has no upload, so tapping it only toasts.
        assertEquals("No document uploaded.", waitForToast());
    }

    @Test
    public void viewDocumentsBearALinkWithoutExtensionAndAnErrorPage() {
        paidStudent(newStudent());
        server.answerWith("Documents_LInk", "{\"Table\":[{\"Photo\":\"Your Photo\",\"Link\":\"document-scan\"}]}");
        ViewDocuments docs = open(ViewDocuments.class);
        clickRow(docs.findViewById(R.id.lv_view_dc), 0, R.id.ll_final_view_docs);
        assertEquals("document-scan", nextStarted().getStringExtra("url"));
        server.answerWith("Documents_LInk", "<html><body>Server Error</body></html>");
        clearToasts();
        open(ViewDocuments.class);
        assertEquals("Please Try Again later", waitForToast());
        // Answers are cleared so that the failed-call check runs against the server's normal
        // replies.
        server.clearAnswers();
        clearToasts();
        assertFailedCallToasts("GET_DOCUMENT_LINK", ViewDocuments.class);
    }

    @Test
    public void theReceiptShowsThePaymentRecord() {
        String[] s = newStudent();
        paidStudent(s);
        PaymentAndPrintActivity receipt = open(PaymentAndPrintActivity.class);
        waitFor("the receipt", () -> text(receipt, R.id.tv_status).equals("Success"));
        assertEquals("Patel Asha", text(receipt, R.id.tv_student_name));
        assertEquals("1000", text(receipt, R.id.tv_reg_fee));
        assertTrue(text(receipt, R.id.tv_order_no).startsWith("ORD"));

        // a student with no payment row
        server.answerWith("payment_receipt", "{\"Table\":[]}");
        PaymentAndPrintActivity none = open(PaymentAndPrintActivity.class);
        // Nothing appears to wait for, so `settle` lets pending work finish before the blank
        // status is read.
        settle();
        assertEquals("", text(none, R.id.tv_status));
    }

    @Test
    public void aQueryIsSubmittedAndListedAndABlankOneIsNotSent() {
        String[] s = newStudent();
        paidStudent(s);
        QueryActivity query = open(QueryActivity.class);
        click(query.findViewById(R.id.txt_submit_query));
        assertEquals("Enter Query", waitForToast());
        clearToasts();
        // The query mixes non-Latin characters into the text, checking that it comes back
        // unchanged in the list.
        type(query.getWindow().getDecorView(), R.id.edt_query_box, "When does the merit list (મેરિટ યાદી) come out?");
        click(query.findViewById(R.id.txt_submit_query));
        assertEquals("Your query is submitted.", waitForToast());
        assertEquals("", text(query, R.id.edt_query_box));

        QueryActivity again = open(QueryActivity.class);
        ListView list = again.findViewById(R.id.lv_query_list);
        waitFor("the query", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Builds the first row straight from the adapter; the question is shown after the prefix
        // "Que :  ".
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Que :  When does the merit list (મેરિટ યાદી) come out?",
                ((android.widget.TextView) row.findViewById(R.id.txt_que_query)).getText().toString());
    }
}
