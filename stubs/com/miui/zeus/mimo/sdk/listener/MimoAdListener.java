// Stand-in for the MiMo ad SDK's ad callbacks.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener {
    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String message);

    void onAdLoaded(int size);
}
