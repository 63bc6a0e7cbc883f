/*
 * Shows the page named by the "url" extra in a WebView that fills the whole screen. With no such
 * extra, the screen stays blank.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the help video at the "url" extra, in a WebView.
 */
public class YouTubePlayerActivity extends AppCompatActivity {

    WebView wv_video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is built in code rather than inflated from a layout, and it becomes the
        // whole content view.
        wv_video = new WebView(this);
        setContentView(wv_video);
        // Script is switched on because the loaded page is a player that relies on it.
        wv_video.getSettings().setJavaScriptEnabled(true);
        wv_video.setWebChromeClient(new WebChromeClient());
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser.
        wv_video.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            wv_video.loadUrl(url);
        }
    }
}
