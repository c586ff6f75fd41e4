package com.cyririx.lib.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of one row type: each row is a binding B made by inflate and filled by
 * onBindViewHolder(position, binding, bean). A tap on a row goes to listener.
 */
public abstract class BaseAdapter<B extends ViewBinding, T> extends RecyclerView.Adapter<BaseHolder<B>> {
    protected Context mContext;
    protected List<T> list = new ArrayList<>();
    protected OnItemClickListener<T> listener;

    public BaseAdapter(Context context) {
        mContext = context;
    }

    public abstract B inflate(LayoutInflater inflater, ViewGroup parent, boolean attach);

    public abstract void onBindViewHolder(int position, B binding, T bean);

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
    public BaseHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseHolder<>(inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<B> holder, int position) {
        T bean = list.get(position);
        // Set before the row is filled, so a row that sets its own click keeps that one.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null && bean != null) {
                listener.onItemClick(holder.getAdapterPosition(), bean);
            }
        });
        onBindViewHolder(position, holder.mBinding, bean);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
