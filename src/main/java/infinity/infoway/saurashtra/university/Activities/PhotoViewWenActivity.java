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

/**
 * Shows the file given in the "url" extra. A PDF opens through the Google Docs viewer in the
 * WebView; anything else is shown as a pinch-zoomable image.
 */
public class PhotoViewWenActivity extends AppCompatActivity {

    private ImageView ivphoto;
    private ProgressBar progressbar;
    private ScrollView scrollView;

    WebView webView;
    Toolbar toolbar;
    String url, tilletv;
    private CustomTextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view_wen);

        ivphoto = (ImageView) findViewById(R.id.iv_photo);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        webView = (WebView) findViewById(R.id.wv_ur_photo);
        toolbar = findViewById(R.id.toolbar);
        title = (CustomTextView) findViewById(R.id.title);

        url = getIntent().getStringExtra("url");
        tilletv = getIntent().getStringExtra("title");

        title.setText(tilletv);

        System.out.println("url:::::::::::::::::::::" + url);

        // Keeps the last dot, so ".../b.PDF" gives ".PDF". The url must contain a dot or substring
        // throws; a null url becomes "null".
        String ext = "" + url;
        String ext1 = ext.substring(ext.lastIndexOf("."), ext.length());
        System.out.println("Extention :.............................. " + ext1);

        // The match ignores case, so ".PDF" and ".pdf" both take the PDF path.
        if (ext1.compareToIgnoreCase("pdf") == 0 || ext1.compareToIgnoreCase(".pdf") == 0) {

            ivphoto.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // The dialog stays until onPageFinished or onReceivedError runs.
            DialogUtils.showProgressDialog(PhotoViewWenActivity.this, "");

        } else {
            System.out.println("IN TO IMAGE LOAD.....................");
            webView.setVisibility(View.GONE);
            ivphoto.setVisibility(View.VISIBLE);
            DialogUtils.showProgressDialog(PhotoViewWenActivity.this, "");
            // Glide loads asynchronously, so the dialog is hidden as soon as the request starts,
            // not when the image appears.
            Glide.with(this).load("" + url).into(ivphoto);
            DialogUtils.hideProgressDialog();
            ivphoto.setOnTouchListener(new ImageMatrixTouchHandler(PhotoViewWenActivity.this));

        }
        scrollView = (ScrollView) findViewById(R.id.scrollView);

        title = (CustomTextView) findViewById(R.id.title);

        webView = (WebView) findViewById(R.id.wv_ur_photo);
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

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Every link opens inside this same WebView.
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

        // Loaded only after the client is set, so onPageFinished can hide the dialog opened
        // earlier.
        if (ext1.compareToIgnoreCase("pdf") == 0 || ext1.compareToIgnoreCase(".pdf") == 0) {
            System.out.println("IN TO PDF LOADllllllllllllllllllllll.....................");
            ivphoto.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);

            // The file url is appended without encoding.
            webView.loadUrl("http://docs.google.com/gview?embedded=true&url=" + url);
        }
    }
}
