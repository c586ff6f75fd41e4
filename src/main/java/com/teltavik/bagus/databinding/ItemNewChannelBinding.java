/*
 * Binds the item_new_channel layout: a FrameLayout root and three required children, an ImageView,
 * a LinearContainer and a TextView. inflate produces the root, and bind resolves each child by id,
 * throwing on the first one absent, before the private constructor stores them all.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.container.LinearContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView channelIv;

  @NonNull
  public final LinearContainer channelLay;

  @NonNull
  public final TextView channelTv;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ItemNewChannelBinding(@NonNull FrameLayout rootView, @NonNull ImageView channelIv,
      @NonNull LinearContainer channelLay, @NonNull TextView channelTv) {
    this.rootView = rootView;
    this.channelIv = channelIv;
    this.channelLay = channelLay;
    this.channelTv = channelTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are not taken
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view, not the parent, is returned. An attach request then
    // goes through addView and needs parent non-null.
    View root = inflater.inflate(R.layout.item_new_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // If channelLay is absent, id still holds R.id.channelLay when control leaves the block, so
    // the message names channelLay and channelTv is never looked up.
    missingId: {
      id = R.id.channelIv;
      ImageView channelIv = ViewBindings.findChildViewById(rootView, id);
      if (channelIv == null) {
        break missingId;
      }

      id = R.id.channelLay;
      LinearContainer channelLay = ViewBindings.findChildViewById(rootView, id);
      if (channelLay == null) {
        break missingId;
      }

      id = R.id.channelTv;
      TextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemNewChannelBinding((FrameLayout) rootView, channelIv, channelLay, channelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
