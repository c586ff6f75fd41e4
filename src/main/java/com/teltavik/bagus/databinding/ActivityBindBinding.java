/*
 * Binds the activity_bind layout to typed fields for its eleven required child views, with a
 * LinearLayout as root. inflate loads the layout without attaching it, adds it to the parent
 * itself when attachToParent is set, and then calls bind. bind resolves each child id in turn and
 * constructs the binding only after all of them are non-null. The first missing id ends the search
 * with a NullPointerException naming that resource.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.container.TextContainer;

public final class ActivityBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anQuanTipsTv;

  @NonNull
  public final TextView anQuanTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextContainer btn;

  @NonNull
  public final EditText miMaEt;

  @NonNull
  public final TextView miMaTv;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final EditText zhangHuEt;

  @NonNull
  public final TextView zhangHuTipsTv;

  @NonNull
  public final TextView zhangHuTv;

  /**
   * Only bind calls this constructor, after a null check on every view, so no field of a built
   * binding is null.
   */
  private ActivityBindBinding(@NonNull LinearLayout rootView, @NonNull TextView anQuanTipsTv,
      @NonNull TextView anQuanTv, @NonNull ImageView backBtn, @NonNull TextContainer btn,
      @NonNull EditText miMaEt, @NonNull TextView miMaTv, @NonNull RelativeLayout titleLay,
      @NonNull TextView titleTv, @NonNull EditText zhangHuEt, @NonNull TextView zhangHuTipsTv,
      @NonNull TextView zhangHuTv) {
    this.rootView = rootView;
    this.anQuanTipsTv = anQuanTipsTv;
    this.anQuanTv = anQuanTv;
    this.backBtn = backBtn;
    this.btn = btn;
    this.miMaEt = miMaEt;
    this.miMaTv = miMaTv;
    this.titleLay = titleLay;
    this.titleTv = titleTv;
    this.zhangHuEt = zhangHuEt;
    this.zhangHuTipsTv = zhangHuTipsTv;
    this.zhangHuTv = zhangHuTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root's layout_* attributes are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root even when a
    // parent is given. The parent is still used to build the root's layout params before the
    // optional addView.
    View root = inflater.inflate(R.layout.activity_bind, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checks run in this order, so if both anQuan_tips_tv and a later id are missing, only
      // anQuan_tips_tv appears in the exception.
      id = R.id.anQuan_tips_tv;
      TextView anQuanTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (anQuanTipsTv == null) {
        break missingId;
      }

      id = R.id.anQuan_tv;
      TextView anQuanTv = ViewBindings.findChildViewById(rootView, id);
      if (anQuanTv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // of another class fails with ClassCastException instead of the missing-view error.
      TextContainer btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.mi_ma_et;
      EditText miMaEt = ViewBindings.findChildViewById(rootView, id);
      if (miMaEt == null) {
        break missingId;
      }

      id = R.id.mi_ma_tv;
      TextView miMaTv = ViewBindings.findChildViewById(rootView, id);
      if (miMaTv == null) {
        break missingId;
      }

      // Here the view with id titleLay is taken as a RelativeLayout, while
      // ActivityBillingdetailBinding reads the same id as a TitleLayout; each cast holds only for
      // its own layout.
      id = R.id.titleLay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.zhang_hu_et;
      EditText zhangHuEt = ViewBindings.findChildViewById(rootView, id);
      if (zhangHuEt == null) {
        break missingId;
      }

      id = R.id.zhang_hu_tips_tv;
      TextView zhangHuTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (zhangHuTipsTv == null) {
        break missingId;
      }

      id = R.id.zhang_hu_tv;
      TextView zhangHuTv = ViewBindings.findChildViewById(rootView, id);
      if (zhangHuTv == null) {
        break missingId;
      }

      // Reached only once all eleven views are found; the root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new ActivityBindBinding((LinearLayout) rootView, anQuanTipsTv, anQuanTv, backBtn, btn,
          miMaEt, miMaTv, titleLay, titleTv, zhangHuEt, zhangHuTipsTv, zhangHuTv);
    }
    // For example, a missing back_btn yields "Missing required view with ID:
    // com.teltavik.bagus:id/back_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the failure as NullPointerException means bind either returns a complete binding
    // or throws, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
