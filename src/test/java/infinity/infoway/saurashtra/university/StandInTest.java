package infinity.infoway.saurashtra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import infinity.infoway.saurashtra.university.Activities.DashBorad;
import infinity.infoway.saurashtra.university.Activities.LoginActiviy;
import infinity.infoway.saurashtra.university.Activities.SplashScreen;
import infinity.infoway.saurashtra.university.App.DataStorage;
import standin.StandInServer;

/**
 * Runs the app against the stand-in server, started in-process once per sandbox. The app starts
 * as a user starts it: from SplashScreen, which loads the key table.
 */
public abstract class StandInTest {

    protected static StandInServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new StandInServer(0);
            server.start();
            System.setProperty("sau.server.base", server.base());
        }
        TestKeyStore.install();
        // the host's part: Android runs the manifest's FirebaseInitProvider when the app starts
        if (FirebaseApp.getApps(app()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider.class,
                    "infinity.infoway.saurashtra.university.firebaseinitprovider");
        }
        if (SplashScreen.MAP_ALL_KEYS.isEmpty()) {
            ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
            waitFor("the key table", () -> !SplashScreen.MAP_ALL_KEYS.isEmpty());
            nextStarted(); // the dashboard the splash opens 2 s later
            splash.pause().stop().destroy();
        }
    }

    @After
    public void resetServer() {
        for (String id : new String[]{"1", "2", "3", "4", "5"}) {
            server.setWindowOpen(id, true);
        }
        server.setLatestVersion(1, 0);
        server.clearAnswers();
        ShadowDialog.reset();
        ShadowToast.reset();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static DataStorage storage() {
        return new DataStorage("Login_Detail", app());
    }

    /** Runs the main looper (where Volley answers) until the condition holds, 15 s at most. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Runs the main looper for half a second, so that answers with nothing to show are handled. */
    protected static void settle() {
        long start = System.currentTimeMillis();
        waitFor("half a second", () -> System.currentTimeMillis() - start > 500);
    }

    /** The next activity the app starts, waited for. */
    protected static Intent nextStarted() {
        final Intent[] next = new Intent[1];
        waitFor("an activity to start", () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the app to start the given screen, then opens it as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Class<T> screen) {
        Intent next = nextStarted();
        if (!screen.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + screen.getSimpleName() + " but " + next.getComponent().getClassName() + " started");
        }
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Saves what the screen shows as target/screens/NAME.png. */
    protected static File saveScreen(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** With a wrong key for the call, opening the screen toasts "Please Try Again later" on the screen itself. */
    protected static void assertFailedCallToasts(String keyName, Class<? extends Activity> screen) {
        String key = SplashScreen.MAP_ALL_KEYS.put(keyName, "wrong-key");
        try {
            open(screen);
            assertEquals("Please Try Again later", waitForToast());
        } finally {
            SplashScreen.MAP_ALL_KEYS.put(keyName, key);
        }
    }

    /** The dashboard, as every visit starts: it also stores the degree (25) the screens read. */
    protected static DashBorad dashboard() {
        return open(DashBorad.class);
    }

    private static int mobiles = 0;

    /** A mobile number no other student of this run has. */
    protected static String newMobile() {
        return String.format("97%08d", (System.currentTimeMillis() % 1000000) * 100 + mobiles++ % 100);
    }

    /** A student registered on the stand-in (as OTP verification makes one): {id, code, password}. */
    protected static String[] newStudent() {
        return server.createStudent("Patel", "Asha", "Ramesh", newMobile());
    }

    protected static void type(View screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /** Logs in from the dashboard's login screen. */
    protected static LoginActiviy logIn(String code, String password) {
        dashboard();
        LoginActiviy login = open(LoginActiviy.class);
        type(login.getWindow().getDecorView(), R.id.edt_username_login, code);
        type(login.getWindow().getDecorView(), R.id.edt_psw_login, password);
        click(login.findViewById(R.id.tv_login));
        return login;
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static void click(View v) {
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String waitForToast() {
        waitFor("a toast", () -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void clearToasts() {
        ShadowToast.reset();
    }

    /** The dialog shown last (not a progress dialog), waited for. */
    protected static Dialog waitForDialog() {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return ShadowDialog.getLatestDialog();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows rows, then clicks the view of that row with the id (the row itself for 0). */
    protected static void clickRow(AdapterView<?> list, int position, int id) {
        waitFor("row " + position, () -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        View row = list.getAdapter().getView(position, null, list);
        click(id == 0 ? row : row.findViewById(id));
    }
}
