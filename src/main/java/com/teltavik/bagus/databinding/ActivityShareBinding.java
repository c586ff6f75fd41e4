/*
 * Binds the view tree of R.layout.activity_share, which has a FrameLayout root, to typed fields
 * for a TableLayout, a status layout, six share_* LinearLayouts and other children. inflate builds
 * the tree and hands it to bind. bind resolves ten child ids in order and builds the binding only
 * when all of them exist; otherwise it throws an exception naming the first id it could not find.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.PageStatusLayout;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TableLayout bLay;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View backEmptyView;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final LinearLayout shareCopyLinkLay;

  @NonNull
  public final LinearLayout shareFacebookLay;

  @NonNull
  public final LinearLayout shareInstagramLay;

  @NonNull
  public final LinearLayout shareLineLay;

  @NonNull
  public final LinearLayout shareMoreLay;

  @NonNull
  public final LinearLayout shareWhatsappLay;

  @NonNull
  public final TextView t1;

  /**
   * Only bind calls this, after all ten lookups have returned non-null views.
   */
  private ActivityShareBinding(@NonNull FrameLayout rootView, @NonNull TableLayout bLay,
      @NonNull View backEmptyView, @NonNull PageStatusLayout pageStatus,
      @NonNull LinearLayout shareCopyLinkLay, @NonNull LinearLayout shareFacebookLay,
      @NonNull LinearLayout shareInstagramLay, @NonNull LinearLayout shareLineLay,
      @NonNull LinearLayout shareMoreLay, @NonNull LinearLayout shareWhatsappLay,
      @NonNull TextView t1) {
    this.rootView = rootView;
    this.bLay = bLay;
    this.backEmptyView = backEmptyView;
    this.pageStatus = pageStatus;
    this.shareCopyLinkLay = shareCopyLinkLay;
    this.shareFacebookLay = shareFacebookLay;
    this.shareInstagramLay = shareInstagramLay;
    this.shareLineLay = shareLineLay;
    this.shareMoreLay = shareMoreLay;
    this.shareWhatsappLay = shareWhatsappLay;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left detached and without container layout params; the caller
   * attaches it.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate only for layout params, because attachToRoot is false. addView does
   * the attaching when asked, so attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view stays in a local until the end, so no object is built from a partial set. A
   * break leaves id holding the failed lookup. For example, if share_line_lay is missing, the six
   * lookups before it succeed and the message names share_line_lay.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.b_lay;
      TableLayout bLay = ViewBindings.findChildViewById(rootView, id);
      if (bLay == null) {
        break missingId;
      }

      id = R.id.backEmptyView;
      View backEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (backEmptyView == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.share_copy_link_lay;
      LinearLayout shareCopyLinkLay = ViewBindings.findChildViewById(rootView, id);
      if (shareCopyLinkLay == null) {
        break missingId;
      }

      id = R.id.share_facebook_lay;
      LinearLayout shareFacebookLay = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebookLay == null) {
        break missingId;
      }

      id = R.id.share_instagram_lay;
      LinearLayout shareInstagramLay = ViewBindings.findChildViewById(rootView, id);
      if (shareInstagramLay == null) {
        break missingId;
      }

      id = R.id.share_line_lay;
      LinearLayout shareLineLay = ViewBindings.findChildViewById(rootView, id);
      if (shareLineLay == null) {
        break missingId;
      }

      id = R.id.share_more_lay;
      LinearLayout shareMoreLay = ViewBindings.findChildViewById(rootView, id);
      if (shareMoreLay == null) {
        break missingId;
      }

      id = R.id.share_whatsapp_lay;
      LinearLayout shareWhatsappLay = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsappLay == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind is given a root of another type.
      return new ActivityShareBinding((FrameLayout) rootView, bLay, backEmptyView, pageStatus,
          shareCopyLinkLay, shareFacebookLay, shareInstagramLay, shareLineLay, shareMoreLay,
          shareWhatsappLay, t1);
    }
    // Runs only after a break; the resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
