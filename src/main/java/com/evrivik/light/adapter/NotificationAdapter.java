package com.evrivik.light.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrivik.light.R;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.entity.BitmapNotificationRecord;
import com.evrivik.light.widget.OpenSwipeTracker;
import com.evrivik.light.widget.SwipeLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Notification list: one row per record on a time line, with the app icon, title and content;
 * swiping a row shows its "pass this category" and remove buttons. The list is the caller's own instance.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private final Context context;
    private final List<BitmapNotificationRecord> items;
    private final SelectionListener selectionListener;
    private final PositionListener passListener;
    private final IndexChangeListener removeListener;
    private final LayoutInflater inflater;
    /** Keeps at most one row swiped open. */
    private final OpenSwipeTracker swipeTracker = new OpenSwipeTracker();

    public NotificationAdapter(Context context, List<BitmapNotificationRecord> items,
                               SelectionListener selectionListener, PositionListener passListener,
                               IndexChangeListener removeListener) {
        this.context = context;
        this.items = items;
        this.selectionListener = selectionListener;
        this.passListener = passListener;
        this.removeListener = removeListener;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Null for a position outside the list.
     */
    public BitmapNotificationRecord getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /**
     * Shows the list again after the caller changed it.
     */
    public void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflater.inflate(R.layout.layout_notification_rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BitmapNotificationRecord record = items.get(position);
        boolean guide = record.getNotificationType() == -1;

        swipeTracker.bind(holder.slNotificationContent);
        holder.rlTimeLineFirst.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.rlTimeLineDefault.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        String timeCategory = guide ? "" : DateFormat.format("MM-dd HH:mm", record.getTimestamp()).toString();
        // The guide row is made in memory and has no category in the database.
        SmartCategory category = guide ? null : record.getSmartCategory();
        if (category != null && category.getCategoryName() != null) {
            timeCategory = timeCategory + " " + category.getCategoryName();
        }
        holder.tvNotificationTimeCategory.setText(timeCategory);
        holder.tvTitle.setText(record.getTitle());
        holder.tvContent.setText(record.getContent());
        try {
            holder.sdvAppIcon.setImageDrawable(context.getPackageManager().getApplicationIcon(record.getPackageName()));
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            holder.sdvAppIcon.setImageResource(R.mipmap.ic_launcher);
        }
        // The guide row has no category to pass.
        holder.btnPassThisCategory.setVisibility(guide || category == null ? View.GONE : View.VISIBLE);
    }

    void onRowClicked(ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (view == holder.btnPassThisCategory) {
            passListener.onPositionChanged(position);
        } else if (view == holder.btnRemoveThisItem) {
            removeListener.onIndexChanged(position);
        } else {
            selectionListener.onSelected(position);
        }
    }

    /**
     * One row: the content slides left to show the pass and remove buttons. Its views are bound by NotificationAdapter$ViewHolder$$ViewBinder and cleared by
     * NotificationUnbinder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        Button btnPassThisCategory;
        Button btnRemoveThisItem;
        RelativeLayout rlNotificationPart;
        TextView tvNotificationTimeCategory;
        SwipeLayout slNotificationContent;
        View rlTimeLineFirst;
        View rlTimeLineDefault;
        SimpleDraweeView sdvAppIcon;
        TextView tvTitle;
        TextView tvContent;

        private final NotificationAdapter adapter;

        ViewHolder(NotificationAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
            rlNotificationPart.setOnClickListener(this);
            btnPassThisCategory.setOnClickListener(this);
            btnRemoveThisItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            adapter.onRowClicked(this, v);
        }
    }
}
