/*
 * Exercises the college-choice screen, the ranked my-choices list and the payment page under
 * Robolectric, against a server whose answers each test sets. Each test first builds a student
 * whose form names subject 103, logs in and opens an activity. The helpers then reach into each
 * slot row by child index, type or pick in its drop-down, and poll with waitFor until the server's
 * recorded choice order or the views match. Keys in SplashScreen.MAP_ALL_KEYS and server answers
 * are swapped mid-test to force failure paths, and the test that changes a key puts the old one
 * back before going on.
 */
package infinity.infoway.saurashtra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import infinity.infoway.saurashtra.university.Activities.ClgChoiceNew;
import infinity.infoway.saurashtra.university.Activities.MyChoiceNew;
import infinity.infoway.saurashtra.university.Activities.PaymentActivity;
import infinity.infoway.saurashtra.university.Activities.RegFormNew;
import infinity.infoway.saurashtra.university.Activities.SplashScreen;

/** College choice, my ordered choices and the payment page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChoiceTest extends StandInTest {

    /** A logged-in student whose form chose the B.Ed subject Mathematics (103, offered by 4 colleges). */
    private String[] student() {
        String[] s = newStudent();
        // The subject has to be in the form before logIn, so that the choice screens read 103; the
        // tests then expect four slots and four colleges.
        server.formOf(s[0]).put("sub_id", "103");
        logIn(s[1], s[2]);
        // Consumes the activity the login starts, so later nextStarted calls see only intents the
        // test itself triggers; a student who has a form lands on RegFormNew.
        assertEquals(RegFormNew.class.getName(), nextStarted().getComponent().getClassName());
        return s;
    }

    /** The slots, once drawn for good: the screen loads them in onCreate and again in onResume. */
    private static LinearLayout slots(ClgChoiceNew screen, int count) {
        LinearLayout slots = screen.findViewById(R.id.ll_auto_compete);
        // Single-element arrays let the lambda update the last first row it saw and the moment it
        // appeared, since captured locals must be effectively final.
        View[] row = new View[1];
        long[] since = new long[1];
        waitFor("the slots", () -> {
            // A row only counts once the layout holds exactly count children; a reload swaps in a
            // new first child, which resets the timer.
            View first = slots.getChildCount() == count ? slots.getChildAt(0) : null;
            if (first != row[0]) {
                row[0] = first;
                since[0] = System.currentTimeMillis();
            }
            // Settled means the same first child has stood for over 400 ms. For example, a row
            // drawn at t=0 and redrawn at t=300 restarts the clock and passes only after t=700.
            return first != null && System.currentTimeMillis() - since[0] > 400;
        });
        return slots;
    }

    /** The slot's field: row = {serial, field box, delete box}. */
    private static AutoCompleteTextView field(LinearLayout slots, int slot) {
        // Child 1 of the row is the field box, whose first child is the AutoCompleteTextView; if
        // the row layout changes, every slot lookup here breaks.
        return (AutoCompleteTextView) ((ViewGroup) ((ViewGroup) slots.getChildAt(slot)).getChildAt(1)).getChildAt(0);
    }

    /**
     * Uses the same row layout: child 2 is the delete box, and its first child is the control that
     * gets clicked.
     */
    private static View delete(LinearLayout slots, int slot) {
        return ((ViewGroup) ((ViewGroup) slots.getChildAt(slot)).getChildAt(2)).getChildAt(0);
    }

    /** Picks the college in the slot's drop-down as a tap on the suggestion does: the text, then the listener. */
    private static void pick(AutoCompleteTextView field, String college) {
        // A throwaway ListView over the field's own adapter becomes the parent the listener
        // receives, so a listener that reads the item from its parent finds the same row.
        ListView dropDown = new ListView(field.getContext());
        dropDown.setAdapter(field.getAdapter());
        int row = -1;
        // Keeps the last matching index. A college not in the adapter leaves row at -1, which the
        // listener then receives as both position and id.
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            row = college.equals(field.getAdapter().getItem(i)) ? i : row;
        }
        // Passing false to setText skips filtering, so the drop-down's list is not re-filtered
        // before the click is delivered.
        field.setText(college, false);
        field.getOnItemClickListener().onItemClick(dropDown, null, row, row);
    }

    /** Types into the slot as a user does, so its drop-down filters a copy of the college list. */
    private static void type(AutoCompleteTextView field, String prefix) {
        // The FilterListener fires once filtering finishes; the flag only records that it ran,
        // whatever count came back.
        boolean[] shown = new boolean[1];
        ((Filterable) field.getAdapter()).getFilter().filter(prefix, count -> shown[0] = true);
        waitFor("the drop-down", () -> shown[0]);
    }

    private static boolean offers(AutoCompleteTextView field, String college) {
        // The null check in the loop condition makes a slot with no adapter yet report false
        // instead of throwing.
        for (int i = 0; field.getAdapter() != null && i < field.getAdapter().getCount(); i++) {
            if (college.equals(field.getAdapter().getItem(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pickingCollegesSavesThemInTheirSlotsAndDeleteClearsOne() {
        String[] s = student();
        ClgChoiceNew screen = open(ClgChoiceNew.class);
        LinearLayout slots = slots(screen, 4);
        // Waits for slot 0's adapter to hold all four colleges before anything is picked, so pick
        // can find each name.
        waitFor("the colleges", () -> field(slots, 0).getAdapter() != null && field(slots, 0).getAdapter().getCount() == 4);
        // Filtering slot 2 now gives it its own filtered list, taken before any college is saved.
        type(field(slots, 2), "Government");
        // a save the server refuses gives the pick back
        String key = SplashScreen.MAP_ALL_KEYS.put("Get_Insert_College_choice_API", "wrong-key");
        // Toasts are cleared so that waitForToast reports the one caused by the refused save, not
        // an earlier one.
        clearToasts();
        pick(field(slots, 0), "Navjivan College of Education, Rajkot");
        assertEquals("Please Try Again later", waitForToast());
        assertEquals("", field(slots, 0).getText().toString());
        // The real key goes back before the retry; otherwise every later save in this test would
        // fail too.
        SplashScreen.MAP_ALL_KEYS.put("Get_Insert_College_choice_API", key);
        pick(field(slots, 0), "Navjivan College of Education, Rajkot");
        // The Navjivan college is id 203 on the server, and a successful save disables its field.
        waitFor("the first choice", () -> server.choiceOrder(s[0]).equals(Arrays.asList("203")) && !field(slots, 0).isEnabled());
        pick(field(slots, 1), "Government College of Education, Rajkot");
        // The Government college is id 201 and is ranked after slot 0's choice.
        waitFor("the second choice", () -> server.choiceOrder(s[0]).equals(Arrays.asList("203", "201")));
        waitFor("the saved slots to lock", () -> !field(slots, 0).isEnabled() && !field(slots, 1).isEnabled());

        // the third slot's drop-down, opened before, still offers the college the second slot saved
        pick(field(slots, 2), "Government College of Education, Rajkot");
        // Picking a college already saved in slot 1 leaves slot 2 empty and the server order
        // unchanged, even though the older drop-down still listed it.
        assertEquals("", field(slots, 2).getText().toString());
        assertEquals(Arrays.asList("203", "201"), server.choiceOrder(s[0]));

        // opened again, the saved choices stand in their slots
        ClgChoiceNew again = open(ClgChoiceNew.class);
        // A second instance of the screen reads the saved choices back from the server into their
        // slots.
        LinearLayout saved = slots(again, 4);
        waitFor("the saved choice", () -> field(saved, 1).getText().toString().equals("Government College of Education, Rajkot"));
        // Slot 2's list holds 2 colleges: the four on offer minus the two saved in other slots.
        assertEquals(2, field(saved, 2).getAdapter().getCount());

        // Deleting slot 0 removes 203 on the server, leaving only 201.
        click(delete(saved, 0));
        waitFor("the deleted choice", () -> server.choiceOrder(s[0]).equals(Arrays.asList("201")));
        waitFor("the cleared slot", () -> field(saved, 0).getText().toString().isEmpty());
        // A cleared slot is enabled again so that it can take a new pick.
        assertTrue(field(saved, 0).isEnabled());
        // Polls because offers reads whatever adapter the slot holds at that moment.
        waitFor("the freed college offered again", () -> offers(field(saved, 0), "Navjivan College of Education, Rajkot"));
        pick(field(saved, 0), "Navjivan College of Education, Rajkot");
        // After the re-save, 203 comes before 201 again, so the order follows the slots rather
        // than the order of saving.
        waitFor("the college saved again", () -> server.choiceOrder(s[0]).equals(Arrays.asList("203", "201")));

        // the last slot's saved choice stays in its locked field when the list opens
        String last = (String) field(saved, 3).getAdapter().getItem(0);
        // With three colleges saved elsewhere, item 0 of slot 3's list is the one left, so no
        // fixed name is needed.
        pick(field(saved, 3), last);
        // Three saved choices plus a locked field confirm that the last save went through.
        waitFor("the last slot saved", () -> server.choiceOrder(s[0]).size() == 3 && !field(saved, 3).isEnabled());
        // Leaving for MyChoiceNew must not reset the last slot; its text and disabled state are
        // checked after the move.
        click(again.findViewById(R.id.txt_move_my_choice));
        assertEquals(MyChoiceNew.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(last, field(saved, 3).getText().toString());
        assertFalse(field(saved, 3).isEnabled());
    }

    @Test
    public void lockedChoicesCannotBeEdited() {
        String[] s = newStudent();
        server.formOf(s[0]).put("sub_id", "103");
        // The final lock is set before login, so every slot's field and delete control come up
        // disabled.
        server.setFinalLock(s[0], true);
        logIn(s[1], s[2]);
        // Discards the activity the login starts so that it does not leak into later intent
        // checks.
        nextStarted();
        ClgChoiceNew screen = open(ClgChoiceNew.class);
        LinearLayout slots = slots(screen, 4);
        for (int i = 0; i < 4; i++) {
            assertFalse(field(slots, i).isEnabled());
            assertFalse(delete(slots, i).isEnabled());
        }
        // For a locked student, the link that leads to MyChoiceNew is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.txt_move_my_choice).getVisibility());
    }

    @Test
    public void aClosedChoiceWindowShowsThePageClosedDialog() {
        // The window keyed "3" is closed before the student is created, so opening the choice
        // screen shows the page-closed dialog.
        server.setWindowOpen("3", false);
        student();
        open(ClgChoiceNew.class);
        assertEquals("This Page is Closed....", text(waitForDialog(), R.id.tv_msg));
    }

    private static ListView myChoices(MyChoiceNew screen, int rows) {
        ListView list = screen.findViewById(R.id.lv_my_choice);
        // Waits until the adapter holds exactly rows items, so callers see the list after its
        // reload, not a stale count.
        waitFor(rows + " choices", () -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    private static String college(ListView list, int row) {
        // Builds a fresh row view from the adapter instead of reading an on-screen child, so any
        // row can be read whether or not the ListView laid it out.
        return ((android.widget.TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tv_clg_name_my_choice)).getText().toString();
    }

    @Test
    public void myChoicesMoveUpAndDownAndDeleteWithoutTheChoiceScreenOpened() throws Exception {
        // a process in which ClgChoiceNew was never opened
        java.lang.reflect.Field queue = ClgChoiceNew.class.getDeclaredField("queue");
        // Setting the static queue to null reproduces that state; renaming the field would make
        // getDeclaredField throw here.
        queue.setAccessible(true);
        queue.set(null, null);
        String[] s = student();
        // The choices are seeded with their ranks: 201 first, 202 second, 203 third.
        server.addChoice(s[0], "201", 1);
        server.addChoice(s[0], "202", 2);
        server.addChoice(s[0], "203", 3);
        MyChoiceNew screen = open(MyChoiceNew.class);
        ListView list = myChoices(screen, 3);
        assertEquals("Government College of Education, Rajkot", college(list, 0));
        View first = list.getAdapter().getView(0, null, list);
        View last = list.getAdapter().getView(2, null, list);
        // The top row has no up arrow and the bottom row has no down arrow.
        assertEquals(View.GONE, first.findViewById(R.id.iv_up_my_choice).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.iv_down_my_choice).getVisibility());

        // Moving row 2 (203) up swaps it with 202, giving 201, 203, 202.
        clickRow(list, 2, R.id.iv_up_my_choice);
        waitFor("203 above 202", () -> server.choiceOrder(s[0]).equals(Arrays.asList("201", "203", "202")));
        waitFor("the reloaded list", () -> college(list, 1).equals("Navjivan College of Education, Rajkot"));
        // Moving row 0 (201) down swaps it with 203, so 203 now leads.
        clickRow(list, 0, R.id.iv_down_my_choice);
        waitFor("201 below 203", () -> server.choiceOrder(s[0]).equals(Arrays.asList("203", "201", "202")));
        waitFor("the reloaded list", () -> college(list, 0).equals("Navjivan College of Education, Rajkot"));

        clearToasts();
        // Row 1 now holds 201; deleting it leaves 203 and 202, and the toast is awaited before the
        // server order is read.
        clickRow(list, 1, R.id.del_my_choice);
        assertEquals("College removed from your choices.", waitForToast());
        assertEquals(Arrays.asList("203", "202"), server.choiceOrder(s[0]));
        waitFor("the list without it", () -> list.getAdapter().getCount() == 2);

        // Save-and-pay leads on to PaymentActivity.
        click(screen.findViewById(R.id.txt_saveandpay));
        assertEquals(PaymentActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void myChoicesBearAnEmptyDateWindowAndAnErrorPage() {
        student();
        // An empty date table and an HTML error page for the list must not close the screen: it
        // toasts the retry message and keeps its main layout visible.
        server.answerWith("GET_REGISTRATION_DATE_CONFIG", "{\"Table\":[]}");
        server.answerWith("Display_My_college_choice", "<html><body>Server Error</body></html>");
        clearToasts();
        MyChoiceNew screen = open(MyChoiceNew.class);
        assertEquals("Please Try Again later", waitForToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_my_choice_new).getVisibility());
    }

    @Test
    public void thePaymentPageLoadsForTheStudentAndTakesNoPayment() {
        String[] s = student();
        PaymentActivity pay = open(PaymentActivity.class);
        WebView web = pay.findViewById(R.id.wvprivacy);
        // The expected URL is the server base plus the payment path, carrying the student's id.
        String page = server.base() + "payment/page?stud_id=" + s[0];
        waitFor("the payment page", () -> page.equals(shadowOf(web).getLastLoadedUrl()));
        // A second login consumes its own RegFormNew start first, so the intent checked after the
        // dashboard tap comes from the payment page.
        logIn(s[1], s[2]);
        assertEquals(RegFormNew.class.getName(), nextStarted().getComponent().getClassName());
        click(pay.findViewById(R.id.txt_move_dashboard));
        assertEquals(RegFormNew.class.getName(), nextStarted().getComponent().getClassName());
    }
}
