/*
 * Receives the OCR key response and, when it holds data, starts the Baidu OCR access-token request
 * with the returned API key and secret key. OcrTokenListener then handles the outcome.
 */
package com.welvenor.ncommodity.ui.mine.car

import com.baidu.ocr.sdk.OCR
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.ui.BaseView
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.data.entity.home.OcrKeyEntity

internal class CarDetailOcrObserver(val activity: CarDetailActivity, view: BaseView) : FastObserver<BaseData<OcrKeyEntity>>(view) {

    override fun onSuccess(data: BaseData<OcrKeyEntity>) {
        // dataExist comes from FastObserver. When it is false, no token request is made at all.
        if (dataExist(data)) {
            OCR.getInstance(activity.context).initAccessTokenWithAkSk(
                    OcrTokenListener(this),
                    activity.context,
                    data.data.apiKey,
                    data.data.secretKey)
        }

    }
}
