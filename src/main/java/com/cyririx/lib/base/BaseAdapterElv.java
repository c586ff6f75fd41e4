package com.cyririx.lib.base;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of an ExpandableListView whose groups are the entries of list (type G); subclasses
 * give the children (type C) and both row views.
 */
public abstract class BaseAdapterElv<G, C> extends BaseExpandableListAdapter {
    protected Context mContext;
    protected List<G> list = new ArrayList<>();

    public BaseAdapterElv(Context context) {
        mContext = context;
    }

    /**
     * Copies data into this adapter's own list, replacing what was there, and redraws.
     */
    public void setData(List<G> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
