// Stand-in for the MiMo ad SDK's worker factory. Its ads have no content: load() makes the ad
// ready, show() plays it through at once; every callback is posted to the main looper.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * Both factories ignore the context and return the same worker, which posts show()'s callbacks in
 * a fixed order and lets recycle() drop any still queued; load() never reports onAdFailed.
 */
public class AdWorkerFactory {
    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String posId, AdType adType) {
        return new AdWorker(posId, adType);
    }

    public static IAdWorker getAdWorker(Context context, String posId, AdType adType) {
        return new AdWorker(posId, adType);
    }

    private static class AdWorker implements IRewardVideoAdWorker {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final String posId;
        private final AdType adType;
        private MimoAdListener listener;
        private boolean ready;

        AdWorker(String posId, AdType adType) {
            this.posId = posId;
            this.adType = adType;
        }

        @Override
        public void setListener(MimoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void load() {
            Log.i("AdWorker", "load " + adType + " " + posId);
            ready = true;
            mainHandler.post(() -> listener.onAdLoaded(1));
        }

        @Override
        public void show() {
            ready = false;
            mainHandler.post(listener::onAdPresent);
            if (listener instanceof MimoRewardVideoListener) {
                MimoRewardVideoListener video = (MimoRewardVideoListener) listener;
                mainHandler.post(video::onVideoStart);
                mainHandler.post(video::onVideoComplete);
                mainHandler.post(video::onStimulateSuccess);
            }
            mainHandler.post(listener::onAdDismissed);
        }

        @Override
        public void recycle() {
            ready = false;
            mainHandler.removeCallbacksAndMessages(null);
        }
    }
}
