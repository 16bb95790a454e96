// Stand-in for the MiMo ad SDK's reward video callbacks.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoRewardVideoListener extends MimoAdListener {
    void onAdClick();

    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onStimulateSuccess();
}
