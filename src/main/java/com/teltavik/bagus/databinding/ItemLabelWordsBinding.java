/*
 * Wraps the item_label_words layout, whose root is itself the one TextContainer the caller needs,
 * so bind does no child lookup at all.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;

public final class ItemLabelWordsBinding implements ViewBinding {
  @NonNull
  private final TextContainer rootView;

  @NonNull
  public final TextContainer keywordLabelTv;

  private ItemLabelWordsBinding(@NonNull TextContainer rootView,
      @NonNull TextContainer keywordLabelTv) {
    this.rootView = rootView;
    this.keywordLabelTv = keywordLabelTv;
  }

  @Override
  @NonNull
  public TextContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root as the returned view. addView then needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_label_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelWordsBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so without this check a null root would be stored
    // in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // keywordLabelTv and rootView end up as the same object; a root of another type throws
    // ClassCastException here.
    TextContainer keywordLabelTv = (TextContainer) rootView;

    return new ItemLabelWordsBinding((TextContainer) rootView, keywordLabelTv);
  }
}
