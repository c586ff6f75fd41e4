/*
 * Displays one comment: avatar, name, star score, text, an optional admin reply and the time. The
 * layout stays hidden until setComment binds a comment. The report action opens a TipOffDialog.
 * Its callback builds request parameters from User.params plus the comment id and the two values
 * the dialog returns, then sends them through ApiUtil. When the first value is 1, the comment is
 * also handed back to the caller's callback.
 */
package com.teltavik.bagus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.Komentar;
import com.teltavik.bagus.databinding.LayoutCommentBinding;
import com.teltavik.bagus.http.ApiUtil;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.views.container.ConstraintContainer;

import app.dialog.TipOffDialog;

import java.util.HashMap;

import app.util.TextFitUtils;

public class CommentLayout extends ConstraintContainer
{
    private Context mContext;
    private LayoutCommentBinding mBinding;

    public CommentLayout(Context context) {
        this(context, null);
    }

    public CommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mBinding = LayoutCommentBinding.inflate(LayoutInflater.from(context), this);
        // Hidden at creation so an unbound comment takes no space.
        mBinding.getRoot().setVisibility(GONE);
    }

    public void hide()
    {
        mBinding.getRoot().setVisibility(GONE);
    }

    public void setComment(Komentar k, OnSeraCallBack<Komentar> back)
    {
        mBinding.getRoot().setVisibility(VISIBLE);

        // If the avatar fails to load, the default user drawable is shown instead.
        Glide.with(mContext).load(k.avatar).dontAnimate().error(R.drawable.ic_user_default_avater).into(mBinding.avatarIv);
        mBinding.nameTv.setText(k.nickname);
        mBinding.scoreRb.setStar(k.score);
        mBinding.contentTv.setText(k.content);
        // A have_admin_reply of 0 hides the reply; any other value shows it.
        if (k.have_admin_reply == 0)
        {
            mBinding.replyContentTv.setVisibility(GONE);
        }
        else
        {
            mBinding.replyContentTv.setVisibility(VISIBLE);
            // The reply is drawn with the admin name and the primary color.
            TextFitUtils.setReplyText(mBinding.replyContentTv, k.admin_name, k.admin_reply, mContext.getColor(R.color.colorPrimary));
        }
        mBinding.dateTimeTv.setText(k.getTime());
        // Rebinding replaces this listener, so a report always targets the comment bound last.
        mBinding.tipOffTv.setOnClickListener(view -> {
            TipOffDialog d = new TipOffDialog(mContext, 1);
            d.setDialogCallBack(new OnSeraCallBack<Integer>() {
                @Override
                public void onResult(int code, Integer integer, Integer integer2) {
                    // integer is sent as "dis" and integer2 as "type"; code is not used.
                    HashMap<String, Object> p = User.params();
                    p.put("comment_id", k.id);
                    p.put("type", integer2);
                    p.put("dis", integer);
                    // The report request is sent for every dialog result, whatever its values.
                    ApiUtil.get().举报(p);
                    // Only a dis value of 1 passes the comment back, with code 0.
                    if (integer == 1) {
                        back.onResult(0, k);
                    }
                }
            });
            d.show();
        });
    }

}
