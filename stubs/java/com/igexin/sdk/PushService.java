// Stand-in for GeTui (com.igexin.sdk.PushService): the SDK's long-running push service, here a plain
// service that does nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
