/*
 * Loads the user's coin and red-packet balances with their withdrawal amount options and sends a
 * withdrawal request for the option the user picked. Creating the ViewModel starts the fetch,
 * which fills userCoin or userRedPacket, the matching key and the matching option list. The screen
 * switches the balance kind with changeWithDrawType, picks an amount with changeChecked, and reads
 * showWithdrawList. startWithdraw then sends the first checked option of the current kind,
 * together with that kind's key.
 */
package com.common.module.ui.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.R
import com.common.module.logic.bean.old.ApplyRequestBean
import com.common.module.logic.bean.old.Coin
import com.common.module.logic.bean.old.CoinItem
import com.common.module.logic.bean.old.CoinsRequestBean
import com.common.module.logic.bean.old.TypeCoin
import com.common.module.logic.bean.old.TypeRedPacket
import com.common.module.logic.bean.old.TypeScore
import com.common.module.logic.bean.old.WithdrawType
import com.common.module.logic.bean.old.WithdrawUserInfo
import kotlinx.coroutines.launch

class WithdrawViewModel : BaseViewModel() {
    val userCoin = MutableLiveData<Coin>()
    val userRedPacket = MutableLiveData<Coin>()

    /**
     * Both keys stay empty until the fetch succeeds, and the apply request sends them as they are.
     */
    private var coinKey = ""
    private var redPackedKey = ""

    /**
     * These same list objects are posted to showWithdrawList, so the screen sees later isChecked
     * changes through the list it already holds.
     */
    private val coinWithdrawList: ArrayList<CoinItem> = arrayListOf()

    private val redPacketWithdrawList: ArrayList<CoinItem> = arrayListOf()

    /**
     * Starts as TypeCoin and changes only through changeWithDrawType.
     */
    var currentWithDrawType: WithdrawType = TypeCoin
        private set

    val showWithdrawList = MutableLiveData<List<CoinItem>>()

    init {
        getCoins()
    }

    private fun getCoins(type: Int = 1) {
        viewModelScope.launch {
            AppRepository.instance.fetchCoins(CoinsRequestBean(type)).onSuccess {
                Log.d("WithdrawViewModel", "getCoins: $it")
                // A TypeScore entry shares the red-packet slots, so it overwrites userRedPacket
                // and redPackedKey, while its options are appended to the same list.
                it.forEach { coin ->
                    when (coin.coinName) {
                        TypeCoin.type -> {
                            userCoin.value = coin
                            coinKey = coin.coinKey
                            coin.cnyList?.let { list ->
                                coinWithdrawList.addAll(list)
                            }
                            // Runs against currentWithDrawType. That is TypeCoin unless
                            // changeWithDrawType already ran, in which case the red-packet list is
                            // the one updated.
                            changeChecked(0)
                        }
                        TypeRedPacket.type, TypeScore.type ->  {
                            userRedPacket.value = coin
                            redPackedKey = coin.coinKey
                            coin.cnyList?.let { list ->
                                redPacketWithdrawList.addAll(list)
                            }
                            // Checks the first red-packet option directly, without posting to
                            // showWithdrawList.
                            coin.cnyList?.firstOrNull()?.isChecked = true
                        }
                    }
                }
            }.onFailure {
                handleDefaultError("withdraw", it)
            }
        }
    }

    private suspend fun withdraw(userInfo: WithdrawUserInfo, checkedItem: CoinItem, coinKey: String) {
        AppRepository.instance.applyAd(
            ApplyRequestBean(
            coinKey,
            checkedItem.coinAmount,
            userInfo.userName,
            userInfo.account)
        ).onSuccess {
            showToast(R.string.withdraw_success)
        }.onFailure {
            handleDefaultError("withdraw", it)
        }
    }

    /**
     * With position 2 in a four-item list, items 0, 1 and 3 are unchecked and item 2 is checked.
     * An out-of-range position leaves nothing checked, so startWithdraw then shows the
     * select-amount toast.
     */
    fun changeChecked(position: Int) {
        when(currentWithDrawType) {
            is TypeCoin -> {
                coinWithdrawList.onEachIndexed { index, coinItem ->
                    coinItem.isChecked = false
                    if (position == index) {
                        coinItem.isChecked = true
                    }
                }
                showWithdrawList.value = coinWithdrawList
            }
            is TypeScore,
            is TypeRedPacket -> {
                redPacketWithdrawList.onEachIndexed { index, coinItem ->
                    coinItem.isChecked = false
                    if (position == index) {
                        coinItem.isChecked = true
                    }
                }
                showWithdrawList.value = redPacketWithdrawList
            }
            else -> {}
        }

    }

    /**
     * Only the coin and red-packet names switch. Any other string, TypeScore's included, leaves
     * the type and the shown list unchanged.
     */
    fun changeWithDrawType(withdrawType: String) {
        when(withdrawType) {
            TypeCoin.type -> {
                currentWithDrawType = TypeCoin
                showWithdrawList.value = coinWithdrawList
            }
            TypeRedPacket.type -> {
                currentWithDrawType = TypeRedPacket
                showWithdrawList.value = redPacketWithdrawList
            }
        }
    }

    fun startWithdraw(userInfo: WithdrawUserInfo) {
        viewModelScope.launch {
            when(currentWithDrawType) {
                is TypeCoin -> {
                    // Takes the first checked option. Null means nothing is selected, for example
                    // when the fetch has not finished yet.
                    with(coinWithdrawList.firstOrNull { it.isChecked }) {
                        if (this == null) {
                            showToast(R.string.withdraw_select_amount)
                        } else {
                            // The labelled this picks the ViewModel's key, because inside with the
                            // receiver is the checked item.
                            withdraw(userInfo, this, this@WithdrawViewModel.coinKey)
                        }
                    }

                }

                is TypeScore,
                is TypeRedPacket -> {
                    with(redPacketWithdrawList.firstOrNull { it.isChecked }) {
                        if (this == null) {
                            showToast(R.string.withdraw_select_amount)
                        } else {
                            withdraw(userInfo, this, this@WithdrawViewModel.redPackedKey)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
