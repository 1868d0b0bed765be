/*
 * Loads the daily task list from AppRepository each time getMissionList is called and publishes it
 * to observers. Any failure goes to handleDefaultError under the "mission" tag.
 */
package com.common.module.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.logic.bean.old.Task
import kotlinx.coroutines.launch

class MissionViewModel : BaseViewModel() {

    /**
     * This is private so only this class writes the list, and observers get the read-only
     * missionList.
     */
    private val _missionList = MutableLiveData<List<Task>>()
    val missionList: LiveData<List<Task>> = _missionList

    fun getMissionList() {
        viewModelScope.launch {
            AppRepository.instance.fetchDailyTasks().onSuccess {
                _missionList.value = it
            }.onFailure { handleDefaultError("mission", it) }
        }
    }
}
