/*
 * Shows a file whose address and heading arrive as the "url" and "title" intent extras. The text
 * after the last dot decides the viewer. ".pdf", in any case, goes to a WebView through Google's
 * document viewer; anything else goes to an ImageView loaded by Glide, with pinch-to-zoom. A
 * progress dialog opens in both branches: for PDFs the WebView client closes it when the page
 * finishes or fails, and for images it closes straight away.
 */
package infinity.infoway.saurashtra.university.Activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.bumptech.glide.Glide;

import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.R;

public class PhotoViewWenActivity extends AppCompatActivity {

    private ImageView ivphoto;
    private ProgressBar progressbar;
    private ScrollView scrollView;

    WebView webView;
    Toolbar toolbar;
    String url, title_text;
    private CustomTextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view_wen);

        ivphoto = findViewById(R.id.iv_photo);
        progressbar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.wv_ur_photo);
        toolbar = findViewById(R.id.toolbar);
        title = findViewById(R.id.title);

        url = getIntent().getStringExtra("url");
        title_text = getIntent().getStringExtra("title");

        title.setText(title_text);

        System.out.println("url:::::::::::::::::::::" + url);

        String link = "" + url;
        // The extension keeps its dot and anything after it. "scan.PDF" gives ".PDF", while
        // "scan.pdf?v=2" gives ".pdf?v=2" and is treated as an image.
        String extension = link.substring(link.lastIndexOf("."), link.length());
        System.out.println("Extention :.............................. " + extension);

        // compareToIgnoreCase returning 0 means the two strings are equal when case is ignored.
        if (extension.compareToIgnoreCase("pdf") == 0 || extension.compareToIgnoreCase(".pdf") == 0) {

            ivphoto.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // This dialog stays open until the WebView client's onPageFinished or onReceivedError
            // closes it.
            DialogUtils.showProgressDialog(PhotoViewWenActivity.this, "");

        } else {
            System.out.println("IN TO IMAGE LOAD.....................");
            webView.setVisibility(View.GONE);
            ivphoto.setVisibility(View.VISIBLE);
            DialogUtils.showProgressDialog(PhotoViewWenActivity.this, "");
            Glide.with(this).load("" + url).into(ivphoto);
            // Glide loads asynchronously, so the dialog closes as soon as loading starts, not when
            // the image appears.
            DialogUtils.hideProgressDialog();
            // Lets the user pinch and drag to zoom the image.
            ivphoto.setOnTouchListener(new ImageMatrixTouchHandler(PhotoViewWenActivity.this));

        }
        scrollView = findViewById(R.id.scrollView);

        title = findViewById(R.id.title);

        webView = findViewById(R.id.wv_ur_photo);
        webView.getSettings().setJavaScriptEnabled(true);



        toolbar.post(new Runnable() {
            @Override
            public void run() {
                Drawable myIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_header, null);
                toolbar.setNavigationIcon(myIcon);
            }

        });

        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        webView.getSettings().setBuiltInZoomControls(true);

        // Keeps every followed link inside this WebView. A finished page or an error closes the
        // dialog, and an error also shows a toast.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                DialogUtils.hideProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                DialogUtils.hideProgressDialog();

                DialogUtils.Show_Toast(PhotoViewWenActivity.this,"Something Went Wrong");

            }


        });

        // The PDF is loaded only here, after the client above is set, so that client's
        // onPageFinished is in place to close the dialog opened earlier.
        if (extension.compareToIgnoreCase("pdf") == 0 || extension.compareToIgnoreCase(".pdf") == 0) {
            System.out.println("IN TO PDF LOADllllllllllllllllllllll.....................");
            ivphoto.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);

            // The file address is appended to the viewer address as it is, without URL encoding.
            webView.loadUrl("http://docs.google.com/gview?embedded=true&url=" + url);
        }
    }
}
