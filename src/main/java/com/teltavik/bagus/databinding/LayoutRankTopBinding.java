/*
 * Binds a layout whose root is a LinearLayout and which holds a cover, a TextContainer label, a
 * name text and a rank image. The cover view is wrapped in its own LayoutBookCoverBinding, not
 * stored as a plain view. The inflate overloads create a tree that is not attached, optionally add
 * it to a parent, and bind it; a missing id stops bind with a NullPointerException naming that id.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyririx.lib.R;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRankTopBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view with id top_cover_iv.
   */
  public final LayoutBookCoverBinding topCoverIv;

  public final TextContainer topLabelTv;

  public final TextView topNameTv;

  public final ImageView topRankIv;

  private LayoutRankTopBinding(LinearLayout rootView, LayoutBookCoverBinding topCoverIv,
      TextContainer topLabelTv, TextView topNameTv, ImageView topRankIv) {
    this.rootView = rootView;
    this.topCoverIv = topCoverIv;
    this.topLabelTv = topLabelTv;
    this.topNameTv = topNameTv;
    this.topRankIv = topRankIv;
  }

  public static LayoutRankTopBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.top_cover_iv;
      // There is no cast here, because the view is passed as a plain View to
      // LayoutBookCoverBinding.bind.
      View topCoverIv = ViewBindings.findChildViewById(view, id);
      if (topCoverIv == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws leaves this method at once
      // and top_label_tv onward are never checked.
      LayoutBookCoverBinding binding_topCoverIv = LayoutBookCoverBinding.bind(topCoverIv);

      id = R.id.top_label_tv;
      TextContainer topLabelTv = (TextContainer) ViewBindings.findChildViewById(view, id);
      if (topLabelTv == null) {
        break missingId;
      }

      id = R.id.top_name_tv;
      TextView topNameTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (topNameTv == null) {
        break missingId;
      }

      id = R.id.top_rank_iv;
      ImageView topRankIv = (ImageView) ViewBindings.findChildViewById(view, id);
      if (topRankIv == null) {
        break missingId;
      }

      return new LayoutRankTopBinding((LinearLayout) view, binding_topCoverIv, topLabelTv,
          topNameTv, topRankIv);
    }
    // Example: with top_name_tv missing, id still holds R.id.top_name_tv and the message names it.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutRankTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRankTopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the parent's layout params without attaching; attaching then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
