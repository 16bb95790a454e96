// Stand-in for the MiMo ad SDK's entry point: init succeeds when app id, key and token are all
// given, and answers on the main thread.
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class MimoSdk {
    public static void setEnableUpdate(boolean enable) {
        Log.i("MimoSdk", "setEnableUpdate " + enable);
    }

    public static void init(Context context, String appId, String appKey, String appToken, IMimoSdkListener listener) {
        boolean given = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appToken);
        // Answers without contacting any server, unlike the real SDK.
        new Handler(Looper.getMainLooper()).post(given ? listener::onSdkInitSuccess : listener::onSdkInitFailed);
    }
}
