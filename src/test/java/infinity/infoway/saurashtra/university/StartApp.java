package infinity.infoway.saurashtra.university;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import infinity.infoway.saurashtra.university.Activities.DashBorad;
import infinity.infoway.saurashtra.university.Activities.SplashScreen;

/**
 * Starts the app as a user would here (README): the stand-in server, then SplashScreen under
 * Robolectric the way the launcher starts it. The app runs its own start (key table, 2 s, DashBorad
 * with its home menu); each screen reached is saved under target/screens/.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends StandInTest {

    @Test
    public void start() throws Exception {
        SplashScreen.MAP_ALL_KEYS.clear();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
        waitFor("the key table", () -> !SplashScreen.MAP_ALL_KEYS.isEmpty());
        System.out.println("Saved " + saveScreen(splash, "1-splash"));
        DashBorad dash = follow(DashBorad.class);
        GridView grid = dash.findViewById(R.id.gv_dash_board);
        waitFor("the home menu", () -> grid.getAdapter() != null && grid.getChildCount() == grid.getAdapter().getCount());
        waitFor("the menu icons", () -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (((ImageView) grid.getChildAt(i).findViewById(R.id.iv_home_menu)).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
        System.out.println("Saved " + saveScreen(dash, "2-dashboard"));
        System.out.println("The dashboard shows " + grid.getAdapter().getCount() + " menu entries from the stand-in server at " + server.base());
        assertEquals(6, grid.getAdapter().getCount());
    }
}
