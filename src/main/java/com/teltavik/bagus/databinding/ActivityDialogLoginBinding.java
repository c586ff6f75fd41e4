/*
 * Gives typed, final references to the fourteen child views of layout activity_dialog_login, whose
 * root is a FrameLayout. Both inflate overloads load the layout and hand its root to bind, which
 * looks the fourteen IDs up one at a time in a fixed order, from account_btn to v3, and builds the
 * binding only when all of them are found. bind also accepts a root inflated elsewhere, but that
 * root must be a FrameLayout and every child must have its field's class, or a cast fails. getRoot
 * returns that FrameLayout, while rootLay is a separate field found by ID below it.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.PageStatusLayout;
import com.cyririx.lib.views.container.LinearContainer;
import com.cyririx.lib.views.container.RelativeContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 对应布局文件：activity_dialog_login
 */
public final class ActivityDialogLoginBinding implements ViewBinding{
  private final FrameLayout rootView;

  public final TextView accountBtn;

  public final FrameLayout closeBtn;

  public final LinearContainer facebookBtn;

  public final TextView facebookTv;

  public final LinearContainer googleBtn;

  public final TextView googleTv;

  public final ImageView lastLoginTag;

  public final PageStatusLayout pageStatus;

  public final ImageView priCb;

  public final LinearLayout priLay;

  public final TextView priTv;

  /**
   * Looked up by ID like the other children and kept apart from rootView; getRoot never returns
   * this view.
   */
  public final RelativeContainer rootLay;

  public final TextView v2;

  public final TextView v3;

  private ActivityDialogLoginBinding(FrameLayout rootView, TextView accountBtn,
      FrameLayout closeBtn, LinearContainer facebookBtn,
      TextView facebookTv, LinearContainer googleBtn, TextView googleTv,
      ImageView lastLoginTag, PageStatusLayout pageStatus,
      ImageView priCb, LinearLayout priLay, TextView priTv,
      RelativeContainer rootLay, TextView v2, TextView v3) {
      //布局文件中的根布局
    this.rootView = rootView;
    this.accountBtn = accountBtn;
    this.closeBtn = closeBtn;
    this.facebookBtn = facebookBtn;
    this.facebookTv = facebookTv;
    this.googleBtn = googleBtn;
    this.googleTv = googleTv;
    this.lastLoginTag = lastLoginTag;
    this.pageStatus = pageStatus;
    this.priCb = priCb;
    this.priLay = priLay;
    this.priTv = priTv;
    this.rootLay = rootLay;
    this.v2 = v2;
    this.v3 = v3;
  }

  /**
   * Narrows the ViewBinding return type to the FrameLayout root, so callers need no cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityDialogLoginBinding inflate(LayoutInflater inflater) {
    // Detached inflate with no parent; adding the root to a window or container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  public static ActivityDialogLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching is always done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the fourteen steps sets id before its lookup, and a null result skips every later
   * step, so IDs after the first missing one are never searched.
   */
  public static ActivityDialogLoginBinding bind(View rootView) {
    int id = R.id.account_btn;
    TextView accountBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (accountBtn != null) {
      id = R.id.close_btn;
      // close_btn is cast to FrameLayout, the same class as the root, and the cast fails with
      // ClassCastException if the layout declares it as another class.
      FrameLayout closeBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn != null) {
        id = R.id.facebook_btn;
        LinearContainer facebookBtn = (LinearContainer) ViewBindings.findChildViewById(rootView, id);
        if (facebookBtn != null) {
          id = R.id.facebook_tv;
          TextView facebookTv = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (facebookTv != null) {
            id = R.id.google_btn;
            LinearContainer googleBtn = (LinearContainer) ViewBindings.findChildViewById(rootView, id);
            if (googleBtn != null) {
              id = R.id.google_tv;
              TextView googleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (googleTv != null) {
                id = R.id.last_login_tag;
                ImageView lastLoginTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (lastLoginTag != null) {
                  id = R.id.page_status;
                  PageStatusLayout pageStatus = (PageStatusLayout) ViewBindings.findChildViewById(rootView, id);
                  if (pageStatus != null) {
                    id = R.id.pri_cb;
                    ImageView priCb = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (priCb != null) {
                      id = R.id.pri_lay;
                      LinearLayout priLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                      if (priLay != null) {
                        id = R.id.pri_tv;
                        TextView priTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (priTv != null) {
                          id = R.id.root_lay;
                          RelativeContainer rootLay = (RelativeContainer) ViewBindings.findChildViewById(rootView, id);
                          if (rootLay != null) {
                            id = R.id.v2;
                            TextView v2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (v2 != null) {
                              id = R.id.v3;
                              TextView v3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                              if (v3 != null) {
                                // Arguments must follow the constructor's parameter order. Several
                                // neighbours share a type, such as the TextViews, the two
                                // LinearContainers and the two ImageViews, so a swap would still
                                // compile and bind the wrong views.
                                return new ActivityDialogLoginBinding((FrameLayout) rootView,
                                    accountBtn, closeBtn, facebookBtn, facebookTv, googleBtn,
                                    googleTv, lastLoginTag, pageStatus, priCb, priLay, priTv,
                                    rootLay, v2, v3);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if account_btn through pri_tv, eleven views, are all found and root_lay is absent,
    // id is R.id.root_lay here and the message names it; v2 and v3 are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
