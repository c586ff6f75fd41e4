/*
 * Binds the item_billing layout, whose RelativeLayout root holds one LinearLayout and six
 * TextViews that must all be present. inflate builds the tree and calls bind. bind checks the
 * children in a fixed order and either returns a holder of all seven or throws, naming the first
 * ID it could not find. The fields are final and set only by the private constructor, so callers
 * read these views but never reassign them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;

public final class ItemBillingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rightLay;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNum1;

  @NonNull
  public final TextView tvItemNum2;

  @NonNull
  public final TextView tvItemNum3;

  @NonNull
  public final TextView tvItemTime;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field has
   * passed its null check first.
   */
  private ItemBillingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rightLay,
      @NonNull TextView tvItemDescription, @NonNull TextView tvItemName,
      @NonNull TextView tvItemNum1, @NonNull TextView tvItemNum2, @NonNull TextView tvItemNum3,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.rightLay = rightLay;
    this.tvItemDescription = tvItemDescription;
    this.tvItemName = tvItemName;
    this.tvItemNum1 = tvItemNum1;
    this.tvItemNum2 = tvItemNum2;
    this.tvItemNum3 = tvItemNum3;
    this.tvItemTime = tvItemTime;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against a container
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView handles attaching, not the inflater, so root stays the RelativeLayout that bind
    // casts. A null parent with attachToParent set to true throws in addView.
    View root = inflater.inflate(R.layout.item_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: rightLay first, tvItemTime last. A layout
      // missing both tvItemName and tvItemTime reports tvItemName.
      id = R.id.rightLay;
      LinearLayout rightLay = ViewBindings.findChildViewById(rootView, id);
      if (rightLay == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemNum1;
      TextView tvItemNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum1 == null) {
        break missingId;
      }

      id = R.id.tvItemNum2;
      TextView tvItemNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum2 == null) {
        break missingId;
      }

      id = R.id.tvItemNum3;
      TextView tvItemNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum3 == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all seven lookups succeed. Any other root type
      // throws ClassCastException here.
      return new ItemBillingBinding((RelativeLayout) rootView, rightLay, tvItemDescription,
          tvItemName, tvItemNum1, tvItemNum2, tvItemNum3, tvItemTime);
    }
    // getResourceName turns the int ID into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
