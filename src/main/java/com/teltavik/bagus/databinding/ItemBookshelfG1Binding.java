/*
 * Binds the item_bookshelf_g1 layout: a RelativeLayout root with a chapter-status TextView, an
 * included cover, a name TextView and a check-delete TextView. inflate creates the tree and hands
 * the root to bind. bind looks up the four children in order and binds the cover through
 * LayoutBookCoverBinding. It returns a holder or throws, naming the first missing ID.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;

public final class ItemBookshelfG1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookChapterStatusTv;

  /**
   * Nested binding for the cover include, so inner cover views are not looked up again.
   */
  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView checkDeleteTv;

  private ItemBookshelfG1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookChapterStatusTv, @NonNull LayoutBookCoverBinding bookCoverLay,
      @NonNull TextView bookNameTv, @NonNull TextView checkDeleteTv) {
    this.rootView = rootView;
    this.bookChapterStatusTv = bookChapterStatusTv;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.checkDeleteTv = checkDeleteTv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfG1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfG1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView, not the inflater, performs the attach, so bind always gets the RelativeLayout root.
    // A null parent with attachToParent set to true throws there.
    View root = inflater.inflate(R.layout.item_bookshelf_g1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfG1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // book_chapter_status_tv is checked before the cover, so when it is missing, the nested
      // cover bind never runs.
      id = R.id.book_chapter_status_tv;
      TextView bookChapterStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChapterStatusTv == null) {
        break missingId;
      }

      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The nested bind runs before book_name_tv and check_delete_tv are checked, so its errors
      // surface ahead of theirs.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.check_delete_tv;
      TextView checkDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (checkDeleteTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child was found. Another root type
      // throws ClassCastException here.
      return new ItemBookshelfG1Binding((RelativeLayout) rootView, bookChapterStatusTv,
          binding_bookCoverLay, bookNameTv, checkDeleteTv);
    }
    // Example: with only check_delete_tv absent, id holds R.id.check_delete_tv, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
