// Stand-in for GeTui (com.igexin.sdk.message.GTCmdMessage): a command result; the stand-in push server
// sends none.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
