/*
 * Runs a single smoke launch and reports it as text. main asks JUnitCore for just Launch.launch,
 * prints each failure's stack trace to stderr and exits with 0 or 1. launch finds the launcher
 * activity in the merged manifest, takes it through its start-up lifecycle, then walks the
 * window's views depth-first and lists the toasts and dialogs Robolectric recorded.
 */
package obtato.oceans.cochymnal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app's LAUNCHER activity under Robolectric from a plain main(), outside surefire:
 * main() hands one Robolectric-run method to JUnitCore (Robolectric's sandbox only exists inside its runner).
 * Prints the screen's view tree, then each toast and each dialog shown.
 * Not matched by surefire's default includes (no Test prefix/suffix), so `mvn test` doesn't run it.
 */
public class AppLauncher {

    public static void main(String[] args) {
        // Request.method selects launch alone, so no other test methods run, yet the Robolectric
        // runner still builds its sandbox around it.
        Result result = new JUnitCore().run(Request.method(Launch.class, "launch"));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // The explicit exit status lets a calling script tell pass (0) from fail (1).
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            // setPackage limits resolution to this app's own activities.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
            // resolveActivity gives null when the manifest has no MAIN/LAUNCHER activity; the next
            // line then throws, and JUnit reports that as a failure.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
            System.out.println("launcher activity from manifest: " + info.activityInfo.name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
            // ActivityController is AutoCloseable, and closing it at the end of the block tears
            // the activity down after the output is printed.
            try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, main)) {
                // setup() runs create, start, postCreate, resume and visible, so the views are
                // attached before the dump.
                controller.setup();
                dump(controller.get().getWindow().getDecorView(), "");
                for (Toast toast : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                    // Toast has no getter for its text, so the text is read by reflection from a
                    // field of the toast's shadow.
                    System.out.println("Toast: " + ReflectionHelpers.getField(Shadow.extract(toast), "text"));
                }
                // getShownDialogs lists every dialog shown during the run, including ones already
                // dismissed.
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    System.out.println("Dialog:");
                    dump(dialog.getWindow().getDecorView(), "  ");
                }
            }
        }

        /**
         * Prints each view as class name, width x height and, for TextViews (buttons included),
         * its quoted text, adding two spaces of indent per level. For example, a button inside the
         * decor view's child prints as "    Button 120x48 "Exit"".
         */
        private static void dump(View v, String indent) {
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + text);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    dump(g.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
