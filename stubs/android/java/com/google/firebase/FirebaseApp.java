// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common). Push messages come from
// Google's service, which these machines cannot reach, so the app runs against this plain class.
package com.google.firebase;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * The default app counts as configured. It takes the application context of its caller, as
     * the real library takes it at process start.
     */
    public static List<FirebaseApp> getApps(Context context) {
        Context appContext = context.getApplicationContext();
        if (defaultApp == null || defaultApp.context != appContext) {
            defaultApp = new FirebaseApp(appContext);
        }
        return Collections.singletonList(defaultApp);
    }

    public static FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return context;
    }
}
