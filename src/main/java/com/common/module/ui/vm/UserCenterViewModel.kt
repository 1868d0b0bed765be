/*
 * Builds a list of rows from a single profile fetch and publishes it through a read-only LiveData.
 * The list is rebuilt from scratch on every fetchData call. On failure nothing is published and
 * the error goes to handleDefaultError.
 */
package com.common.module.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.R
import com.common.module.logic.bean.old.UserCenter
import kotlinx.coroutines.launch

class UserCenterViewModel : BaseViewModel() {

    private val _userCenterInfo = MutableLiveData<List<UserCenter>>()
    /**
     * Observers get this read-only view. Only fetchData writes to it, through _userCenterInfo.
     */
    val userCenterInfo: LiveData<List<UserCenter>> = _userCenterInfo 

    fun fetchData(isAnswer: Boolean) {
        viewModelScope.launch {
            // Created anew on each call, so repeated fetches never append to an earlier list.
            val userCenters = ArrayList<UserCenter>()
            val result = AppRepository.instance.fetchProfile()
            if (result.isSuccess) {
                val value = result.getOrThrow()

                userCenters.add(UserCenter.UserAvatarAndAccount(value.userInfo.avatar, value.userInfo.phone))
                userCenters.add(UserCenter.Withdraw)
                userCenters.add(UserCenter.Title("用户信息"))
                userCenters.add(UserCenter.InfoItem(R.mipmap.l, "会员号", value.userInfo.userCode, R.drawable.e))
                userCenters.add(UserCenter.InfoItem(R.mipmap.k, "注册时间", value.userInfo.createdAt))
                // isAnswer adds one extra row, giving 11 rows when true and 10 when false.
                if (isAnswer) {
                    userCenters.add(UserCenter.InfoItem(R.mipmap.o, "答题时间", value.userInfo.recentlyAt))
                }
                userCenters.add(UserCenter.InfoItem(R.mipmap.j, "视频数量", value.userInfo.adv5Video.toString(), R.drawable.d, false))
                userCenters.add(UserCenter.Title("其他"))
                userCenters.add(UserCenter.InfoItem(R.mipmap.n, "隐私条款", null, R.drawable.f))
                userCenters.add(UserCenter.InfoItem(R.mipmap.n, "账号注销", null, R.drawable.f))
                userCenters.add(UserCenter.InfoItem(R.mipmap.m, "当前版本", "1.1.5-taku", R.drawable.d,false))

                // Published only after every row is added, so observers never see a partial list.
                // After a failed fetch the previous list stays.
                _userCenterInfo.value = userCenters
            }
            result.exceptionOrNull()?.let {
                handleDefaultError("profile", it)
            } 
        }
    }
}
