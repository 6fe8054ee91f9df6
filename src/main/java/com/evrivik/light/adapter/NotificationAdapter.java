package com.evrivik.light.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrivik.light.R;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.entity.BitmapNotificationRecord;
import com.evrivik.light.util.DalsatoUris;
import com.evrivik.light.util.Utils;
import com.evrivik.light.widget.OpenSwipeTracker;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * Adapter for the notification list. It is itself the click and long-click listener for every row,
 * and it finds the row's holder through the clicked view's tag.
 */
public class NotificationAdapter extends RecyclerView.Adapter implements
        View.OnClickListener, View.OnLongClickListener {
    private Context context;
    private List<BitmapNotificationRecord> items;
    private final LayoutInflater inflater;
    private SelectionListener itemClickListener;
    private PositionListener itemLongClickListener;
    private IndexChangeListener removeListener;
    /** Keeps at most one row swiped open. */
    private final OpenSwipeTracker swipeTracker = new OpenSwipeTracker();

    public NotificationAdapter(Context mContext, List<BitmapNotificationRecord> items,
                       SelectionListener itemClickListener, PositionListener itemLongClickListener,
                       IndexChangeListener removeListener) {
        this.context = mContext;
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
        this.removeListener = removeListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // The count is 0 for a null or empty list. The caller's list is stored as is, so the
        // caller's changes appear after a refresh.
        return Utils.isListEmpty(items) ? 0 : items.size();
    }

    public BitmapNotificationRecord getItem(int position) {
        // Returns null for an empty list. A position out of range on a non-empty list throws.
        return Utils.isListEmpty(items) ? null : items.get(position);
    }

    /**
     * Shows the list again after the caller changed it.
     */
    public void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((NotificationAdapter$ViewHolder) holder, position);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A tap on the time/category label becomes a long click on holder.a, which bindItem
            // wired to onLongClick.
            case R.id.tv_notification_time_category:
                NotificationAdapter$ViewHolder holder = (NotificationAdapter$ViewHolder) view.getTag();
                holder.itemView.performLongClick();
                break;
            case R.id.btn_pass_this_category:
                onLongClick(view);
                break;
            case R.id.btn_remove_this_item:
                int index = ((NotificationAdapter$ViewHolder) view.getTag()).getAdapterPosition();
                if (index >= 0 && index < getItemCount() && removeListener != null) {
                    removeListener.onIndexChanged(index);
                }
                break;
            default:
                // This relies on the holder tag that bindItem sets last.
                int position = ((NotificationAdapter$ViewHolder) view.getTag()).getAdapterPosition();
                // Positions at or past the current count never reach the listener, for example
                // after items were removed.
                if (position < getItemCount() && itemClickListener != null) {
                    itemClickListener.onSelected(position);
                }
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        int position = ((NotificationAdapter$ViewHolder) view.getTag()).getAdapterPosition();
        if (position >= 0 && position < getItemCount() && itemLongClickListener != null) {
            itemLongClickListener.onPositionChanged(position);
        }
        // Returning true marks the long press as consumed.
        return true;
    }

    public NotificationAdapter$ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_main_rv_item, parent,
                false);
        NotificationAdapter$ViewHolder holder = new NotificationAdapter$ViewHolder(view);
        return holder;
    }

    public void bindItem(NotificationAdapter$ViewHolder holder, int position) {
        BitmapNotificationRecord notificationEntity = getItem(position);
        // A null entity comes from an empty list, and the row is then left unbound.
        if (notificationEntity == null) {
            return;
        }

        // set click listener
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
        holder.tvNotificationTimeCategory.setOnClickListener(this);
        // The swipe layout takes the touches on the content, so the content gets the row's listeners too.
        holder.rlNotificationPart.setOnClickListener(this);
        holder.rlNotificationPart.setOnLongClickListener(this);
        holder.btnPassThisCategory.setOnClickListener(this);
        holder.btnRemoveThisItem.setOnClickListener(this);
        swipeTracker.bind(holder.slNotificationContent);
        holder.rlTimeLineFirst.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.rlTimeLineDefault.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        // set init style
        holder.itemView.setAlpha(1.0f);
        holder.itemView.setTranslationX(0);

        // get data
        // The guide row is made in memory: it has no time of its own and no category in the database.
        boolean guide = notificationEntity.getNotificationType() == -1;
        String time = guide ? "" : DateFormat.format("MM-dd HH:mm", notificationEntity.getTimestamp()).toString();
        SmartCategory category = guide ? null : notificationEntity.getSmartCategory();
        if (category != null) {
            String categoryName = category.getCategoryName();
            if (!TextUtils.isEmpty(categoryName)) {
                // The category name goes on a second line, as "time\nName". A null category or an
                // empty name leaves only the time.
                time = time + "\n" + categoryName;
            }
        }
        holder.tvNotificationTimeCategory.setText(time);
        holder.btnPassThisCategory.setVisibility(category == null ? View.GONE : View.VISIBLE);

        switch (getItemViewType(position)) {
            case 0:
                holder.rlNotificationText.setVisibility(View.VISIBLE);
                holder.sdvAppIcon.setImageURI(DalsatoUris.buildAppIconUri(notificationEntity.getPackageName()));
                try {
                    // The title is decoded as UTF-8, so "a%20b" and "a+b" both show "a b". If the
                    // charset is rejected, the raw title is shown.
                    String title = URLDecoder.decode(notificationEntity.getTitle(), "utf-8");
                    holder.tvTitle.setText(title);
                } catch (UnsupportedEncodingException e) {
                    holder.tvTitle.setText(notificationEntity.getTitle());
                }
                holder.tvContent.setText(notificationEntity.getContent());
                break;
            case 1:
                holder.rlNotificationImage.setVisibility(View.VISIBLE);
                holder.sdvNotificationImage.setImageURI(DalsatoUris.buildNotificationUri(notificationEntity.getId()));
                break;
        }

        // The tags are set last so the click handlers see the holder for this binding.
        holder.tvNotificationTimeCategory.setTag(holder);
        holder.itemView.setTag(holder);
        holder.rlNotificationPart.setTag(holder);
        holder.btnPassThisCategory.setTag(holder);
        holder.btnRemoveThisItem.setTag(holder);
    }

}
