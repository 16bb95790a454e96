/*
 * Serves as the Unity player activity and as the bridge that Unity script code calls into.
 * getInstance hands the activity object to Unity. Buy, ChapingGG and ExitGame each move onto the
 * UI thread before opening the reward video screen, the interstitial screen or the exit
 * confirmation. The Mimo ad SDK is initialised when the activity is created. The product id from
 * the last buy call is kept in a static field so the reward video screen can report it back to
 * Unity.
 */
package com.sellara.pintu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity{
    private final static String APP_ID = "YOUR_MIMO_APP_ID";
    private final static String APP_KEY = "fake_app_key";
    private final static String APP_TOKEN = "fake_app_token";
    /**
     * Written by buy before any video screen starts and read by RewardVideoDemoActivity when a
     * video completes. It holds the last requested id, even one that matched no case.
     */
    public static String shangpinID;
    public static String ydid;
    public static String dxid;
    public static String jiage;
    /**
     * Static handle set in onCreate that getInstance returns. It stays null until the activity has
     * been created.
     */
    public static MainActivity instance = null;
    Context mContext = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Must be set before Unity calls getInstance, otherwise the caller receives null.
        instance = this;
        initSdk();
    }

    private void initSdk() {
        MimoSdk.setEnableUpdate(true);
        // The result arrives asynchronously through the listener, which only shows a toast. buy
        // and ChapingGG do not check whether initialisation has finished before requesting ads.
        MimoSdk.init(this, APP_ID, APP_KEY, APP_TOKEN, new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
                Toast.makeText(MainActivity.this, "初始化成功", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSdkInitFailed() {
                Toast.makeText(MainActivity.this, "初始化失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //获取实例，注意这里是获取自身的实力，即getUnityPlayerActivity；
    public static Object getInstance(){
        Log.e("Unity","instance");
        return instance;
    }

    //定义一个Buy方法，这里的名称和UnityActivity中调用的名称保持一致。
    public void Buy(final String pid){
        // Called from Unity's side, so the work is posted to the UI thread of the current Unity
        // activity and buy runs there rather than on the caller's thread.
        Log.e("Unity","Buy");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               buy(pid);
            }
        });
    }

    public void buy(String id){
        // Stored before the switch so the id is still available when the video completes.
        shangpinID=id;
        // For example, huanying003 opens the reward video screen, while any id outside huanying001
        // to huanying004 falls to default and starts nothing. A null id throws
        // NullPointerException from the string switch.
        switch (id){
            case "huanying001":
                startRewardVideoActivity2();
                break;
            case "huanying002":
                startRewardVideoActivity2();
                break;
            case "huanying003":
                startRewardVideoActivity2();
                break;
            case "huanying004":
                startRewardVideoActivity2();
                break;
            default:
                break;
    }

    }

    public void ExitGame(){
        // The dialog is built and shown on the UI thread, so the call is posted there instead of
        // running on the Unity caller's thread.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showExitDialog();
            }
        });
    }

    private void showNoAdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("暂时没有广告！");
        builder.setTitle("提示:");

        builder.setNeutralButton("确定",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("是否退出游戏？");
        builder.setTitle("提示:");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
        @Override
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.this.finish();
                // finish only requests that the activity close, and killing the process right
                // after ends everything at once, so later lifecycle callbacks such as onDestroy
                // may not run.
                android.os.Process.killProcess(android.os.Process.myPid());
        }
        });
        builder.setNegativeButton("否",new DialogInterface.OnClickListener() {
        @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private boolean hasNecessaryPMSGranted() {
        PackageManager pk = getPackageManager();
        if (pk.checkPermission("android.permission.READ_PHONE_STATE","com.sellara.xfaman.nearme.gamecenter") == PackageManager.PERMISSION_GRANTED && pk.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE","com.sellara.xfaman.nearme.gamecenter") == PackageManager.PERMISSION_GRANTED){
            //有必须的权限
            return true;
        } else{
            //缺失必须的权限
            return false;
        }
    }





    public void ChapingGG() {
        // Unity entry point for an interstitial ad, posted to the UI thread like the other entry
        // points.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override

            public void run() {
                startInterstitialActivity();
            }
        });
    }
    private void startInterstitialActivity() {
        Intent intent = new Intent(this, HorizonInterstitialActivity.class);
        startActivity(intent);
    }

    /**
     * Starts the reward video without taking a product id, so the reward later sent to Unity
     * carries whatever id buy stored last.
     */
    public void startRewardVideoActivity() {
        startRewardVideoActivity2();
    }

    //从unity调用激励视频广告
    private void startRewardVideoActivity2() {
        // Each call launches a new screen that loads and shows the ad by itself and reports the
        // reward to Unity when the video completes.
        Intent intent = new Intent(this, RewardVideoDemoActivity.class);
        startActivity(intent);
    }

}
