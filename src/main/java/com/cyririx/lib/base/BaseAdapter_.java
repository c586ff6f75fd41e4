package com.cyririx.lib.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows use their own holder type H; the holder is made by
 * onCreateViewHolder(parent) and filled by onBindViewHolder(holder, position, binding, bean).
 * A tap on a row goes to listener.
 */
public abstract class BaseAdapter_<B extends ViewBinding, H extends BaseHolder<B>, T> extends RecyclerView.Adapter<H> {
    protected Context mContext;
    protected List<T> list = new ArrayList<>();
    protected OnItemClickListener<T> listener;

    public BaseAdapter_(Context context) {
        mContext = context;
    }

    public abstract H onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(H holder, int position, B binding, T bean) throws Exception;

    /**
     * Copies data into this adapter's own list, replacing what was there, and redraws.
     */
    public void setData(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        T bean = list.get(position);
        // Set before the row is filled, so a row that sets its own click keeps that one.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null && bean != null) {
                listener.onItemClick(holder.getAdapterPosition(), bean);
            }
        });
        holder.itemView.setVisibility(View.VISIBLE);
        try {
            onBindViewHolder(holder, position, holder.mBinding, bean);
        } catch (Exception e) {
            e.printStackTrace();
            holder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
