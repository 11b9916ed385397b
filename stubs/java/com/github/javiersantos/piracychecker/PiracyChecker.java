// Stand-in for the licence checker com.github.javiersantos.piracychecker, which no registry
// serves here. There is no licence server: start() always refuses. It saves false under the
// given preferences name and key and, with Display.DIALOG, shows a dialog that can't be
// cancelled and whose button closes the activity.
package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;

public class PiracyChecker {

    private final Context context;
    private Display display;
    private String preferencesName, preferencesKey;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    /**
     * The licence key is ignored in this stub, unlike the library, which uses it to check the
     * app's Google Play licence.
     */
    public PiracyChecker enableGooglePlayLicensing(String licenseKey) {
        return this;
    }

    public PiracyChecker enableUnauthorizedAppsCheck() {
        return this;
    }

    public PiracyChecker display(Display display) {
        this.display = display;
        return this;
    }

    /**
     * The installer IDs are ignored here, while the library checks which store installed the app
     * against them.
     */
    public PiracyChecker enableInstallerId(InstallerID... installerIds) {
        return this;
    }

    public PiracyChecker saveResultToSharedPreferences(String preferencesName, String preferencesKey) {
        this.preferencesName = preferencesName;
        this.preferencesKey = preferencesKey;
        return this;
    }

    public void start() {
        if (preferencesName != null) {
            context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit()
                    .putBoolean(preferencesKey, false).apply();
        }
        if (display == Display.DIALOG) {
            new AlertDialog.Builder(context)
                    .setTitle("Not licensed")
                    .setMessage("This copy of the app is not licensed.")
                    .setCancelable(false)
                    .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((Activity) context).finish();
                        }
                    })
                    .show();
        }
    }
}
