/*
 * Shows cards in an expandable list under date headers and counts the card groups as the list is
 * built. The list is fed by three flows: the initial DataManager load, CardEvent posts from
 * EventBus, and group removals from the adapter. Each flow does view work on the main thread and
 * its executor steps on the shared single thread, so executor work from different flows never runs
 * at the same time. Closing the guide hint stores that choice.
 */
package com.evrivik.light.fragment;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivik.light.R;
import com.evrivik.light.adapter.CardGroup;
import com.evrivik.light.adapter.CardListItem;
import com.evrivik.light.adapter.HeaderItem;
import com.evrivik.light.adapter.ListItemBase;
import com.evrivik.light.adapter.OnGroupRemoveListener;
import com.evrivik.light.adapter.SmartCardAdapter;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.CardEvent;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.Card;
import com.evrivik.light.db.CardField;
import com.evrivik.light.util.DateUtils;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SmartCardFragment extends BaseFragment implements OnGroupRemoveListener {

    private static final String TAG = SmartCardFragment.class.getSimpleName();

    @BindView(R.id.ll_smart_card_hint)
    LinearLayout mLLSmartCardGuideHint;

    @BindView(R.id.cv_smart_card_hint)
    CardView mCVSmartCardGuideHint;

    SmartCardAdapter adapter;

    /**
     * A single thread runs list building for the initial load, card events and removals one at a
     * time, in submission order. The executor is created on the first onCreateView and reused.
     */
    private Executor executor;

    @BindView(R.id.expandable_list_view)
    ExpandableListView mExpandableListView;

    List<Card> cards = new ArrayList<>();

    /**
     * Number of card items made by the latest buildItems call. It is reset at the start of each
     * call, so it never carries over between loads.
     */
    int groupCount;

    SmartCardPositionListener listener;

    // Accessor used by the card list mappers
    static List access$1000(SmartCardFragment fragment, List list) {
        return fragment.buildItems(list);
    }

    /**
     * Hides only the card view, not the hint layout around it. The false flag is stored through
     * DataManager so the choice outlasts this view.
     */
    @OnClick({R.id.ibtn_close})
    void closeSmartCardGuideView() {
        mCVSmartCardGuideHint.setVisibility(View.GONE);
        DataManager.getInstance(getActivity()).setShouldShowSmartCardGuideItem(false);
    }

    /**
     * setupViews runs after binding and after the executor exists, because both pipelines it
     * builds use the bound views and schedule work on that executor.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smart_card, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        setupViews();
        return view;
    }

    private void setupViews() {
        android.support.v4.view.ViewCompat.setNestedScrollingEnabled(mExpandableListView, true);
        adapter = new SmartCardAdapter(getActivity(), this);
        mExpandableListView.setAdapter(adapter);
        mExpandableListView.setOnGroupClickListener(new SmartCardGroupClickListener(this));
        mExpandableListView.setOnChildClickListener(new SmartCardChildClickListener(this));

        // Thread hops in the initial load: doOnNext runs on the main thread, map and filter run on
        // the executor, and the subscriber is called on the main thread.
        addSubscription(
                DataManager.getInstance(getActivity()).getCards()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new GuideHintAction(this))
                        .observeOn(Schedulers.from(executor))
                        .map(new CardListMapper(this))
                        .filter(new SmartCardListNonEmptyFilter(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SmartCardCardsSubscriber(this)));

        // Card events pass the first filter, the map and the second filter on the main thread, so
        // dropped events cost no executor work. The executor map then waits behind any load or
        // removal already queued.
        addSubscription(
                EventBus.getInstance().observe(CardEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new CardValidFunc(this))
                        .map(new CardExtractFunc(this))
                        .filter(new CardNotNullFunc(this))
                        .doOnNext(new SmartCardHideGuideAction(this))
                        .observeOn(Schedulers.from(executor))
                        .map(new CardInsertMapper(this))
                        .filter(new SmartCardListEmptyCheck(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SmartCardListSubscriber(this)));
    }

    /**
     * The enter event fires on every resume, so each return to this page is counted again.
     */
    @Override
    public void onResume() {
        super.onResume();
        Utils.trackBeginPage(getActivity(), "page_smart_card");
        Utils.trackEvent(getActivity(), "enter_smart_card_page");
    }

    @Override
    public void onPause() {
        // Page tracking ends before super.onPause(), the reverse of the order in onResume().
        Utils.trackEndPage(getActivity(), "page_smart_card");
        super.onPause();
    }

    /**
     * A null card from the adapter ends the method with nothing changed. Otherwise updateCard's
     * result alternates threads: the first doOnNext runs on the executor, the second on the main
     * thread, the map on the executor, and the filter and subscriber on the main thread.
     */
    @Override
    public void onGroupRemove(int groupPosition) {
        Card card = adapter.getCard(groupPosition);
        if (card != null) {
            DataManager.getInstance(getActivity())
                    .updateCard(card)
                    .observeOn(Schedulers.from(executor))
                    .doOnNext(new SmartCardRemoveAction(this, card))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new SmartCardRefreshAction(this, card))
                    .observeOn(Schedulers.from(executor))
                    .map(new SmartCardLoadFunc(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new SmartCardHasCardsFunc(this))
                    .subscribe(new SmartCardGroupsSubscriber(this));
        }
    }

    public void setListener(SmartCardPositionListener listener) {
        this.listener = listener;
    }

    /**
     * A header is added whenever a card's date string differs from the text of the last item
     * added, so card order decides where headers go. Example: for the first card lastItem is null,
     * so the list always starts with a header.
     */
    List<ListItemBase> buildItems(List<Card> cards) {
        groupCount = 0;
        List<ListItemBase> items = new ArrayList<>();
        // A new formatter is made on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between calls. It formats in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        ListItemBase lastItem = null;
        for (Card card : cards) {
            long time = card.getTimeReceived();
            String dateStr = sdf.format(new Date(time)) + " " + DateUtils.getWeekdayName(getContext(), time);
            if (lastItem == null || !TextUtils.equals(lastItem.getText(), dateStr)) {
                lastItem = new HeaderItem(dateStr);
                items.add(lastItem);
            }

            List<CardField> keyFields = new ArrayList<>();
            List<CardField> otherFields = new ArrayList<>();

            List<CardField> fields = card.getFields();
            for (CardField field : fields) {
                if (field.getIsKeyField()) {
                    keyFields.add(field);
                } else {
                    otherFields.add(field);
                }
            }

            // A card with no key field is logged and skipped, adding no item and no count. A
            // header already added for it stays, and lastItem remains that header.
            if (keyFields.size() > 0) {
                CardGroup group = new CardGroup(card, keyFields, otherFields);
                lastItem = new CardListItem(group, dateStr);
                items.add(lastItem);
                groupCount++;
            } else {
                LogUtils.logDebug("Card has no key field." + card.toString());
            }
        }
        return items;
    }
}
