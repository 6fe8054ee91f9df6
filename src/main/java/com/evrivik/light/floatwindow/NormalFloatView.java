/*
 * A LinearLayout added directly to the WindowManager as a floating card for a posted notification.
 * show displays either the notification's own view or, when NotificationBarHelper recognises its
 * layout, a cached themed layout that a BaseViewHolder fills. showWindow then adds or updates the
 * window and posts message 1001 to the shared handler, so FloatTimeoutCallback dismisses the card
 * after the configured duration. Touches stop and restart that timer and drag the card sideways or
 * up. A finished swipe runs SwipeDismissListener or SlideUpDismissListener, and the dismiss paths
 * end in animateOut.
 */
package com.evrivik.light.floatwindow;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.evrivik.light.R;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.ResetEvent;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.core.CoreLogic;
import com.evrivik.light.entity.HookNotification;
import com.evrivik.light.util.NotificationBarHelper;
import com.evrivik.light.util.Utils;

class NormalFloatView extends LinearLayout implements FloatView {

    static final String TAG = NormalFloatView.class.getSimpleName();

    /**
     * Shared with the view holders and the gesture listener, which read it directly.
     */
    Context context;
    /**
     * The manager's main-looper handler; a pending message 1001 on it is the auto-dismiss timer.
     */
    Handler handler;

    private WindowManager windowManager;
    private DisplayMetrics displayMetrics;
    private WindowManager.LayoutParams windowParams;

    private GestureDetector gestureDetector;

    /**
     * Theme id that cachedView was built with; a different id forces a fresh inflate.
     */
    private long lastId = 1;
    /**
     * Themed layout reused across notifications; its tag holds the BaseViewHolder bound to it.
     */
    private View cachedView;
    /**
     * View now inside contentContainer, either cachedView or the notification's own view; it is
     * removed before the next one is added.
     */
    private View currentView;
    // 1: middle style, anything else: side style
    int styleType = 1;

    /**
     * True between a successful windowManager.addView and removeFromWindow; it decides between
     * addView and updateViewLayout.
     */
    private boolean attached = false;
    /**
     * Axis locks for a drag. Each is set once a move passes 20 px on its axis, and both are
     * cleared on ACTION_UP.
     */
    private boolean swipingHorizontal = false;
    private boolean swipingVertical = false;
    /**
     * Set by a downward drag and cleared at each showContent.
     */
    private boolean expanded = false;
    /**
     * True while the themed cached layout is shown instead of the notification's own view. It
     * decides whether expandContent acts and how a configuration change re-adds the view.
     */
    private boolean customLayout = false;
    /**
     * Copied from NotificationFloatData.isExpanded; only when it is set does a touch outside the
     * window dismiss the card.
     */
    private boolean pinned = false;
    // 0: top, 1: center, 2: bottom
    private int position = 0;

    /**
     * Notification being shown; read by the gesture listener, the view holder and
     * cancelNotification.
     */
    HookNotification notification;

    /**
     * Raw screen position and time of the last ACTION_DOWN, used to measure swipe distance and
     * duration.
     */
    private float downX;
    private float downY;
    private long downTime;
    /**
     * Height of rootLayout, recorded while dragging up; the slide-up dismiss moves the card by
     * this amount.
     */
    private int cardHeight;

    /**
     * Swipes translate and fade rootLayout, while the show and hide animations move
     * contentContainer inside it.
     */
    private LinearLayout rootLayout;
    LinearLayout contentContainer;

    /**
     * Returns the window params from buildWindowParams, recomputed from the current settings on
     * every call.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return buildWindowParams();
    }

    /**
     * True once a swipe animation has already moved the card away, so animateOut removes the
     * window at once instead of animating again. onAttachedToWindow clears it.
     */
    boolean animationFinished = false;

    private GestureDetector.OnGestureListener gestureListener = new FloatGestureListener(this);

    /**
     * Inflates the parent layout and sets up gesture detection. It resolves the WindowManager
     * through the Application when the context is a Service, and reads the display metrics.
     * Nothing is attached to a window until showWindow.
     */
    public NormalFloatView(Context context, Handler handler) {
        super(context);
        this.context = context;

        rootLayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_float_notification_parent, null);
        contentContainer = (LinearLayout) rootLayout.findViewById(R.id.ll_content_container);

        addView(rootLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Init gesture detector
        gestureDetector = new GestureDetector(context, gestureListener);

        // Init window manager
        if (this.context instanceof Service) {
            windowManager = (WindowManager) ((Service) this.context).getApplication().getSystemService(Context.WINDOW_SERVICE);
        } else {
            windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        }

        // Get display metrics
        displayMetrics = context.getResources().getDisplayMetrics();
        this.handler = handler;
    }

    /**
     * Only NotificationFloatData is handled. The previous view is removed first. In portrait, or
     * in landscape when the setting allows it, the new content is then shown. Otherwise nothing
     * more happens, so the window stays as it was and no new timer is posted.
     */
    @Override
    public void show(FloatData data) {
        if (data instanceof NotificationFloatData) {
            NotificationFloatData notificationData = (NotificationFloatData) data;
            View view = notificationData.getView();
            pinned = notificationData.isExpanded();
            this.notification = notificationData.getNotification();

            if (currentView != null) {
                contentContainer.removeView(currentView);
            }
            // The position read here also drives the window gravity in buildWindowParams and the
            // direction of the slide animations.
            position = DataManager.getInstance(context).getFloatPosition();
            boolean shouldShowInLandscape = DataManager.getInstance(context).isFloatLandscapeEnabled();
            if (!Utils.isLandscape(context) || shouldShowInLandscape) {
                showContent(view);
            }
        }
    }

    /**
     * The themed path rebuilds cachedView only when none exists, or when the theme id or float
     * position differs from those it was built with. Position 1 builds the middle style with a
     * CloseButtonViewHolder, and positions 0 and 2 build the side style with a BaseViewHolder.
     * Otherwise the notification's own view is sized by measureView and shown on a white
     * container.
     */
    private void showContent(View view) {
        expanded = false;
        if (NotificationBarHelper.isNotificationLayoutMatching(context, view)) {
            customLayout = true;
            int mode = DataManager.getInstance(context).getFloatPosition();
            long id = DataManager.getInstance(context).getFloatNotificationThemeId();
            BaseViewHolder holder;
            if (cachedView == null || lastId != id || styleType != mode) {
                lastId = id;
                styleType = mode;
                int layoutRes;
                if (styleType == 1) {
                    holder = new CloseButtonViewHolder(this);
                    layoutRes = Utils.getResourceId(context, "layout_float_notification_middle_style", "layout");
                } else {
                    holder = new BaseViewHolder(this);
                    layoutRes = Utils.getResourceId(context, "layout_float_notification_side_style", "layout");
                }

                // rootLayout is passed with attachToRoot false, so the layout params are generated
                // from it but the view is not added there.
                cachedView = LayoutInflater.from(context).inflate(layoutRes, rootLayout, false);
                holder.bindViews(cachedView);
                cachedView.setTag(holder);
            } else {
                if (styleType == 1) {
                    holder = (CloseButtonViewHolder) cachedView.getTag();
                } else {
                    holder = (BaseViewHolder) cachedView.getTag();
                }
            }
            holder.bindNotification(view, notification);
            currentView = cachedView;
            contentContainer.addView(currentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // The theme is requested after the view is added and arrives asynchronously.
            holder.loadTheme(id);
        } else {
            contentContainer.setBackgroundResource(android.R.color.white);
            customLayout = false;
            currentView = view;
            measureView(currentView);
            contentContainer.addView(currentView);
        }
        // Both branches end here, which attaches or updates the window and restarts the timer.
        showWindow();
    }

    /**
     * Sees every touch before the children and onTouchEvent do. A down stops the pending
     * auto-dismiss. An up posts a new one after the configured duration in seconds, for example 5
     * becomes 5000 ms. Other actions leave the timer alone.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // If the user begins touching the notification, don't hide it.
                handler.removeMessages(1001);
                break;
            case MotionEvent.ACTION_UP:
                // Touch ended, so restore delayed dismiss
                int dismissDelay = DataManager.getInstance(context).getFloatNotificationDuration();
                handler.sendEmptyMessageDelayed(1001, dismissDelay * 1000);
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = event.getEventTime();
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                float deltaX = event.getRawX() - downX;
                float deltaY = event.getRawY() - downY;
                long eventTime = event.getEventTime();
                long time = eventTime - downTime;
                if ((Math.abs(deltaX) > 200 && Math.abs(deltaY) < 25)
                        || (swipingHorizontal && time < 400)) {  // Swipe horizontally to dismiss notification
                    swipeOffScreen(deltaX);
                } else if ((Math.abs(deltaX) < 25 && deltaY < -40)
                        || (swipingVertical && time < 400)) {  // Swipe vertically to dismiss notification
                    swipeOffScreenVertical(-cardHeight);
                } else {  // Restore card to original position
                    restorePosition();
                    restoreVertical();
                }
                swipingHorizontal = false;
                swipingVertical = false;
                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = event.getRawX() - downX;
                deltaY = event.getRawY() - downY;
                // A vertical drag starts when the sideways offset is under 20 px and the vertical
                // offset is over 20 px while no horizontal drag is active. Once it has started,
                // each later move stays vertical until ACTION_UP.
                if ((Math.abs(deltaX) < 20 && !swipingHorizontal && Math.abs(deltaY) > 20) || swipingVertical) {  // Swiping vertically
                    swipingVertical = true;
                    if (deltaY > 0) {  // Swipe down, restore card height, display notification content
                        expandContent();
                    } else {  // Swipe up, move the card up
                        moveVertically(deltaY);
                    }
                }
                // Checked after the vertical test, so a vertical lock set on this same move blocks
                // horizontal sliding.
                if ((Math.abs(deltaY) < 20 && !swipingVertical && Math.abs(deltaX) > 20) || swipingHorizontal) {  // Swiping horizontally
                    swipingHorizontal = true;
                    slideHorizontal(deltaX);
                }
                break;
            // ACTION_OUTSIDE is delivered because buildWindowParams sets FLAG_WATCH_OUTSIDE_TOUCH.
            case MotionEvent.ACTION_OUTSIDE:
                if (pinned) {
                    dismissWithAnimation();
                }
                break;
        }

        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Only themed layouts grow: the height switches to wrap content and the content text to 7
     * lines. expanded is set for plain views too, so later moves do not repeat the check.
     */
    private void expandContent() {
        if (!expanded && customLayout) {
            // Change LayoutParams, the layout will change to original
            LayoutParams params = (LayoutParams) currentView.getLayoutParams();
            params.height = LayoutParams.WRAP_CONTENT;

            currentView.setLayoutParams(params);
            // Change max line to 7
            BaseViewHolder holder = (BaseViewHolder) currentView.getTag();
            if (holder != null) {
                holder.mTVContent.setMaxLines(7);
            }
            currentView.requestLayout();
        }
        expanded = true;
    }

    /**
     * Fades rootLayout back to full opacity and slides it to x = 0 over 300 ms.
     */
    private void restorePosition() {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(rootLayout, "alpha", 1.0f);
        ObjectAnimator restore = ObjectAnimator.ofFloat(rootLayout, "translationX", 0);
        AnimatorSet animationSet = new AnimatorSet();
        animationSet.setDuration(300);
        animationSet.playTogether(fadeIn, restore);
        animationSet.start();
    }

    /**
     * Slides rootLayout back to y = 0 over 300 ms.
     */
    private void restoreVertical() {
        ObjectAnimator restore = ObjectAnimator.ofFloat(rootLayout, "translationY", 0);
        restore.setDuration(300);
        restore.start();
    }

    /**
     * Alpha falls linearly with the distance from the down point. On a 1080 px screen, a drag of
     * 440 px gives 1 - 440 / 880 = 0.5.
     */
    private void slideHorizontal(float deltaX) {
        rootLayout.setTranslationX(deltaX);
        float alpha = 1.0f - (deltaX > 0 ? deltaX : -deltaX) / (displayMetrics.widthPixels - 200);
        rootLayout.setAlpha(alpha);
    }

    /**
     * deltaY is measured from the down point, not from the last move. A move that would put the
     * card below its rest position pins it at 0.
     */
    private void moveVertically(float deltaY) {
        cardHeight = rootLayout.getHeight();
        if (rootLayout.getTranslationY() + deltaY >= 0) {
            rootLayout.setTranslationY(0f);
        } else {
            rootLayout.setTranslationY(deltaY);
        }
    }

    /**
     * Slides rootLayout out by the view's full width in the drag direction over 300 ms;
     * ViewPropertyAnimator starts on its own. SwipeDismissListener then runs finishDismiss.
     */
    private void swipeOffScreen(float deltaX) {
        rootLayout.animate()
                .translationX(deltaX > 0 ? getWidth() : -getWidth())
                .setDuration(300)
                .setListener(new SwipeDismissListener(this));
    }

    /**
     * Called at the end of a swipe: dismisses the card and asks for the notification to be
     * cancelled as well.
     */
    final void finishDismiss() {
        dismiss();
        cancelNotification();
    }

    /**
     * Starts CoreLogic with "action_cancel_notification" and passes the notification's key,
     * package name, id and tag. When no notification is set, nothing is sent.
     */
    final void cancelNotification() {
        if (this.notification != null) {
            Intent intent = new Intent(context, CoreLogic.class);
            intent.setAction("action_cancel_notification");
            intent.putExtra("extra_notification_key", notification.getKey());
            intent.putExtra("extra_package_name", notification.getPackageName());
            intent.putExtra("extra_notification_id", notification.getId());
            intent.putExtra("extra_notification_tag", notification.getTag());
            context.startService(intent);
        }
    }

    /**
     * Slides up by the given amount, the negative cardHeight. SlideUpDismissListener then
     * dismisses the card without cancelling the notification, unlike the sideways swipe.
     */
    private void swipeOffScreenVertical(float height) {
        rootLayout.animate()
                .translationY(height)
                .setDuration(300)
                .setListener(new SlideUpDismissListener(this));
    }

    /**
     * Gives the notification's own view a fixed size: the screen width minus 40 px by
     * notification_info_item_height, measured and laid out exactly. A 1080 px screen gives 1040
     * px.
     */
    private void measureView(View view) {
        Resources resources = context.getResources();
        int width = displayMetrics.widthPixels - 40;
        int height = resources.getDimensionPixelSize(R.dimen.notification_info_item_height);
        LayoutParams layoutParams = new LayoutParams(width, height);
        view.setLayoutParams(layoutParams);

        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, width, height);
    }

    /**
     * The first flag is true in portrait. When it or the landscape setting is true, the current
     * view is re-added by the path matching customLayout, and showWindow runs, which also restarts
     * the timer. Otherwise the window is removed without the exit animation.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        boolean canShowInLandscape = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        boolean shouldShowInLandscape = DataManager.getInstance(context).isFloatLandscapeEnabled();
        if (canShowInLandscape || shouldShowInLandscape) {
            contentContainer.removeView(currentView);
            if (customLayout) {
                contentContainer.addView(currentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            } else {
                measureView(currentView);
                contentContainer.addView(currentView);
            }
            showWindow();
        } else {
            // hide window
            removeFromWindow();
        }
    }

    /**
     * A new window gets TYPE_SYSTEM_ERROR when overlay permission is granted and TYPE_TOAST
     * otherwise. If attaching fails, the error is logged and attached stays false, but the dismiss
     * timer is posted anyway.
     */
    public void showWindow() {
        // Reset the start position on every window
        rootLayout.setTranslationX(0f);
        rootLayout.setTranslationY(0f);
        rootLayout.setAlpha(1f);

        // Reset the timer on each show
        handler.removeMessages(1001);

        if (windowManager != null) {
            try {
                if (attached) {
                    windowManager.updateViewLayout(this, buildWindowParams());
                } else {
                    WindowManager.LayoutParams params = buildWindowParams();
                    if (FloatWindowManager.getInstance(context).hasOverlayPermission()) {
                        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
                    } else {
                        params.type = WindowManager.LayoutParams.TYPE_TOAST;
                    }
                    windowManager.addView(this, params);
                    attached = true;
                }
            } catch (Throwable e) {
                Log.w(TAG, "Show NormalFloatView failed.", e);
            }
        }
        int dismissDelay = DataManager.getInstance(context).getFloatNotificationDuration();
        handler.sendEmptyMessageDelayed(1001, dismissDelay * 1000);
    }

    /**
     * Runs the animated dismiss and then the manager's reset.
     */
    @Override
    public void dismiss() {
        dismissWithAnimation();
        FloatWindowManager.getInstance(context).reset();
    }

    /**
     * After the animation starts and the timer is cleared, a ResetEvent is posted for other
     * listeners on the event bus.
     */
    @Override
    public void dismissWithAnimation() {
        // Hide with an animation
        animateOut();

        // Reset dismiss window delay
        handler.removeMessages(1001);

        // Post reset event
        EventBus.getInstance().post(new ResetEvent());
    }

    /**
     * attached is cleared before removeView, so a failed removal still counts as detached, and
     * later calls do nothing.
     */
    final void removeFromWindow() {
        if (attached) {
            attached = false;
            if (windowManager != null) {
                try {
                    windowManager.removeView(this);
                } catch (Exception exception) {
                    Log.w(TAG, "Exception", exception);
                }
            }
        }
    }

    /**
     * The fixed flags, type and format are set on the first call only. Alpha, width, y and gravity
     * are recomputed on every call from the settings; an alpha setting of 80 gives 0.8. y is the
     * status bar height only at the top position without overlay permission, and 0 otherwise.
     * Positions 1 and 2 select centre and bottom, and anything else selects top.
     */
    public WindowManager.LayoutParams buildWindowParams() {
        if (windowParams == null) {
            windowParams = new WindowManager.LayoutParams();
            windowParams.flags = WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

            windowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;

            windowParams.width = displayMetrics.widthPixels - 20;
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            windowParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            windowParams.x = 0;
            windowParams.y = 10;
            windowParams.format = PixelFormat.TRANSLUCENT;
        }
        int alpha = DataManager.getInstance(context).getFloatNotificationAlpha();
        windowParams.alpha = (float) (alpha / 100.0);
        windowParams.width = displayMetrics.widthPixels;
        if (FloatWindowManager.getInstance(context).hasOverlayPermission()
                || position != 0) {
            windowParams.y = 0;
        } else {
            windowParams.y = Utils.getStatusBarHeight(context);
        }
        switch (position) {
            case 1:
                windowParams.gravity = Gravity.CENTER;
                break;
            case 2:
                windowParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                break;
            default:
                windowParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                break;
        }
        return windowParams;
    }

    /**
     * Each time the window is added, animationFinished is cleared and the slide-in runs.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animationFinished = false;
        animateIn();
    }

    /**
     * Before the first layout the container height is 0. In that case it is measured at up to the
     * screen width with unbounded height to find the slide distance, and it then animates from
     * that offset to 0.
     */
    private void animateIn() {
        int height = contentContainer.getHeight();
        if (height == 0) {
            contentContainer.measure(MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = contentContainer.getMeasuredHeight();
        }
        // Top and center slide in from above, bottom from below, by the container's height.
        int translationY = position != 2 ? -height : height;
        contentContainer.setTranslationY(translationY);
        contentContainer.animate().translationY(0f).setListener(null).start();
    }

    /**
     * Uses the current container height and the same direction as animateIn; FloatViewAnimListener
     * receives the end of the animation.
     */
    final void animateOut() {
        if (!this.animationFinished) {
            int height = contentContainer.getHeight();
            int translationY = position != 2 ? -height : height;
            contentContainer.animate()
                    .translationY(translationY)
                    .setListener(new FloatViewAnimListener(this))
                    .start();
        } else {
            // Just dismiss the window
            removeFromWindow();
        }
    }
}
