/*
 * Shows one FAQ entry and lets the user praise it once. The caller must set the item, and
 * optionally a result listener, before the view is created, because onCreateView reads the
 * question id and praise count from it. It then fills the title, a one-row question and answer
 * list, and the praise counter. A praise is recorded through DataManager, shown at once and sent
 * to the server. When the view is destroyed, the listener receives either the new count or a plain
 * finish, and then both references are cleared.
 */
package com.evrivik.light.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.evrivik.light.R;
import com.evrivik.light.api.ApiClient;
import com.evrivik.light.cache.DataManager;
import com.evrivik.newborn.proto.Reminder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Fragment which shows FAQ detail content.
 */
public class FAQDetailFragment extends BaseFragment {
    private static final String TAG = FAQDetailFragment.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView mTVTitle;

    @BindView(R.id.list_view)
    ListView mListView;

    @BindView(R.id.tbtn_praise)
    ToggleButton mTBtnPraise;

    @BindView(R.id.tv_praise)
    TextView mTVPraise;

    private Reminder faqItem;
    private FAQItemCallback resultListener;

    // values needed in faq item
    private long questionId;
    /**
     * Shown count, incremented locally once when the user praises, without waiting for the
     * server's reply.
     */
    private long praiseCount;
    /**
     * True when DataManager already had this question marked as praised while the view was built;
     * it blocks a second praise and a second count report.
     */
    private boolean alreadyPraised;

    public void setFaqItem(Reminder faqItem) {
        this.faqItem = faqItem;
    }

    public void setResultListener(FAQItemCallback resultListener) {
        this.resultListener = resultListener;
    }

    @OnClick({R.id.ibtn_back, R.id.rl_praise})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                onBackPressed();
                break;
            case R.id.rl_praise:
                // Tapping the row only ever checks the toggle, and performClick fires
                // onCheckedChanged, so the row and the toggle share one praise path. If the toggle
                // is already checked, the tap does nothing.
                if (!mTBtnPraise.isChecked()) {
                    mTBtnPraise.performClick();
                }
        }
    }

    @OnCheckedChanged(R.id.tbtn_praise)
    void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Only a fresh check acts; an uncheck, or a question praised on an earlier visit, changes
        // nothing. For example, with a stored count of 5 the first praise shows 6, and the button
        // stays checked and disabled so it cannot fire again.
        if (checked && !alreadyPraised) {
            // disable the praise button
            compoundButton.setEnabled(false);

            // set praise state
            DataManager.getInstance(getActivity()).setFaqPraised(questionId, true);

            // update views
            ++praiseCount;
            mTVPraise.setText(getString(R.string.faq_praise_count, praiseCount));

            Subscription subscription = ApiClient.getInstance(getActivity())
                    .praise("1.2.0", questionId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FAQDetailSubscriber(this));
            addSubscription(subscription);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_faq_detail, container, false);
        unbinder = ButterKnife.bind(this, root);

        loadFaqData();

        showFaqDetail();

        return root;
    }

    @Override
    public void onDestroyView() {
        if (resultListener != null) {
            // A checked toggle without an earlier praise means a praise happened during this
            // visit, so the listener gets the incremented count; otherwise it is only told the
            // screen closed.
            if (mTBtnPraise.isChecked() && !alreadyPraised) {
                resultListener.onPraiseCountChanged(praiseCount);
            } else {
                resultListener.onFinished();
            }

            setResultListener(null);
        }

        // Once cleared, the item must be set again before another onCreateView, since loadFaqData
        // reads it directly.
        setFaqItem(null);

        super.onDestroyView();
    }

    private void loadFaqData() {
        questionId = faqItem.getStartTime(); // use startTime as question ID.
        praiseCount = faqItem.getEndTime(); // use endTime as praise count.
    }

    private void showFaqDetail() {
        mTVTitle.setText(faqItem.getTitle());

        // The two keys place the single row's question text and answer into the row layout's two
        // text views; the answer comes from the item's url field.
        String[] from = new String[]{"key_question", "key_answer"};
        int[] to = new int[]{R.id.tv_faq_question, R.id.tv_faq_answer};
        List<HashMap<String, String>> info = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("key_question", faqItem.getMessage());
        map.put("key_answer", faqItem.getUrl());
        info.add(map);
        SimpleAdapter simpleAdapter = new SimpleAdapter(getActivity(), info,
                R.layout.layout_faq_question_lv_item, from, to);
        mListView.setAdapter(simpleAdapter);

        // update views according to the stored praise state
        boolean hasAlreadyPraised = DataManager.getInstance(getActivity()).isFaqPraised(questionId);
        // alreadyPraised is set before setChecked, so the checked-change listener already attached
        // by bind finds the guard true and does not count a praise.
        if (hasAlreadyPraised) {
            alreadyPraised = true;
            mTBtnPraise.setChecked(true);

            // disable the praise button
            mTBtnPraise.setEnabled(false);
        }
        mTVPraise.setText(getString(R.string.faq_praise_count, praiseCount));
    }

}
