// Stand-in for the MiMo ad SDK's reward video worker.
package com.miui.zeus.mimo.sdk.ad;

import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;

public interface IRewardVideoAdWorker extends IAdWorker {
    void setListener(MimoRewardVideoListener listener);
}
