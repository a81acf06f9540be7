/*
 * Reports a failed native camera-helper setup by toasting a message chosen by the error code.
 */
package com.welvenor.ncommodity.ui.mine.car

import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.welvenor.baselib.util.ToastUtils

internal object OcrNativeInitCallback : CameraNativeHelper.CameraNativeInitCallback {

    override fun onError(errorCode: Int, e: Throwable?) {
        val msg: String
        // Codes 10, 11 and 12 get fixed Chinese texts. Any other code is shown as its number, for
        // example 13 shows "13".
        when (errorCode) {
            10 -> msg = "加载so失败，请确保apk中存在ui部分的so"
            11 -> msg = "授权本地质量控制token获取失败"
            12 -> msg = "本地质量控制"
            else -> msg = errorCode.toString()
        }
        ToastUtils.showShort(msg)
    }
}
