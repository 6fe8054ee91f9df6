/*
 * Text field that shows a clear icon in its right compound-drawable slot and empties itself when a
 * touch is released over that icon. The icon comes from a drawableRight set in layout, or else
 * from a default resource, and starts hidden. A ClearTextWatcher is attached to react to text
 * changes, and setClearDrawableVisible swaps the icon in or out while keeping the other three
 * drawables.
 */
package com.evrivik.light.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.evrivik.light.R;

/**
 * 带删除按钮的编辑框
 */
public class ClearEditText extends EditText {

    /**
     * 删除按钮的引用
     */
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        // Passing null attrs routes through the two-argument constructor, so editTextStyle still
        // applies as the default style.
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    private void init() {
        // 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(R.drawable.ic_clear_search);
        }

        // setCompoundDrawables draws a drawable with the bounds already set on it, so without this
        // the icon would have no size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // 默认设置隐藏图标
        setClearDrawableVisible(false);
        // 设置输入框内容变化的监听
        addTextChangedListener(new ClearTextWatcher(this));
    }

    /**
     * 设置清除图标的显示与隐藏
     * @param visible 清除图标是否显示
     */
    final void setClearDrawableVisible(boolean visible) {
        // Slots 0 to 3 are left, top, right and bottom; the current ones are read back so that
        // only the right slot changes.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                visible ? clearDrawable : null,
                getCompoundDrawables()[3]);
    }

    /**
     * 当手指抬起的位置在clean的图标的区域
     * 我们将此视为进行清除操作
     * getWidth():得到控件的宽度
     * event.getX():抬起时的坐标(改坐标是相对于控件本身而言的)
     * getTotalPaddingRight():clean的图标左边缘至控件右边缘的距离
     * getPaddingRight():clean的图标右边缘至控件右边缘的距离于是:
     * 当getWidth() - getTotalPaddingRight() < event.getX()
     * < getWidth() - getPaddingRight()
     * 表示我们想要清除的点(area)在一个矩形范围内,在该范围内才作处理<br />
     * 进行抬起动作的时候，清除按钮不为null，那么就将EditText的内容清除
     * @param event
     *            触屏事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The check runs only while the icon is shown; when the right slot is null, touches go
            // straight to EditText.
            if (getCompoundDrawables()[2] != null) {
                // For example, a 600 px wide view with 20 px right padding, a 48 px icon and 8 px
                // drawable padding has a total right padding of 76, so a release with x between
                // 524 and 580 clears the text.
                boolean touchable = event.getX() > getWidth()
                        - getTotalPaddingRight()
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }
        // The event still reaches EditText, so focus and cursor handling run even after clearing.
        return super.onTouchEvent(event);
    }
}
