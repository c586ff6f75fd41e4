/*
 * Exposes the dialog_bookshelf_delete layout as a LinearLayout root with two TextContainer
 * children, cancelBtn and confirmBtn. inflate builds the tree from the layout and passes it to
 * bind. bind resolves both children by ID and throws if either is missing. Every instance is
 * therefore built by bind with both fields non-null.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBookshelfDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextContainer cancelBtn;

  @NonNull
  public final TextContainer confirmBtn;

  private DialogBookshelfDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextContainer cancelBtn, @NonNull TextContainer confirmBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookshelfDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookshelfDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new LinearLayout because attachToRoot is false. With attachToParent
    // true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.dialog_bookshelf_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookshelfDeleteBinding bind(@NonNull View rootView) {
    int id;
    // cancel_btn is checked before confirm_btn, so when both are absent the exception names
    // cancel_btn. When only confirm_btn is absent, it names confirm_btn.
    missingId: {
      id = R.id.cancel_btn;
      TextContainer cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout in the layout file. A different top element makes this
      // cast throw ClassCastException rather than the missing-ID exception.
      return new DialogBookshelfDeleteBinding((LinearLayout) rootView, cancelBtn, confirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
