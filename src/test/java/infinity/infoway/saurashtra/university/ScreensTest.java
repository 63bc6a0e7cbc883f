/*
 * Logs a freshly registered student in, then builds each activity the package manager lists for
 * the app with one intent carrying every extra any screen reads. It fails, naming the activity, at
 * the first one whose content frame stays empty.
 */
package infinity.infoway.saurashtra.university;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Every activity the manifest declares opens with its layout (saved under target/screens/). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest extends StandInTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredActivityOpensWithItsLayout() throws Exception {
        // newStudent returns {id, code, password}, so index 1 is the login code and index 2 the
        // password.
        String[] s = newStudent();
        logIn(s[1], s[2]);
        // Takes the screen the login starts off the started-activity queue, so it is waited for
        // and not left pending.
        nextStarted();
        ActivityInfo[] activities = app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // A lower bound, so new activities added to the manifest keep the test passing.
        assertTrue(activities.length >= 29);
        for (ActivityInfo info : activities) {
            Intent intent = new Intent().setComponent(new ComponentName(app(), info.name))
                    .putExtra("url", server.base() + "files/booklet.pdf").putExtra("title", "Screen")
                    .putExtra("ID", "1").putExtra("STATUS", "1").putExtra("GORN_ID", "201").putExtra("CLG_NAME", "College");
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(info.name);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertTrue(info.name, content.getChildCount() > 0);
            saveScreen(activity, screen.getSimpleName());
        }
    }
}
