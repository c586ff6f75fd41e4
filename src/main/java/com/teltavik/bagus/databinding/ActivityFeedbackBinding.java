/*
 * Gives typed, final references to the nine child views of layout activity_feedback, including two
 * EditTexts and a plain View named line. Both inflate overloads load the layout and hand its root
 * to bind, which fetches the nine IDs in a fixed order and builds the binding only when all of
 * them are found. bind also accepts a root inflated elsewhere, provided it is a RelativeLayout and
 * each child has its field's class, or a cast fails.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 对应布局文件：activity_feedback
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView confirmBtn;

  public final EditText feedBackEt;

  public final RelativeLayout feedbackContentLayout;

  public final TextView feedbackFacebookBtn;

  /**
   * Typed as a plain View, so any view class under that ID satisfies the binding.
   */
  public final View line;

  public final EditText postboxEt;

  public final TextView textCount;

  public final TextView textTips;

  public final TitleLayout titleLay;

  private ActivityFeedbackBinding(RelativeLayout rootView, TextView confirmBtn,
      EditText feedBackEt, RelativeLayout feedbackContentLayout,
      TextView feedbackFacebookBtn, View line, EditText postboxEt,
      TextView textCount, TextView textTips, TitleLayout titleLay) {
      //布局文件中的根布局
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.feedBackEt = feedBackEt;
    this.feedbackContentLayout = feedbackContentLayout;
    this.feedbackFacebookBtn = feedbackFacebookBtn;
    this.line = line;
    this.postboxEt = postboxEt;
    this.textCount = textCount;
    this.textTips = textTips;
    this.titleLay = titleLay;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, with no container to supply its
    // layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and never attached by the inflater; attachToParent
    // true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedbackBinding bind(View rootView) {
    // id is reassigned before each lookup, so the first null result drops through to the throw
    // still naming the missing ID.
    int id = R.id.confirm_btn;
    TextView confirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (confirmBtn != null) {
      id = R.id.feed_back_et;
      EditText feedBackEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (feedBackEt != null) {
        id = R.id.feedback_content_layout;
        RelativeLayout feedbackContentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (feedbackContentLayout != null) {
          id = R.id.feedback_facebook_btn;
          TextView feedbackFacebookBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (feedbackFacebookBtn != null) {
            id = R.id.line;
            // No cast here because the field is a plain View, so the only way this step can fail
            // is a missing ID.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line != null) {
              id = R.id.postbox_et;
              EditText postboxEt = (EditText) ViewBindings.findChildViewById(rootView, id);
              if (postboxEt != null) {
                id = R.id.text_count;
                TextView textCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textCount != null) {
                  id = R.id.text_tips;
                  TextView textTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (textTips != null) {
                    id = R.id.title_lay;
                    TitleLayout titleLay = (TitleLayout) ViewBindings.findChildViewById(rootView, id);
                    if (titleLay != null) {
                      // Arguments must follow the constructor's parameter order. feedBackEt and
                      // postboxEt are both EditText, and several TextViews sit side by side, so a
                      // swap would compile and bind the wrong views.
                      return new ActivityFeedbackBinding((RelativeLayout) rootView, confirmBtn,
                          feedBackEt, feedbackContentLayout, feedbackFacebookBtn, line, postboxEt,
                          textCount, textTips, titleLay);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if the first six views resolve but text_count does not, id is R.id.text_count here
    // and the message names it; text_tips and title_lay are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
