/*
 * Root layout that inserts itself between an activity's window and its existing view tree. attach
 * takes the first child out of the decor view (style 0) or the content view (style 1), puts this
 * frame in its place and re-adds that child as a full-size background layer. setContainerFrame
 * adds a full-size foreground layer above it. Touches go straight to that layer whenever it has
 * children.
 */
package com.evrivik.light.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evrivik.light.util.Utils;

public class TopLevelFrame extends RelativeLayout {
    private boolean attached;
    private View backgroundContent;
    private View containerFrame;

    public TopLevelFrame(Context context) {
        this(context, null);
    }

    public TopLevelFrame(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TopLevelFrame(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void attach(Activity activity, int frameStyle) {
        // After a successful attach getParent is non-null, so a second attach is refused.
        if (frameStyle != 0 && frameStyle != 1) {
            throw new IllegalArgumentException("frameStyle must be either FRAME_STYLE_WINDOW or FRAME_STYLE_CONTENT");
        } else if (getParent() != null) {
            throw new IllegalStateException("This TopLevelFrame appears to already be attached");
        } else {
            // Reads one theme attribute as a resource id, with 0 when it is absent; this id is
            // later used as a background.
            TypedArray obtainStyledAttributes = activity.getTheme().obtainStyledAttributes(new int[]{16843827});
            int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            // The id is copied out before recycle, because the TypedArray must not be read
            // afterwards.
            obtainStyledAttributes.recycle();
            ViewGroup viewGroup;
            switch (frameStyle) {
                // Style 1 lands here; the child keeps its own background and gets the theme
                // resource only when it has none.
                default:
                    viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                    View childAt = viewGroup.getChildAt(0);
                    viewGroup.removeView(childAt);
                    viewGroup.addView(this);
                    setBackgroundContent(childAt);
                    if (childAt.getBackground() == null) {
                        childAt.setBackgroundResource(resourceId);
                        break;
                    }
                    break;
                case 0:
                    // Style 0 always replaces the background of the decor view's first child with
                    // the theme resource.
                    viewGroup = (ViewGroup) activity.getWindow().getDecorView();
                    ViewGroup viewGroup2 = (ViewGroup) viewGroup.getChildAt(0);
                    viewGroup2.setBackgroundResource(resourceId);
                    viewGroup.removeView(viewGroup2);
                    viewGroup.addView(this);
                    setBackgroundContent(viewGroup2);
                    break;
            }
            this.attached = true;
        }
    }

    private void setBackgroundContent(View view) {
        // The previous background view is removed first, so at most one is kept as
        // backgroundContent.
        if (this.backgroundContent != null) {
            removeView(this.backgroundContent);
        }
        this.backgroundContent = view;
        addView(this.backgroundContent, new LayoutParams(-1, -1));
    }

    public void setContainerFrame(int layoutResId) {
        setContainerFrame(LayoutInflater.from(getContext()).inflate(layoutResId, null));
    }

    public void setContainerFrame(View view) {
        if (this.containerFrame != null) {
            removeView(this.containerFrame);
        }
        this.containerFrame = view;
        // From API 19 on, the layer is padded down by the status bar height so its content starts
        // below the bar.
        if (Build.VERSION.SDK_INT >= 19) {
            this.containerFrame.setPadding(0, Utils.getStatusBarHeight(getContext()), 0, 0);
        }
        addView(this.containerFrame, new LayoutParams(-1, -1));
    }

    public boolean isAttached() {
        return this.attached;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // containerFrame must be a ViewGroup and must be set before the first touch; while it has
        // children, every event goes only to it.
        if (((ViewGroup) this.containerFrame).getChildCount() > 0) {
            return this.containerFrame.dispatchTouchEvent(motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }
}
