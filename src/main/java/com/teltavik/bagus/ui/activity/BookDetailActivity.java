/*
 * Shows the detail screen for one book: it resolves a book id from the launch intent or a deep
 * link, fetches the detail response and binds cover, stats, borrow banner, brief, tags, author,
 * comments and shelf state, and fills a three-column recommendation grid page by page. The parsed
 * response (detail) and the loaded flag are shared between the request callback and the click
 * handlers, which need them before they can open chapters, read or add to the shelf. EventBus is
 * registered in initViews before any request and unregistered in onDestroy, so book and login
 * events arriving meanwhile update the shelf button or reload the detail.
 */
package com.teltavik.bagus.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.teltavik.bagus.R;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.BookBean;
import com.teltavik.bagus.beans.BookDetailBean;
import com.teltavik.bagus.beans.BookInfoBean;
import com.teltavik.bagus.beans.BookSimpleBean;
import com.teltavik.bagus.databinding.ActivityBookdetailBinding;
import com.teltavik.bagus.db.CollectionUtils;
import com.teltavik.bagus.db.DbOperateUtil;
import com.teltavik.bagus.db.ModelChapter1;
import com.teltavik.bagus.db.ModelRecord;
import com.teltavik.bagus.http.Api;
import com.teltavik.bagus.http.ApiUtil;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.model.ViewHon;
import com.cyririx.lib.statistics.HuoShan;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.utils.ViewUtil;
import com.cyririx.lib.views.FlowLayoutManager;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;

import app.adapter.CommentAdapter;
import app.adapter.BookGridAdapter;
import app.adapter.TxtLabelAdapter;

import app.dialog.TipOffDialog;
import app.dialog.TipsDialog;
import app.dialog.LoadingDialog;

import app.util.ActivityNavigator;
import app.util.StatusBarUtil;
import app.util.TextFitUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

import com.facebook.applinks.AppLinkData;

public class BookDetailActivity extends BaseActivity<ActivityBookdetailBinding> {

	/**
	 * Recommendation page to request: set to 1 in initViews, incremented by onRefreshClick, and
	 * set back to 1 when a page returns fewer than 6 books.
	 */
	private int page;
	/**
	 * Starts from the "book_id" extra, is replaced by the id from the intent's data URI, and can
	 * be replaced again later when a deferred app link arrives.
	 */
	private int bookId;
	private Intent intent;
	/**
	 * Holds the last parsed detail response even when its error code is nonzero, so a non-null
	 * value only means a response was parsed; loaded tells whether it was bound.
	 */
	private BookDetailBean detail;
	/**
	 * Created lazily by getLoadingDialog; dismissLoading sets it back to null, after which
	 * showLoading and hideLoading do nothing.
	 */
	private LoadingDialog loadingDialog;
	private BookGridAdapter adapter;
	private CommentAdapter commentAdapter;
	private Animation animation;
	private TxtLabelAdapter tagAdapter;
	/**
	 * Captured by setBriefText and reused by every updateBrief call, so setBriefText must run
	 * before the brief can be toggled.
	 */
	private RelativeLayout.LayoutParams layoutParams;

	/**
	 * Set to false at the start of each detail request and to true only after an error-0 response
	 * has been bound; onReadClick does nothing while it is false.
	 */
	boolean loaded = false;

	@Override
	public ActivityBookdetailBinding inflate(LayoutInflater inflater) {
		return ActivityBookdetailBinding.inflate(inflater);
	}

	/**
	 * Returns the single cancelable dialog, creating it on first call.
	 */
	public LoadingDialog getLoadingDialog() {
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog.create(this);
			loadingDialog.setCancelable(true);
		}
		return loadingDialog;
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}


	@Override
	public void initViews() {
		StatusBarUtil.setTranslucentStatus(this);
		StatusBarUtil.setStatusBarLightMode(this, true);

		ViewUtil.get().setViewHon(this, new ViewHon<>(mBinding.viewHon));
		setupAppBar(this, mBinding.appbarLayout
				, mBinding.toolBar, mBinding.bookTitleTv);

		// The page shows its loading state until the detail callback hides it or switches to the
		// empty, exception or error state.
		mBinding.pageStatus.loadPage(getColor(R.color.colorT1));

		// Registered before the first request so shelf and login events raised while the screen is
		// open reach the two onMessageEvent handlers.
		EventBus.getDefault().register(this);

		// Creates the dialog up front so showLoading has something to show when a later
		// recommendation page is requested.
		getLoadingDialog();

		intent = getIntent();

		// When the extra is missing the current field value is kept, which is 0 on a fresh
		// instance.
		bookId = intent.getIntExtra("book_id", bookId);

		try {
			// The callback can arrive after this method returns; handleDeepLink then replaces
			// bookId and requests the detail again.
			AppLinkData.fetchDeferredAppLinkData(this, (AppLinkData appLinkData) -> handleDeepLink(appLinkData));
		} catch (Exception e) {
			e.printStackTrace();
		}


		// The second argument passes the extra's id along with the intent's data URI; the result
		// becomes the id used for everything below.
		int id = Sera.getDeepLinkBookID(intent.getData(), bookId);
		bookId = id;
		// A non-positive id closes the screen before any list is set up or request sent; the
		// deferred app link fetch above has already been started.
		if (bookId <= 0) {
			finish();
			return;
		}

		// 判断是否收藏
		if (CollectionUtils.isCollection(bookId)) {
			mBinding.addBtn.setText(R.string.bookdetail_already);
		} else {
			mBinding.addBtn.setText(R.string.bookdetail_add);
		}

		//tag启用list
		tagAdapter = new TxtLabelAdapter(this, 2);
		// No layout manager is set here; bindBookInfo sets a flow layout only when the book has
		// tags, otherwise it hides the list.
		mBinding.labelRv.setAdapter(tagAdapter);

		//评论列表
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mBinding.komentarRv.setLayoutManager(linearLayoutManager);
		commentAdapter = new CommentAdapter(this);
		mBinding.komentarRv.setAdapter(commentAdapter);

		//展示feature列表
		LinearLayoutManager manager = new GridLayoutManager(BookDetailActivity.this, 3);
		manager.setOrientation(LinearLayoutManager.VERTICAL);

		mBinding.hotBookRv.addItemDecoration(new SpaceItemDecoration(Screen.get().dpToPxInt(15), true, 1));
		mBinding.hotBookRv.setLayoutManager(manager);
		adapter = new BookGridAdapter(this, 6, 0);
		mBinding.hotBookRv.setAdapter(adapter);
		// Tapping a recommended book opens its detail screen and finishes this one.
		adapter.setOnItemClickListener((position, item) -> onBookItemClick(position, item));

		animation = new RotateAnimation(0.0f, 180f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setFillAfter(true);
		animation.setDuration(100);
		animation.setRepeatCount(0);
		animation.setRepeatMode(Animation.RESTART);
		animation.setInterpolator(new LinearInterpolator());


		bindClickListeners();

		// The detail and the first recommendation page are requested at once; page is 1 so
		// loadRecommend shows no loading dialog for this first request.
		loadBookDetail(bookId);

		page = 1;
		loadRecommend();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();

		EventBus.getDefault().unregister(this);

		String condition = "";
		DataSupport.deleteAll(ModelChapter1.class, condition);

		// Releases the dialog with the activity so it is not left attached to a finished window.
		dismissLoading();
	}

	/**
	 * Each app bar offset change recomputes toolbar background and title colour through
	 * updateToolbarAlpha.
	 */
	public void setupAppBar(Context context, AppBarLayout layout, Toolbar toolbar, TextView rsetitleTv) {
		if (layout != null) {
			layout.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
				updateToolbarAlpha(toolbar, context, rsetitleTv, appBarLayout, verticalOffset);
			});
		}
	}

	public void showLoading() {
		if (loadingDialog != null) {
			loadingDialog.show();
		}
	}

	public void hideLoading() {
		if (loadingDialog != null) {
			// Hiding keeps the dialog for reuse, unlike dismissLoading, which drops it.
			loadingDialog.hide();
		}
	}

	public void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	public void bindClickListeners() {
		ViewUtil.get().test(this, mBinding.bookTitleTv);
		mBinding.backBtn.setOnClickListener(it -> onBackClick(it));//返回
		mBinding.rightBtn.setOnClickListener(v -> onReportClick(v));//举报
		mBinding.jieYueLay.setOnClickListener(v -> onBorrowRuleClick(v));//租借规章
		mBinding.layChapters.setOnClickListener(v -> onChaptersClick(v));//章节点击
		mBinding.komentarMore.setOnClickListener(v -> onCommentMoreClick(v));
		mBinding.komentarBtn.setOnClickListener(v -> onCommentClick(v));
		mBinding.recommendRefreshBtn.setOnClickListener(v -> onRefreshClick(v));
		mBinding.addBtn.setOnClickListener(v -> onAddBookClick(v));
		mBinding.readBtn.setOnClickListener(v -> onReadClick(v));
	}

	/**
	 * Binds the book part of the detail response; info.tag, info.last_chapter and info.chapter are
	 * dereferenced without checks, so a null there throws into the caller's catch, which shows the
	 * exception page.
	 */
	private void bindBookInfo(BookInfoBean info) {
		RequestBuilder<Drawable> reqBuilder = Glide.with(BookDetailActivity.this)
				.load(info.thumb)
				.placeholder(R.mipmap.book_cover_default)
				.error(R.mipmap.book_cover_default);
		reqBuilder.into(mBinding.bookCover.bookCoverIv);

		// Only is_finish == 1 selects the finished label; any other value selects the other one.
		String status = (info.is_finish == 1 ? this.getString(R.string.bookdetail_good) : this.getString(R.string.bookdetail_wait));
		mBinding.bookStatusTv.setText(status);
		mBinding.bookTitleTv.setText(info.title);
		mBinding.bookNameTv.setText(info.title);
		mBinding.bookAuthorTv.setText(info.author);
		mBinding.bookScoreRb.setStar(info.score);
		// The borrow banner appears only when next_borrow_num is positive; equal counts give the
		// green single-line style, otherwise both lines show, e.g. borrow_num 3, next_borrow_num
		// 5, next_borrow_hour 2 fills hint1 with 3 and hint3 with 5 and 2.
		if (info.next_borrow_num > 0) {
			mBinding.jieYueLay.setVisibility(View.VISIBLE);
			if (info.borrow_num == info.next_borrow_num) {
				mBinding.jieYueLay.setColor("#FF3AC46E");
				mBinding.clockIv.setImageResource(R.mipmap.clock_icon);
				mBinding.jieYueTv1.setVisibility(View.GONE);
				mBinding.jieYueTv2.setTextColor(Color.parseColor("#FFFFFFFF"));
				mBinding.jieYueTv2.setText(String.format(getString(R.string.bookDetail_jieyue_hint2), info.borrow_num));
				mBinding.faqIv.setVisibility(View.VISIBLE);
			} else {
				mBinding.jieYueLay.setColor("#FFF4F5F6");
				mBinding.clockIv.setImageResource(R.mipmap.icon_clock_dark);
				mBinding.jieYueTv1.setVisibility(View.VISIBLE);
				mBinding.jieYueTv1.setText(String.format(getString(R.string.bookDetail_jieyue_hint1), info.borrow_num));
				mBinding.jieYueTv2.setTextColor(Color.parseColor("#FF3AC46E"));
				mBinding.jieYueTv2.setText(String.format(getString(R.string.bookDetail_jieyue_hint3), info.next_borrow_num, info.next_borrow_hour));
				mBinding.faqIv.setVisibility(View.GONE);
			}
		} else {
			mBinding.jieYueLay.setVisibility(View.GONE);
		}


		setBriefText(info.description);

		//tag
		if (info.tag.size() > 0) {
			FlowLayoutManager fm = new FlowLayoutManager(true, -1, 8, 8);
			mBinding.labelRv.setLayoutManager(fm);
			tagAdapter.setData(info.tag);
		} else {
			mBinding.labelRv.setVisibility(View.GONE);
		}

		//author
		if (info.authorInfo != null) {
			// Without an avatar URL the nickname text stands in for the image; otherwise Glide
			// loads the avatar with a default image on error.
			if (TextUtils.isEmpty(info.authorInfo.avatar)) {
				mBinding.authorIv.setVisibility(View.GONE);
				mBinding.authorNullTv.setText(info.authorInfo.nickname);
				mBinding.authorNullTv.setVisibility(View.VISIBLE);
			} else {
				mBinding.authorNullTv.setVisibility(View.GONE);
				RequestBuilder<Drawable> author = Glide.with(BookDetailActivity.this)
						.load(info.authorInfo.avatar)
						.error(R.mipmap.default_avatar_male);
				author.into(mBinding.authorIv);
				mBinding.authorIv.setVisibility(View.VISIBLE);
			}
			mBinding.authorTv.setText(info.authorInfo.nickname);
			mBinding.authorLay.setVisibility(View.VISIBLE);
		} else {
			mBinding.authorLay.setVisibility(View.GONE);
		}

		//chapter
		mBinding.chapterNameTv.setText(info.last_chapter.chapter_title);
		//版权声明
		mBinding.copyrightTv.setText(SP.get().getString("版权声明"));

		//书架状态同步
		if (info.is_add == 1) {
			if (!CollectionUtils.isCollection(bookId)) {
				CollectionUtils.addBook(info.id, info.chapter.id);
			}
		} else {
			CollectionUtils.deleteBook(bookId);
		}

	}

	// 折叠简介：截到四行以内，再去掉末尾两个词并加省略号；出错时保留已截取的部分
	private void setBriefText(String content) {
		layoutParams = (RelativeLayout.LayoutParams) mBinding.briefMoreIv.getLayoutParams();
		String lessBrief = content;
		int last = -1;
		try {
			// getLineEnd gives the end offset of the fourth line; a non-positive result leaves
			// lessBrief as the full content. Example: a cut "one two three fo" loses "fo", then
			// "three", giving "one two...". With fewer than two spaces lastIndexOf returns -1,
			// substring throws, and lessBrief keeps the last successful step.
			last = TextFitUtils.getLineEnd(content, mBinding.bookBriefTv, 4);
			if (last > 0) {
				lessBrief = content.substring(0, last);
				lessBrief = lessBrief.substring(0, lessBrief.lastIndexOf(" "));
				lessBrief = lessBrief.substring(0, lessBrief.lastIndexOf(" "));

				lessBrief = lessBrief + "...";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The brief always starts collapsed.
		updateBrief(content, lessBrief, false);
	}

	/**
	 * isMore is the state shown when the listener was bound; the event is sent only when the click
	 * collapses an expanded brief, then the state flips.
	 */
	private void onBriefTextClick(boolean isMore, String content, String lessBrief, View v) {
		if (isMore) {
			HuoShan.get().book(bookId, "description");
		}

		updateBrief(content, lessBrief, !isMore);
	}

	/**
	 * Same toggle as onBriefTextClick, bound to the arrow icon so both views flip the brief the
	 * same way.
	 */
	private void onBriefMoreClick(boolean isMore, String content, String lessBrief, View v) {
		if (isMore) {
			HuoShan.get().book(bookId, "description");
		}

		updateBrief(content, lessBrief, !isMore);
	}

	/**
	 * Each call rebinds both click listeners with the newly shown state captured, so successive
	 * clicks alternate between expanded and collapsed.
	 */
	private void updateBrief(String content, String lessBrief, boolean isMore) {
		if (isMore) {
			mBinding.bookBriefTv.setText(content);

			mBinding.briefMoreIv.setImageResource(R.mipmap.ic_up);
		} else {
			mBinding.bookBriefTv.setText(lessBrief);

			mBinding.briefMoreIv.setImageResource(R.mipmap.ic_down);
		}
		layoutParams.setMargins(0, 0, 0, Screen.get().dpToPxInt(-2));
		mBinding.briefMoreIv.setLayoutParams(layoutParams);
		mBinding.briefMoreIv.setOnClickListener(v -> onBriefMoreClick(isMore, content, lessBrief, v));

		mBinding.bookBriefTv.setOnClickListener(v -> onBriefTextClick(isMore, content, lessBrief, v));
	}

	/**
	 * Called at start-up, from a deferred deep link, from the error page retry and for EventBook
	 * events whose flag is not 1.
	 */
	private void loadBookDetail(final int id) {
		loaded = false;

		HashMap<String, Object> params = User.params();
		params.put("book_id", id);

		new Http().get(Api.BOOKDETAIL, params, new HttpCallBack() {
			@Override
			@SuppressLint({"StringFormatMatches", "SetTextI18n"})
			public void onResult(String result) {
				try {
					// Parse failures and null fields in the response land in the catch below,
					// which shows the exception page instead of crashing.
					BookDetailBean detailBean = new com.google.gson.Gson().fromJson(result, BookDetailBean.class);
					detail = detailBean;
					// Error code 0 is the only case that binds data and sets loaded.
					if (detail.error == 0) {
						loaded = true;

						mBinding.readingTv.setText(Format.formatCount(detail.data.reads));
						mBinding.subscribeTv.setText(Format.formatCount(detail.data.collection));
						mBinding.receivedTv.setText(Format.formatCount(detail.data.gift));
						// Only the first gift sender's avatar is shown.
						if (detail.data.giftNew.size() > 0) {
							Glide.with(BookDetailActivity.this)
									.load(detail.data.giftNew.get(0).avatar)
									.into(mBinding.receivedIv);
						}

						bindBookInfo(detail.data.book_info);
						//评论
						mBinding.komentarTips.setText(String.format(getString(R.string.komentar_tips), detail.data.commentCount));
						if (detail.data.comment != null && detail.data.comment.size() > 0) {
							commentAdapter.setData(detail.data.comment);
							mBinding.komentarTipsTv.setVisibility(View.GONE);
							mBinding.komentarRv.setVisibility(View.VISIBLE);
						} else {
							mBinding.komentarRv.setVisibility(View.GONE);
							mBinding.komentarTipsTv.setVisibility(View.VISIBLE);
						}

						mBinding.pageStatus.hide();
					} else {
						// A nonzero error code shows the empty page; loaded stays false, so
						// reading is blocked.
						mBinding.pageStatus.empty(getColor(R.color.colorT1));
					}
				} catch (Exception e) {
					e.printStackTrace();
					mBinding.pageStatus.exception(getColor(R.color.colorT1), e.toString());
				}
			}

			@Override
			public void onError(Throwable e) {
				try {
					// The retry click shows the loading state again and repeats the request for
					// the same id.
					mBinding.pageStatus.error(getColor(R.color.colorT1), new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							try {
								mBinding.pageStatus.loadPage(getColor(R.color.colorT1));

								loadBookDetail(id);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
					Toast.singleToast(R.string.net_error);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

		});
	}

	private void onChaptersClick(View view) {
		// A tap before any response was parsed only shows a toast.
		if (detail == null) {
			Toast.singleToast(R.string.bookdetail_loading);
			return;
		}
		try {
			ActivityNavigator.getInstance().openChapter(BookDetailActivity.this, detail.data.book_info);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadRecommend() {
		try {
			// The dialog is shown only for refresh pages, not for the first page requested by
			// initViews; both callbacks hide it.
			if (page > 1) {
				showLoading();
			}

			HashMap<String, Object> params = User.params();
			params.put("page", page);
			new Http().get(Api.GUESS_YOULIKE, params, new HttpCallBack() {
				@Override
				public void onResult(String result) {
					hideLoading();
					try {
						BookBean bookBean = new com.google.gson.Gson().fromJson(result, BookBean.class);
						// A nonzero error code leaves the grid contents and the page counter
						// unchanged.
						if (bookBean.error == 0) {
							adapter.setData(bookBean.data.book_info);
							if (bookBean.data.book_info.size() < 6) {
								//不足一页时，下次换一批从第一页重新获取
								page = 1;
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onError(Throwable e) {
					hideLoading();
					Toast.singleToast(R.string.net_error);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void onBookItemClick(int i, BookInfoBean bagPic) {
		ActivityNavigator.getInstance().openBookDetail(BookDetailActivity.this, bagPic.id);
		this.finish();
	}

	private void onBackClick(View v) {
		BookDetailActivity.this.finish();
	}


	/**
	 * Alpha is |verticalOffset| / totalScrollRange, from 0 when expanded to 1 when collapsed; e.g.
	 * offset -150 with a range of 300 gives 0.5 for both toolbar background and title.
	 */
	private static void updateToolbarAlpha(Toolbar toolbar, Context context, TextView rsetitleTv, AppBarLayout appBarLayout, int verticalOffset) {
		if (toolbar != null) {
			int bgColor = context.getColor(R.color.toolBarBg);
			bgColor = StatusBarUtil.colorWithAlpha(bgColor, Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange());
			toolbar.setBackgroundColor(bgColor);
		}
		if (rsetitleTv != null) {
			int textColor = context.getColor(R.color.reseTextTitle);
			textColor = StatusBarUtil.colorWithAlpha(textColor, Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange());
			rsetitleTv.setTextColor(textColor);
		}
	}

	private void onRefreshClick(View v) {
		// Advances first, so the request below fetches the next page.
		page++;

		loadRecommend();
	}

	private void onAddBookClick(View it) {
		// Does nothing when the book is already on the local shelf; reading detail.data before a
		// response throws and is caught.
		if (!CollectionUtils.isCollection(bookId)) {
			try {
				if (User.getUser().id == 0) {
					//未认证的
					ActivityNavigator.getInstance().openLoginDialog(this, "info", "collection");

				} else {
					ApiUtil.get().加书架(this, "info", bookId, detail.data.book_info.chapter.id, new OnSeraCallBack<Integer>() {
						@Override
						public void onResult(int result) {
							// Only result code 43 produces a toast; other results are ignored
							// here.
							if (result == 43) {
								android.widget.Toast.makeText(BookDetailActivity.this, R.string.bookDetail_add, android.widget.Toast.LENGTH_LONG).show();
							}
						}
					});

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void onReadClick(View it) {
		// Ignored until a successful detail response has been bound.
		if (loaded) {

			try {
				BookSimpleBean book = detail.data.book_info;
				int book_id = book.id;
				int chapterId = book.chapter.id;

				if (User.getUser().id == 0) {
					//未认证的
					List<ModelRecord> info = DbOperateUtil.getRecordInfo(book_id, chapterId);
					if (info != null && info.size() > 0) {
						ModelRecord record = info.get(0);
					}

					// Guests and signed-in users open the reader with the same arguments, starting
					// at book.chapter.id.
					ActivityNavigator.getInstance().openReader(BookDetailActivity.this,
							"info", "read", book, chapterId);
				} else {
					ActivityNavigator.getInstance().openReader(BookDetailActivity.this,
							"info", "read", book, chapterId);
				}

				HuoShan.get().book(book_id, "read");//火山统计点击
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	private void onReportClick(View v) {
		TipOffDialog dialog = new TipOffDialog(this, 0);
		// The chosen option index is sent as "type" together with the current book id.
		dialog.setDialogCallBack(new OnSeraCallBack<Integer>() {
			@Override
			public void onResult(int result, Integer value, Integer optionIndex) {
				HashMap<String, Object> params = User.params();
				params.put("book_id", bookId);
				params.put("type", optionIndex);
				ApiUtil.get().举报(params);
			}
		});
		dialog.show();
	}

	private void onBorrowRuleClick(View v) {
		new TipsDialog(this).show();
	}

	private void onCommentClick(View v) {
		ActivityNavigator.getInstance().openKomentar(this, bookId, 0);
	}

	private void onCommentMoreClick(View v) {
		ActivityNavigator.getInstance().openKomentarList(this, bookId, 0);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(EventBook msg) {
		// Flag 1 only refreshes the shelf button from the local shelf; any other flag reloads the
		// whole detail.
		if (msg.flag == 1) {
			if (CollectionUtils.isCollection(bookId)) {
				mBinding.addBtn.setText(R.string.bookdetail_already);
			} else {
				mBinding.addBtn.setText(R.string.bookdetail_add);
			}
		} else {
			loadBookDetail(bookId);
		}
	}


	private void handleDeepLink(AppLinkData appLinkData) {
		try {

			Log.d("BookDetail", "深链 =2= " + appLinkData);

			// The current bookId is passed as the second argument; a null appLinkData throws here
			// and is caught, leaving bookId and the loaded detail unchanged.
			int bookId = Sera.getDeepLinkBookID(appLinkData.getTargetUri(), this.bookId);

			this.bookId = bookId;
			// Reloads even when the id did not change, resetting loaded until the new response
			// arrives.
			loadBookDetail(bookId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(EventLogin msg) {
		// After a login whose 来源 and 触点 match the ones set by onAddBookClick, the pending shelf
		// add is sent; a logout resets the button to the add label.
		if (msg.login) {
			if (TextUtils.equals(msg.来源, "info")
					&& TextUtils.equals(msg.触点, "collection")) {
				try {
					ApiUtil.get().加书架(this, "info", bookId, detail.data.book_info.chapter.id, new OnSeraCallBack<Integer>() {
						@Override
						public void onResult(int result) {
							if (result == 43) {
								android.widget.Toast.makeText(BookDetailActivity.this, R.string.bookDetail_add, android.widget.Toast.LENGTH_LONG).show();
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			mBinding.addBtn.setText(R.string.bookdetail_add);
		}
	}
}
