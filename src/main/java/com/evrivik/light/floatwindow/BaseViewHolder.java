/*
 * Holds the title, content, icon and background views of one float-notification layout, and fills
 * them from a posted notification and from a stored theme. NormalFloatView creates the holder and
 * calls bindViews once on an inflated layout. It then calls bindNotification for each notification
 * and loadTheme to restyle the layout. The holder reads the owning view's context, styleType and
 * contentContainer, and the bound fields stay null until bindViews has run.
 */
package com.evrivik.light.floatwindow;

import android.app.Notification;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrivik.light.R;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.FloatNotificationTheme;
import com.evrivik.light.entity.HookNotification;
import com.evrivik.light.util.BitmapUtils;
import com.evrivik.light.util.NotificationBarHelper;
import com.evrivik.light.util.SmsHelper;

class BaseViewHolder {
    /**
     * The owning float view, which supplies the context, the style type and the container whose
     * background applyTheme sets.
     */
    final NormalFloatView floatView;

    @BindView(R.id.iv_background)
    SimpleDraweeView mBackground;
    @BindView(R.id.tv_notification_title)
    TextView mTVTitle;
    @BindView(R.id.tv_notification_content)
    TextView mTVContent;
    @BindView(R.id.iv_notification_icon)
    SimpleDraweeView mIVIcon;

    BaseViewHolder(NormalFloatView view) {
        floatView = view;
    }

    public void bindViews(View parent) {
        ButterKnife.bind(this, parent);
    }

    /**
     * Title and content come first from the notification extras on KitKat and later. If either is
     * empty, it comes from the text NotificationBarHelper finds in view, the notification's
     * rendered layout. A null notification changes nothing, so the views keep the previous text.
     * The layout is cached and reused, so the method ends by undoing expandContent's 7-line state
     * for the next notification.
     */
    public void bindNotification(View view, HookNotification notification) {
        String title = null;
        String content = null;
        if (notification != null) {
            Notification nf = notification.getNotification();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Bundle extras = nf.extras;
                title = extras.getString(Notification.EXTRA_TITLE);
                content = extras.getString(Notification.EXTRA_TEXT);
            }
            if (TextUtils.isEmpty(title)) {
                title = NotificationBarHelper.getTitleText(view);
            }
            if (TextUtils.isEmpty(content)) {
                content = NotificationBarHelper.getContentText(view);
            }

            mTVTitle.setText(title);
            // Content with bracketed text gets the highlighted span that SmsHelper builds. Any
            // other text is set as it is.
            if (SmsHelper.hasBracketedText(content)) {
                SpannableString sc = SmsHelper.highlightCaptcha(floatView.context, content);
                mTVContent.setText(sc);
            } else {
                mTVContent.setText(content);
            }

            // On Marshmallow and later the large icon is used, falling back to the small icon.
            // Older releases use the bitmap large icon. Without one, they use the icon loaded by
            // nf.icon from the posting package's resources, and if that is null, the package's app
            // icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Icon largeIcon = nf.getLargeIcon();
                if (largeIcon != null) {
                    Drawable drawable = largeIcon.loadDrawable(floatView.context);
                    mIVIcon.getHierarchy().setImage(drawable, 0, true);
                } else {
                    Icon smallIcon = nf.getSmallIcon();
                    Drawable drawable = smallIcon.loadDrawable(floatView.context);
                    mIVIcon.getHierarchy().setImage(drawable, 0, true);
                }
            } else {
                Drawable appIcon = BitmapUtils.getDrawableFromPackage(floatView.context, notification.getPackageName(), nf.icon);
                if (appIcon == null) {
                    appIcon = BitmapUtils.getAppIcon(floatView.context, notification.getPackageName());
                }
                if (nf.largeIcon != null) {
                    Drawable drawable = new BitmapDrawable(nf.largeIcon);
                    mIVIcon.getHierarchy().setImage(drawable, 0, true);
                } else {
                    mIVIcon.getHierarchy().setImage(appIcon, 0, true);
                }
            }
            // Reset the content view to top
            mTVContent.scrollTo(mTVContent.getScrollX(), 0);
            // Restore max line to 4
            mTVContent.setMaxLines(4);
        }
    }

    /**
     * Asks DataManager for the theme with this id and moves delivery to the Android main thread,
     * since the views are touched on that thread. The result goes to a ThemeSubscriber built on
     * this holder. The call returns before any theme arrives.
     */
    public void loadTheme(long id) {
        DataManager.getInstance(floatView.context).getTheme(id)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ThemeSubscriber(this));
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse; "#FF0000"
     * parses, for example. Style 1 (middle) makes the container transparent and loads the middle
     * background image. Any other style makes the container white and loads the side background
     * image.
     */
    protected void applyTheme(FloatNotificationTheme theme) {
        mTVTitle.setTextColor(Color.parseColor(theme.getTitleColor()));
        mTVContent.setTextColor(Color.parseColor(theme.getContentColor()));
        if (floatView.styleType == 1) {
            floatView.contentContainer.setBackgroundResource(android.R.color.transparent);
            mBackground.setImageURI(Uri.parse(theme.getMiddleBackgroundUrl()));
        } else {
            floatView.contentContainer.setBackgroundResource(android.R.color.white);
            mBackground.setImageURI(Uri.parse(theme.getSideBackgroundUrl()));
        }
    }
}
