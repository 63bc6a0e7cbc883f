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

/**
 * Read-only view of the student profile held in the "Login_Detail" DataStorage.
 */
public class StudentDetailActivity extends AppCompatActivity {
    Toolbar toolbar;
    private CustomTextView tvsurname, tvname, tvfathername, tvgender, tvcategory, tvsubcategory, tvbdate, tvmobile, tvaddress,
            tvdist, tvtaluka, tvtysem, tvseatno, tvenrollment, tvpassinggrdmonth, tvpassingyear, tvclgcourse, tvbedsub, tv_stud_code, title,tvsub;
    DataStorage storage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_detail);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // A posted runnable runs after onCreate returns, so the icon is set after
        // setSupportActionBar below.
        toolbar.post(new Runnable() {
            @Override
            public void run() {

                Drawable d = ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_header, null);
                toolbar.setNavigationIcon(d);
            }
        });
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        // findView must come first: it creates storage and binds every view that SET_STUD_DATA
        // writes to.
        findView();
        SET_STUD_DATA();


    }

    /**
     * Every field is read with type 3. The key strings, with their mixed casing, must match the
     * keys used where this storage is written. If read returns null, String.valueOf shows the text
     * "null" instead of throwing.
     */
    private void SET_STUD_DATA() {
        tvsurname.setText(String.valueOf(storage.read("SURNAME", 3)));
        tvname.setText(String.valueOf(storage.read("NAME", 3)));
        tvfathername.setText(String.valueOf(storage.read("FATHER_NAME", 3)));
        tvgender.setText(String.valueOf(storage.read("gender_stud", 3)));
        tvcategory.setText(String.valueOf(storage.read("category_stud", 3)));
        tvsubcategory.setText(String.valueOf(storage.read("sub_category", 3)));
        tvbdate.setText(String.valueOf(storage.read("B_DATE", 3)));
        tvmobile.setText(String.valueOf(storage.read("MOBILE_NO", 3)));
        tvaddress.setText(String.valueOf(storage.read("ADDRESS", 3)));
        tvdist.setText(String.valueOf(storage.read("stud_dist", 3)));
        tvtaluka.setText(String.valueOf(storage.read("stud_taluka", 3)));
        tvtysem.setText(String.valueOf(storage.read("stud_ty_sem", 3)));
        tvseatno.setText(String.valueOf(storage.read("SEAT_NO", 3)));
        tvenrollment.setText(String.valueOf(storage.read("ENROLLMENT", 3)));
        tvpassinggrdmonth.setText(String.valueOf(storage.read("stud_passing_month", 3)));
        tvpassingyear.setText(String.valueOf(storage.read("stud_passing_year", 3)));
        tvclgcourse.setText(String.valueOf(storage.read("stud_course", 3)));
        tvsub.setText(String.valueOf(storage.read("stud_main_sub_name", 3)));
        tvbedsub.setText(String.valueOf(storage.read("BED_SUBJECT", 3)));
        tv_stud_code.setText(String.valueOf(storage.read("STUD_code", 3)));

    }

    /**
     * Also creates storage, so it must run before any read. title is bound here but never given
     * text in this class.
     */
    public void findView() {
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
