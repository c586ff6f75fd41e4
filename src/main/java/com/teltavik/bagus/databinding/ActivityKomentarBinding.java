/*
 * Binds the nine child views of the activity_komentar layout to final fields on a binding rooted
 * at a LinearLayout. inflate creates the view tree and calls bind, and bind can also wrap a root
 * inflated elsewhere. bind looks the views up in field order, from bookScoreRb to titleLay, and
 * builds the binding only when all are found. Otherwise it throws a NullPointerException naming
 * the first missing id. Several fields use view classes from the com.cyririx.lib.views packages,
 * and each found view must be an instance of its declared class.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.R;
import com.teltavik.bagus.views.TitleLayout;
import com.cyririx.lib.views.RatingBar;
import com.cyririx.lib.views.container.RelativeContainer;
import com.cyririx.lib.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityKomentarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's RatingBar, not android.widget.RatingBar, so the layout must use that
   * class under this id.
   */
  @NonNull
  public final RatingBar bookScoreRb;

  /**
   * Here confirmBtn is a TextContainer, not a Button, although ActivityInitGenderBinding uses the
   * same field name for a Button.
   */
  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final EditText komentarContentEt;

  @NonNull
  public final RelativeContainer komentarContentLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * Parameter order matches the lookup order in bind. textCount, textTips and tipsTv are all
   * TextView, so reordering them would compile but swap the views silently.
   */
  private ActivityKomentarBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar bookScoreRb, @NonNull TextContainer confirmBtn,
      @NonNull EditText komentarContentEt, @NonNull RelativeContainer komentarContentLayout,
      @NonNull View line, @NonNull TextView textCount, @NonNull TextView textTips,
      @NonNull TextView tipsTv, @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.bookScoreRb = bookScoreRb;
    this.confirmBtn = confirmBtn;
    this.komentarContentEt = komentarContentEt;
    this.komentarContentLayout = komentarContentLayout;
    this.line = line;
    this.textCount = textCount;
    this.textTips = textTips;
    this.tipsTv = tipsTv;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKomentarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKomentarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; the optional attach happens below, so the returned root
    // is the layout's own root.
    View root = inflater.inflate(R.layout.activity_komentar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKomentarBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id set to the id being searched, so the code after the
    // block knows which view was absent.
    missingId: {
      id = R.id.book_score_rb;
      RatingBar bookScoreRb = ViewBindings.findChildViewById(rootView, R.id.book_score_rb);
      if (bookScoreRb == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, R.id.confirm_btn);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.komentar_content_et;
      EditText komentarContentEt = ViewBindings.findChildViewById(rootView, R.id.komentar_content_et);
      if (komentarContentEt == null) {
        break missingId;
      }

      id = R.id.komentar_content_layout;
      RelativeContainer komentarContentLayout = ViewBindings.findChildViewById(rootView, R.id.komentar_content_layout);
      if (komentarContentLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, R.id.text_count);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, R.id.text_tips);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, R.id.tips_tv);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, R.id.title_lay);
      if (titleLay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityKomentarBinding((LinearLayout) rootView, bookScoreRb, confirmBtn,
          komentarContentEt, komentarContentLayout, line, textCount, textTips, tipsTv, titleLay);
    }
    // If only tips_tv were missing, the first seven lookups pass, id stays R.id.tips_tv, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
