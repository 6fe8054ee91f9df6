/*
 * Grid adapter for smart-card scene settings, one cell per SceneSetting. getView reuses cells
 * through a tagged SmartCardSettingAdapter$ViewHolder and fills the icon, name and selection mark
 * from the scene. It then overwrites the last cell with a fixed placeholder, because isEnabled
 * reports that cell as disabled.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrivik.light.R;
import com.evrivik.light.db.SceneSetting;
import com.evrivik.light.util.Utils;

import java.util.List;

public class SmartCardSettingAdapter extends BaseAdapter {

    private Context context;
    private List<SceneSetting> scenes;
    /**
     * Icons in scene order; the index from Utils.getCardScene must fall in 0 to 5, and entry 0
     * also serves as the placeholder icon.
     */
    private int[] iconResIds = {
            R.drawable.icon_smart_card_setting_to_be_expected,
            R.drawable.icon_smart_card_setting_bank,
            R.drawable.icon_smart_card_setting_express,
            R.drawable.icon_smart_card_setting_travel,
            R.drawable.icon_smart_card_setting_hotel,
            R.drawable.icon_smart_card_setting_movie,
    };

    public SmartCardSettingAdapter(Context context, List<SceneSetting> scenes) {
        this.context = context;
        this.scenes = scenes;
    }

    @Override
    public int getCount() {
        return scenes == null ? 0 : scenes.size();
    }

    @Override
    public Object getItem(int position) {
        return getScene(position);
    }

    public SceneSetting getScene(int position) {
        // A null list gives a null scene, which getView skips.
        return scenes == null ? null : scenes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only the last position is disabled: with 4 scenes, positions 0 to 2 are enabled and
        // position 3 is not.
        return position == scenes.size() - 1 ? false : true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SmartCardSettingAdapter$ViewHolder gridViewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_smart_card_setting_gv_item, null);
            gridViewHolder = new SmartCardSettingAdapter$ViewHolder(convertView);
            convertView.setTag(gridViewHolder);
        } else {
            gridViewHolder = (SmartCardSettingAdapter$ViewHolder) convertView.getTag();
        }

        SceneSetting scene = getScene(position);
        if (scene != null) {
            int index = Utils.getCardScene(context, scene.getSceneName());
            gridViewHolder.ivType.setImageResource(iconResIds[index]);
            gridViewHolder.tvChineseName.setText(scene.getSceneChineseName());
            // Setting the visibility in both outcomes keeps a recycled cell from showing the mark
            // of its previous scene.
            gridViewHolder.ivTypeSelected.setVisibility(scene.getShouldShow() == true ? View.VISIBLE : View.GONE);
        }

        // the last cell is a disabled placeholder
        if (!isEnabled(position)) {
            // This runs after the scene branch, so the last cell's own scene data is replaced by
            // the placeholder icon and text.
            gridViewHolder.ivType.setImageResource(iconResIds[0]);
            gridViewHolder.tvChineseName.setText(context.getString(R.string.smart_card_setting_gv_item_chinese_name_to_be_expected));
            gridViewHolder.ivTypeSelected.setVisibility(View.GONE);
        }

        return convertView;
    }
}
