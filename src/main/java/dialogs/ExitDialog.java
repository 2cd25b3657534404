/*
 * Builds the leave-app dialog from the dialog_exit layout and wires its two buttons. The ad view
 * is shown and filled only when a nativeAd is passed; otherwise it keeps the visibility the layout
 * gives it.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

import obtato.oceans.cochymnal.R;

/**
 * Asks before leaving the app, with the native ad when one has loaded: Exit finishes the activity,
 * Stay closes the dialog.
 */
public class ExitDialog extends Dialog {

    public ExitDialog(final Activity activity, r2.b_2 nativeAd) {
        super(activity);
        setContentView(R.layout.dialog_exit);
        if (nativeAd != null) {
            TemplateView adView = findViewById(R.id.exitAd);
            adView.setVisibility(View.VISIBLE);
            adView.setNativeAd(nativeAd);
        }
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finish() keeps the dialog from still showing while its
                // activity is torn down.
                dismiss();
                activity.finish();
            }
        });
        findViewById(R.id.stay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
