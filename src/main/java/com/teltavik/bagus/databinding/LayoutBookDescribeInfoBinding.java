/*
 * Binds the layout_book_describe_info layout, whose LinearLayout root contains five TextViews and
 * a nested RelativeLayout. A caller inflates through one of the two inflate overloads, or calls
 * bind on a view it already has; either way bind checks all six children before any binding
 * exists, so every public field is non-null on a returned instance.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBookDescribeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookContentTv;

  @NonNull
  public final TextView bookLabel1Tv;

  @NonNull
  public final TextView bookLabel2Tv;

  @NonNull
  public final TextView bookLabelRTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final RelativeLayout layInfo;

  private LayoutBookDescribeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookContentTv, @NonNull TextView bookLabel1Tv,
      @NonNull TextView bookLabel2Tv, @NonNull TextView bookLabelRTv,
      @NonNull TextView bookNameTv, @NonNull RelativeLayout layInfo) {
    this.rootView = rootView;
    this.bookContentTv = bookContentTv;
    this.bookLabel1Tv = bookLabel1Tv;
    this.bookLabel2Tv = bookLabel2Tv;
    this.bookLabelRTv = bookLabelRTv;
    this.bookNameTv = bookNameTv;
    this.layInfo = layInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookDescribeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookDescribeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params; attachToParent then
    // decides whether it is added, and adding requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_book_describe_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookDescribeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from book_content_tv to lay_info; the first miss leaves its id
    // in id and breaks straight to the exception, skipping the rest.
    missingId: {
      id = R.id.book_content_tv;
      TextView bookContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.book_content_tv);
      if (bookContentTv == null) {
        break missingId;
      }

      id = R.id.book_label1_tv;
      TextView bookLabel1Tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.book_label1_tv);
      if (bookLabel1Tv == null) {
        break missingId;
      }

      id = R.id.book_label2_tv;
      TextView bookLabel2Tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.book_label2_tv);
      if (bookLabel2Tv == null) {
        break missingId;
      }

      id = R.id.book_label_r_tv;
      TextView bookLabelRTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.book_label_r_tv);
      if (bookLabelRTv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.book_name_tv);
      if (bookNameTv == null) {
        break missingId;
      }

      // lay_info is itself a RelativeLayout, so it is found and cast like the TextViews; a view
      // with that id but a different type would fail the cast.
      id = R.id.lay_info;
      RelativeLayout layInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lay_info);
      if (layInfo == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; the root must be a LinearLayout or the
      // cast throws.
      return new LayoutBookDescribeInfoBinding((LinearLayout) rootView, bookContentTv, bookLabel1Tv,
          bookLabel2Tv, bookLabelRTv, bookNameTv, layInfo);
    }
    // Only reached after a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
