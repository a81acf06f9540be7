/*
 * A view model built on BaseVModel that holds one observable, writable UserInfo value.
 */
package com.welvenor.ncommodity.viewmodel

import androidx.lifecycle.MutableLiveData

import com.welvenor.baselib.viewmodel.BaseVModel
import com.welvenor.baselib.vo.UserInfo

class UserInfoVModel : BaseVModel() {
    /**
     * Starts with no value, so observers get nothing until one is set.
     */
    val userData = MutableLiveData<UserInfo>()
}
