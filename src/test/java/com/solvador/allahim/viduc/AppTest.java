/*
 * Robolectric tests that walk the app's screens in order: the launcher's main screen and its ads,
 * the button chain from it to the finish screen, and the finish screen's timed connection sequence
 * and the promo dialog that ends it. Ad and Chartboost activity is counted through the log lines
 * that the stub SDKs write. Time moves only when the main looper is idled for simulated seconds,
 * so each check happens at a chosen moment.
 */
package com.solvador.allahim.viduc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Counts log entries under the tag whose message matches exactly; the counts are cumulative,
     * so checks in a loop compare running totals rather than per-step counts.
     */
    private static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(message)).count();
    }

    /**
     * Runs tasks posted to the main looper, including delayed ones that fall due within this many
     * simulated seconds.
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void launcherOpensMainScreenThatLoadsAdsAndShowsInterstitial() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertEquals("Start", ((Button) main.findViewById(R.id.button2)).getText().toString());
        // The stub NativeExpressAdView logs this line once per loadAd call, so this expects
        // exactly two ad requests.
        assertEquals(2, logged("Ads", "native express ad requested"));
        assertEquals(1, logged("Ads", "interstitial shown"));
    }

    @Test
    public void button2OpensSecondScreenWhoseButtonOpensFinishScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button2).performClick();
        Intent second = shadowOf(main).getNextStartedActivity();
        assertEquals(secondactivity.class.getName(), second.getComponent().getClassName());

        secondactivity screen = Robolectric.buildActivity(secondactivity.class, second).setup().get();
        screen.findViewById(R.id.button).performClick();
        assertEquals(finishactivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void finishScreenRunsConnectionSequenceAndIgnoresBack() {
        finishactivity finish = Robolectric.buildActivity(finishactivity.class).setup().get();
        TextView text = finish.findViewById(R.id.textView7);
        ProgressBar bar = finish.findViewById(R.id.progressBar);
        assertEquals("Connection To Server", text.getText().toString());

        // seconds to wait, percent shown, progress, Chartboost shows, interstitials shown
        int[][] stages = {{7, 10, 16, 0, 1}, {9, 30, 34, 1, 1}, {7, 40, 48, 1, 2}, {10, 70, 68, 1, 2},
                {8, 80, 80, 2, 2}, {6, 90, 80, 2, 2}};
        // The waits add up, so each row checks the state at a running total of seconds after
        // setup: 7, 16, 23, 33, 41 and finally 47.
        for (int[] stage : stages) {
            wait(stage[0]);
            assertEquals("Connection To Server: " + stage[1] + "%", text.getText().toString());
            // The bar does not follow the percent text: in the last row the text reads 90% while
            // the progress is still 80.
            assertEquals(stage[2], bar.getProgress());
            assertEquals(stage[3], logged("Chartboost", "interstitial shown: Default"));
            assertEquals(stage[4], logged("Ads", "interstitial shown"));
        }

        finish.onBackPressed();
        // Activity's default Back handling finishes the activity, so isFinishing() staying false
        // is what shows that Back is ignored here.
        assertFalse(finish.isFinishing());
    }

    @Test
    public void finishScreenLeftBeforeSequenceEndsShowsNoDialog() {
        Robolectric.buildActivity(finishactivity.class).setup().destroy();
        // After 52 simulated seconds, the promo test below sees the dialog appear, so no dialog
        // here means that destroying the screen stopped the sequence.
        wait(52);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void promoDialogKeepsLinksInWebViewAndRatesApp() {
        finishactivity finish = Robolectric.buildActivity(finishactivity.class).setup().get();
        // Together with the next wait, this pins the dialog to the 52nd second: it is absent after
        // 51 seconds and showing after 52.
        wait(51);
        assertNull(ShadowDialog.getLatestDialog());
        wait(1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        WebView web = finish.myWebView;
        assertEquals("http://www.promo-page.example/vidmaurl.html", shadowOf(web).getLastLoadedUrl());
        String link = "http://www.promo-page.example/next.html";
        // A true result means the WebView handles the link itself, here by loading it, instead of
        // handing it to another app.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a handler, so the looper must run before the
        // started intent is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent rate = shadowOf(finish).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.solvador.allahim.viduc"), rate.getData());
    }
}
