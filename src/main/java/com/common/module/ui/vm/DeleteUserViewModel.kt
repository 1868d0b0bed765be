/*
 * Clears local data through the repository and posts true or false to deleteSuccess.
 */
package com.common.module.ui.vm

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository

class DeleteUserViewModel : BaseViewModel() {
    val deleteSuccess = MutableLiveData<Boolean>()

    fun deleteUser() {
        // 删除用户的逻辑
        val res = AppRepository.instance.clearLocalData()
        if (res.isSuccess) {
            deleteSuccess.setValue(true)
        }
        res.exceptionOrNull()?.apply {
            deleteSuccess.setValue(false)
        }
    }
}
