/*
 * Activates the Yandex Metrica analytics library with the application context and turns on
 * automatic activity tracking once, when the application process starts.
 */
package com.sellara.pintu;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.yandex.metrica.YandexMetrica;

public class GameApplication extends Application {
    Context mContext = null;
    @Override
    public void onCreate() {
        super.onCreate();
        YandexMetrica.activate(getApplicationContext(), "YOUR_YANDEX_METRICA_API_KEY");
        YandexMetrica.enableActivityAutoTracking(this);
        Log.e("", "Game");
    }
}
