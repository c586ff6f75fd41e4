/*
 * Binds the item_title_lay layout, a RelativeLayout root with one required TextView, tv_item_text.
 * Both inflate overloads end in bind, which either returns a binding holding the root and that
 * TextView or throws NullPointerException naming tv_item_text.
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

public final class ItemTitleLayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvItemText;
    /**
     * The constructor is private, so bind is the only path to an instance and has already checked
     * tvItemText is non-null.
     */
    private ItemTitleLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemText) {
        this.rootView = rootView;
        this.tvItemText = tvItemText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitleLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets a parent shape the root's layout params without attaching; addView
        // attaches it afterwards and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_title_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleLayBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id can only be tv_item_text when control falls out of this block.
        missingId: {
            id = R.id.tv_item_text;
            TextView tvItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemText != null) {
                // Casts the root to RelativeLayout, so a root of another class throws
                // ClassCastException even when tv_item_text was found.
                return new ItemTitleLayBinding((RelativeLayout) rootView, tvItemText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
