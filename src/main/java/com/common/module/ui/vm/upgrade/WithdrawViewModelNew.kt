/*
 * Loads a list of coins, keeps the chosen coin and coin item in LiveData, and submits a withdrawal
 * built from that selection plus user info. getCoins fills coinData and defaults both selections
 * to the first entries. startWithdraw checks both selections before launching withdraw, which
 * reports its outcome through withdrawSuccess. Failures from either repository call go to
 * handleDefaultError.
 */
package com.common.module.ui.vm.upgrade

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.R
import com.common.module.logic.bean.old.ApplyRequestBean
import com.common.module.logic.bean.old.Coin
import com.common.module.logic.bean.old.CoinItem
import com.common.module.logic.bean.old.CoinsRequestBean
import com.common.module.logic.bean.old.WithdrawUserInfo
import com.common.module.ui.vm.BaseViewModel
import kotlinx.coroutines.launch

class WithdrawViewModelNew : BaseViewModel() {

    val coinData = MutableLiveData<List<Coin>>()
    val selectCoin = MutableLiveData<Coin>()
    val selectCoinItem = MutableLiveData<CoinItem>()

    val withdrawSuccess = MutableLiveData<Boolean>()

    fun changeWithDrawType(type: String = "") {

        // An empty type returns early, so the current selection stays.
        if (type.isEmpty()) return

        setSelectCoin(type)
    }

    fun getCoins(type: Int = 1) {
        viewModelScope.launch {

            val result = AppRepository.fetchCoins(CoinsRequestBean(type))

            // For an empty list, firstOrNull makes both selections null.
            if (result.isSuccess) {

                val retMsg = result.getOrThrow()

                Log.d("WithdrawViewModel", "getCoins: $retMsg")

                // fetch coins success
                coinData.postValue(retMsg)

                // set select coin first
                selectCoin.postValue(retMsg.firstOrNull())

                // set select coin item first
                selectCoinItem.postValue(retMsg.firstOrNull()?.cnyList?.firstOrNull())
            }

            result.exceptionOrNull()?.let {
                handleDefaultError("withdraw", it)
            }
        }
    }

    fun setSelectCoin(type: String) {
        // If coinData holds no value yet or no coinName matches, null is posted, so startWithdraw
        // later stops at the missing-coin toast.
        selectCoin.postValue(coinData.value?.find { it.coinName == type })
    }


    fun startWithdraw(
        userInfo: WithdrawUserInfo,
    ) {
        // These checks read .value, which reflects only posts already delivered on the main
        // thread.
        if (selectCoin.value == null) {
            showToast(
                textRes = R.string.J,
            )
            return
        }

        if (selectCoinItem.value == null) {
            showToast(
                textRes = R.string.K,
            )
            return
        }

        viewModelScope.launch {
            withdraw(userInfo)
        }
    }

    private suspend fun withdraw(
        userInfo: WithdrawUserInfo
    ) {

        // default value first
        withdrawSuccess.postValue(false)

        // The !! operators rely on startWithdraw having already rejected null selections.
        val coinKey = selectCoin.value!!.coinKey
        val coinAmount = selectCoinItem.value!!.coinAmount

        val userName = userInfo.userName
        val account = userInfo.account

        val bean = ApplyRequestBean(
            coinKey = coinKey,
            coinAmount = coinAmount,
            alipayAccount = account,
            realName = userName
        )

        val result = AppRepository.applyAd(bean)

        if (result.isSuccess) {

            withdrawSuccess.postValue(true)

            showToast(
                textRes = R.string.D
            )
        }

        result.exceptionOrNull()?.let {
            handleDefaultError("withdraw", it)
        }
    }
}
