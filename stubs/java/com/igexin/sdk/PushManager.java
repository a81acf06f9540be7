// Stand-in for GeTui (com.igexin.sdk.PushManager). The push server can't be had here: initialize and
// registerPushIntentService record the app's side, and deliver(context, payload) plays the server
// sending a pass-through message: it starts the registered GTIntentService with the payload.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private boolean initialized;
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        // This only sets a flag. Unlike GeTui's initialize, no PushService is started and no
        // client id is issued.
        initialized = true;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
    }

    /** Delivers a pass-through message; nothing arrives before initialize and registration. */
    public void deliver(Context context, byte[] payload) {
        if (initialized && intentService != null) {
            context.startService(new Intent(context, intentService)
                    .putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
        }
    }
}
