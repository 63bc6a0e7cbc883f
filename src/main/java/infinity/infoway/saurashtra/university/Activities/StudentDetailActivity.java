/*
 * Shows the logged-in student's stored profile, read from the "Login_Detail" DataStorage, in
 * read-only text views under a toolbar with a back arrow. onCreate sets up the toolbar. Then
 * findView binds the views and opens the storage, and only after that does SET_STUD_DATA copy each
 * stored value into its view. No network call is made, so the screen shows whatever values were
 * last saved.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.R;

public class StudentDetailActivity extends AppCompatActivity {
    Toolbar toolbar;
    /**
     * One text view per stored profile field; findView binds all of them.
     */
    private CustomTextView tvsurname, tvname, tvfathername, tvgender, tvcategory, tvsubcategory, tvbdate, tvmobile, tvaddress,
            tvdist, tvtaluka, tvtysem, tvseatno, tvenrollment, tvpassinggrdmonth, tvpassingyear, tvclgcourse, tvbedsub, tv_stud_code, title,tvsub;
    DataStorage storage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_detail);
        toolbar = findViewById(R.id.toolbar);
        // Posted, so the arrow icon is set after onCreate has returned and setSupportActionBar has
        // already run.
        toolbar.post(new Runnable() {
            @Override
            public void run() {

                Drawable d = ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_header, null);
                toolbar.setNavigationIcon(d);
            }
        });
        setSupportActionBar(toolbar);

        // The toolbar arrow behaves like the system back action and closes the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        // findView must run first: it creates storage and binds every view that SET_STUD_DATA
        // writes to, which would otherwise still be null.
        findView();
        SET_STUD_DATA();


    }

    /**
     * Copies twenty stored values into their views one to one. Keys are matched exactly as
     * spelled, mixed case included, and String.valueOf turns whatever read returns into display
     * text.
     */
    private void SET_STUD_DATA() {
        tvsurname.setText(String.valueOf(storage.read("SURNAME", DataStorage.STRING)));
        tvname.setText(String.valueOf(storage.read("NAME", DataStorage.STRING)));
        tvfathername.setText(String.valueOf(storage.read("FATHER_NAME", DataStorage.STRING)));
        tvgender.setText(String.valueOf(storage.read("gender_stud", DataStorage.STRING)));
        tvcategory.setText(String.valueOf(storage.read("category_stud", DataStorage.STRING)));
        tvsubcategory.setText(String.valueOf(storage.read("sub_category", DataStorage.STRING)));
        tvbdate.setText(String.valueOf(storage.read("B_DATE", DataStorage.STRING)));
        tvmobile.setText(String.valueOf(storage.read("MOBILE_NO", DataStorage.STRING)));
        tvaddress.setText(String.valueOf(storage.read("ADDRESS", DataStorage.STRING)));
        tvdist.setText(String.valueOf(storage.read("stud_dist", DataStorage.STRING)));
        tvtaluka.setText(String.valueOf(storage.read("stud_taluka", DataStorage.STRING)));
        tvtysem.setText(String.valueOf(storage.read("stud_ty_sem", DataStorage.STRING)));
        tvseatno.setText(String.valueOf(storage.read("SEAT_NO", DataStorage.STRING)));
        tvenrollment.setText(String.valueOf(storage.read("ENROLLMENT", DataStorage.STRING)));
        tvpassinggrdmonth.setText(String.valueOf(storage.read("stud_passing_month", DataStorage.STRING)));
        tvpassingyear.setText(String.valueOf(storage.read("stud_passing_year", DataStorage.STRING)));
        tvclgcourse.setText(String.valueOf(storage.read("stud_course", DataStorage.STRING)));
        tvsub.setText(String.valueOf(storage.read("stud_main_sub_name", DataStorage.STRING)));
        tvbedsub.setText(String.valueOf(storage.read("BED_SUBJECT", DataStorage.STRING)));
        tv_stud_code.setText(String.valueOf(storage.read("STUD_code", DataStorage.STRING)));

    }

    public void findView() {
        // Opens the same "Login_Detail" storage from which ViewDocuments reads the student and
        // degree ids.
        storage = new DataStorage("Login_Detail", this);
        tvbedsub = findViewById(R.id.tv_bed_sub);
        tvsub= findViewById(R.id.tv_sub);
        tvclgcourse = findViewById(R.id.tv_clg_course);
        tvpassingyear = findViewById(R.id.tv_passing_year);
        tvpassinggrdmonth = findViewById(R.id.tv_passing_grd_month);
        tvenrollment = findViewById(R.id.tv_enrollment);
        tvseatno = findViewById(R.id.tv_seat_no);
        tvtysem = findViewById(R.id.tv_ty_sem);
        tvtaluka = findViewById(R.id.tv_taluka);
        tvdist = findViewById(R.id.tv_dist);
        tvaddress = findViewById(R.id.tv_address);
        tvmobile = findViewById(R.id.tv_mobile);
        tvbdate = findViewById(R.id.tv_b_date);
        tvsubcategory = findViewById(R.id.tv_sub_category);
        tvcategory = findViewById(R.id.tv_category);
        tvgender = findViewById(R.id.tv_gender);
        tvfathername = findViewById(R.id.tv_father_name);
        tvname = findViewById(R.id.tv_name);
        tvsurname = findViewById(R.id.tv_surname);
        title = findViewById(R.id.title);
        tv_stud_code = findViewById(R.id.tv_stud_code);
    }
}
