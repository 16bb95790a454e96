// Stand-in for the MiMo ad SDK's ad worker.
package com.miui.zeus.mimo.sdk.ad;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;

public interface IAdWorker {
    void setListener(MimoAdListener listener);

    boolean isReady();

    void load();

    void show();

    void recycle();
}
