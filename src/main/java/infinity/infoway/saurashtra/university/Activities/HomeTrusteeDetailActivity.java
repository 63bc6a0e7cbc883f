/*
 * Shows a college's detail screen as two swipeable tabs, a home page and a principal/trustee page,
 * each built from the Self_Id and GORN_ID intent extras. The header shows the college name from
 * CLG_NAME and a degree label chosen from the stored Degree_ID. onCreate sets up the toolbar and
 * calls findviews, which binds the views and links the tabs to the pager. Only then does
 * setupViewPager fill the pager, so the viewPager field is already assigned when it is used.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import infinity.infoway.saurashtra.university.Adapter.ViewPagerAdapter;
import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.Fragment.HomeFragment;
import infinity.infoway.saurashtra.university.Fragment.PrincipalTrusteeDetailFragment;
import infinity.infoway.saurashtra.university.R;

public class HomeTrusteeDetailActivity extends AppCompatActivity {

    DataStorage storage;
    Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager viewPager;
    CustomTextView clg_name_principal_trustee_act,tv_name_degre;

    String Self_ID, Gorn_ID, CLG_NAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_trustee_detail);
        toolbar = findViewById(R.id.toolbar);
        // The posted runnable runs after onCreate returns, so the back-arrow icon is set after
        // setSupportActionBar has attached the toolbar.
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
        findviews();

        Intent intent = getIntent();
        Self_ID = intent.getStringExtra("Self_Id");
        Gorn_ID = intent.getStringExtra("GORN_ID");
        CLG_NAME = intent.getStringExtra("CLG_NAME");

        System.out.println("CLG_NAME :::::::::: IN HOME TRUSTEE DETAIL ACTIVITY::::::::::::" + CLG_NAME);
        System.out.println("Self_ID::::::::::::::::::2222222222222222222222222222222222222:::::::::::::" + Self_ID);
        System.out.println("Gorn_ID:::::::::::::"+Gorn_ID);
        setupViewPager(viewPager, 0.0);

        // getStringExtra gives null when the extra is absent, and string concatenation then shows
        // the text "null".
        clg_name_principal_trustee_act.setText(""+CLG_NAME);


    }

    public void findviews() {

        storage = new DataStorage("Login_Detail",this);
        viewPager = findViewById(R.id.vp_home_trustee_detail);
        tabLayout = findViewById(R.id.tabs);
        // This runs before the pager has an adapter. setupWithViewPager makes the TabLayout listen
        // for adapter changes, so the tabs appear once setupViewPager sets one.
        tabLayout.setupWithViewPager(viewPager);
        clg_name_principal_trustee_act=findViewById(R.id.clg_name_principal_trustee_act);
        tv_name_degre=findViewById(R.id.tv_name_degre);
        // String.valueOf turns whatever read returns into text. Only an exact "25" picks the
        // bachelor label; any other value falls to the master label.
        if (String.valueOf(storage.read("Degree_ID", DataStorage.STRING)).equals("25")){
            tv_name_degre.setText("BACHELOR OF EDUCATION");
        }
        else {
            tv_name_degre.setText("MASTER OF EDUCATION");
        }
    }

    /**
     * Replaces each tab's header with an inflated TextView holding the page title in the bundled
     * Poppins bold font, and marks the current page's view as selected. The pager must already
     * have an adapter and the layout its matching tabs, or getAdapter or getTabAt returns null.
     */
    public void applyFontedTab(Activity context, ViewPager viewPager, TabLayout tabLayout) {
        for (int tabCounter = 0; tabCounter < viewPager.getAdapter().getCount(); tabCounter++) {
            TextView lblTabHeading;
            lblTabHeading = (TextView) context.getLayoutInflater().inflate(R.layout.layout_txt_tab_detail, null);
            if (tabCounter == viewPager.getCurrentItem()) {
                lblTabHeading.setSelected(true);
            }
            lblTabHeading.setText(viewPager.getAdapter().getPageTitle(tabCounter));
            lblTabHeading.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/PoppinsBold.otf"));
            tabLayout.getTabAt(tabCounter).setCustomView(lblTabHeading);
        }
    }

    /**
     * Page order sets tab order: index 0 is HomeFragment and index 1 is
     * PrincipalTrusteeDetailFragment, and both get the same two IDs. The spaces in the titles
     * become part of the tab text.
     */
    private void setupViewPager(ViewPager viewPager, Double value) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new HomeFragment(Self_ID, Gorn_ID), "       Home      ");
        adapter.addFragment(new PrincipalTrusteeDetailFragment(Self_ID, Gorn_ID), "   Principal/Trustee Detail    ");
        viewPager.setAdapter(adapter);
    }
}
