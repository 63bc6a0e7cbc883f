/*
 * Walks the e-brochure under Robolectric, from its two groups to a group's college lists and on to
 * one college's details screen. openGroup builds a child entry view straight from the expandable
 * adapter, taps it and follows into CLG_Ebrocher. Each test then checks one part: the split into
 * government and self-financed lists, the id extra each kind of row hands on, the details tabs
 * across a recreate, and error pages that toast.
 */
package infinity.infoway.saurashtra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import infinity.infoway.saurashtra.university.Activities.CLG_Ebrocher;
import infinity.infoway.saurashtra.university.Activities.EBrochure;
import infinity.infoway.saurashtra.university.Activities.HomeTrusteeDetailActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EbrochureTest extends StandInTest {

    /** Opens the e-brochure and taps entry child of group: the group's colleges. */
    private CLG_Ebrocher openGroup(int group, int child) {
        dashboard();
        EBrochure brochure = open(EBrochure.class);
        ExpandableListView list = brochure.findViewById(R.id.expan_ebrochure);
        // Waits for both groups; group 0 must be the district-wise grouping.
        waitFor("the groups", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
        ExpandableListAdapter groups = list.getExpandableListAdapter();
        assertEquals("District wise", groups.getGroup(0));
        // getChildView builds the entry without expanding the group or laying out the list, so it
        // can be tapped directly.
        View entry = groups.getChildView(group, child, false, null, list);
        click(entry.findViewById(R.id.ll_expandable));
        // follow picks up the CLG_Ebrocher activity that the tap started.
        CLG_Ebrocher colleges = follow(CLG_Ebrocher.class);
        ListView gov = colleges.findViewById(R.id.lv_college_ebrochure_government);
        // Only the government list's adapter is awaited; callers then read both lists.
        waitFor("the colleges", () -> gov.getAdapter() != null);
        return colleges;
    }

    @Test
    public void aGroupsCollegeOpensItsDetailsWithAllTabs() {
        CLG_Ebrocher colleges = openGroup(0, 0); // Rajkot district
        ListView gov = colleges.findViewById(R.id.lv_college_ebrochure_government);
        ListView self = colleges.findViewById(R.id.lv_college_ebrochure_self);
        // That district lists one government college and two self-financed ones.
        assertEquals(1, gov.getAdapter().getCount());
        assertEquals(2, self.getAdapter().getCount());

        clickRow(gov, 0, R.id.self_gorn_clg_name);
        Intent details = nextStarted();
        // A government row passes its id as GORN_ID and passes no Self_Id.
        assertEquals("201", details.getStringExtra("GORN_ID"));
        assertNull(details.getStringExtra("Self_Id"));
        // The details screen is built from that same intent.
        HomeTrusteeDetailActivity college = Robolectric.buildActivity(HomeTrusteeDetailActivity.class, details).setup().get();
        assertEquals("Government College of Education, Rajkot", text(college, R.id.clg_name_principal_trustee_act));
        // The code view may not exist yet, so its presence is checked before its text.
        waitFor("the home tab", () -> college.findViewById(R.id.tv_clg_code) != null
                && text(college, R.id.tv_clg_code).contains("SU201"));
        ListView intake = college.findViewById(R.id.lv_subject_intake);
        // The intake list holds three subjects for this college.
        waitFor("the intake", () -> intake.getAdapter() != null && intake.getAdapter().getCount() == 3);
        waitFor("the principal", () -> college.findViewById(R.id.tv_clg_princcce_name) != null
                && text(college, R.id.tv_clg_princcce_name).contains("Dr. N. Trivedi"));
        waitFor("the trust", () -> text(college, R.id.tv_clg_trust_name).contains("Government of Gujarat"));
    }

    @Test
    public void recreatedCollegeDetailsKeepTheirCollegeAndErrorPagesToast() {
        CLG_Ebrocher colleges = openGroup(0, 0);
        clickRow(colleges.findViewById(R.id.lv_college_ebrochure_government), 0, R.id.self_gorn_clg_name);
        ActivityController<HomeTrusteeDetailActivity> details =
                Robolectric.buildActivity(HomeTrusteeDetailActivity.class, nextStarted()).setup();
        waitFor("the principal", () -> details.get().findViewById(R.id.tv_clg_princcce_name) != null
                && text(details.get(), R.id.tv_clg_princcce_name).contains("Dr. N. Trivedi"));
        // Recreating the screen must keep the same college, so the intake and trust data load
        // again for it.
        details.recreate();
        HomeTrusteeDetailActivity college = details.get();
        ListView intake = college.findViewById(R.id.lv_subject_intake);
        waitFor("the intake again", () -> intake.getAdapter() != null && intake.getAdapter().getCount() == 3);
        waitFor("the trust again", () -> text(college, R.id.tv_clg_trust_name).contains("Government of Gujarat"));

        String page = "<html><body>Server Error</body></html>";
        // Both detail calls now answer with an error page, so the next recreate must toast the
        // retry message.
        server.answerWith("get_home_and_subjectwise_intake_detail", page);
        server.answerWith("principal_trusty_detail_for_detail_master_API", page);
        clearToasts();
        details.recreate();
        assertEquals("Please Try Again later", waitForToast());
        // The brochure's own detail call gets the same error page and must toast the same message.
        server.answerWith("GET_EBROCHURE_DETAIL", page);
        clearToasts();
        open(EBrochure.class);
        assertEquals("Please Try Again later", waitForToast());
    }

    @Test
    public void aSelfFinancedCollegeHandsOnItsSelfId() {
        CLG_Ebrocher colleges = openGroup(0, 0);
        // Row 1 of the self-financed list is college 203; it passes Self_Id and no GORN_ID.
        clickRow(colleges.findViewById(R.id.lv_college_ebrochure_self), 1, R.id.self_gorn_clg_name);
        Intent details = nextStarted();
        assertEquals("203", details.getStringExtra("Self_Id"));
        assertNull(details.getStringExtra("GORN_ID"));
    }

    @Test
    public void anEmptySectionIsHidden() {
        CLG_Ebrocher colleges = openGroup(0, 1); // Jamnagar district: government colleges only
        // The empty self-financed section is hidden, while the government section stays visible.
        assertEquals(View.VISIBLE, colleges.findViewById(R.id.ll_gorn_).getVisibility());
        assertEquals(View.GONE, colleges.findViewById(R.id.ll_self_).getVisibility());
    }
}
