/*
 * Binds the item_booklist_his layout: a RelativeLayout root holding an included cover, a name
 * TextView, a child RelativeLayout and two more TextViews. inflate builds the tree and calls bind.
 * bind binds the cover subtree through LayoutBookCoverBinding, then checks the remaining four
 * children in order. The returned holder keeps the nested cover binding together with the found
 * views.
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

public final class ItemBooklistHisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cover include's own binding, not its root view, so inner cover views come from it.
   */
  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  /**
   * A child RelativeLayout found by ID; it is not the root, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView readProLayTv;

  @NonNull
  public final TextView updateProTv;

  private ItemBooklistHisBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextView bookNameTv,
      @NonNull RelativeLayout lay, @NonNull TextView readProLayTv, @NonNull TextView updateProTv) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.lay = lay;
    this.readProLayTv = readProLayTv;
    this.updateProTv = updateProTv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBooklistHisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes stay unapplied until the view is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooklistHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root. attachToParent set to true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_booklist_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooklistHisBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // Cover binding happens first, so its exceptions come before any missing book_name_tv, lay,
      // read_pro_lay_tv or update_pro_tv is reported.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.read_pro_lay_tv;
      TextView readProLayTv = ViewBindings.findChildViewById(rootView, id);
      if (readProLayTv == null) {
        break missingId;
      }

      id = R.id.update_pro_tv;
      TextView updateProTv = ViewBindings.findChildViewById(rootView, id);
      if (updateProTv == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; otherwise ClassCastException is thrown after all
      // lookups succeed.
      return new ItemBooklistHisBinding((RelativeLayout) rootView, binding_bookCoverLay, bookNameTv,
          lay, readProLayTv, updateProTv);
    }
    // Example: if everything up to lay is found but read_pro_lay_tv is absent, id holds
    // R.id.read_pro_lay_tv, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
