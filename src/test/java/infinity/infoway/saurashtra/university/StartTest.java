package infinity.infoway.saurashtra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import infinity.infoway.saurashtra.university.Activities.DashBorad;
import infinity.infoway.saurashtra.university.Activities.SplashScreen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends StandInTest {

    @Test
    public void launcherLoadsTheKeysThenOpensTheDashboardWithItsMenu() {
        // StandInTest's setup may already have loaded the table; clearing it makes this splash do
        // the loading that is under test.
        SplashScreen.MAP_ALL_KEYS.clear();
        Robolectric.buildActivity(SplashScreen.class).setup();
        waitFor("the key table", () -> !SplashScreen.MAP_ALL_KEYS.isEmpty());
        assertTrue(SplashScreen.MAP_ALL_KEYS.containsKey("get_Home_Page_API"));
        DashBorad dash = follow(DashBorad.class);
        GridView grid = dash.findViewById(R.id.gv_dash_board);
        waitFor("the home menu", () -> grid.getAdapter() != null);
        assertEquals(6, grid.getAdapter().getCount());
        assertFalse(SplashScreen.MAP_ALL_KEYS.isEmpty());
    }
}
