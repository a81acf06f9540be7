/*
 * Receives push SDK callbacks. A transmitted message payload is parsed as JSON into a BaseJump and
 * shown as a local notification. The other callbacks only log or do nothing.
 */
package com.welvenor.ncommodity.service;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.welvenor.baselib.vo.BaseJump;
import com.welvenor.ncommodity.utils.NotificationUtils;

public class GeTuiIntentService extends GTIntentService {

    public GeTuiIntentService() {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // The client id is only logged here and is not stored or sent anywhere.
        Log.e("GTIntentService", "onReceiveClientId个推推送注册成功" + "clientid = " + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        Log.e("GTIntentService", "onReceiveMessageData -> ");
        byte[] payload = gtTransmitMessage.getPayload();
        Gson gson = new Gson();
        // The payload bytes are decoded with the platform default charset before Gson parses them.
        String str = new String(payload);
        BaseJump data;
        try {
            data = gson.fromJson(str, BaseJump.class);
            // If parsing fails, or Gson returns null for an empty payload, the exception is caught
            // and no notification is shown. The title and content come from the message, with a
            // fixed label string and 0 as the last arguments.
            NotificationUtils.createNotification(context, data.getTitle(),data.getContent(),"恩多货",0);
        } catch (Exception e) {
            data = new BaseJump();
            data.setType("0");
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.e("GTIntentService", "onReceiveOnlineState -> ");
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Log.e("GTIntentService", "onReceiveCommandResult -> ");
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.e("GTIntentService", "onNotificationMessageArrived -> ");
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.e("GTIntentService", "onNotificationMessageClicked -> ");
    }
}
