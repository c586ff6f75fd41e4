/*
 * Shows a full-window share panel that hands a title, text and link to one of several share
 * targets. initShare reads the from and share_type extras. Book shares fetch their text from the
 * share endpoint by bookId, while web-page shares use the title, content and url extras directly;
 * both paths end in bindShareButtons. Most targets finish the activity right after handing off.
 * Facebook instead opens ShareDialog, whose result returns through onActivityResult into
 * callbackManager, and on success a share task is reported before finishing. An unknown source, a
 * zero book id or a failed fetch closes the screen.
 */
package com.teltavik.bagus.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.ShareInfoBean;
import com.teltavik.bagus.databinding.ActivityShareBinding;
import com.teltavik.bagus.http.Api;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.share.FaceBook;
import com.cyririx.lib.share.Instagram;
import com.cyririx.lib.share.Line;
import com.cyririx.lib.share.Other;
import com.cyririx.lib.share.WhatsApp;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Toast;

import java.util.HashMap;

import app.util.InviteConstants;
import app.util.StatusBarUtil;

public class ShareActivity extends Activity {
    private ActivityShareBinding binding;
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    /**
     * Kept only so the share helpers receive this activity as their Context.
     */
    private Context context;
    /**
     * Book being shared. It stays 0 for web-page shares, and the Facebook success callback sends
     * whatever it holds to the share-task endpoint.
     */
    private int bookId;

    private void initShare() {
        context = this;
        binding.pageStatus.hide();
        binding.t1.setMovementMethod(new ScrollingMovementMethod());
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        // The request code 1 here must match the check in onActivityResult. Otherwise Facebook
        // results never reach callbackManager and none of these callbacks fire.
        shareDialog.registerCallback(callbackManager,
                new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        // Only a successful Facebook share reports the task, with 1 as the target
                        // type. Cancel and error just close the panel.
                        reportShareTask(bookId, 1);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        finish();
                    }
                },
                1);

        String from = getIntent().getStringExtra("from");
        String shareType = getIntent().getStringExtra("share_type");

        // A book id of 0, which is also the default when the extra is absent, closes the screen.
        if (TextUtils.equals(from, "BookListShareActivity") || TextUtils.equals(from, "BookDetailActivity")) {
            bookId = getIntent().getIntExtra("bookId", 0);
            if (bookId == 0) {
                finish();
                return;
            }
            // The text and img types both load the same share info. Any other share_type closes
            // the screen.
            if (TextUtils.equals(shareType, "text")) {
                loadShareInfo(bookId);
            } else if (TextUtils.equals(shareType, "img")) {
                String path = getIntent().getStringExtra("img_path");
                loadShareInfo(bookId);
            } else {
                finish();
            }
        } else if (TextUtils.equals(from, "WebViewActivity")) {
            String imgPath = InviteConstants.INVITE_IMAGE_PATH;
            String shareTitle = getIntent().getStringExtra("title");
            String shareContent = getIntent().getStringExtra("content");
            String shareUrl = getIntent().getStringExtra("url");
            // Web-page shares skip the network and bind straight to the extras, which are null
            // when absent.
            bindShareButtons(shareTitle, shareContent, shareUrl);
        } else {
            finish();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * FaceBook.shareTo returns a pair: a Boolean that gates showing the dialog, and the
     * ShareContent to show. When the Boolean is false, nothing happens and the panel stays open.
     */
    private void shareToFacebook(String title, String content, String shareUrl, View view) {
        try {
            Pair result = FaceBook.get().shareTo(context, title, content, shareUrl);
            if ((Boolean) result.first) {
                shareDialog.show((ShareContent) result.second);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike Facebook, this and the following targets finish as soon as the helper returns. If the
     * helper throws, the panel stays open and another target can be picked.
     */
    private void shareToInstagram(String title, String content, String shareUrl, View view) {
        try {
            Instagram.get().sendTo(context, title, content, shareUrl);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void shareToWhatsApp(String title, String content, String shareUrl, View view) {
        try {
            WhatsApp.get().shareTo(context, title, content, shareUrl);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void shareToLine(String title, String content, String shareUrl, View view) {
        try {
            Line.get().shareTo(context, title, content, shareUrl);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void copyShareLink(String title, String content, String shareUrl, View view) {
        try {
            Other.get().copyLink(context, title, content, shareUrl);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void shareToOthers(String title, String content, String shareUrl, View view) {
        try {
            Other.get().sendTo(context, title, content, shareUrl);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the user's standard parameters plus book_id, site 1 and the target type, then toasts
     * the server's msg. Parse failures are only logged.
     */
    private void reportShareTask(int bookId, int shareTarget) {
        try {
            HashMap<String, Object> params = User.params();
            params.put("book_id", bookId);
            params.put("site", 1);
            params.put("type", shareTarget);
            new Http().get(Api.SHARE_TASK_FINISH, params, new HttpCallBack() {
                @Override
                public void onResult(String json) {
                    try {
                        BaseBean bb = new Gson().fromJson(json, BaseBean.class);
                        Toast.singleToast(bb.msg);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each listener captures the three strings as given, nulls included, and passes them unchanged
     * to its helper.
     */
    private void bindShareButtons(String shareTitle, String shareContent, String shareUrl) {
        binding.backEmptyView.setOnClickListener(this::onBackClick);
        binding.shareFacebookLay.setOnClickListener(v -> shareToFacebook(shareTitle, shareContent, shareUrl, v));
        binding.shareInstagramLay.setOnClickListener(v -> shareToInstagram(shareTitle, shareContent, shareUrl, v));
        binding.shareWhatsappLay.setOnClickListener(v -> shareToWhatsApp(shareTitle, shareContent, shareUrl, v));
        binding.shareLineLay.setOnClickListener(v -> shareToLine(shareTitle, shareContent, shareUrl, v));
        binding.shareCopyLinkLay.setOnClickListener(v -> copyShareLink(shareTitle, shareContent, shareUrl, v));
        binding.shareMoreLay.setOnClickListener(v -> shareToOthers(shareTitle, shareContent, shareUrl, v));
    }

    /**
     * Fetches title, content and url for the book. Error 0 binds the buttons. Any other code
     * toasts the server msg and closes, and a network or parse failure closes as well.
     */
    private void loadShareInfo(int bookId) {
        binding.pageStatus.loading();
        HashMap<String, Object> params = User.params();
        params.put("book_id", bookId);
        new Http().get(Api.SHARE, params, new HttpCallBack() {
            @Override
            public void onError(Throwable error) {
                try {
                    binding.pageStatus.hide();
                    Toast.singleToast(R.string.网络请求失败);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                finish();
            }

            @Override
            public void onResult(String json) {
                binding.pageStatus.hide();
                try {
                    ShareInfoBean info = new Gson().fromJson(json, ShareInfoBean.class);
                    if (info.error == 0) {
                        // Stored so the Facebook success callback reports the book whose info was
                        // loaded.
                        ShareActivity.this.bookId = bookId;
                        bindShareButtons(info.data.title, info.data.content, info.data.url);
                    } else {
                        Toast.singleToast(info.msg);
                        finish();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the one given to registerCallback, is forwarded to callbackManager.
        if (1 == requestCode) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.top_white_color, true);
        overridePendingTransition(R.anim.bottom_in, R.anim.empty);
        Language.get().applyChange(this);
        // Forces the window to fill the screen in both directions.
        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Runs after binding is set, because initShare touches binding views and may call finish
        // before any button is bound.
        initShare();
    }

}
