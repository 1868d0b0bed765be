/*
 * Holds the user's coin balance and runs a two-step coin transfer. perform asks the repository for
 * a transfer and stores the returned bean for the UI to confirm. submit then sends that bean's
 * userCode and amount through exchangeCoins and, on success, reloads the balance. cancel drops the
 * pending bean. The balance is fetched once when the view model is created and again after each
 * successful submit.
 */
package com.common.module.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.R
import com.common.module.logic.bean.old.TransferResponseBean
import kotlinx.coroutines.launch

class GoldCoinTransferViewModel : BaseViewModel() {
    val goldsCoins = MutableLiveData<String>()
    /**
     * Null means no transfer is waiting for confirmation; perform sets it and cancel clears it.
     */
    val transferConfirmInfo = MutableLiveData<TransferResponseBean?>()

    init {
        getProfile()
    }

    fun getProfile() {
        viewModelScope.launch {
            AppRepository.instance.fetchProfile()
                .onSuccess {
                    goldsCoins.value = it.property.goldTotal
                }
                .onFailure { handleDefaultError("profile", it) }
        }
    }

    fun cancel() {
        transferConfirmInfo.value = null
    }

    fun perform(userCode: String, amount: Float) {
        viewModelScope.launch {
            AppRepository.instance.transferCoins(userCode, amount)
                .onSuccess {
                    transferConfirmInfo.value = it
                }
                .onFailure {
                    handleDefaultError("performUserTransfer", it, R.string.U)
                }
        }
    }

    fun submit(info: TransferResponseBean) {
        viewModelScope.launch {
            AppRepository.instance.exchangeCoins(info.userCode, info.amount)
                .onSuccess {
                    showToast(R.string.b0)
                    getProfile()
                    AppRepository.instance.setLoggedIn(true)
                }
                .onFailure { handleDefaultError("submitUserTransfer", it, R.string.U) }
        }
    }


}
