/*
 * Tests the public screens these tests open without logging in: help, contact, news and
 * authorities. Each test opens an activity, waits for its list or text, and checks either the
 * views or the next started intent. `answerWith` swaps one call's answer for an HTML error page or
 * an empty Table to cover those cases.
 */
package infinity.infoway.saurashtra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import infinity.infoway.saurashtra.university.Activities.Authority_activity;
import infinity.infoway.saurashtra.university.Activities.ContactUsActivity;
import infinity.infoway.saurashtra.university.Activities.HelpActivity;
import infinity.infoway.saurashtra.university.Activities.NewsActivity;
import infinity.infoway.saurashtra.university.Activities.PhotoViewWenActivity;
import infinity.infoway.saurashtra.university.Activities.YouTubePlayerActivity;
import infinity.infoway.saurashtra.university.Adapter.Authority_Grid_Adapter;
import infinity.infoway.saurashtra.university.Model.AuthorityPOJO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublicScreensTest extends StandInTest {

    @Test
    public void helpListsTheBookletAndOpensVideoOrDocument() {
        HelpActivity help = open(HelpActivity.class);
        ListView list = help.findViewById(R.id.lv_help);
        clickRow(list, 1, R.id.ll_view_docs_adapter);
        Intent video = nextStarted();
        assertEquals(YouTubePlayerActivity.class.getName(), video.getComponent().getClassName());
        YouTubePlayerActivity player = Robolectric.buildActivity(YouTubePlayerActivity.class, video).setup().get();
        // The player's WebView is the first child of its content view.
        WebView web = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(server.base() + "files/help-video.html", shadowOf(web).getLastLoadedUrl());

        clickRow(list, 0, R.id.ll_view_docs_adapter);
        Intent doc = nextStarted();
        assertEquals(PhotoViewWenActivity.class.getName(), doc.getComponent().getClassName());
        assertEquals(server.base() + "files/booklet.pdf", doc.getStringExtra("url"));
    }

    @Test
    public void helpToastsOnItselfWhenTheCallFails() {
        assertFailedCallToasts("GET_BOOKLET_API", HelpActivity.class);
    }

    @Test
    public void helpAndContactBearAnErrorPageAndAnEmptyTable() {
        server.answerWith("BookletAPi", "<html><body>Server Error</body></html>");
        open(HelpActivity.class);
        assertEquals("Please Try Again later", waitForToast());
        server.answerWith("Contact_US_API", "{\"Table\":[]}");
        ContactUsActivity contact = open(ContactUsActivity.class);
        // There is no row to wait for, so `settle` lets the call complete before the check.
        settle();
        assertFalse(contact.isFinishing());
    }

    @Test
    public void contactShowsTheServersContactRow() {
        ContactUsActivity contact = open(ContactUsActivity.class);
        waitFor("the contact row", () -> text(contact, R.id.tv_email_adress).equals("bedadmission@example.org"));
        assertEquals("0281-0000000", text(contact, R.id.tv_phone_number));
        assertEquals("University", text(contact, R.id.tv_uni_name));
    }

    @Test
    public void newsListsTheDegreesNewsAndOpensItsLink() {
        dashboard();
        NewsActivity news = open(NewsActivity.class);
        ListView list = news.findViewById(R.id.lv_news_act);
        clickRow(list, 1, R.id.tv_desc_news);
        assertEquals(2, list.getAdapter().getCount());
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(server.base() + "files/news-documents.pdf", open.getDataString());
    }

    @Test
    public void authoritiesShowEveryEntryOfAnEvenList() {
        Authority_activity screen = open(Authority_activity.class);
        GridView grid = screen.findViewById(R.id.gv_authority);
        waitFor("the authorities", () -> grid.getAdapter() != null);
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_authority_adapter_main).getVisibility());
    }

    @Test
    public void theGridHoldsPairsAndLeavesAnOddLastEntryToThePanel() {
        String five = "{\"Table\":[{\"name\":\"a\"},{\"name\":\"b\"},{\"name\":\"c\"},{\"name\":\"d\"},{\"name\":\"e\"}]}";
        String two = "{\"Table\":[{\"name\":\"a\"},{\"name\":\"b\"}]}";
        assertEquals(4, new Authority_Grid_Adapter(app(), new Gson().fromJson(five, AuthorityPOJO.class)).getCount());
        assertEquals(2, new Authority_Grid_Adapter(app(), new Gson().fromJson(two, AuthorityPOJO.class)).getCount());
    }
}
