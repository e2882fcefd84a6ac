/*
 * Asserts nothing: the test fails only on an await timeout or an exception, and its result is the
 * printed text of the consent dialog and of the screen reached after consenting.
 */
package freightapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.common.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): starts the stand-in backend, points the app at it, has Robolectric create
 * App and the launcher activity from the manifest, and prints the screen it reaches, then the
 * screen after consenting. Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends StandInTest {

    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // The dialog is added asynchronously to the platform fragment manager, not to androidx, so
        // it is polled by its "AgreementDialog" tag before the cast to android.app.DialogFragment.
        await(() -> launcher.getFragmentManager().findFragmentByTag("AgreementDialog") != null);
        DialogFragment consent = (DialogFragment) launcher.getFragmentManager().findFragmentByTag("AgreementDialog");
        print(launcher, consent.getView());

        consent.getView().findViewById(R.id.yes_bt).performClick();
        // After the consent click, the launcher finishes, and the activity it started is taken
        // from the application's started intents.
        await(launcher::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(classOf(next), next).setup().get();
        print(screen, screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Expects an explicit component in the intent; a class name that does not resolve
            // becomes a RuntimeException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static void print(Activity activity, View root) {
        System.out.println("== " + activity.getClass().getName());
        texts(root);
    }

    private static void texts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped as a whole.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, and line breaks become spaces so that each text prints on
            // one indented line.
            if (text.length() > 0) System.out.println("   " + text.toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
