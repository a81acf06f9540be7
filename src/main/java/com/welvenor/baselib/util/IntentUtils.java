/*
 * Builds an ACTION_DIAL intent, which only fills in the dialer and places no call; the caller
 * starts it.
 */
package com.welvenor.baselib.util;

import android.content.Intent;
import android.net.Uri;

public class IntentUtils {
    /** Opens the dialer with phone filled in. */
    public static Intent getDialIntent(String phone) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    }
}
