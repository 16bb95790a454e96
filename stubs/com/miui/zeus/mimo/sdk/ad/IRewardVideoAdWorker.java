// Stand-in for the MiMo ad SDK's reward video worker.
package com.miui.zeus.mimo.sdk.ad;

public interface IRewardVideoAdWorker extends IAdWorker {
}
