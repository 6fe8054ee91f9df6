/*
 * Shows a permission help page in a web view. The page is loaded as soon as the view is created,
 * and only when the device is online. It gets JavaScript, a bridge object and a custom client, and
 * each of these helpers is handed this fragment. closeWebView is the common exit, used right away
 * when the device is offline.
 */
package com.evrivik.light.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivik.light.R;
import com.evrivik.light.util.Utils;

public class PermissionSettingWebViewFragment extends BaseFragment {

   private static final String TAG = PermissionSettingWebViewFragment.class.getName();

   @BindView(R.id.web_view)
   WebView mWebView;

   @OnClick({ R.id.ibtn_back })
   void onClick(View view) {
      onBackPressed();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);

      View v = inflater.inflate(R.layout.fragment_permission_setting_web_view, container, false);
      unbinder = ButterKnife.bind(this, v);

      // 权限界面
      Utils.trackEvent(getActivity(), "enter_permission_setting_page");

      // Loading happens here, after binding, because loadWebPage needs mWebView to be set.
      loadWebPage();

      return v;
   }

   @Override
   public void onResume() {
      super.onResume();

      Utils.trackBeginPage(getActivity(), "page_permission_setting");
   }

   @Override
   public void onPause() {
      super.onPause();

      Utils.trackEndPage(getActivity(), "page_permission_setting");
   }

   private void loadWebPage() {
      // When offline, a toast is shown and closeWebView runs, so JavaScript, the bridge and the
      // client are never set up.
      if (!Utils.isNetworkConnected(getActivity())) {
         Toast.makeText(getActivity(), R.string.web_view_network_error, Toast.LENGTH_SHORT)
               .show();
         closeWebView();
         return;
      }

      mWebView.getSettings().setJavaScriptEnabled(true);
      // The bridge is exposed to the page's scripts under the name Permission.
      mWebView.addJavascriptInterface(new PermissionSettingJsInterface(this), "Permission");

      // The page address carries the device model from Build.MODEL as a query parameter.
      mWebView.loadUrl("https://api.app.example/news"
            + "?versionName=1.2.0&flavor=wandoujia&model="
            + Build.MODEL);
      mWebView.setWebViewClient(new PermissionWebViewErrorClient(this));
   }

   final void closeWebView() {
      // Does nothing unless the web view is bound and visible. The hide is posted to the UI
      // thread, so it can be called from any thread.
      if (mWebView != null && mWebView.getVisibility() == View.VISIBLE) {
         getActivity().runOnUiThread(new WebViewHideRunnable(this));
      }
   }
}
