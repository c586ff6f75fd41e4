package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.CircleImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.layout_user_avatar, inflated into an AvatarLayout: the avatar and the
 * frame drawn over it.
 */
public final class LayoutUserAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView userAvatarIv;

  @NonNull
  public final CircleImageView userMaskIv;

  private LayoutUserAvatarBinding(@NonNull View rootView, @NonNull CircleImageView userAvatarIv,
      @NonNull CircleImageView userMaskIv) {
    this.rootView = rootView;
    this.userAvatarIv = userAvatarIv;
    this.userMaskIv = userMaskIv;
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
  public static LayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_user_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that is missing.
    missingId: {
      id = R.id.user_avatar_iv;
      CircleImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_mask_iv;
      CircleImageView userMaskIv = ViewBindings.findChildViewById(rootView, id);
      if (userMaskIv == null) {
        break missingId;
      }

      return new LayoutUserAvatarBinding(rootView, userAvatarIv, userMaskIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
