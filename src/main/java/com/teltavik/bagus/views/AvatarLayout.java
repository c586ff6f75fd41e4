/*
 * Shows a user avatar with a mask image layered over it; the mask starts visible with a
 * placeholder drawable. setAvatar loads a URL through Glide into the avatar image and hides the
 * mask once the load succeeds or fails, so the placeholder covers the avatar only until a result
 * arrives. setBorder gives both images the same width and color so their outlines match. setEmpty
 * loads the placeholder into the avatar image and leaves the mask as it is.
 */
package com.teltavik.bagus.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.teltavik.bagus.R;
import com.teltavik.bagus.databinding.LayoutUserAvatarBinding;

public class AvatarLayout extends FrameLayout
{
    Context mContext;
    LayoutUserAvatarBinding mBinding;

    public AvatarLayout(Context context) {
        this(context, null);
    }

    public AvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Passing this as the parent attaches the inflated views directly to this frame.
        mBinding = LayoutUserAvatarBinding.inflate(LayoutInflater.from(context), this);
        mBinding.userMaskIv.setImageResource(R.drawable.ic_rectangle);
        mBinding.userMaskIv.setVisibility(VISIBLE);

        // A new view starts with a border width of 0 and a color of 0.
        setBorder(0, 0);
    }

    public void setBorder(int width, int color)
    {
        mBinding.userAvatarIv.setBorderWidth(width);
        mBinding.userMaskIv.setBorderWidth(width);
        mBinding.userAvatarIv.setBorderColor(color);
        mBinding.userMaskIv.setBorderColor(color);
    }

    public void setAvatar(String url)
    {
        // The error drawable is the same placeholder the mask shows, so a failed load looks like
        // the initial state. dontAnimate stops Glide from fading the new image in.
        Glide.with(mContext).load(url)
                .dontAnimate()
                .error(R.drawable.ic_rectangle)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The mask is hidden on failure too, because the error drawable already
                        // shows the placeholder underneath it.
                        mBinding.userMaskIv.setVisibility(GONE);
                        // Returning false lets Glide go on and put the error drawable into the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mBinding.userMaskIv.setVisibility(GONE);
                        return false;
                    }
                })
                .into(mBinding.userAvatarIv);
    }

    /**
     * The mask is not reset here, so once setAvatar has hidden it, it stays hidden.
     */
    public void setEmpty()
    {
        Glide.with(mContext).load(R.drawable.ic_rectangle)
                .dontAnimate()
                .error(R.drawable.ic_rectangle)
                .into(mBinding.userAvatarIv);
    }

}
