/*
 * Shows keyword strings as labels, one per row, and lets the caller empty the list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.teltavik.bagus.databinding.ItemLabelWordsBinding;
import com.cyririx.lib.base.BaseAdapter;

public class KeywordAdapter extends BaseAdapter<ItemLabelWordsBinding, String> {
    public KeywordAdapter(Context context) {
        super(context);
    }

    /**
     * Empties the base class list directly and refreshes all rows, without going through setData.
     */
    public void clearKeywords(){
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public ItemLabelWordsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return ItemLabelWordsBinding.inflate(inflater, parent, attach);
    }

    @Override
    public void onBindViewHolder(int position, ItemLabelWordsBinding itemBean, String str) {
        itemBean.keywordLabelTv.setText(str);
    }
}
