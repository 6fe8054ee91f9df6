package com.evrivik.light.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrivik.light.R;
import com.evrivik.light.util.ThemeHelper;
import com.evrivik.light.util.Utils;

/**
 * 显示隐私政策的Activity
 */
public class TermOfPolicyActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Bound in onCreate and set to null by the unbinder in onDestroy.
     */
    @BindView(R.id.web_view) WebView mWebView;
    private Unbinder unbinder;

    @OnClick void onClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_of_policy);
        unbinder = ButterKnife.bind(this);

        Utils.trackEvent(this, "enter_policy_page");

        setStatusBarTranslucent();

        loadPolicyPage();
    }

    /**
     * KitKat及以上设置透明状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarTranslucent() {
        // The translucent status flag only exists from KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with trackEndPage in onPause so that each visit is counted as one page session.
        Utils.trackBeginPage(this, "page_policy");
    }

    @Override
    public void onPause() {
        super.onPause();

        Utils.trackEndPage(this, "page_policy");
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroy();
    }

    private void loadPolicyPage() {
        // When offline, shows a toast, hides the WebView and loads nothing.
        if (!Utils.isNetworkConnected(this)) {
            Toast.makeText(this, R.string.web_view_network_error, Toast.LENGTH_SHORT).show();
            hideWebView();
            return;
        }

        mWebView.loadUrl("http://api.privacy-host.example/Privacy/Privacy.html");
        mWebView.setWebViewClient(new TermOfPolicyWebViewClient(this));
    }

    final void hideWebView() {
        // Only acts while the view is visible. runOnUiThread lets this be called from WebView
        // client callbacks on other threads.
        if (mWebView != null && mWebView.getVisibility() == View.VISIBLE) {
            runOnUiThread(new WebViewHideRunnable(this));
        }
    }


}
