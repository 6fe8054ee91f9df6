package com.evrivik.light.adapter;

import android.content.Context;
import android.support.v7.widget.eg;
import android.support.v7.widget.fg;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrivik.light.R;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.entity.NotificationEntity;
import com.evrivik.light.util.AppUtils;
import com.evrivik.light.util.ImageUtils;
import com.evrivik.light.util.TimeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * Adapter for the notification list. It is itself the click and long-click listener for every row,
 * and it finds the row's holder through the clicked view's tag.
 */
public class MainAdapter extends eg implements
        View.OnClickListener, View.OnLongClickListener {
    private Context context;
    private List<NotificationEntity> items;
    private final LayoutInflater inflater;
    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;

    public MainAdapter(Context mContext, List<NotificationEntity> items,
                       ItemClickListener itemClickListener, ItemLongClickListener itemLongClickListener) {
        this.context = mContext;
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int b(int position) {
        return 0;
    }

    @Override
    public int a() {
        // The count is 0 for a null or empty list. The caller's list is stored as is, so the
        // caller's changes appear after a refresh.
        return AppUtils.isEmpty(items) ? 0 : items.size();
    }

    public NotificationEntity getItem(int position) {
        // Returns null for an empty list. A position out of range on a non-empty list throws.
        return AppUtils.isEmpty(items) ? null : items.get(position);
    }

    @Override
    public fg b(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    @Override
    public void a(fg holder, int position) {
        bindItem((MainAdapter$ViewHolder) holder, position);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A tap on the time/category label becomes a long click on holder.a, which bindItem
            // wired to onLongClick.
            case R.id.tv_notification_time_category:
                MainAdapter$ViewHolder holder = (MainAdapter$ViewHolder) view.getTag();
                holder.a.performLongClick();
                break;
            default:
                // This relies on the holder tag that bindItem sets last.
                int position = ((MainAdapter$ViewHolder) view.getTag()).e();
                // Positions at or past the current count never reach the listener, for example
                // after items were removed.
                if (position < a() && itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        int position = ((MainAdapter$ViewHolder) view.getTag()).e();
        if (position < a() && itemLongClickListener != null) {
            itemLongClickListener.onItemLongClick(position);
        }
        // Returning true marks the long press as consumed.
        return true;
    }

    public MainAdapter$ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_main_rv_item, parent,
                false);
        MainAdapter$ViewHolder holder = new MainAdapter$ViewHolder(view);
        return holder;
    }

    public void bindItem(MainAdapter$ViewHolder holder, int position) {
        NotificationEntity notificationEntity = getItem(position);
        // A null entity comes from an empty list, and the row is then left unbound.
        if (notificationEntity == null) {
            return;
        }

        // set click listener
        holder.a.setOnClickListener(this);
        holder.a.setOnLongClickListener(this);
        holder.tvNotificationTimeCategory.setOnClickListener(this);

        // set init style
        holder.a.setAlpha(1.0f);
        holder.a.setTranslationX(0);

        // get data
        String time = TimeUtils.formatTime(notificationEntity.getTimestamp());
        SmartCategory category = notificationEntity.getSmartCategory();
        if (category != null) {
            String categoryName = category.getCategoryName();
            if (!TextUtils.isEmpty(categoryName)) {
                // The category name goes on a second line, as "time\nName". A null category or an
                // empty name leaves only the time.
                time = time + "\n" + categoryName;
            }
        }
        holder.tvNotificationTimeCategory.setText(time);

        switch (b(position)) {
            case 0:
                holder.rlNotificationText.setVisibility(View.VISIBLE);
                holder.sdvAppIcon.setImageURI(ImageUtils.getUri(notificationEntity.getPackageName()));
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
                holder.sdvNotificationImage.setImageURI(ImageUtils.getUri(notificationEntity.getId()));
                break;
        }

        // The tags are set last so the click handlers see the holder for this binding.
        holder.tvNotificationTimeCategory.setTag(holder);
        holder.a.setTag(holder);
    }

}
