package com.cyririx.lib.base;

/**
 * A tap on the row at position, holding item.
 */
public interface OnItemClickListener<T> {
    void onItemClick(int position, T item);
}
