/*
 * Runs one rewarded video ad as a full-screen activity. onCreate builds the Mimo reward video
 * worker, attaches its listener and starts loading. The listener shows the video as soon as it has
 * loaded and finishes the activity when the ad is dismissed or fails. When the video plays to
 * completion, the product id stored in MainActivity is sent to the Unity object tongji through
 * BuyChenggong. The worker is recycled in onDestroy.
 */
package com.sellara.pintu;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.common.pojo.AdType;

public class RewardVideoDemoActivity extends Activity implements View.OnClickListener {

    private static final String TAG = "RewardVideoDemoActivity";
    private static final String LANDSCAPE_POS_ID = "YOUR_REWARD_VIDEO_POS_ID";

    private Button mShowLandscapeBtn;
    /**
     * Created in onCreate and used by the listener. If the factory throws, it stays null, so the
     * next try block fails and the activity finishes.
     */
    IRewardVideoAdWorker mLandscapeVideoAdWorker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);



        try {
            //创建IRewardVideoAdWorker对象，监听Rewarded Video广告的加载，展示，点击等回调
            mLandscapeVideoAdWorker = AdWorkerFactory.getRewardVideoAdWorker(getApplicationContext(), LANDSCAPE_POS_ID, AdType.AD_REWARDED_VIDEO);
            // The listener is attached before load is called so that the load result callbacks
            // reach it.
            mLandscapeVideoAdWorker.setListener(new RewardVideoListener(mLandscapeVideoAdWorker, mShowLandscapeBtn));
        } catch (Exception e) {
            Log.e(TAG, "Video Ad Worker e : ", e);
        }


        try {
            //先检查广告源准备情况   再调用展示方法
            if (!mLandscapeVideoAdWorker.isReady()) {
                // Loading ends in onAdLoaded or onAdFailed on the listener, which then shows the
                // video or closes this screen.
                mLandscapeVideoAdWorker.load();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure here, including a worker left null above, closes the screen without
            // sending a reward.
            finish();
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            Log.e(TAG, "destroy");
            // Releases the worker. The catch also covers a worker that was never created.
            mLandscapeVideoAdWorker.recycle();
        } catch (Exception e) {
            Log.e(TAG, "onDestroy");
        }
    }




    @Override
    public void onClick(View v) {
    }

    private class RewardVideoListener implements MimoRewardVideoListener {
        private Button mShowButton;
        private IRewardVideoAdWorker mAdWorker;

        public RewardVideoListener(IRewardVideoAdWorker adWorker, Button showButton) {
            mAdWorker = adWorker;
            mShowButton = showButton;
        }

        @Override
        public void onAdPresent() {
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause");
        }

        @Override
        public void onVideoComplete() {
            // 发放奖励
            Log.i(TAG, "onVideoComplete");
             // The reward is sent on video completion, not in onStimulateSuccess. For example,
             // after Buy("huanying002") Unity receives huanying002.
             UnityPlayer.UnitySendMessage("tongji", "BuyChenggong", MainActivity.shangpinID);
        }

        @Override
        public void onAdDismissed() {
            Log.i(TAG, "onAdDismissed");
            // Closing this screen returns the user to the Unity activity beneath it.
            finish();
        }

        @Override
        public void onAdFailed(String s) {
            Log.e(TAG, "onAdFailed : " + s);
            // A failed load ends the screen without sending any reward message to Unity.
            finish();
        }

        @Override
        public void onAdLoaded(int i) {
            Log.i(TAG, "onAdLoaded : " + i);
            try {
                // Shows as soon as loading finishes, so the video starts without the user pressing
                // anything. A failure to show closes the screen.
                mLandscapeVideoAdWorker.show();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }

        @Override
        public void onStimulateSuccess() {
            Log.i(TAG, "onStimulateSuccess");
        }
    }
}
