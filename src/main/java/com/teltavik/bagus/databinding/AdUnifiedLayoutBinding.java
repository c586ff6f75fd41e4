/*
 * Gives typed access to the views of the ad_unified_layout layout, whose root is a NativeAdView
 * from the Google Mobile Ads library. inflate creates the tree and bind locates five child views
 * by id in a fixed order before building the instance. The first absent id aborts binding with a
 * NullPointerException carrying its resource name. getRoot returns the NativeAdView itself, the
 * view that an ad's content is attached to.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.teltavik.bagus.R;

public final class AdUnifiedLayoutBinding implements ViewBinding {
  /**
   * Typed as NativeAdView so callers can reach that class's methods from getRoot without casting.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adName;

  @NonNull
  public final TextView adToClose;

  @NonNull
  public final TextView adTopTips;

  private AdUnifiedLayoutBinding(@NonNull NativeAdView rootView, @NonNull ImageView adIcon,
      @NonNull ImageView adImage, @NonNull TextView adName, @NonNull TextView adToClose,
      @NonNull TextView adTopTips) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adName = adName;
    this.adToClose = adToClose;
    this.adTopTips = adTopTips;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Attachment happens only through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_unified_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id holding the failed resource, skipping
    // construction.
    missingId: {
      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_name;
      TextView adName = ViewBindings.findChildViewById(rootView, id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.ad_to_close;
      TextView adToClose = ViewBindings.findChildViewById(rootView, id);
      if (adToClose == null) {
        break missingId;
      }

      id = R.id.ad_top_tips;
      TextView adTopTips = ViewBindings.findChildViewById(rootView, id);
      if (adTopTips == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NativeAdView; any other root fails
      // here with a ClassCastException.
      return new AdUnifiedLayoutBinding((NativeAdView) rootView, adIcon, adImage, adName, adToClose,
          adTopTips);
    }
    // The message ends with the package:type/entry name of the first id not found, for example
    // id/ad_top_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
