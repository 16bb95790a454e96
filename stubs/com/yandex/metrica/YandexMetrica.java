// Stand-in for the Yandex Metrica analytics SDK: it logs what it is given and reports nowhere.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class YandexMetrica {
    public static void activate(Context context, String apiKey) {
        Log.i("YandexMetrica", "activate " + apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i("YandexMetrica", "enableActivityAutoTracking " + application.getClass().getName());
    }
}
