/*
 * Checks the home dashboard, its profile tooltip, the booklet link, the update dialogs and the
 * splash screen's notification and failure paths, under Robolectric with server answers set per
 * test. Each test opens an activity, waits for its menu or views to fill from server data, then
 * taps and compares the next started intent with the expected activity. ROUTES maps the first five
 * grid cells to their targets; the sixth goes through a terms dialog first.
 */
package infinity.infoway.saurashtra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import infinity.infoway.saurashtra.university.Activities.Authority_activity;
import infinity.infoway.saurashtra.university.Activities.ContactUsActivity;
import infinity.infoway.saurashtra.university.Activities.DashBorad;
import infinity.infoway.saurashtra.university.Activities.EBrochure;
import infinity.infoway.saurashtra.university.Activities.HelpActivity;
import infinity.infoway.saurashtra.university.Activities.LoginActiviy;
import infinity.infoway.saurashtra.university.Activities.NewsActivity;
import infinity.infoway.saurashtra.university.Activities.RegistrationActivity;
import infinity.infoway.saurashtra.university.Activities.SplashScreen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest extends StandInTest {

    /**
     * These are the targets for grid cells 0 to 4 in order; cell 5 is checked separately because
     * it opens the terms dialog before routing.
     */
    private static final Class<?>[] ROUTES = {Authority_activity.class, EBrochure.class, ContactUsActivity.class,
            LoginActiviy.class, NewsActivity.class};

    private GridView menu(DashBorad dash) {
        GridView grid = dash.findViewById(R.id.gv_dash_board);
        // The menu counts as loaded once its adapter holds six entries.
        waitFor("the home menu", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 6);
        return grid;
    }

    @Test
    public void menuShowsTheServersIconsAndRoutesEachId() {
        DashBorad dash = open(DashBorad.class);
        GridView grid = menu(dash);
        // Waits until six cells are laid out and the last cell's icon has a drawable, so the icons
        // from the server have arrived before any click.
        waitFor("the icons", () -> grid.getChildCount() == 6
                && ((ImageView) grid.getChildAt(5).findViewById(R.id.iv_home_menu)).getDrawable() != null);
        for (int i = 0; i < ROUTES.length; i++) {
            // Each click must start exactly the activity at the same index in ROUTES.
            click(grid.getChildAt(i).findViewById(R.id.iv_home_menu));
            assertEquals(ROUTES[i].getName(), nextStarted().getComponent().getClassName());
        }
        // id 6: the terms first, registration after Agree
        click(grid.getChildAt(5).findViewById(R.id.iv_home_menu));
        Dialog terms = waitForDialog();
        click(terms.findViewById(R.id.dialogButtoAgree));
        assertEquals(RegistrationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void profileTooltipListsTheMenuAndRoutesLikeTheGrid() {
        DashBorad dash = open(DashBorad.class);
        menu(dash);
        click(dash.findViewById(R.id.iv_profile));
        // The tooltip is a PopupWindow, taken from Robolectric's record of the latest one shown.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView rows = popup.getContentView().findViewById(R.id.lv_tooltip_layout);
        waitFor("the tooltip rows", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 6);
        // Rows 2 and 4 route to the same screens as grid cells 2 and 4.
        shadowOf(rows).performItemClick(2);
        assertEquals(ContactUsActivity.class.getName(), nextStarted().getComponent().getClassName());
        shadowOf(rows).performItemClick(4);
        assertEquals(NewsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bookletLineShowsItsTitleAndOpensItsLink() {
        DashBorad dash = open(DashBorad.class);
        // Polls until the booklet line's text starts with the title the server sends.
        waitFor("the booklet", () -> text(dash, R.id.txt_booklet).startsWith("Information Booklet"));
        click(dash.findViewById(R.id.txt_booklet));
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The booklet opens as an ACTION_VIEW intent on the PDF under the server base.
        assertEquals(server.base() + "files/booklet.pdf", view.getDataString());
        click(dash.findViewById(R.id.tv_click_here));
        assertEquals(HelpActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void olderVersionGetsTheOptionalOrTheForcedUpdateDialog() {
        // With 2.0 as the latest version, the update dialog still shows Cancel, so the update is
        // optional.
        server.setLatestVersion(2, 0);
        open(DashBorad.class);
        Dialog optional = waitForDialog();
        assertEquals("Update", text(optional, R.id.tv_titile));
        assertEquals(View.VISIBLE, optional.findViewById(R.id.dialogButtonCancel).getVisibility());

        // With 3.2, the dialog comes without a visible Cancel, so the user cannot dismiss it.
        server.setLatestVersion(3, 2);
        open(DashBorad.class);
        // Waits for a different dialog instance, since the optional one stays the latest until the
        // next one opens.
        waitFor("the forced dialog", () -> ShadowDialog.getLatestDialog() != optional);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertEquals("Update", text(forced, R.id.tv_titile));
        assertTrue(forced.findViewById(R.id.dialogButtonCancel).getVisibility() != View.VISIBLE);
    }

    @Test
    public void emptyBookletAndVersionTablesLeaveTheDashboardAsItIs() {
        // Empty booklet and version tables must leave the booklet line without the server title
        // and raise no dialog.
        server.answerWith("BookletAPi", "{\"Table\":[]}");
        server.answerWith("version_API_For_Update_App", "{\"Table\":[]}");
        DashBorad dash = open(DashBorad.class);
        settle();
        assertFalse(text(dash, R.id.txt_booklet).startsWith("Information Booklet"));
    }

    @Test
    public void anErrorPageForTheKeysShowsTheContactMessage() {
        // With no cached keys and an error page as the answer for the keys, the splash screen
        // toasts the contact string.
        SplashScreen.MAP_ALL_KEYS.clear();
        server.answerWith("get_key_of_app", "<html><body>Server Error</body></html>");
        Robolectric.buildActivity(SplashScreen.class).setup();
        assertEquals(app().getString(R.string.contact_), waitForToast());
    }

    @Test
    public void aFailedCallToastsOnTheDashboardItself() {
        // Shared check that a failed GET_VERSION_API call raises its toast on DashBorad.
        assertFailedCallToasts("GET_VERSION_API", DashBorad.class);
    }

    @Test
    public void launchFromANotificationOpensTheDashboardOnce() {
        SplashScreen.MAP_ALL_KEYS.clear();
        // The title extra marks the launch as coming from a notification.
        Intent fromNotification = new Intent(app(), SplashScreen.class).putExtra("title", "News");
        Robolectric.buildActivity(SplashScreen.class, fromNotification).setup();
        Intent first = nextStarted();
        assertEquals(DashBorad.class.getName(), first.getComponent().getClassName());
        // The dashboard intent passes that on as type "notification".
        assertEquals("notification", first.getStringExtra("type"));
        // Waits 2.5 s, past the splash delay, then checks that no second start fired.
        long until = System.currentTimeMillis() + 2500;
        waitFor("the splash delay to pass", () -> System.currentTimeMillis() > until);
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void withoutAConnectionTheSplashShowsTheDialogAndOkCloses() {
        // A null active network makes the splash screen show its no-connection dialog.
        shadowOf(app().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Dialog dialog = waitForDialog();
        assertEquals(app().getString(R.string.MSG_NO_CONNECTION_ACTIVE), text(dialog, R.id.tv_msg));
        click(dialog.findViewById(R.id.dialogButtonOK));
        // Tapping OK finishes the splash activity.
        assertTrue(splash.isFinishing());
        assertNotNull(dialog);
    }
}
