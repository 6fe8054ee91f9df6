/*
 * Lists apps grouped under first letters, where each row shows a letter and an inner grid of that
 * letter's apps. The letters list fixes the row order and count, and each letter is the key into
 * the map for its apps.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrivik.light.R;
import com.evrivik.light.entity.FloatAppInfo;

import java.util.HashMap;
import java.util.List;

public class FloatAppGroupAdapter extends RecyclerView.Adapter {

    private Context context;
    private HashMap<String, List<FloatAppInfo>> appsByLetter;
    private List<String> letters;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindGroup((FloatAppLetterViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        FloatAppLetterViewHolder holder = createLetterViewHolder(parent, viewType);
        return holder;
    }

    public FloatAppGroupAdapter(Context context, HashMap<String, List<FloatAppInfo>> appsByLetter, List<String> letters) {
        this.context = context;
        this.appsByLetter = appsByLetter;
        this.letters = letters;
    }

    public FloatAppLetterViewHolder createLetterViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.float_app_choose_list_item, parent, false);
        return new FloatAppGroupViewHolder(this, view);
    }

    public void bindGroup(FloatAppLetterViewHolder holder, int position) {
        String letter = getLetter(position);
        holder.letterView.setText(letter);
        // A letter missing from the map gives null, which the child adapter treats as an empty
        // grid.
        List<FloatAppInfo> appInfos = appsByLetter.get(letter);

        // A new child adapter is built on every bind, so a recycled row never keeps the adapter of
        // its previous letter.
        FloatAppAdapter childAdapter = new FloatAppAdapter(context);
        holder.gridView.setAdapter(childAdapter);
        childAdapter.setApps(appInfos);
    }

    public String getLetter(int position) {
        return letters.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the letter's hash code, so equal letters give equal ids, for example two
        // rows that are both labelled A.
        return getLetter(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return letters.size();
    }
}
