/*
 * Binds the item_sign_in layout, a RelativeLayout root with two required children, center_line and
 * item_tv. Both inflate overloads route through bind, which looks up center_line first and then
 * item_tv. It returns a binding only when both exist, and otherwise throws NullPointerException
 * naming the missing one.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSignInBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * centerLine is held as a plain View with no cast in bind, so any view class with the
     * center_line ID satisfies it.
     */
    @NonNull
    public final View centerLine;
    @NonNull
    public final TextView itemTv;
    private ItemSignInBinding(@NonNull RelativeLayout rootView, @NonNull View centerLine,
            @NonNull TextView itemTv) {
        this.rootView = rootView;
        this.centerLine = centerLine;
        this.itemTv = itemTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and has no container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches by itself because false is always passed; with
        // attachToParent true, parent must be non-null for addView to succeed.
        View root = inflater.inflate(R.layout.item_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignInBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.center_line;
            View centerLine = ViewBindings.findChildViewById(rootView, id);
            if (centerLine != null) {
                id = R.id.item_tv;
                TextView itemTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (itemTv != null) {
                    // The root is cast to RelativeLayout here, so a root of any other class throws
                    // ClassCastException once both children were found.
                    return new ItemSignInBinding((RelativeLayout) rootView, centerLine, itemTv);
                }
            }
        }
        // Reached when center_line or item_tv is absent; since center_line is checked first, a
        // layout missing both reports center_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
