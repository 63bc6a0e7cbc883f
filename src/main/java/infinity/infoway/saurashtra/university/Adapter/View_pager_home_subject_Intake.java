/*
 * Supplies a two-page pager where page 0 is the college's Home_ebrochure and page 1 its
 * SubjectIntake. Both are created with the same two ids given to the constructor. Tab titles pair
 * a string resource with a space-padded label and are indexed by the same positions as the pages.
 */
package infinity.infoway.saurashtra.university.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import infinity.infoway.saurashtra.university.Fragment.Home_ebrochure;
import infinity.infoway.saurashtra.university.Fragment.SubjectIntake;
import infinity.infoway.saurashtra.university.R;

public class View_pager_home_subject_Intake extends FragmentStatePagerAdapter {
    final  int PAGE_COUNT = 2;
    private String tabTitles[];
    private Context context;
    String SELF_ID,GORN_ID;

    public View_pager_home_subject_Intake(FragmentManager fm, Context context, String self_id, String gorn_id) {
        super(fm);
        this.context = context;
        // The ids are kept as passed, null included, unlike ViewPager_DashboardAdapter, which
        // turns them into text.
        SELF_ID=self_id;
        GORN_ID=gorn_id;
        tabTitles=new String[]{
                "   "+context.getResources().getString(R.string.icon_princee_detail)+" Home     ",
                "    " +context.getResources().getString(R.string.icon_trustee_detail) + " Subject Wise Intake      "};
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {

        // A new fragment is built each time the pager asks for a page; any position other than 0
        // gives the subject intake page.
        if(position==0){
            Home_ebrochure ht=new Home_ebrochure(SELF_ID,GORN_ID);
            System.out.println("Self_Id :::::::::::::: DEBUG View_pager_home_subject_Intake "+ SELF_ID);

            return ht;
        }else {
            SubjectIntake si=new SubjectIntake(SELF_ID,GORN_ID);

            return si;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }


}
