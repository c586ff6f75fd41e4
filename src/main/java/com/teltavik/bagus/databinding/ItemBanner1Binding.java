/*
 * Binds the item_banner1 layout. inflate builds the view tree from the layout and passes its root
 * to bind. bind finds the RoundedImageView and the ddd TextView and wraps them, with the root, in
 * a holder whose fields never change. bannerRootLay is the root itself, so it and getRoot refer to
 * one FrameLayout. bind can also be called directly on a tree that was inflated elsewhere.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.rounded.RoundedImageView;

public final class ItemBanner1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView bannerIv;

  @NonNull
  public final FrameLayout bannerRootLay;

  @NonNull
  public final TextView ddd;

  private ItemBanner1Binding(@NonNull FrameLayout rootView, @NonNull RoundedImageView bannerIv,
      @NonNull FrameLayout bannerRootLay, @NonNull TextView ddd) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
    this.bannerRootLay = bannerRootLay;
    this.ddd = ddd;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The root's layout
    // attributes therefore take effect only once a caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root and not
    // parent, which only supplies layout params. If attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.item_banner1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBanner1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner_iv;
      RoundedImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      // bannerRootLay is not looked up; it is the root cast to FrameLayout. The cast throws
      // ClassCastException if bind gets a root of another type.
      FrameLayout bannerRootLay = (FrameLayout) rootView;

      id = R.id.ddd;
      TextView ddd = ViewBindings.findChildViewById(rootView, id);
      if (ddd == null) {
        break missingId;
      }

      return new ItemBanner1Binding((FrameLayout) rootView, bannerIv, bannerRootLay, ddd);
    }
    // id still holds the last ID tried. If banner_iv is found but ddd is not, id is R.id.ddd, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
