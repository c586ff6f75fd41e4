/*
 * Binds the reader_chapter layout, which inflate places directly into a container the caller
 * supplies. It exposes two TextViews, a nested LayoutBookCoverBinding, a RecyclerView, a
 * SwipeRefreshLayout, an empty view and a CompoundButton. inflate attaches the layout to the
 * parent and then binds the parent itself, so the parent becomes the root. bind walks the ids in
 * declaration order and wraps the book_cover_lay view in its own binding. It throws a
 * NullPointerException naming the first missing id.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltavik.bagus.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.reader_chapter, inflated into a MenuChapter: the book header (an included
 * layout_book_cover), the chapter list and its sort toggle.
 */
public final class ReaderChapterBinding implements ViewBinding {
  /**
   * When built through inflate, this is the same object as the parent passed there, since that
   * parent is what bind receives.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bookChaptersTv;

  /**
   * Stores the nested binding built from the view with id book_cover_lay, not that view itself.
   */
  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final RecyclerView chapterRv;

  @NonNull
  public final View emptyView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CompoundButton sortBtn;

  private ReaderChapterBinding(@NonNull View rootView, @NonNull TextView bookChaptersTv,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextView bookNameTv,
      @NonNull RecyclerView chapterRv, @NonNull View emptyView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull CompoundButton sortBtn) {
    this.rootView = rootView;
    this.bookChaptersTv = bookChaptersTv;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.chapterRv = chapterRv;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.sortBtn = sortBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null: the layout is inflated into it, and parent is what bind searches
   * and what getRoot returns.
   */
  @NonNull
  public static ReaderChapterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before any inflation; this layout has no
    // parentless inflate variant.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. Calling this twice on the same parent adds a second copy.
    inflater.inflate(R.layout.reader_chapter, parent);
    return bind(parent);
  }

  @NonNull
  public static ReaderChapterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that is missing.
    missingId: {
      id = R.id.book_chapters_tv;
      TextView bookChaptersTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChaptersTv == null) {
        break missingId;
      }

      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // Runs only once book_cover_lay has been found, and before book_name_tv is checked. Whatever
      // LayoutBookCoverBinding.bind does about its own views happens at this point, ahead of the
      // remaining lookups here.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.chapter_rv;
      RecyclerView chapterRv = ViewBindings.findChildViewById(rootView, id);
      if (chapterRv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sort_btn;
      CompoundButton sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      // The argument order must match the constructor. bookChaptersTv and bookNameTv share the
      // TextView type, so a swap would compile.
      return new ReaderChapterBinding(rootView, bookChaptersTv, binding_bookCoverLay, bookNameTv,
          chapterRv, emptyView, refreshLayout, sortBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
