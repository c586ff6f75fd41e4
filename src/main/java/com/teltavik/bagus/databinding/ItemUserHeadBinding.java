/*
 * Binds the item_user_head layout, whose root is itself an AvatarLayout with no required children
 * looked up by ID. Both inflate overloads pass the new view to bind, which casts the root and
 * stores it twice, once as the root and once as userHeadIv.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;
import com.teltavik.bagus.views.AvatarLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemUserHeadBinding implements ViewBinding {
    @NonNull
    private final AvatarLayout rootView;
    /**
     * userHeadIv is the same object as rootView, because bind passes one AvatarLayout for both
     * constructor arguments.
     */
    @NonNull
    public final AvatarLayout userHeadIv;
    private ItemUserHeadBinding(@NonNull AvatarLayout rootView, @NonNull AvatarLayout userHeadIv) {
        this.rootView = rootView;
        this.userHeadIv = userHeadIv;
    }

    @Override
    @NonNull
    public AvatarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserHeadBinding bind(@NonNull View rootView) {
        // An explicit null check gives a NullPointerException with the message "rootView" instead
        // of failing later on the cast result.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be an AvatarLayout or a subclass; any other class throws
        // ClassCastException, and no child lookup is done.
        AvatarLayout avatarLayout = (AvatarLayout) rootView;
        return new ItemUserHeadBinding(avatarLayout, avatarLayout);
    }
}
