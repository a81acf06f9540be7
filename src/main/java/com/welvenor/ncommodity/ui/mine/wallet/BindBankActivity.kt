/*
 * Binds a bank card to the user's wallet by collecting the cardholder name, card number, ID
 * number, phone and opening bank, then sending them to the wallet API. On start it fetches OCR
 * keys from the server and uses them to get a Baidu OCR access token. Only after that token
 * arrives does the upload button open the camera. A captured card photo is recognised to fill the
 * card number and bank fields, then uploaded through FileUploadVModel. The first returned URL is
 * sent with the bind request, and bankCodeUrl, hasGotToken and WALLET_BIND_BANK carry state
 * between these asynchronous steps.
 */
package com.welvenor.ncommodity.ui.mine.wallet

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.ui.camera.CameraActivity
import com.jakewharton.rxbinding2.view.RxView
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseModelActivity
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.viewmodel.FileUploadVModel
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.HomeApi
import com.welvenor.ncommodity.api.WalletApi
import com.welvenor.ncommodity.data.entity.home.OcrKeyEntity
import com.welvenor.ncommodity.databinding.ActivityBindBankBinding
import com.welvenor.ncommodity.widget.ocr.FileUtil
import com.welvenor.ncommodity.widget.ocr.RecognizeService
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class BindBankActivity : BaseModelActivity<FileUploadVModel, ActivityBindBankBinding>() {
    /**
     * Matched in onActivityResult to pick out the camera's result from other activity results.
     */
    private val REQUEST_CODE_BANKCARD = 111
    /**
     * Photo file name with a timestamp prefix, renewed before each capture; onActivityResult
     * rebuilds the path from it, so it must stay unchanged between launching the camera and
     * handling its result.
     */
    private var WALLET_BIND_BANK = "${System.currentTimeMillis()}band_bank.jpg"

    private var bankCode: String? = null
    private var bankCodePath: String? = null
    /**
     * Set by the upload success observer; stays null if no photo was uploaded and is passed to
     * addBank as it is.
     */
    private var bankCodeUrl: String? = null
    private var bankName: String? = null
    /**
     * Becomes true only in the OCR token callback and gates the camera button.
     */
    var hasGotToken = false

    override fun initUI() {
        mBinding.user = UserInfoCache.get()
        // Starts the key fetch and token setup that checkTokenStatus later depends on.
        getOcrInfo()
    }

    override fun initData() {
        // throttleFirst lets the first click through and drops any others in the next two seconds,
        // so a double tap submits once.
        RxView.clicks(findViewById(R.id.tv_commit))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Any> {
                    override fun accept(t: Any) {
                        doAddBank()
                    }
                })
        RxView.clicks(findViewById(R.id.tv_up_bank))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Any> {
                    override fun accept(t: Any) {
                        // Without a token this only shows a toast and the camera is not opened.
                        if (checkTokenStatus()) {
                            WALLET_BIND_BANK = "${System.currentTimeMillis()}band_bank.jpg"
                            val intent = Intent(this@BindBankActivity, CameraActivity::class.java)
                            // The camera writes the picture to this path, which recognition and
                            // upload later read back.
                            val file = FileUtil.getSaveFile(application, WALLET_BIND_BANK)
                            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, file.absolutePath)
                            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                                    CameraActivity.CONTENT_TYPE_BANK_CARD)
                            startActivityForResult(intent, REQUEST_CODE_BANKCARD)
                        }
                    }
                })
    }

    /**
     * Checks the fields in a fixed order and toasts only the first empty one; isEmpty does not
     * trim, so a field holding only spaces passes. Only the card number is trimmed when sent.
     */
    private fun doAddBank() {
        if (TextUtils.isEmpty(mBinding.etName.text.toString())) {
            ToastUtils.showShort("请输入持卡人姓名")
        } else if (TextUtils.isEmpty(mBinding.etCardNum.text.toString())) {
            ToastUtils.showShort("请输入银行卡号或上传银行卡照片")
        } else if (TextUtils.isEmpty(mBinding.etIdCard.text.toString())) {
            ToastUtils.showShort("请输入身份证号")
        } else if (TextUtils.isEmpty(mBinding.etPhone.text.toString())) {
            ToastUtils.showShort("请输入预留手机号")
        } else if (TextUtils.isEmpty(mBinding.etBankAddress.text.toString())) {
            ToastUtils.showShort("请输入开户行")
        } else {
            showProgress("")
            RetrofitApiFactory.createApi(WalletApi::class.java)
                    .addBank(mBinding.etCardNum.text.trim().toString(), mBinding.etBankAddress.text.toString(),
                            mBinding.etName.text.toString(), mBinding.etPhone.text.toString(),
                            mBinding.etIdCard.text.toString(), bankCodeUrl)
                    .compose(bindUntilEvent<BaseData<Any>>(ActivityEvent.DESTROY) as ObservableTransformer<BaseData<Any>, BaseData<Any>>)
                    .compose(RxSchedulers.compose<BaseData<Any>>())
                    .subscribe(object : FastObserver<BaseData<Any>>(this) {
                        override fun onSuccess(data: BaseData<Any>) {
                            // A successful bind closes the screen.
                            finish()
                        }
                    })
        }
    }

    /**
     * Returns the token flag and also toasts when it is still false.
     */
    private fun checkTokenStatus(): Boolean {
        if (!hasGotToken) {
            ToastUtils.showShort("token还未成功获取")
        }
        return hasGotToken
    }

    override fun initViewModel(): FileUploadVModel {
        return ViewModelProviders.of(this).get(FileUploadVModel::class.java)
    }

    override fun onSubscribeUi() {
        //添加图片上传观察
        viewModel.fail.observe(this, Observer { s -> ToastUtils.showShort(s.toString()) })
        // Receives the URLs of the uploaded card photo.
        viewModel.success.observe(this, object : androidx.lifecycle.Observer<List<String>> {
            override fun onChanged(url: List<String>) {
                // An empty list keeps any earlier bankCodeUrl and asks the user to retry.
                if (Strings.isEmpty(url)) {
                    ToastUtils.showShort("上传失败,请重试")
                    return
                }
                // Only the first URL is kept, since a single photo is uploaded.
                bankCodeUrl = url[0]
                hideProgress()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 拍照返回后识别银行卡
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
            // Recognition reads the same file the camera wrote, located again from
            // WALLET_BIND_BANK.
            RecognizeService.recBankCard(this, FileUtil.getSaveFile(applicationContext, WALLET_BIND_BANK).absolutePath,
                    object : RecognizeService.ServiceListener {
                        override fun onResult(result: String) {
                            // A result is accepted if it holds either label, so the later line
                            // indexing assumes the number is on the first line and the issuer on
                            // the third.
                            if (!result.contains("卡号：") && !result.contains("发卡行：")) {
                                ToastUtils.showShort("未识别到银行卡具体信息,请上传正确的银行卡")
                            } else {
                                bankCodePath = FileUtil.getSaveFile(applicationContext, WALLET_BIND_BANK).absolutePath
                                // Strips the label and every space from the first line, e.g.
                                // "卡号：6222 1234" becomes "62221234".
                                bankCode = result.split("\n".toRegex())[0]
                                        .replace("卡号：", "").replace(" ".toRegex(), "")
                                mBinding.etCardNum.setText(bankCode)
                                // The third line, without its label, becomes the opening bank
                                // text.
                                bankName = result.split("\n".toRegex())[2]
                                        .replace("发卡行：", "")


                                var list = arrayListOf<String>()
                                list.add(bankCodePath!!)
                                mBinding.etBankAddress.setText(bankName)
                                // Uploads the photo; the success observer in onSubscribeUi stores
                                // the resulting URL.
                                viewModel.doFileUpload(list, true)
                            }
                        }
                    })
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_bind_bank
    }

    /**
     * Fetches the OCR keys, and when dataExist accepts the response, hands apiKey and secretKey to
     * the OCR SDK to obtain an access token.
     */
    private fun getOcrInfo() {
        showProgress("")
        RetrofitApiFactory.createApi(HomeApi::class.java)
                .getOcrKey(null)
                .compose(bindUntilEvent<BaseData<OcrKeyEntity>>(ActivityEvent.DESTROY) as ObservableTransformer<BaseData<OcrKeyEntity>, BaseData<OcrKeyEntity>>)
                .compose(RxSchedulers.compose<BaseData<OcrKeyEntity>>())
                .subscribe(object : FastObserver<BaseData<OcrKeyEntity>>(this) {
                    override fun onSuccess(data: BaseData<OcrKeyEntity>) {
                        if (dataExist(data)) {
                            OCR.getInstance(context)
                                    .initAccessTokenWithAkSk(object : OnResultListener<AccessToken> {
                                        override fun onResult(accessToken: AccessToken) {
                                            // This flag is the only thing checkTokenStatus reads
                                            // before opening the camera.
                                            hasGotToken = true
                                        }

                                        override fun onError(error: OCRError) {

                                        }
                                    }, context, data.data.apiKey, data.data.secretKey)

                        }
                    }
                })
    }
}
