/*
 * Gives typed access to the five required children of the item_reader_chapter layout and its
 * RelativeLayout root. Inflation through either overload goes through bind, which fetches
 * chapter_name_tv, chapter_state_iv, chapter_state_tv, r_lay and upload_date_tv in that order.
 * Each result is cast to its declared type, and the constructor runs only when all five were
 * found. A missing child ends in a NullPointerException naming it.
 */
package com.teltavik.bagus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.bagus.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root view and the child rLay are both RelativeLayout, but they are different objects: rLay
 * is found by ID among the root's children and is not the root itself.
 */
public final class ItemReaderChapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView chapterNameTv;
    /**
     * chapterStateIv is an ImageView and chapterStateTv a TextView; both are looked up separately,
     * so the layout must provide both IDs even if only one is shown at a time.
     */
    @NonNull
    public final ImageView chapterStateIv;
    @NonNull
    public final TextView chapterStateTv;
    @NonNull
    public final RelativeLayout rLay;
    @NonNull
    public final TextView uploadDateTv;
    private ItemReaderChapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView chapterNameTv,
            @NonNull ImageView chapterStateIv, @NonNull TextView chapterStateTv,
            @NonNull RelativeLayout rLay, @NonNull TextView uploadDateTv) {
        this.rootView = rootView;
        this.chapterNameTv = chapterNameTv;
        this.chapterStateIv = chapterStateIv;
        this.chapterStateTv = chapterStateTv;
        this.rLay = rLay;
        this.uploadDateTv = uploadDateTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root gets no layout params from a container and stays detached.
     */
    @NonNull
    public static ItemReaderChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReaderChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed to the inflater, so a parent only supplies layout params; the
        // later addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_reader_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReaderChapterBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the failure path after the block can name the first
        // absent view; lookups after a failed one are never attempted.
        int id;
        missingId: {
            id = R.id.chapter_name_tv;
            TextView chapterNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chapterNameTv != null) {
                id = R.id.chapter_state_iv;
                ImageView chapterStateIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (chapterStateIv != null) {
                    id = R.id.chapter_state_tv;
                    TextView chapterStateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (chapterStateTv != null) {
                        id = R.id.r_lay;
                        RelativeLayout rLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (rLay != null) {
                            id = R.id.upload_date_tv;
                            TextView uploadDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (uploadDateTv != null) {
                                // The root is cast to RelativeLayout, so bind accepts only a root
                                // of that class and throws ClassCastException otherwise.
                                return new ItemReaderChapterBinding((RelativeLayout) rootView,
                                        chapterNameTv, chapterStateIv, chapterStateTv, rLay,
                                        uploadDateTv);
                            }
                        }
                    }
                }
            }
        }
        // Runs when any of the five lookups returned null; getResourceName converts that id into
        // its package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
