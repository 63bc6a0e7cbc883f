/*
 * Hosts a tabbed pager whose pages come from ViewPager_DashboardAdapter, built with the college
 * IDs given to the constructor. onCreateView links the tabs to the pager, sets the adapter, and
 * then swaps each tab label for a text view in an asset font. It works like HomeFragment, but with
 * its own layout, tab item layout and adapter.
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

import infinity.infoway.saurashtra.university.Adapter.ViewPager_DashboardAdapter;
import infinity.infoway.saurashtra.university.R;

public class PrincipalTrusteeDetailFragment extends Fragment {
    ViewPager viewPager;
    TabLayout tabLayout;
    String Self_ID,GORN_ID;
    public PrincipalTrusteeDetailFragment(String Self_ID,String GORN_ID) {
        // Concatenating with "" turns a null ID into the text "null" before it reaches the
        // adapter. The IDs are held only in these fields.
        this.Self_ID=Self_ID+"";
        this.GORN_ID=GORN_ID+"";
    }

    public PrincipalTrusteeDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_principal_trustee_detail, container, false);
        findViews(view);
        setupViewPager(viewPager,0.0);
        applyFontedTab(getActivity(),viewPager,tabLayout,view);
        return view;
    }

    public void findViews( View v)
    {
        tabLayout= v.findViewById(R.id.tabs_princee_trustee);
        viewPager = v.findViewById(R.id.vp_prince_trustee);
        // The tabs are built from the adapter's page titles once setupViewPager sets it, so
        // applyFontedTab has to run after that to find a tab at each index.
        tabLayout.setupWithViewPager(viewPager);
    }


    public void applyFontedTab(Activity act, ViewPager viewPager, TabLayout tabLayout,View v)
    {
        // One custom view is inflated per adapter page. The selected flag marks the pager's
        // current page, which is page 0 on a new pager.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView tv = (TextView) act.getLayoutInflater().inflate(R.layout.layout_txt_tab, null);
            if(i == viewPager.getCurrentItem()) {
                tv.setSelected(true);
            }
            tv.setText(viewPager.getAdapter().getPageTitle(i));
            // Apply the font from '/assets/fonts' folder
            tv.setTypeface(Typeface.createFromAsset(act.getAssets(), "fonts/fontawesome_webfont.ttf"));
            tabLayout.getTabAt(i).setCustomView(tv);
        }
    }


    public void setupViewPager(ViewPager viewPager,Double degree_id)
    {
        // The adapter gets the activity's fragment manager, the activity itself, and both IDs.
        ViewPager_DashboardAdapter adapter = new ViewPager_DashboardAdapter(getActivity().getSupportFragmentManager(),getActivity(),Self_ID,GORN_ID);
        viewPager.setAdapter(adapter);
    }



}
