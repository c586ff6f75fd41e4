/*
 * Binds the five child views of the activity_invitecode layout, under a RelativeLayout root, to
 * final fields. Callers inflate through one of the inflate methods, which finish by calling bind,
 * or call bind on an existing root. bind checks the ids in order and returns a binding only if
 * every view is present; otherwise it throws, naming the first missing id.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.R;
import com.teltavik.bagus.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInvitecodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView inviteCodeDelete;

  /**
   * Typed as EditText, so the view under this id must be an EditText or subclass.
   */
  @NonNull
  public final EditText inviteCodeEt;

  @NonNull
  public final TextView inviteCodeSubmit;

  /**
   * Declared as a plain View, so any view class under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityInvitecodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView inviteCodeDelete, @NonNull EditText inviteCodeEt,
      @NonNull TextView inviteCodeSubmit, @NonNull View line, @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.inviteCodeDelete = inviteCodeDelete;
    this.inviteCodeEt = inviteCodeEt;
    this.inviteCodeSubmit = inviteCodeSubmit;
    this.line = line;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent on the
    // next line, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invitecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitecodeBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the error path, so later lookups are skipped once one fails.
    missingId: {
      id = R.id.invite_code_delete;
      ImageView inviteCodeDelete = ViewBindings.findChildViewById(rootView, R.id.invite_code_delete);
      if (inviteCodeDelete == null) {
        break missingId;
      }

      id = R.id.invite_code_et;
      EditText inviteCodeEt = ViewBindings.findChildViewById(rootView, R.id.invite_code_et);
      if (inviteCodeEt == null) {
        break missingId;
      }

      id = R.id.invite_code_submit;
      TextView inviteCodeSubmit = ViewBindings.findChildViewById(rootView, R.id.invite_code_submit);
      if (inviteCodeSubmit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, R.id.title_lay);
      if (titleLay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityInvitecodeBinding((RelativeLayout) rootView, inviteCodeDelete,
          inviteCodeEt, inviteCodeSubmit, line, titleLay);
    }
    // Converts the stored id into a full resource name for the exception message; for example,
    // R.id.invite_code_et when the text field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
