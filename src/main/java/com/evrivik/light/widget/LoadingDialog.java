/*
 * Modal waiting dialog. The constructor applies the custom dialog style, sets the inflated
 * progress layout as the content and starts an auto-playing animated image inside it.
 */
package com.evrivik.light.widget;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrivik.light.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.Dialog_Custom);
        initView(context);
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_progress_dialog, null);
        setContentView(inflate);
        SimpleDraweeView draweeView = (SimpleDraweeView) inflate.findViewById(R.id.iv_waiting);
        draweeView.setController(((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true))
                .setUri(Uri.parse("res://com.android.app.notificationbar/2130837636")).build());
        // Neither outside touches nor the back key cancel it, so the caller has to dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
