/*
 * Shows stored notification records in a vertical list and reacts to the adapter's three
 * callbacks: selecting a row opens it, a position change updates the row's category, and an index
 * change deletes the record. The record list is the same object the adapter holds. The subscribers
 * for loading, item events and deletes are each handed this fragment and receive their results on
 * the main thread. onCreateView binds the views, builds the adapter and subscribes to item events;
 * records are then loaded in each onResume. Clear-all goes through a confirmation fragment, and
 * the confirmed result drives the clear on an io thread.
 */
package com.evrivik.light.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivik.light.R;
import com.evrivik.light.adapter.IndexChangeListener;
import com.evrivik.light.adapter.NotificationAdapter;
import com.evrivik.light.adapter.PositionListener;
import com.evrivik.light.adapter.SelectionListener;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.ItemEvent;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.AppSetting;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.entity.BitmapNotificationRecord;
import com.evrivik.light.notice.LoginRequest;
import com.evrivik.light.notification.PendingIntentUtil;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.NotificationBarHelper;
import com.evrivik.light.util.Utils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationFragment extends BaseFragment implements
      SelectionListener, PositionListener, IndexChangeListener {

   @BindView(R.id.recycler_view)
   RecyclerView mRecyclerView;
   @BindView(R.id.rl_notification_hint)
   RelativeLayout mRLNotificationHint;

   /**
    * The same list object is passed to the adapter in setupRecyclerView; removeNotification edits
    * it in place and then calls adapter.refreshItems().
    */
   List<BitmapNotificationRecord> notifications = new ArrayList<>();
   NotificationAdapter adapter;
   /**
    * Optional: it stays null until setChangeListener is called, and removeNotification skips
    * scrolling while it is null.
    */
   OnScrollToPositionListener changeListener;

   /**
    * Clears nothing by itself; it only shows a confirmation fragment. The fragment's state stream
    * passes DialogConfirmFilter, moves to an io thread for ClearConfirmedFunc, and comes back to
    * the main thread for NotificationClearSubscriber.
    */
   public void deleteAllNotifications() {
      Utils.trackEvent(getActivity(), "delete_all_notifications");

      ConfirmFragment fragment = new ConfirmFragment();
      Bundle args = new Bundle();
      args.putString("key_tv_confirm_title_text", getString(R.string.main_tv_confirm_title_text));
      args.putString("key_tv_confirm_content_text",
            getString(R.string.main_tv_confirm_content_text));
      args.putString("key_btn_confirm_text", getString(R.string.confirm));
      args.putString("key_btn_cancel_text", getString(R.string.cancel));
      fragment.setArguments(args);
      fragment.stateObservable()
            .filter(new DialogConfirmFilter(this))
            .observeOn(Schedulers.io())
            .flatMap(new ClearConfirmedFunc(this))

            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new NotificationClearSubscriber(this));

      // The dialog is added on top of the top-level container instead of replacing it, and it is
      // put on the back stack so Back removes it with the fade-out animation.
      getActivity().getSupportFragmentManager()
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            .add(R.id.fl_top_level_container, fragment)
            .addToBackStack(ConfirmFragment.class.getName())
            .commit();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_notification, container, false);

      // The result is kept in the unbinder field from BaseFragment so the bindings can be released
      // later.
      unbinder = ButterKnife.bind(this, view);

      // setupRecyclerView runs first so that adapter is already set before any subscriber handed
      // this fragment can reach it.
      setupRecyclerView();
      subscribeNotifications();

      return view;
   }

   private void setupRecyclerView() {
      // The fragment is passed three times, once each as the selection, position and index
      // listener; the positions those callbacks report are looked up in this adapter.
      adapter = new NotificationAdapter(getActivity(), notifications, this, this, this);
      // Fixed size tells RecyclerView that changes to its items do not change its own dimensions,
      // so it can skip re-measuring.
      mRecyclerView.setHasFixedSize(true);

      LinearLayoutManager llm = new LinearLayoutManager(getActivity());
      llm.setOrientation(LinearLayoutManager.VERTICAL);
      mRecyclerView.setLayoutManager(llm);
      mRecyclerView.setAdapter(adapter);
   }

   @Override
   public void onResume() {
      super.onResume();

      // Records are reloaded on every resume, so the list picks up changes made while the fragment
      // was not showing.
      loadNotifications();

      Utils.trackBeginPage(getActivity(), "page_notification");
      Utils.trackEvent(getActivity(), "enter_notification_page");
   }

   @Override
   public void onPause() {
      Utils.trackEndPage(getActivity(), "page_notification");
      super.onPause();
   }

   /**
    * Fetches all records from DataManager and delivers them on the main thread to
    * NotificationListSubscriber, which is handed this fragment.
    */
   final void loadNotifications() {
      Subscription subscription = DataManager.getInstance(getActivity())
            .getAllRecords()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new NotificationListSubscriber(this));

      addSubscription(subscription);
   }

   /**
    * Listens for ItemEvent posts on the bus; each event moves to the main thread before
    * NotificationUpdateSubscriber sees it.
    */
   private void subscribeNotifications() {
      Subscription subscription = EventBus.getInstance()
            .observe(ItemEvent.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new NotificationUpdateSubscriber(this));

      addSubscription(subscription);
   }

   @Override
   public void onSelected(int position) {
      BitmapNotificationRecord item = adapter.getItem(position);
      // These defaults apply when there is no item at position. packageName alone starts as null,
      // which skips the open step below.
      String packageName = null;
      String appName = "";
      String content = "";
      String categoryName = "";

      if (item != null) {
         packageName = item.getPackageName();
         content = item.getContent();
         SmartCategory category = item.getSmartCategory();
         if (category != null) {
            categoryName = category.getCategoryName();
         }
         AppSetting setting = item.getAppSetting();
         if (setting != null) {
            appName = setting.getAppName();
         }
      }

      // A row with no package, or from this app's own package, is not opened; only the login
      // request and tracking below run for it.
      if (!TextUtils.isEmpty(packageName) && !getActivity().getPackageName()
            .equals(packageName)) {
         // dispatch
         if (!Utils.isNetworkConnected(getActivity())) {
            PendingIntentUtil.dispatch(getActivity(), item);

            return;
         }

         // 有网页地址时在应用内打开
         String privateMsg = item.getWebViewUrl();
         if (!TextUtils.isEmpty(privateMsg)) {
            try {
               // If decoding fails, the failure is only logged and the still-encoded URL is used
               // as it is.
               privateMsg = URLDecoder.decode(privateMsg, "UTF-8");
            } catch (Exception e) {
               LogUtils.logWarnThrowable(e);
            }

            EInformationFragment eInformationFragment = new EInformationFragment();
            Bundle args = new Bundle();
            args.putString("key_intent_url", privateMsg);
            eInformationFragment.setArguments(args);
            // FragmentStateOpenAction gets both this fragment and the record. Its subscription is
            // registered on the new page fragment, not on this one.
            Subscription subscription = eInformationFragment.stateObservable()
                  .subscribe(new FragmentStateOpenAction(this, item));
            eInformationFragment.addSubscription(subscription);

            FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                  .beginTransaction()
                  .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                  .add(R.id.fl_top_level_container, eInformationFragment)
                  .addToBackStack(EInformationFragment.class.getName());
            transaction.commit();
         } else {
            // dispatch
            PendingIntentUtil.dispatch(getActivity(), item);
         }
      }

      // A login request is queued whenever the record has content, including when packageName is
      // null or is this app's own package.
      if (!TextUtils.isEmpty(content)) {
         LoginRequest loginRequest = new LoginRequest(packageName, appName, content);
         DataManager.getInstance(getActivity()).addListener(loginRequest);
      }

      // The click is tracked twice: once with content and category name as key-values, and once as
      // a plain event.
      Properties properties = new Properties();
      properties.put("content", content);
      properties.put("categoryName", categoryName);
      Utils.trackKVEvent(getActivity(), "click_single_notification", properties);
      Utils.trackEvent(getActivity(), "click_single_notification");
   }

   @Override
   public void onPositionChanged(int position) {
      BitmapNotificationRecord item = adapter.getItem(position);
      if (item != null) {
         SmartCategory category = item.getSmartCategory();
         if (category != null) {
            String packageName = item.getPackageName();
            String categoryName = category.getCategoryName();
            category.setNoticeSetting(1);
            DataManager.getInstance(getActivity())
                  .saveCategory(category)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new CategoryApplySubscriber(this, category, packageName, categoryName));
         }
      }

      // The toast is shown at once, without waiting for the save to finish.
      Toast.makeText(getActivity(), R.string.pass_this_category_success, Toast.LENGTH_SHORT)
            .show();
   }

   @Override
   public void onIndexChanged(int position) {
      BitmapNotificationRecord item = adapter.getItem(position);
      if (item != null) {
         // Deleting a record of type -1 also sets the should-show-guide-item flag to false.
         if (item.getNotificationType() == -1) {
            DataManager.getInstance(getActivity()).setShouldShowNotificationGuideItem(false);
         }
         DataManager.getInstance(getActivity())
               .deleteRecord(item)
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new NotificationDeleteSubscriber(this, item));
      }
   }

   /**
    * Removes the record from the shared list by equals, refreshes the adapter, and makes the empty
    * hint visible once no records are left.
    */
   void removeNotification(BitmapNotificationRecord item) {
      notifications.remove(item);
      adapter.refreshItems();

      if (Utils.isListEmpty(notifications)) {
         mRLNotificationHint.setVisibility(View.VISIBLE);
      }

      if (changeListener != null) {
         // The scroll target is one less when the guide item is shown. For example, with 3 records
         // left it scrolls to 2 in the guide case and to 3 otherwise.
         if (DataManager.getInstance(getActivity()).shouldShowNotificationGuideItem()) {
            changeListener.scrollToPosition(notifications.size() - 1);
         } else {
            changeListener.scrollToPosition(notifications.size());
         }
      }
      Utils.trackEvent(getActivity(), "delete_single_notification");

      // The permanent notification is refreshed after every single removal.
      NotificationBarHelper.refreshPermanentNotification(getActivity());
   }

   public void setChangeListener(OnScrollToPositionListener listener) {
      changeListener = listener;
   }
}
