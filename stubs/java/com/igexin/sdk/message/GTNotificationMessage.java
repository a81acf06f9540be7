// Stand-in for GeTui (com.igexin.sdk.message.GTNotificationMessage): a notification message; the
// stand-in push server sends none.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
