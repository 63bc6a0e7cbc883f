/*
 * Shows a tabbed pager whose pages come from View_pager_home_subject_Intake, built from the two
 * IDs given to the constructor. onCreateView binds the views, attaches the adapter, and then
 * replaces each tab's label with a text view in an asset font. That last step has to come after
 * the adapter is set, because it reads the page count and titles from the adapter.
 */
package infinity.infoway.saurashtra.university.Fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import infinity.infoway.saurashtra.university.Adapter.View_pager_home_subject_Intake;
import infinity.infoway.saurashtra.university.R;

public class HomeFragment extends Fragment {
    ViewPager viewPager;
    TabLayout tabLayout;
    String Self_ID,Gorn_Id;
    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * The IDs are kept only in these fields and are passed unchanged to the pager adapter in
     * setupViewPager.
     */
    public HomeFragment(String Self_ID,String Gorn_Id) {
        this.Self_ID=Self_ID;
        this.Gorn_Id=Gorn_Id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        findViews(view);
        setupViewPager(viewPager,0.0);
        applyFontedTab(getActivity(),viewPager,tabLayout);
        return view;
    }


    public void findViews(View v)
    {
        tabLayout= v.findViewById(R.id.tabs_home_trustee);
        viewPager = v.findViewById(R.id.vp_home_);
        // The pager has no adapter yet at this point. The linked TabLayout builds one tab per page
        // from the adapter's titles once setupViewPager sets it, so getTabAt(i) in applyFontedTab
        // finds a tab for each page.
        tabLayout.setupWithViewPager(viewPager);
    }



    public void applyFontedTab(Activity act, ViewPager viewPager, TabLayout tabLayout) {
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView tv = (TextView) act.getLayoutInflater().inflate(R.layout.layout_txt_tab_detail, null);
            // Only the tab of the page shown at creation starts selected, and on a fresh pager
            // that is page 0.
            if (i == viewPager.getCurrentItem()) {
                tv.setSelected(true);
            }
            tv.setText(viewPager.getAdapter().getPageTitle(i));
            // Apply the font from '/assets/fonts' folder
            tv.setTypeface(Typeface.createFromAsset(act.getAssets(), "fonts/fontawesome_webfont.ttf"));
            tabLayout.getTabAt(i).setCustomView(tv);
        }
    }

    private void setupViewPager(ViewPager viewPager,Double degree_id) {

        // The pages are handled by the activity's fragment manager, and the adapter also receives
        // the activity and both IDs.
        View_pager_home_subject_Intake adapter = new View_pager_home_subject_Intake(getActivity().getSupportFragmentManager(), getActivity(),Self_ID,Gorn_Id);
        viewPager.setAdapter(adapter);


    }



}
