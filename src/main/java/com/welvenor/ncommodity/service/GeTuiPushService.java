/*
 * Subclass of the push SDK's PushService with no added behaviour, giving the app its own service
 * class for that SDK.
 */
package com.welvenor.ncommodity.service;

import com.igexin.sdk.PushService;

public class GeTuiPushService extends PushService {
}
