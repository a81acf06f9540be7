/*
 * Receives the OCR key response and, when it carries data, uses its apiKey and secretKey to
 * initialise the Baidu OCR SDK for the identity-verification screen. Only after a token arrives
 * does it set the activity's hasGotToken and start the native camera helper with the OCR
 * instance's license.
 */
package com.welvenor.ncommodity.ui.login

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.ui.BaseView
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.data.entity.home.OcrKeyEntity

class OcrKeyObserver(private val activity: VerifyIdentityActivity, view: BaseView) :
    FastObserver<BaseData<OcrKeyEntity>>(view) {

    override fun onSuccess(data: BaseData<OcrKeyEntity>) {
        // When dataExist rejects the response, no SDK call is made and hasGotToken keeps its
        // previous value.
        if (dataExist(data)) {
            OCR.getInstance(activity.context).initAccessTokenWithAkSk(object :
                OnResultListener<AccessToken> {
                override fun onResult(result: AccessToken) {
                    // 调用成功，返回AccessToken对象
                    activity.hasGotToken = true
                    CameraNativeHelper.init(activity.context, OCR.getInstance(activity.context)
                        .license, object: CameraNativeHelper.CameraNativeInitCallback{
                        override fun onError(errorCode: Int, e: Throwable?) {
                            // The when yields a message string for the three known codes, or the
                            // Int itself for any other code; the string template turns either into
                            // text, so code 13 would show "13".
                            val msg = when(errorCode){
                                10 -> "加载so失败，请确保apk中存在ui部分的so"
                                11 -> "授权本地质量控制token获取失败"
                                12 -> "本地质量控制"
                                else -> errorCode
                            }
                            ToastUtils.showShort("$msg")
                        }
                    })
                }
                override fun onError(error: OCRError) {// 调用失败，返回OCRError对象
                }
            }, activity.context, data.data.apiKey, data.data.secretKey)
        }
    }
}
