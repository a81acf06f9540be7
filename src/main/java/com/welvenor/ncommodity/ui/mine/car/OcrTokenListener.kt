/*
 * Receives the result of the OCR access-token request that CarDetailOcrObserver starts.
 */
package com.welvenor.ncommodity.ui.mine.car

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.ui.camera.CameraNativeHelper

internal class OcrTokenListener constructor(private val observer: CarDetailOcrObserver) : OnResultListener<AccessToken> {

    /**
     * On success, this first marks the activity as holding a token. It then starts the native
     * camera helper with the SDK license, and setup failures go to OcrNativeInitCallback.
     */
    override fun onResult(result: AccessToken?) {
        observer.activity.hasGotToken = true
        CameraNativeHelper.init(observer.activity.context, OCR.getInstance(observer.activity.context).getLicense(),
                OcrNativeInitCallback)
    }

    /**
     * A failed request changes nothing here, so hasGotToken keeps its earlier value.
     */
    override fun onError(error: OCRError?) {
    }
}
