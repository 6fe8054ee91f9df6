/*
 * Confirm dialog built as a fragment. Its texts come from the arguments bundle, and clicks on the
 * buttons or the outer area report to a ConfirmDialogCallback before the dialog closes.
 * onCreateView binds the views and then fills them, so the arguments must be set before the view
 * is created. stateObservable wraps the fragment for Rx subscribers.
 */
package com.evrivik.light.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivik.light.R;

import rx.android.schedulers.AndroidSchedulers;

public class ConfirmFragment extends BaseFragment {

    private static final String TAG = ConfirmFragment.class.getSimpleName();

    @BindView(R.id.tv_title) TextView mTVConfirmTitle;
    @BindView(R.id.tv_content) TextView mTVConfirmContent;
    @BindView(R.id.btn_confirm) Button mBtnConfirm;
    @BindView(R.id.btn_cancel) Button mBtnCancel;

    private ConfirmDialogCallback listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_confirm, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupViews();

        return view;
    }

    /**
     * Confirm calls onConfirm, while the cancel button and a tap on the outer container both call
     * onCancel. Both branches close the dialog only when a listener is set. The inner panel's case
     * does nothing, so a tap inside the panel neither confirms nor cancels.
     */
    @OnClick({ R.id.btn_confirm, R.id.btn_cancel, R.id.rl_confirm_parent, R.id.rl_confirm }) void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm: {
                if (listener != null) {
                    listener.onConfirm();
                    onBackPressed();
                }
            } break;
            case R.id.rl_confirm_parent:
            case R.id.btn_cancel: {
                if (listener != null) {
                    listener.onCancel();
                    onBackPressed();
                }
            } break;
            case R.id.rl_confirm: {
            } break;
        }

    }

    /**
     * Expects an arguments bundle. The title and content default to empty text, and the button
     * labels default to the confirm and cancel string resources, so callers may leave out any key.
     */
    private void setupViews() {
        Bundle args = getArguments();
        mTVConfirmTitle.setText(args.getString("key_tv_confirm_title_text", ""));
        mTVConfirmContent.setText(args.getString("key_tv_confirm_content_text", ""));
        mBtnConfirm.setText(args.getString("key_btn_confirm_text", getActivity().getString(R.string.confirm)));
        mBtnCancel.setText(args.getString("key_btn_cancel_text", getActivity().getString(R.string.cancel)));
    }

    public void setListener(ConfirmDialogCallback listener) {
        this.listener = listener;
    }

    /**
     * Each subscription creates a ConfirmDialogOnSubscribe for this fragment; subscribeOn makes
     * the subscribe work run on the main thread, where touching the fragment is allowed.
     */
    public rx.Observable<ConfirmFragment.DialogState> stateObservable() {
        return rx.Observable.create(new ConfirmDialogOnSubscribe(this))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Value type emitted by stateObservable.
     */
    public enum DialogState {
        DIALOG_CONFIRM, DIALOG_CANCEL;
    }
}
