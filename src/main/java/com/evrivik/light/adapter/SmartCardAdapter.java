/*
 * Feeds an ExpandableListView from a flat list of groups, each either a date header or a card. A
 * usual card expands into child rows: row 0 shows the primary fields and each later row shows one
 * secondary field. A free card has a single row with the text of the message it came from.
 * getChildType picks a row type from the card's type and its number of primary fields, and
 * getChildFields and getChildView use that type to choose the data and the holder. The view holder
 * classes read the shared dateFormat, sceneColors and sceneIcons.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.evrivik.light.R;
import com.evrivik.light.db.Card;
import com.evrivik.light.db.CardField;
import com.evrivik.light.entity.NotificationPayload;
import com.evrivik.light.entity.SmsEntity;
import com.evrivik.light.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SmartCardAdapter extends BaseExpandableListAdapter {


    private static final String TAG = SmartCardAdapter.class.getSimpleName();

    /**
     * The adapter's own copy of the groups; setItems fills it, and it stays null until the first
     * call.
     */
    private List<ListItemBase> items;
    private final LayoutInflater inflater;
    /**
     * Parses the JSON source of free cards in getChildFields.
     */
    private com.google.gson.Gson gson;
    /**
     * Package-private so GroupViewHolder can format each card's received time; the pattern is read
     * from a string resource.
     */
    SimpleDateFormat dateFormat;
    /**
     * Static, so each constructor call replaces the value for every instance.
     */
    static OnGroupRemoveListener listener;

    // group item types
    static final int HEADER_VIEW_TYPE = 0;
    static final int CONTENT_VIEW_TYPE = 1;

    // icon and color for each card scene, indexed by scene
    static int[] sceneIcons = new int[]{
            0,
            R.drawable.icon_bank,
            R.drawable.icon_express,
            R.drawable.icon_travel,
            R.drawable.icon_hotel,
            R.drawable.icon_movie};

    /**
     * Hex strings for Color.parseColor. The holders pick an entry with the same scene index they
     * use for sceneIcons.
     */
    static String[] sceneColors = new String[]{
            "#FFFFFF",
            "#ED9A0D",
            "#25C284",
            "#52C6FF",
            "#a58efd",
            "#ff7272"};
    /**
     * Passed to the holders for strings, sizes and scene lookups.
     */
    private Context context;

    /**
     * Copies the given items into the adapter's list, clearing the old ones first, then tells the
     * list to redraw. Later changes to the caller's list are not seen, and a null argument fails
     * in addAll.
     */
    public void setItems(List<ListItemBase> items) {
        if (this.items != null) {
            this.items.clear();
        } else {
            this.items = new ArrayList<>();
        }

        this.items.addAll(items);
        notifyDataSetChanged();

    }

    /**
     * Gives the same count as getGroupCount, but tests only for null instead of calling the Utils
     * check.
     */
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the Card behind a content group, or null for a header. The position must be in
     * range, because items.get is called directly.
     */
    public Card getCard(int groupPosition) {
        ListItemBase listItemBase = items.get(groupPosition);
        int type = listItemBase.getType();
        switch (type) {
            case HEADER_VIEW_TYPE:
                return null;
            case CONTENT_VIEW_TYPE:
                CardGroup cardGroup = ((CardListItem) listItemBase).getCardData();
                return cardGroup.getCard();
            default:
                return null;
        }
    }


    /**
     * The listener goes into the static field, and the date pattern is read from resources once
     * here.
     */
    public SmartCardAdapter(Context context, OnGroupRemoveListener listener) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        gson = new com.google.gson.Gson();
        dateFormat = new SimpleDateFormat(context.getString(R.string.smart_card_simple_date_format));
    }

    @Override
    public boolean isEmpty() {
        return Utils.isListEmpty(items);
    }

    @Override
    public int getGroupCount() {
        // Zero when Utils reports the list empty; getItem uses this count as its bound.
        return isEmpty() ? 0 : items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Out-of-range positions and headers give 0. A usual card gives its secondary fields plus
        // one row for the primary fields, so 3 secondary fields give 4 rows. A free card gives 1,
        // and any other card type or a null card gives 0.
        ListItemBase groupData = getItem(groupPosition);

        if (groupData == null) return 0;

        int type = groupData.getType();
        int size = 0;
        switch (type) {
            case HEADER_VIEW_TYPE:
                size = 0;
                break;
            case CONTENT_VIEW_TYPE:
                CardGroup cardGroup = ((CardListItem) groupData).getCardData();
                Card card = cardGroup.getCard();
                if (card != null) {
                    switch (card.getCardType()) {
                        //add 1 for the primary fields item
                        case CARD_TYPE_USUAL:
                            size = cardGroup.getSecondaryFields().size() + 1;
                            break;

                        case CARD_TYPE_FREE:
                            //free type include one item
                            size = 1;
                            break;
                    }
                }
                break;
        }
        return size;
    }

    /**
     * Returns null instead of throwing when groupPosition is past the end.
     */
    public ListItemBase getItem(int groupPosition) {
        return getGroupCount() > groupPosition ? items.get(groupPosition) : null;
    }

    /**
     * Builds the data for one child row, chosen by the type getChildType returns. An original text
     * row gets a one-element list with an EditableCardField holding the message content. Single
     * and multi key rows get the card's primary field list as it is, and a default row gets a
     * one-element list of its secondary field. Null comes back for headers, out-of-range groups, a
     * null CardGroup, type -1 and rows with no content.
     */
    public List<CardField> getChildFields(int groupPosition, int childPosition) {
        List<CardField> childFields = null;
        if (getGroupCount() <= groupPosition) return childFields; //sanity check.
        ListItemBase item = getItem(groupPosition);
        int type = item.getType();
        switch (type) {
            case HEADER_VIEW_TYPE:
                break;
            case CONTENT_VIEW_TYPE:
                CardGroup cardGroup = ((CardListItem) item).getCardData();
                if (cardGroup != null) {
                    Card card = cardGroup.getCard();
                    int childType = getChildType(groupPosition, childPosition);
                    ArrayList<CardField> fields;
                    CardField secondaryField;
                    List<CardField> allSecondaryFields;
                    String fieldValue;
                    String jsonSource;
                    switch (childType) {
                        case ORIGINAL_TEXT_TYPE:
                            jsonSource = card.getSource();
                            // The card's target decides how its JSON source is read: sms as
                            // SmsEntity and notification as NotificationPayload, while any other
                            // target yields no text.
                            if ("sms".equals(card.getTarget())) {
                                fieldValue = null;
                                SmsEntity entity = gson.fromJson(jsonSource, SmsEntity.class);
                                if (entity != null) {
                                    fieldValue = entity.getContent();
                                }
                            } else if ("notification".equals(card.getTarget())) {
                                fieldValue = null;
                                NotificationPayload payload = gson.fromJson(jsonSource, NotificationPayload.class);
                                if (payload != null) {
                                    fieldValue = payload.getContent();
                                }
                            } else {
                                fieldValue = null;
                            }
                            // Empty or missing content leaves childFields null, and getChildView
                            // then binds a new EditableCardField instead.
                            if (!TextUtils.isEmpty(fieldValue)) {
                                EditableCardField newField = new EditableCardField(this);
                                newField.setValue(fieldValue);
                                fields = new ArrayList<>();
                                childFields = fields;
                                fields.add(newField);
                            }
                            break;
                        case SINGLE_KEY_TYPE:
                        case MULTI_KEY_TYPE:
                            childFields = cardGroup.getPrimaryFields();
                            break;
                        // The field is looked up at childPosition - 1, since row 0 holds the
                        // primary fields. If the list is too short, the result is null.
                        case DEFAULT_TYPE:
                            secondaryField = null;
                            allSecondaryFields = cardGroup.getSecondaryFields();
                            if (!Utils.isListEmpty(allSecondaryFields) && allSecondaryFields.size() >= childPosition) {
                                // Example: with 3 secondary fields, child 1 reads index 0 and
                                // child 3 reads index 2.
                                secondaryField = allSecondaryFields.get(childPosition - 1);
                            }
                            if (secondaryField != null) {
                                fields = new ArrayList<>();
                                childFields = fields;
                                fields.add(secondaryField);
                            }
                            break;
                    }
                }
                break;
        }
        return childFields;
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // Returns the list from getChildFields rather than a single field, so callers must cast
        // the result to List.
        return getChildFields(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getItem(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {

        // Ids come from content hash codes rather than positions, as hasStableIds promises. A
        // header uses the hash of its text, a card uses the hash of its CardGroup, and a null item
        // falls back to the position.
        long id = groupPosition;
        ListItemBase item = getItem(groupPosition);
        if (item != null) {
            int type = item.getType();
            switch (type) {
                case HEADER_VIEW_TYPE:
                    HeaderItem timeItem = (HeaderItem) item;
                    id = timeItem.getText().hashCode();
                    break;

                case CONTENT_VIEW_TYPE:
                    CardListItem cardListItem = (CardListItem) item;
                    id = cardListItem.getCardData().hashCode();
                    break;
            }
        }

        return id;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // The child id adds the first field's hash to the group id, so the same field under the
        // same card keeps its id after the list is reordered. Rows with no fields get 0, and a
        // null first field gets the child position.
        List<CardField> allFields = getChildFields(groupPosition, childPosition);
        long id = 0;
        if (allFields != null) {
            CardField field = allFields.get(0);
            if (field != null) {
                id = getGroupId(groupPosition) + field.hashCode();
            } else {
                id = childPosition;
            }
        }

        return id;
    }

    /**
     * Headers and cards share one group view type, so a recycled group view may hold either
     * holder; getGroupView checks the tag's class before reusing it.
     */
    static final int GROUP_VIEW_MAX_COUNT = 1;
    /**
     * Matches the four child row types, 0 to 3, that getChildType returns.
     */
    static final int CHILD_CARD_VIEW_MAX_COUNT = 4;

    /**
     * Values compared with Card.getCardType: usual cards have primary and secondary rows, and free
     * cards have one original text row.
     */
    public static final int CARD_TYPE_USUAL = 0;
    public static final int CARD_TYPE_FREE = 1;
    @Override
    public int getGroupTypeCount() {
        return GROUP_VIEW_MAX_COUNT;
    }

    @Override
    public int getChildTypeCount() {
        return CHILD_CARD_VIEW_MAX_COUNT;
    }

    @Override
    public int getGroupType(int groupPosition) {

        return 0;
    }
    /**
     * Each child row type is also an index below CHILD_CARD_VIEW_MAX_COUNT, which the list uses
     * for view recycling.
     */
    public static final int ORIGINAL_TEXT_TYPE = 0;
    public static final int SINGLE_KEY_TYPE = 1;
    public static final int MULTI_KEY_TYPE = 2;
    public static final int DEFAULT_TYPE = 3;

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // A free card always gives ORIGINAL_TEXT_TYPE. For other cards, row 0 is SINGLE_KEY_TYPE
        // with one primary field and MULTI_KEY_TYPE with two or more, and every later row is
        // DEFAULT_TYPE. Headers, null data, and row 0 with no primary fields give -1.
        // groupPosition must be below getGroupCount.
        ListItemBase groupData = getItem(groupPosition);

        int type = -1;
        int groupType = groupData.getType();
        switch (groupType) {
            case HEADER_VIEW_TYPE:
                type = -1;
                break;
            case CONTENT_VIEW_TYPE:
                CardGroup cardGroup = ((CardListItem) groupData).getCardData();
                if (cardGroup == null) return type;
                Card card = cardGroup.getCard();
                if (card == null) return type;
                if (card.getCardType() == CARD_TYPE_FREE) {
                    type = ORIGINAL_TEXT_TYPE;
                    break;
                }
                if (childPosition != 0) {
                    type = DEFAULT_TYPE;

                } else {
                    List<CardField> primaryFields = cardGroup.getPrimaryFields();

                    if (!Utils.isListEmpty(primaryFields)) {
                        type = SINGLE_KEY_TYPE;
                        if(primaryFields.size() > 1){
                            type = MULTI_KEY_TYPE;
                        }
                    }

                }
                break;
        }

        return type;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // False tells the list that some rows may be disabled, even though isChildSelectable
        // returns true for every child.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reads items directly, so the position must be valid. Because both group kinds share one
        // view type, a recycled view is reused only when its tag is the matching holder class;
        // otherwise a new layout is inflated and tagged.
        ListItemBase item = items.get(groupPosition);

        int type = item.getType();
        switch (type) {
            case HEADER_VIEW_TYPE:
                SmartCardAdapter$TimeTitleGroupViewHolder headViewHolder;
                if (convertView == null || !(convertView.getTag() instanceof SmartCardAdapter$TimeTitleGroupViewHolder)) {
                    convertView = inflater.inflate(R.layout.layout_smart_card_time_item, parent, false);
                    headViewHolder = new SmartCardAdapter$TimeTitleGroupViewHolder(convertView);
                    convertView.setTag(headViewHolder);
                } else {
                    headViewHolder = (SmartCardAdapter$TimeTitleGroupViewHolder) convertView.getTag();
                }
                headViewHolder.bind(item);

                break;
            default:
                SmartCardAdapter$GroupViewHolder cardContentViewHolder;

                if (convertView == null || !(convertView.getTag() instanceof SmartCardAdapter$GroupViewHolder)) {
                    convertView = inflater.inflate(R.layout.layout_smart_card_title_item, parent, false);
                    cardContentViewHolder = new SmartCardAdapter$GroupViewHolder(this, convertView);
                    convertView.setTag(cardContentViewHolder);
                } else {
                    cardContentViewHolder = (SmartCardAdapter$GroupViewHolder) convertView.getTag();
                }
                cardContentViewHolder.bind(context, item, groupPosition);
                break;
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The group must be a card, since the item is cast to CardListItem. A recycled convertView
        // is taken to carry the holder for the same row type, because the list recycles child
        // views by the type getChildType returns. Row 0 binds the primary fields, a default row
        // binds secondary field childPosition - 1, and an original text row binds the field from
        // getChildFields.
        CardListItem listItem = (CardListItem) getItem(groupPosition);
        CardGroup cardGroup = listItem.getCardData();
        Card card = getCard(groupPosition);
        List<CardField> primaryFields = cardGroup.getPrimaryFields();
        List<CardField> secondaryFields = cardGroup.getSecondaryFields();

        int type = getChildType(groupPosition, childPosition);
        switch (type) {
            case SINGLE_KEY_TYPE:
                SmartCardAdapter$SingleKeyChildViewHolder singleKeyViewHolder;
                if (convertView != null) {
                    singleKeyViewHolder = (SmartCardAdapter$SingleKeyChildViewHolder) convertView.getTag();
                } else {
                    convertView = inflater.inflate(R.layout.layout_smart_card_single_key_child_item, parent, false);
                    singleKeyViewHolder = new SmartCardAdapter$SingleKeyChildViewHolder(this, convertView);
                    convertView.setTag(singleKeyViewHolder);
                }
                singleKeyViewHolder.bind(context, primaryFields.get(0), card);
                break;
            case MULTI_KEY_TYPE:
                SmartCardAdapter$MulitiKeyChildViewHolder multiKeyViewHolder;
                if (convertView != null) {
                    multiKeyViewHolder = (SmartCardAdapter$MulitiKeyChildViewHolder) convertView.getTag();
                } else {
                    convertView = inflater.inflate(R.layout.layout_smart_card_multi_key_child_item, parent, false);
                    multiKeyViewHolder = new SmartCardAdapter$MulitiKeyChildViewHolder(this, convertView);
                    convertView.setTag(multiKeyViewHolder);
                }
                multiKeyViewHolder.bind(context, primaryFields, card);
                break;
            case DEFAULT_TYPE:
                SmartCardAdapter$DefaultChildViewHolder defaultViewHolder;
                if (convertView != null) {
                    defaultViewHolder = (SmartCardAdapter$DefaultChildViewHolder) convertView.getTag();
                } else {
                    convertView = inflater.inflate(R.layout.layout_smart_card_default_child_item, parent, false);
                    defaultViewHolder = new SmartCardAdapter$DefaultChildViewHolder(this, convertView);
                    convertView.setTag(defaultViewHolder);
                }
                // Example: child 2 with isLastChild set binds secondary field 1 and gets the
                // taller bottom style.
                defaultViewHolder.bind(context, secondaryFields.get(childPosition - 1), isLastChild, card.getSceneName());
                break;
            case ORIGINAL_TEXT_TYPE:
                SmartCardAdapter$OriginalTextChildViewHolder originalTextViewHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.layout_smart_card_original_text_child_item, parent, false);
                    originalTextViewHolder = new SmartCardAdapter$OriginalTextChildViewHolder(this, convertView);
                    convertView.setTag(originalTextViewHolder);
                } else {
                    originalTextViewHolder = (SmartCardAdapter$OriginalTextChildViewHolder) convertView.getTag();
                }
                // For this row type the bound field is an EditableCardField, built here when
                // getChildFields has none, and the holder casts the field back to that class.
                List<CardField> originalFields = getChildFields(groupPosition, childPosition);
                originalTextViewHolder.bind(originalFields == null ? new EditableCardField(this) : (CardField) originalFields.get(0));
                break;
        }
        return convertView;
    }

}
