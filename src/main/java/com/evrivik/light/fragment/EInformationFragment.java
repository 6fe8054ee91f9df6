/*
 * Shows a web page in a panel over a dimmed background that the user can drag. onAttach reads the
 * URL from the arguments, and onCreateView binds the views, measures the screen, slides the panel
 * in and loads the page with JavaScript enabled. Touches on the web view or the header move the
 * panel through its top margin and fade the background, and the state reached by release time
 * decides whether the panel snaps to the top or slides out. onBackPressed plays the exit
 * animations and posts a delayed runnable for the real pop. The buttons scroll the page to the
 * top, reload it, close the panel, or notify the open callback and then close.
 */
package com.evrivik.light.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.evrivik.light.R;
import com.evrivik.light.util.Utils;
import com.evrivik.light.widget.LoadingDialog;

import rx.android.schedulers.AndroidSchedulers;

public class EInformationFragment extends BaseFragment {
    private static final String TAG = EInformationFragment.class.getSimpleName();

    @BindView(R.id.rl_web_view_parent) RelativeLayout mRLWebViewParent;
    @BindView(R.id.view_background) View mViewBackground;
    @BindView(R.id.web_view) WebView mWebView;

    /**
     * A single params object is reused for every move and reset; only its top margin changes. It
     * is created in initDimensions.
     */
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Screen height in pixels, used to turn the panel's top into a background alpha.
     */
    int screenHeight;
    private String url;
    /**
     * The panel's top and the raw finger Y are both recorded on ACTION_DOWN, so each move is
     * measured from the press rather than from the previous move.
     */
    private int startTop;
    private float lastRawY;
    /**
     * Milliseconds for every slide and fade, and also the delay before the fragment is really
     * popped.
     */
    private long animDuration = 400;
    /**
     * Drag outcome, set during moves and consumed on ACTION_UP, which always returns it to
     * STATE_IDLE.
     */
    private EInformationState state = EInformationState.STATE_IDLE;
    private Dialog loadingDialog;
    private FragmentStateCallback openListener;
    /**
     * A panel top equal to expandedTop, or equal to 0, are the only two starting positions the
     * drag logic gives rules for. A downward drag from expandedTop compares against twice this
     * value.
     */
    int expandedTop;

    @OnClick void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_scroll_to_top: {
                // Scrolls only when the page is not already at the top.
                if (mWebView.getScrollY() > 0) {
                    mWebView.setScrollY(0);
                }
            } break;
            case R.id.ibtn_refresh: {
                mWebView.loadUrl(url);
            } break;
            case R.id.ibtn_close: {
                onBackPressed();
            } break;
            case R.id.ibtn_open: {
                // Notifies the callback before closing; when no callback is set, the button does
                // nothing.
                if (openListener != null) {
                    openListener.onStateReady();
                    onBackPressed();
                }
            } break;
        }
    }

    /**
     * Returns true for every event, so while this listener is attached the web view never gets
     * touches of its own and cannot scroll. After the panel snaps to the top, the web view's
     * listener is removed and the page scrolls normally.
     */
    @OnTouch({ R.id.view_background, R.id.web_view, R.id.rl_web_view_header })
    boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.view_background: {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // A press above expandedTop lands on the dimmed area above the panel, and
                        // it arms a snap to the top for the release.
                        if (motionEvent.getRawY() < expandedTop) {
                            state = EInformationState.STATE_UP_TO_TOP;
                        }
                    } break;
                    case MotionEvent.ACTION_UP: {
                        switch (state) {
                            case STATE_UP_TO_TOP:
                                mWebView.setOnTouchListener(null);
                                state = EInformationState.STATE_IDLE;
                                resetPosition();
                                break;
                            default:
                                state = EInformationState.STATE_IDLE;
                                break;
                        }
                    } break;
                }
            } break;
            case R.id.rl_web_view_header:
            case R.id.web_view: {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        startTop = mRLWebViewParent.getTop();
                        lastRawY = motionEvent.getRawY();
                        // The page scroll is recorded at the press, alongside the panel position.
                        scrollYAtTouch = mWebView.getScrollY();
                    } break;
                    case MotionEvent.ACTION_MOVE: {
                        // Example with expandedTop 600, starting at top 600. Dragging up 150 gives
                        // diff -150 and top 450, which is clamped back to 600, so the panel stays
                        // put but will snap up. Dragging down 300 gives top 900, which is under
                        // 1200, so it also snaps up. Dragging down 700 gives top 1300, so the
                        // panel slides out.
                        final float diff = motionEvent.getRawY() - lastRawY;
                        int top = startTop + (int) diff;
                        if (startTop == expandedTop) {
                            if (diff < 0) {
                                state = EInformationState.STATE_UP_TO_TOP;
                                top = top < expandedTop ? expandedTop : top;
                            } else if (diff > 0) {
                                if (top < expandedTop * 2) {
                                    state = EInformationState.STATE_UP_TO_TOP;
                                } else {
                                    state = EInformationState.STATE_POP_OUT_TO_BOTTOM;
                                }
                            }
                        } else if (startTop == 0) {
                            if (diff < 0) {
                                top = top < 0 ? 0 : top;
                            } else if (diff > 0) {
                                if (scrollYAtTouch > 0) {
                                    if (diff < expandedTop) {
                                        state = EInformationState.STATE_UP_TO_TOP;
                                    } else {
                                        state = EInformationState.STATE_POP_OUT_TO_BOTTOM;
                                    }
                                } else {
                                    if (diff < expandedTop) {
                                        state = EInformationState.STATE_UP_TO_TOP;
                                    } else {
                                        state = EInformationState.STATE_POP_OUT_TO_BOTTOM;
                                    }
                                }
                            }
                        }
                        layoutParams.topMargin = top;
                        mRLWebViewParent.setLayoutParams(layoutParams);
                        // Alpha falls linearly with the top: a top of 0 gives 1, and a top at half
                        // the screen height gives 0.5.
                        mViewBackground.setAlpha(1 - top / (float) screenHeight);
                    } break;
                    case MotionEvent.ACTION_UP: {
                        switch (state) {
                            case STATE_UP_TO_TOP: {
                                // Removing the web view's touch listener hands touches back to the
                                // page, so once expanded it scrolls itself instead of dragging the
                                // panel.
                                mWebView.setOnTouchListener(null);
                                state = EInformationState.STATE_IDLE;
                                resetPosition();
                            } break;
                            case STATE_POP_OUT_TO_BOTTOM: {
                                state = EInformationState.STATE_IDLE;
                                // Goes through the animated close, the same path the close button
                                // uses.
                                onBackPressed();
                            } break;
                            default: {
                                state = EInformationState.STATE_IDLE;
                            } break;
                        }
                    } break;
                }
            } break;
        }

        return true;
    }

    private void resetPosition() {
        // The margin jumps to 0 first, then a slide from the old top to 0 is started. getTop still
        // reports the old position because the new params only apply at the next layout pass.
        layoutParams.topMargin = 0;
        mRLWebViewParent.setLayoutParams(layoutParams);
        mViewBackground.setAlpha(1);
        mRLWebViewParent.startAnimation(
                slideUpAnimation(mRLWebViewParent.getTop(), animDuration));
        mViewBackground.startAnimation(
                fadeIn(mViewBackground.getAlpha(), animDuration));
    }

    @Override
    public void onBackPressed() {
        // The views are hidden at once and the exit animations play on them. The base back
        // handling is deferred by animDuration through a posted runnable, which calls
        // setupOfflineState.
        mRLWebViewParent.setVisibility(View.GONE);
        mViewBackground.setVisibility(View.GONE);
        mRLWebViewParent.startAnimation(slideOutAnimation(animDuration));
        mViewBackground.startAnimation(fadeOut(mViewBackground.getAlpha(), animDuration));
        mRLWebViewParent.postDelayed(new EInformationDeferredUpdate(this), animDuration);
    }

    /**
     * Runs once the exit animations have ended: removes this panel from the back stack.
     */
    final void setupOfflineState() {
        super.onBackPressed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // url stays null when there are no arguments, and becomes empty when the arguments lack
        // the key.
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("key_intent_url", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_e_information, container, false);
        unbinder = ButterKnife.bind(this, view);

        initDimensions();
        setupWebView();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Animations are cleared while the views are still bound, before the base implementation
        // runs.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mViewBackground.clearAnimation();
        mRLWebViewParent.clearAnimation();
        super.onDestroyView();
    }

    private void initDimensions() {
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // The runnable is posted to the panel's queue, so it runs after the current pass rather
        // than inside onCreateView.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        mRLWebViewParent.post(new EInformationScrollRunnable(this));
    }

    private void setupWebView() {
        // The panel slides in from one panel height below its place. The client is set before
        // loadUrl so that the first load's callbacks already reach it.
        mRLWebViewParent.startAnimation(slideInAnimation(animDuration));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUserAgentString("Mozilla/5.0 (Custom Browser app.example) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/54.0.2824.0 Safari/537.36");

        mWebView.setWebViewClient(new EInformationWebViewClient(this));
        mWebView.loadUrl(url);
    }

    final void refreshIfVisible() {
        // The null and visibility checks let this be called at any time; the work is moved to the
        // UI thread because the call may come from another thread.
        if (mWebView != null && mWebView.getVisibility() == View.VISIBLE) {
            getActivity().runOnUiThread(new EInformationHideWebViewRunnable(this));
        }
    }

    /**
     * Fades linearly from the given alpha to fully opaque over the given time.
     */
    private Animation fadeIn(float from, long duration) {
        Animation fadeIn = new AlphaAnimation(from, 1);
        fadeIn.setInterpolator(new LinearInterpolator());
        fadeIn.setDuration(duration);

        return fadeIn;
    }

    private Animation fadeOut(float from, long duration) {
        Animation fadeOut = new AlphaAnimation(from, 0);
        fadeOut.setInterpolator(new LinearInterpolator());
        fadeOut.setDuration(duration);

        return fadeOut;
    }

    /**
     * Moves from an absolute pixel offset down to the laid-out position, slowing as it ends.
     */
    private Animation slideUpAnimation(float from, long duration) {
        Animation slideUp = new TranslateAnimation(0, 0, from, 0);
        slideUp.setInterpolator(new DecelerateInterpolator());
        slideUp.setDuration(duration);

        return slideUp;
    }

    /**
     * Offsets are relative to the view's own size: it starts one full height below its place and
     * ends in place.
     */
    private Animation slideInAnimation(long duration) {
        Animation slideIn = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideIn.setInterpolator(new DecelerateInterpolator());
        slideIn.setDuration(duration);

        return slideIn;
    }

    /**
     * The reverse of the slide-in: it ends one full height below its place.
     */
    private Animation slideOutAnimation(long duration) {
        Animation slideOut = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        slideOut.setInterpolator(new DecelerateInterpolator());
        slideOut.setDuration(duration);

        return slideOut;
    }

    /**
     * The dialog is created once and reused; it is shown only when not already showing, so
     * repeated calls do not stack dialogs.
     */
    final void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    final void dismissLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Must be set before the open button is pressed, or that button does nothing.
     */
    public void setOpenListener(FragmentStateCallback listener) {
        this.openListener = listener;
    }

    public rx.Observable<EInformationFragment.FragmentState> stateObservable() {
        // Each subscription creates an EInformationStateSubscriber for this fragment; subscribeOn
        // makes the subscribe work run on the main thread.
        return rx.Observable.create(new EInformationStateSubscriber(this))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Page scroll offset recorded at ACTION_DOWN and read during downward drags from the fully
     * open position.
     */
    private int scrollYAtTouch;
    boolean opened;

    /**
     * Value type emitted by stateObservable.
     */
    public enum FragmentState {
        STATE_OPEN_APP, ;
    }
}
