/*
 * Robolectric tests that call MainActivity's public methods, then idle the main looper so
 * callbacks posted by the stub SDKs run. They then build each activity the call started and check
 * its logs, toasts, dialogs or finishing state. The stub ad worker loads at once and plays its ad
 * through on show, so a started ad activity is expected to have finished after one idle.
 */
package com.sellara.pintu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Drives MainActivity's public methods as Unity does and runs each activity that they start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the SDK init result, and anything else posted during startup, before each test
        // begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next started intent, so each call uses up one intent. It asserts the intent's
     * target class, builds that activity from it, and idles the looper so its ad load, show and
     * dismiss callbacks all run.
     */
    private Activity runStarted(Class<? extends Activity> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity started = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    @Test
    public void startActivatesAnalyticsAndShowsSdkInitResult() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        assertEquals("activate YOUR_YANDEX_METRICA_API_KEY", ShadowLog.getLogsForTag("YandexMetrica").get(0).msg);
        assertEquals("Game", ShadowLog.getLogsForTag("").get(0).msg);
        assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getInstanceReturnsRunningActivity() {
        assertSame(activity, MainActivity.getInstance());
    }

    @Test
    public void buyKnownIdPlaysRewardVideoThenReportsPurchaseToUnity() {
        activity.Buy("huanying003");
        shadowOf(Looper.getMainLooper()).idle();
        Activity video = runStarted(RewardVideoDemoActivity.class);
        // The UnityPlayer stub joins its three arguments with spaces, so this expects
        // UnitySendMessage("tongji", "BuyChenggong", "huanying003").
        assertEquals("tongji BuyChenggong huanying003", ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
        assertTrue(video.isFinishing());
    }

    @Test
    public void buyUnknownIdStoresItButStartsNothing() {
        activity.Buy("huanying009");
        shadowOf(Looper.getMainLooper()).idle();
        // The id is kept in the static field even though no purchase flow starts.
        assertEquals("huanying009", MainActivity.shangpinID);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startRewardVideoActivityStartsRewardVideo() {
        activity.startRewardVideoActivity();
        assertTrue(runStarted(RewardVideoDemoActivity.class).isFinishing());
    }

    @Test
    public void rewardVideoClosesWhenShowingTheLoadedAdThrows() {
        activity.startRewardVideoActivity();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Only create() runs, so the stub's onAdLoaded post is still queued; clearing the worker
        // before idling makes the show call in that callback fail.
        RewardVideoDemoActivity video = Robolectric.buildActivity(RewardVideoDemoActivity.class, intent).create().get();
        video.mLandscapeVideoAdWorker = null;
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isFinishing());
    }

    @Test
    public void exitGameAsksThenNoStaysAndYesFinishesAndKills() {
        activity.ExitGame();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出游戏？", shadowOf(dialog).getMessage().toString());
        // The negative button only dismisses the dialog, so a second ExitGame call is needed to
        // reach the positive button.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.ExitGame();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // ShadowProcess records the pid passed to Process.killProcess, so this checks that the app
        // killed its own process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void chapingGGShowsInterstitialThenCloses() {
        activity.ChapingGG();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(runStarted(HorizonInterstitialActivity.class).isFinishing());
    }
}
