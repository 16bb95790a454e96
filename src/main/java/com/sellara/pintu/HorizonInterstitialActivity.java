/*
 * Loads one interstitial ad when the activity is created, shows it from the listener's onAdLoaded
 * callback, and finishes the activity on dismissal, failure or any exception, so the activity
 * lives for a single ad. The worker field is shared by onCreate, the inner listener and onDestroy,
 * which recycles it; the field stays null if creating the worker threw.
 */
package com.sellara.pintu;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * Short-lived activity that loads one interstitial ad, shows it once loaded and closes on
 * dismissal or failure.
 */
public class HorizonInterstitialActivity extends Activity {

    private static final String TAG = "HorizonInterstitialActivity";
    private static final String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID";

    IAdWorker mInterstitialAdWorker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            mInterstitialAdWorker = AdWorkerFactory.getAdWorker(getApplicationContext(), INTERSTITIAL_POS_ID, AdType.AD_INTERSTITIAL);
            mInterstitialAdWorker.setListener(new InterstitialListener());
        } catch (Exception e) {
            Log.e(TAG, "Interstitial Ad Worker e : ", e);
        }

        // Loads only when no ad is ready yet; showing happens in onAdLoaded.
        try {
            // If creating the worker threw above, the field is null and this call throws, so the
            // catch below finishes the activity.
            if (!mInterstitialAdWorker.isReady()) {
                mInterstitialAdWorker.load();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            Log.e(TAG, "destroy");
            // This also runs after the listener has called finish(); a null worker only reaches
            // the catch and gets logged.
            mInterstitialAdWorker.recycle();
        } catch (Exception e) {
            Log.e(TAG, "onDestroy");
        }
    }

    private class InterstitialListener implements MimoAdListener {
        @Override
        public void onAdPresent() {
            Log.i(TAG, "onAdPresent");
        }

        @Override
        public void onAdDismissed() {
            Log.i(TAG, "onAdDismissed");
            // Dismissal ends the activity and returns to whatever started it.
            finish();
        }

        @Override
        public void onAdFailed(String s) {
            Log.e(TAG, "onAdFailed : " + s);
            finish();
        }

        @Override
        public void onAdLoaded(int i) {
            Log.i(TAG, "onAdLoaded : " + i);
            try {
                // Showing waits for this callback; if show throws, the activity closes rather than
                // staying open with no ad.
                mInterstitialAdWorker.show();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }
    }
}
