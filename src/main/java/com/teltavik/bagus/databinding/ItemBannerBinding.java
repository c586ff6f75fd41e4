/*
 * Binds the item_banner layout. inflate builds the tree and hands its root to bind, which requires
 * a RoundedImageView child with ID banner_iv. bind returns a holder of the root and that child.
 * bannerRootLay is the same FrameLayout as the root, so getRoot and bannerRootLay return one view.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.rounded.RoundedImageView;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView bannerIv;

  @NonNull
  public final FrameLayout bannerRootLay;

  private ItemBannerBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView bannerIv,
      @NonNull FrameLayout bannerRootLay) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
    this.bannerRootLay = bannerRootLay;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so bind always receives the layout root. A
    // null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner_iv;
      RoundedImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      // The cast runs only after banner_iv was found. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout bannerRootLay = (FrameLayout) rootView;

      return new ItemBannerBinding((FrameLayout) rootView, bannerIv, bannerRootLay);
    }
    // banner_iv is the only lookup that can fail, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
