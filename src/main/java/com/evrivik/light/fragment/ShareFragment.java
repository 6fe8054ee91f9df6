/*
 * Share sheet that sends a download page to WeChat, QQ or Sina Weibo depending on the tapped row,
 * then closes. Each share tap first sends a tracking event whose name ends with fromPage, which
 * onAttach takes from the fragment arguments. The WeChat and Weibo paths run checks before sending
 * and show a toast when a check fails. The QQ path sends with no check. Cancel and the outer
 * container only close the sheet.
 */
package com.evrivik.light.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivik.light.R;
import com.evrivik.light.util.BitmapUtils;
import com.evrivik.light.util.Utils;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class ShareFragment extends BaseFragment {

    private static final String TAG = ShareFragment.class.getSimpleName();

    private String fromPage = "_from_main_fragment";

    @OnClick({
            R.id.btn_cancel,
            R.id.ll_share_wechat_session,
            R.id.ll_share_wechat_community,
            R.id.ll_share_qq_session,
            R.id.ll_share_sina_weibo,
            R.id.rl_share_parent,
            R.id.rl_share
    })
    public void onClick(View view) {
        // The WeChat and QQ branches close the sheet even when nothing was sent, such as after a
        // toast. The Weibo branch closes only when d() returns true; otherwise the sheet stays
        // open.
        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.rl_share_parent:
                onBackPressed();
                break;
            case R.id.ll_share_wechat_session:
                Utils.trackEvent(getActivity(), "share_to_wechat_session" + fromPage);
                shareToWechat(
                        getString(R.string.share_wechat_session_title),
                        getString(R.string.share_wechat_session_description),
                        0);
                onBackPressed();
                break;
            case R.id.ll_share_wechat_community:
                Utils.trackEvent(getActivity(), "share_to_wechat_community" + fromPage);
                shareToWechat(
                        getString(R.string.share_wechat_community_title),
                        getString(R.string.share_wechat_community_description),
                        1);
                onBackPressed();
                break;
            case R.id.ll_share_qq_session:
                Utils.trackEvent(getActivity(), "share_to_qq_session" + fromPage);
                // A Tencent instance is created on every tap, from the Application object. No
                // listener is passed, so the share result is not reported back here.
                Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity().getApplication());
                shareToQq(tencent, null);
                onBackPressed();
                break;
            case R.id.ll_share_sina_weibo:
                Utils.trackEvent(getActivity(), "share_to_sina_weibo" + fromPage);
                com.sina.weibo.sdk.api.a.d weeiboApi = com.sina.weibo.sdk.api.a.l.a(getActivity(), "YOUR_WEIBO_APP_KEY");
                if (weeiboApi.d()) {
                    shareToWeibo(weeiboApi);
                    onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    /**
     * fromPage keeps its field default when there are no arguments, and getString's default covers
     * arguments that lack the key. Example: an argument value of "_from_x" turns the QQ event name
     * into share_to_qq_session_from_x.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            fromPage = args.getString("key_from_which_page", "_from_main_fragment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_share, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The API object is created and registered on every call. The request is sent only when both
     * checks pass; otherwise a toast names the check that failed. scene is copied unchanged into
     * req.scene: 0 for the session row and 1 for the community row.
     */
    private void shareToWechat(String title, String description, int scene) {
        IWXAPI wechatApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
        wechatApi.registerApp("YOUR_WECHAT_APP_ID");
        if (wechatApi.isWXAppInstalled()) {
            if (wechatApi.isWXAppSupportAPI()) {
                WXWebpageObject webPage = new WXWebpageObject();
                webPage.webpageUrl = "http://download.app.example/download";
                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_logo);
                WXMediaMessage msg = new WXMediaMessage(webPage);
                msg.title = title;
                msg.description = description;
                msg.setThumbImage(thumb);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction string is the current time in milliseconds, so two requests made
                // in the same millisecond share an id.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = scene;
                wechatApi.sendReq(req);
            } else {
                Toast.makeText(getActivity(), R.string.wechat_api_not_support, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), R.string.wechat_not_installed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * All share data travels under string keys in one Bundle. The image is given as a local file
     * path from BitmapUtils, not as a bitmap.
     */
    private void shareToQq(Tencent tencent, IUiListener listener) {
        Bundle params = new Bundle();
        params.putInt("req_type", 2);
        params.putString("targetUrl", "http://download.app.example/download");
        params.putString("title", getString(R.string.share_qq_session_title));
        params.putString("summary", getString(R.string.share_qq_session_summary));
        params.putString("imageLocalUrl", BitmapUtils.getShareImagePath(getActivity()));
        tencent.shareToQQ(getActivity(), params, listener);
    }

    /**
     * Nested checks decide the outcome. A false a() shows the not-installed toast, and a false b()
     * shows the not-supported toast. Otherwise a c() of 10351 or more picks the multi-message
     * form, and any lower value falls back to text only. Example: a c() of 10350 sends the single
     * text message.
     */
    private void shareToWeibo(com.sina.weibo.sdk.api.a.d weeiboApi) {
        if (weeiboApi.a()) {
            if (weeiboApi.b()) {
                if (weeiboApi.c() >= 10351) {
                    shareMultiMessageToWeibo(weeiboApi);
                } else {
                    shareSingleMessageToWeibo(weeiboApi);
                }
            } else {
                Toast.makeText(getActivity(), R.string.sina_weibo_api_not_support, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), R.string.sina_weibo_not_installed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One decoded logo bitmap is passed to both the image object and the webpage object. The
     * webpage object also holds the title, description and download address. As with WeChat, the
     * request id is the current time in milliseconds.
     */
    private void shareMultiMessageToWeibo(com.sina.weibo.sdk.api.a.d weeiboApi) {
        com.sina.weibo.sdk.api.i weiboMessage = new com.sina.weibo.sdk.api.i();

        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_logo);
        String title = getString(R.string.share_sina_weibo_multi_message_title);
        String description = getString(R.string.share_sina_weibo_multi_message_description);

        ImageObject imageObject = new ImageObject();
        imageObject.b(thumb);
        weiboMessage.b = imageObject;

        WebpageObject mediaObject = new WebpageObject();
        mediaObject.c = com.sina.weibo.sdk.d.o.a();
        mediaObject.a(thumb);
        mediaObject.d = title;
        mediaObject.e = description;
        mediaObject.a = "http://download.app.example/download";
        mediaObject.g = "Webpage 默认文案";
        weiboMessage.c = mediaObject;

        com.sina.weibo.sdk.api.a.f request = new com.sina.weibo.sdk.api.a.f();
        request.a = String.valueOf(System.currentTimeMillis());
        request.b = weiboMessage;
        weeiboApi.a(getActivity(), request);
    }

    /**
     * Title, description and download address are joined with no separators, so any spacing must
     * already be in the string resources.
     */
    private void shareSingleMessageToWeibo(com.sina.weibo.sdk.api.a.d weeiboApi) {
        com.sina.weibo.sdk.api.h weiboMessage = new com.sina.weibo.sdk.api.h();

        String title = getString(R.string.share_sina_weibo_single_message_title);
        String description = getString(R.string.share_sina_weibo_single_message_description);

        TextObject textObject = new TextObject();
        textObject.g = title + description + "http://download.app.example/download";
        weiboMessage.a = textObject;

        com.sina.weibo.sdk.api.a.e request = new com.sina.weibo.sdk.api.a.e();
        request.a = String.valueOf(System.currentTimeMillis());
        request.b = weiboMessage;
        weeiboApi.a(getActivity(), request);
    }
}
