/*
 * Drives a logged-in student through the application form and the documents upload screen under
 * Robolectric, checking both the screens and what the inherited `server` recorded. `form` logs a
 * fresh student in, follows the started RegFormNew and waits for every spinner in SPINNERS to
 * load. `fill` then sets each field in screen order. The upload tests reach UploadActivityChanges
 * through `uploads`, answer its "Add Photo" alert through `addPhoto`, and feed gallery or
 * file-picker results back with `receiveResult`. They then wait until the server lists the
 * document type.
 */
package infinity.infoway.saurashtra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import infinity.infoway.saurashtra.university.Activities.ClgChoiceNew;
import infinity.infoway.saurashtra.university.Activities.RegFormNew;
import infinity.infoway.saurashtra.university.Activities.UploadActivityChanges;
import infinity.infoway.saurashtra.university.App.DataStorage;

/** The application form and the documents upload after login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormAndUploadTest extends StandInTest {

    /**
     * Spinners whose entries come from server lookups; `form` waits on each of them so that every
     * later `select` finds its position already present.
     */
    private static final int[] SPINNERS = {R.id.spin_category_bd, R.id.spin_sub_category_bd, R.id.spin_dist,
            R.id.spin_taluka, R.id.spin_city, R.id.spin_gd_course, R.id.spin_gd_main_sub};

    /**
     * Requires a count above one rather than just a non-null adapter, so a spinner holding a
     * single entry still counts as not yet loaded.
     */
    private RegFormNew form(String[] student) {
        logIn(student[1], student[2]);
        RegFormNew form = follow(RegFormNew.class);
        for (int id : SPINNERS) {
            Spinner spinner = form.findViewById(id);
            // The wait message carries the spinner's resource entry name, so a lookup that never
            // arrives can be told apart from the other six.
            waitFor("the lookup of " + form.getResources().getResourceEntryName(id),
                    () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
        }
        return form;
    }

    /**
     * Selects, then waits until the spinner reports that position, so the next step runs only
     * after the change has taken.
     */
    private static void select(Activity screen, int id, int position) {
        Spinner spinner = screen.findViewById(id);
        spinner.setSelection(position);
        waitFor("the selection", () -> spinner.getSelectedItemPosition() == position);
    }

    /**
     * Sets every field the save checks, in screen order: radio buttons by click, spinners by
     * position, text by `type`, and the birth date through its dialog.
     */
    private void fill(RegFormNew form) {
        View root = form.getWindow().getDecorView();
        click(form.findViewById(R.id.rb_female_bd));
        select(form, R.id.spin_category_bd, 2);
        select(form, R.id.spin_sub_category_bd, 1);
        click(form.findViewById(R.id.edt_bd_bd));
        // The birth date field takes its value from a DatePickerDialog rather than typed text;
        // month 0 in `updateDate` is January, so the field then reads 15/01/2001, as the first
        // test asserts.
        DatePickerDialog picker = (DatePickerDialog) waitForDatePicker();
        picker.updateDate(2001, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(root, R.id.edt_mo_bd, "9876543210");
        // The ampersand and hash in the address check that it reaches the server's saved form
        // unchanged, as asserted after the save.
        type(root, R.id.edt_contact_adress, "Plot 5 & 6, Kalavad Road #2, Rajkot");
        select(form, R.id.spin_dist, 1);
        select(form, R.id.spin_taluka, 2);
        select(form, R.id.spin_city, 2);
        click(form.findViewById(R.id.rb_SU_bd));
        type(root, R.id.edt_gd_seat, "S-1001");
        type(root, R.id.edt_gd_enrollment, "E-2001");
        select(form, R.id.spin_month, 4);
        select(form, R.id.spin_year, 2);
        select(form, R.id.spin_gd_course, 1);
        select(form, R.id.spin_gd_main_sub, 3); // Mathematics
    }

    /**
     * Waits on the latest dialog rather than any earlier one, then returns that same dialog once
     * it is a DatePickerDialog.
     */
    private static Dialog waitForDatePicker() {
        waitFor("the date picker", () -> latestDialog() instanceof DatePickerDialog);
        return latestDialog();
    }

    private static Dialog latestDialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /**
     * After `fill`, saving starts UploadActivityChanges, and the server's stored form holds the
     * chosen values. The female radio gives stud_gender "2", category position 2 gives "2", city
     * position 2 gives "2", and main subject position 3 gives sub_id "103".
     */
    @Test
    public void formFillsItsLookupsSavesAndOpensTheUploads() {
        String[] student = newStudent();
        RegFormNew form = form(student);
        // The name is already filled before `fill` runs, so only the remaining fields need input.
        assertEquals("Asha", ((EditText) form.findViewById(R.id.edt_name_bd)).getText().toString());
        fill(form);
        assertEquals("15/01/2001", ((EditText) form.findViewById(R.id.edt_bd_bd)).getText().toString());
        EditText bed = form.findViewById(R.id.edt_gd_bed_sub);
        // The B.Ed subject follows from the chosen main subject through a further lookup, so it is
        // waited for rather than read at once.
        waitFor("the B.Ed subject", () -> bed.getText().toString().equals("Teaching of Mathematics"));
        click(form.findViewById(R.id.save_reg_form));
        assertEquals(UploadActivityChanges.class.getName(), nextStarted().getComponent().getClassName());
        Map<String, String> saved = server.formOf(student[0]);
        assertEquals("2", saved.get("stud_gender"));
        assertEquals("2", saved.get("stud_category_id"));
        assertEquals("Plot 5 & 6, Kalavad Road #2, Rajkot", saved.get("stud_contact_add"));
        assertEquals("2", saved.get("stud_city_id"));
        assertEquals("103", saved.get("sub_id"));
        // Taluka is checked in DataStorage rather than in the server's form; position 2 is stored
        // as "2".
        assertEquals("2", storage().read("TALUKA", DataStorage.STRING));

        // opened again, the silent re-login brings the saved form back and the spinners show it
        RegFormNew again = form(student);
        Spinner category = again.findViewById(R.id.spin_category_bd);
        // The stored category is applied to the spinner after it loads, so the test waits for
        // position 2 rather than reading it straight away.
        waitFor("the stored category", () -> category.getSelectedItemPosition() == 2);
        assertEquals("SEBC", storage().read("category_stud", DataStorage.STRING));
    }

    @Test
    public void formBearsAnUnmappedSubjectAndAnErrorPageOnSave() {
        // `System.out` is captured only around the login, so the log holds just what the login
        // printed; the `finally` restores it even if `form` fails, keeping later output normal.
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        String[] student = newStudent();
        RegFormNew form;
        System.setOut(new java.io.PrintStream(log, true));
        try {
            form = form(student);
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString().contains("Login_API_Student RESPONSE"));
        // The log must contain the login response line but never the second value that `logIn`
        // received.
        assertFalse(log.toString().contains(student[2]));

        fill(form);
        EditText bed = form.findViewById(R.id.edt_gd_bed_sub);
        waitFor("the B.Ed subject", () -> bed.getText().toString().equals("Teaching of Mathematics"));
        // From here the subject lookup answers with an empty Table; selecting position 1 first
        // makes the return to position 3 a real change, so the lookup runs again and gets that
        // empty answer.
        server.answerWith("get_subject_and_subject_code_bind_edt", "{\"Table\":[]}");
        select(form, R.id.spin_gd_main_sub, 1);
        select(form, R.id.spin_gd_main_sub, 3);
        // The save now answers with an HTML page instead of JSON; the form must toast and start
        // nothing.
        server.answerWith("Application_Form_save_Data_student", "<html><body>Server Error</body></html>");
        // Cleared so that `waitForToast` sees only the toast from this save.
        clearToasts();
        click(form.findViewById(R.id.save_reg_form));
        assertEquals("Please Try Again later", waitForToast());
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void saveRefusesAnEmptyRequiredField() {
        RegFormNew form = form(newStudent());
        fill(form);
        type(form.getWindow().getDecorView(), R.id.edt_contact_adress, "");
        click(form.findViewById(R.id.save_reg_form));
        assertEquals("Enter Address", ((EditText) form.findViewById(R.id.edt_contact_adress)).getError().toString());
        type(form.getWindow().getDecorView(), R.id.edt_contact_adress, "Rajkot");
        // Position 0 is refused as no district chosen, giving "Please Select District".
        select(form, R.id.spin_dist, 0);
        click(form.findViewById(R.id.save_reg_form));
        assertEquals("Please Select District", waitForToast());
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aClosedFormWindowShowsThePageClosedDialog() {
        // With the server's window "2" closed, the form shows the closed-page dialog and hides the
        // save row.
        server.setWindowOpen("2", false);
        String[] student = newStudent();
        logIn(student[1], student[2]);
        RegFormNew form = follow(RegFormNew.class);
        assertEquals("This Page is Closed....", text(waitForDialog(), R.id.tv_msg));
        assertEquals(View.GONE, form.findViewById(R.id.rl_save_form).getVisibility());
    }

    /**
     * Logs in, then opens the upload screen and returns it once its checklist rows are showing.
     */
    private UploadActivityChanges uploads(String[] student) {
        logIn(student[1], student[2]);
        // Drops the screen that the login starts, so later `nextStarted` calls see only starts
        // made by the upload screen.
        nextStarted();
        // Granted before the screen opens, so it finds the storage permission already held.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UploadActivityChanges upload = open(UploadActivityChanges.class);
        waitFor("the checklist", () -> upload.findViewById(R.id.ll_ur_pic).getVisibility() == View.VISIBLE);
        return upload;
    }

    /** Taps a row's image and picks "Choose from Gallery" (0) or "Upload Pdf" (1). */
    private static Intent addPhoto(UploadActivityChanges upload, int imageId, int option) {
        // Reset so the wait below cannot be met by an alert left from an earlier row.
        ShadowAlertDialog.reset();
        click(upload.findViewById(imageId));
        waitFor("Add Photo", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
        // The pick shows up both on the application's start queue and on the activity's for-result
        // queue. Draining the application's entry keeps a later `nextStarted` from taking it, and
        // the for-result intent is the one `receiveResult` must be given.
        shadowOf(app()).getNextStartedActivity(); // the same start, as the application sees it
        return shadowOf(upload).getNextStartedActivityForResult().intent;
    }

    /** Uploads the PDF for a row through the file picker and waits for the stand-in to hold it. */
    private static void uploadPdf(UploadActivityChanges upload, int imageId, File pdf, String studId, String type) {
        Intent pickerIntent = addPhoto(upload, imageId, 1);
        assertEquals(FilePickerActivity.class.getName(), pickerIntent.getComponent().getClassName());
        // Builds the real picker from the screen's intent, so its listing and result intent are
        // the picker's own.
        Activity picker = Robolectric.buildActivity(FilePickerActivity.class, pickerIntent).setup().get();
        // The picker's file list is the first child of its content view.
        ListView files = (ListView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Finds the row whose item equals the PDF's name; it stays -1 when no row matches, and a
        // later match overwrites an earlier one.
        int row = -1;
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            if (files.getAdapter().getItem(i).equals(pdf.getName())) {
                row = i;
            }
        }
        shadowOf(files).performItemClick(row);
        // Clicking a file row finishes the picker with the chosen path as its result.
        assertTrue(picker.isFinishing());
        // Hands the picker's result to the upload screen as the answer to its request.
        shadowOf(upload).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Done once the server holds this type and no alert dialog is left showing.
        waitFor(type, () -> server.uploadedTypes(studId).contains(type)
                && !(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
    }

    @Test
    public void documentsUploadFromTheGalleryAndAsPdfAndUnlockTheCollegeChoice() throws Exception {
        String[] student = newStudent();
        UploadActivityChanges upload = uploads(student);
        assertEquals("Your Photo", text(upload, R.id.txt_ur_pic));
        assertEquals("Pending", text(upload, R.id.txt_ur_pic_uploaded));

        // a gallery image for "Your Photo"
        Robolectric.setupContentProvider(GalleryProvider.class, GalleryProvider.AUTHORITY);
        // A 40×50 PNG in the cache directory, served to the screen through GalleryProvider's
        // content URI.
        File photo = new File(app().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Option 0 is "Choose from Gallery", which starts ACTION_PICK.
        Intent gallery = addPhoto(upload, R.id.iv_ur_pic, 0);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        clearToasts();
        // With cloud=1 the provider's cursor has a DISPLAY_NAME column and no DATA path; the
        // upload must still succeed.
        Uri cloud = GalleryProvider.uriOf(photo).buildUpon().appendQueryParameter("cloud", "1").build();
        shadowOf(upload).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(cloud));
        assertEquals("Your Photo uploaded successfully.", waitForToast());
        clearToasts();
        // The plain URI returns the file's path in the DATA column.
        shadowOf(upload).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(GalleryProvider.uriOf(photo)));
        assertEquals("Your Photo uploaded successfully.", waitForToast());
        waitFor("the row to turn Uploaded", () -> text(upload, R.id.txt_ur_pic_uploaded).startsWith("Uploaded"));

        // refused while a compulsory document is pending
        clearToasts();
        // Tapped while three compulsory rows are still pending, so the screen refuses with a
        // toast.
        click(upload.findViewById(R.id.txt_move_clg_choice));
        assertEquals("Please upload required document ", waitForToast());

        // PDFs through the file picker for the other compulsory documents
        File pdf = new File(Environment.getExternalStorageDirectory(), "marksheet.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4\n%%EOF\n".getBytes());
        }
        uploadPdf(upload, R.id.iv_lc, pdf, student[0], "Leaving Certificate");
        uploadPdf(upload, R.id.iv_sem_5, pdf, student[0], "Sem-5/SY Marksheet");
        uploadPdf(upload, R.id.iv_sem6, pdf, student[0], "Sem-6/TY Marksheet");
        // the refresh after the last compulsory upload opens the choice that the refused tap asked for
        assertEquals(ClgChoiceNew.class.getName(), nextStarted().getComponent().getClassName());
        // The Sem-5 row shows its uploaded state after the refresh.
        assertTrue(text(upload, R.id.txt_txt_sem_5_uploaded).startsWith("Uploaded"));
    }
}
