/*
 * Binds four views of the last-read-book layout: chapter and name text views, a RoundedImageView
 * cover and a TextContainer button. inflate places the layout's views into the given parent and
 * binds that parent, so getRoot returns the parent. bind looks up each id in turn and throws on
 * the first one that is missing.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The `ViewBinding` for layout/layout_last_read_book resource.
 */
public final class LayoutLastReadBookBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; through inflate, that is the caller's parent.
   */
  private final View rootView;

  public final TextView bookChapterTv;

  public final RoundedImageView bookCoverIv;

  public final TextView bookNameTv;

  public final TextContainer btn;

  private LayoutLastReadBookBinding(View rootView, TextView bookChapterTv,
      RoundedImageView bookCoverIv, TextView bookNameTv,
      TextContainer btn) {
    this.rootView = rootView;
    this.bookChapterTv = bookChapterTv;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.btn = btn;
  }

  public static LayoutLastReadBookBinding bind(View view) {
    int id;
    // A break leaves this block with id set to the lookup that failed, so the error below names
    // exactly that view.
    missingId: {
      id = R.id.book_chapter_tv;
      TextView bookChapterTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (bookChapterTv == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = (RoundedImageView) ViewBindings.findChildViewById(view, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.btn;
      TextContainer btn = (TextContainer) ViewBindings.findChildViewById(view, id);
      if (btn == null) {
        break missingId;
      }

      return new LayoutLastReadBookBinding(view, bookChapterTv, bookCoverIv, bookNameTv,
          btn);
    }
    // Example: if book_chapter_tv and book_cover_iv are present but book_name_tv is not, the
    // message names book_name_tv and btn is never looked up.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutLastReadBookBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent throws here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_last_read_book, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
