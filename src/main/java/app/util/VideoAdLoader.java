/*
 * Wraps one GoogleVideoAd and tracks in its 加载状态 flag whether an ad is ready. The constructor
 * starts loading at once. show() plays the ad when the flag is set and otherwise only starts
 * another load. After a play attempt the flag is cleared and the result goes to VideoAdCallback,
 * and a failed play starts a fresh load.
 */
package app.util;

import android.app.Activity;

import com.teltavik.bagus.R;
import com.cyririx.lib.ad.u89c6u9891.GoogleVideoAd;

public class VideoAdLoader{

    private GoogleVideoAd videoAd;

    private VideoAdCallback callback;

    public VideoAdLoader(Activity activity, int adType, VideoAdCallback callback) {
        this.callback = callback;
        String adId;
        // adType 1 selects the read ad id; every other value uses the task id.
        if (adType == 1){
            adId = activity.getString(R.string.google_ads_id_v_read);
        }else {
            adId = activity.getString(R.string.google_ads_id_v_task);
        }
        videoAd = new GoogleVideoAd(activity,adId);
        loadAd(false);
    }

    // 2：加载成功；3、4：加载失败
    private void onLoadStateChanged(int loadingState) {
        // Codes other than 2, 3 and 4 leave the flag unchanged.
        if (loadingState == 2) {
            videoAd.加载状态 = true;
        }else if (loadingState == 4
                || loadingState == 3) {
            videoAd.加载状态 = false;
        }
    }

    private void onRetryStateChanged(int loadingState) {
        if (loadingState == 2) {
            videoAd.加载状态 = true;
        } else if (loadingState == 4
                || loadingState == 3) {
            videoAd.加载状态 = false;
        }
    }

    private void onShowResult(int resultType) {
        // The flag is cleared before the result is checked, so calling show() again before the
        // next load finishes reloads instead of playing.
        videoAd.加载状态 = false;
        if (resultType == 2) {
            callback.onAdEvent(true, 1, 1);
        }else if (resultType == 4
                || resultType == 3) {
            callback.onAdEvent(false, 1, 1);
            // 如果广告没有成功展示，则加载下一个「视频」广告。
            videoAd.loadAD(false, state -> onRetryStateChanged(state));
        }
    }

    private void loadAd(boolean allowReload) {
        videoAd.loadAD(allowReload, state -> onLoadStateChanged(state));
    }

    public void release() {
        try {
            videoAd.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int show() {
        // When no ad is ready, the caller gets no callback and only a load with true is started.
        // The method returns 1 either way.
        if (videoAd == null || videoAd.加载状态 == false) {
            loadAd(true);
        } else {
            videoAd.showAD(activity -> onShowResult(activity));
        }
        return 1;
    }

    /**
     * 视频广告结果回调
     */
    public interface VideoAdCallback {
        void onAdEvent(boolean haveAd, int playType, int adType);
    }
}
