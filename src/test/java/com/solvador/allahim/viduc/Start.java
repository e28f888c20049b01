/*
 * Each pass builds the activity named by the current intent, runs it for one simulated minute, and
 * prints its view tree and any dialog that is showing. It then clicks the view for the next tap
 * and takes the intent that the click started as the next one. The run ends at the first empty
 * tap, or when the started intent names no component, such as an implicit ACTION_VIEW; in that
 * case its action and data are printed instead.
 */
package com.solvador.allahim.viduc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

/**
 * Starts the app as Android would, under Robolectric (not a test: run with -Dtest=Start).
 * Launches the manifest's launcher activity, lets the main looper run a minute, prints the screen
 * (and its dialog), then taps each view id in -Dtaps (comma-separated, android:id/button1 for a
 * dialog's button) and opens what the tap starts.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Sends Log output to stdout, so the stub SDKs' ad lines appear among the printed screens.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The appended comma, with a split limit of -1, always leaves one final empty tap, so the
        // last screen is printed before returning; for example, taps=button2,button gives three
        // entries and prints three screens.
        for (String tap : (System.getProperty("taps", "") + ",").split(",", -1)) {
            if (intent.getComponent() == null) {
                System.out.println("== opens " + intent.getAction() + " " + intent.getData());
                return;
            }
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            System.out.println("== " + type.getSimpleName());
            View screen = activity.getWindow().getDecorView();
            print(screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // While a dialog is showing, screen switches to the dialog's window, so the following
            // tap searches the dialog's views instead of the activity's.
            if (dialog != null && dialog.isShowing()) print(screen = dialog.getWindow().getDecorView());
            if (tap.isEmpty()) return;
            // getIdentifier accepts a bare name, looked up as an id in the app's package, or a
            // full name such as android:id/button1.
            screen.findViewById(activity.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * Walks the tree depth first, naming each view by its resource entry, or by its class when it
     * has no id, and showing text in quotes, progress, or a WebView's URL.
     */
    private static void print(View view) {
        int id = view.getId();
        String name = id == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(id);
        String shows = view instanceof TextView ? "\"" + ((TextView) view).getText() + "\""
                : view instanceof ProgressBar ? "progress " + ((ProgressBar) view).getProgress()
                : view instanceof WebView ? ((WebView) view).getUrl() : "";
        // Views with ids from the app's own package always print, even when hidden or empty; other
        // views print only when shown and displaying something other than empty text.
        boolean own = id != View.NO_ID
                && view.getResources().getResourcePackageName(id).equals(view.getContext().getPackageName());
        if (own || (view.isShown() && !shows.isEmpty() && !shows.equals("\"\""))) System.out.println(name + " " + shows);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
