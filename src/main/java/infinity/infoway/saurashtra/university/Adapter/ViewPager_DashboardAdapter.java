/*
 * Supplies a two-page pager for a college: page 0 is a PrincipalFRG and page 1 a TrusteeFRG. Both
 * are built with the same two college ids given to the constructor. Each tab title is a string
 * resource followed by a text label.
 */
package infinity.infoway.saurashtra.university.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import infinity.infoway.saurashtra.university.Fragment.PrincipalFRG;
import infinity.infoway.saurashtra.university.Fragment.TrusteeFRG;
import infinity.infoway.saurashtra.university.R;

public class ViewPager_DashboardAdapter extends FragmentStatePagerAdapter {
    final int PAGE_COUNT = 2;
    private String tabTitles[];
    private Context context;
    String SELF_ID,GORN_ID;

    public ViewPager_DashboardAdapter(FragmentManager fm, Context context, String self_id, String gorn_id) {
        super(fm);
        this.context = context;
        // Concatenating with an empty string stores the ids as text, and a null argument is stored
        // as the text "null".
        SELF_ID=""+self_id;
        GORN_ID=""+gorn_id;
        tabTitles=new String[]{
                context.getResources().getString(R.string.icon_princee_detail)+"   Principal Detail",
                context.getResources().getString(R.string.icon_trustee_detail) + "   Trustee Detail   "};
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {

        // Any position other than 0 gives the trustee page; with PAGE_COUNT at 2, that is only
        // position 1.
        if(position==0){
            PrincipalFRG pf=new PrincipalFRG(SELF_ID,GORN_ID);

            return pf;
        }else {
            TrusteeFRG tr=new TrusteeFRG(SELF_ID,GORN_ID);

            return tr;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // tabTitles holds exactly PAGE_COUNT entries, so it is indexed by the same positions as
        // getItem.
        return tabTitles[position];
    }


}
