/*
 * Lists permission settings supplied by the device's ROM helper and opens a setting's intent when
 * it is tapped. It shows a button for automatic setup when the ROM supports it. Views are bound in
 * onCreateView, but the list is built in onResume, so it is rebuilt each time the screen returns.
 * Item clicks index into appList, which loadPermissions fills in the same order it hands the items
 * to the adapter.
 */
package com.evrivik.light.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.evrivik.light.R;
import com.evrivik.light.accessibility.AutoSettingActivity;
import com.evrivik.light.adapter.PermissionSettingAdapter;
import com.evrivik.light.util.Utils;
import com.evrivik.rom.RomBase;
import com.evrivik.rom.RomFactory;
import com.evrivik.lib.core.setting.PermissionItem;
import com.evrivik.lib.core.setting.PermissionItemSink;

import java.util.ArrayList;
import java.util.List;

public class PermissionSettingFragment extends BaseFragment {

   @BindView(R.id.lv_permission_setting)
   ListView mListView;
   @BindView(R.id.btn_auto_setting)
   Button mBtnAutoSetting;

   /**
    * Null until the first onResume; onItemClick relies on it having been built by then.
    */
   private List<PermissionItem> appList;
   private RomBase permissionService;

   @OnClick({ R.id.ibtn_back, R.id.btn_auto_setting })
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.ibtn_back:
            onBackPressed();
            break;
         case R.id.btn_auto_setting:
            openAutoSetting();
            break;
      }
   }

   @OnItemClick(R.id.lv_permission_setting)
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // position indexes appList directly, which works because the adapter was given this same
      // list in the same order.
      PermissionItem item = appList.get(position);
      if (item != null) {
         // Any Throwable from starting the intent, such as no activity able to handle it, becomes
         // a short toast instead of a crash.
         try {
            getActivity().startActivity(item.getIntent());
         } catch (Throwable e) {
            Toast.makeText(getActivity(), R.string.open_activity_failed, Toast.LENGTH_SHORT)
                  .show();
         }
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);

      View v = inflater.inflate(R.layout.fragment_permission_setting, container, false);
      unbinder = ButterKnife.bind(this, v);

      return v;
   }

   private void loadPermissions() {
      permissionService = RomFactory.getInstance(getActivity());
      PermissionItemSink settingList = permissionService.getSettingList();

      // Takes at most the first item from each of four groups, in the order 2, 1, 3, 4, and skips
      // a group that is null or empty. The list therefore holds zero to four entries. For example,
      // if only groups 1 and 4 return items, the list is the first of 1 followed by the first of
      // 4.
      appList = new ArrayList<>();
      if (settingList != null) {
         List<PermissionItem> last =
               settingList.getItems(2);
         if (!Utils.isListEmpty(last)) {
            appList.add(last.get(0));
         }

         last = settingList.getItems(1);
         if (!Utils.isListEmpty(last)) {
            appList.add(last.get(0));
         }

         last = settingList.getItems(3);
         if (!Utils.isListEmpty(last)) {
            appList.add(last.get(0));
         }

         last = settingList.getItems(4);
         if (!Utils.isListEmpty(last)) {
            appList.add(last.get(0));
         }
      }

      // When nothing was collected, no adapter is set and the list view keeps whatever it had
      // before.
      if (!Utils.isListEmpty(appList)) {
         PermissionSettingAdapter adapter = new PermissionSettingAdapter(getActivity());
         mListView.setAdapter(adapter);
         adapter.setItems(appList);
      }

      // The button is only ever made visible here; otherwise it keeps its state from the layout.
      if (permissionService.isAutoSettingSupported()) {
         mBtnAutoSetting.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public void onResume() {
      super.onResume();

      Utils.trackBeginPage(getActivity(), "page_initial_permission_setting");
      loadPermissions();
   }

   @Override
   public void onPause() {
      super.onPause();

      Utils.trackEndPage(getActivity(), "page_initial_permission_setting");
   }

   /**
    * Starts the auto-setting activity with a fixed action string, then calls BaseFragment's
    * onBackPressed.
    */
   private void openAutoSetting() {
      Intent intent = new Intent(getActivity(), AutoSettingActivity.class);
      intent.setAction("action_start_auto_setting");
      getActivity().startActivity(intent);
      super.onBackPressed();
   }
}
