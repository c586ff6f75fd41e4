/*
 * Wraps an inflated reader page binding as a RecyclerView holder, starting with the unlock area
 * gone and both the previous-page and next-page loading layouts hidden.
 */
package com.teltavik.bagus.reader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.bagus.databinding.ReaderPageItemBinding;

class ReaderViewHolder extends RecyclerView.ViewHolder {

    public ReaderPageItemBinding mBinding;

    ReaderViewHolder(ReaderPageItemBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
        mBinding.readerUnlockRootLay.setVisibility(View.GONE);
        mBinding.loadLastPageDataLay.hide();
        mBinding.loadNextPageDataLay.hide();
    }
}
