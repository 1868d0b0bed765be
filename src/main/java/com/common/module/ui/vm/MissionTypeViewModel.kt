/*
 * Keeps a list of task options with at most one checked, and sends the checked option's value as a
 * mission-type request. setUpData must load the options first. selectComplete turns true once the
 * request succeeds.
 */
package com.common.module.ui.vm

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.R
import com.common.module.logic.bean.old.MissionTypeRequest
import com.common.module.logic.bean.old.TaskOption

class MissionTypeViewModel : BaseViewModel() {

    private val taskTypeList = mutableListOf<TaskOption>()
    val showTaskTypeList = MutableLiveData<List<TaskOption>>()
    val selectComplete = MutableLiveData(false)

    fun changeChecked(position: Int) {
        // Unchecks every option, then checks the one at position. An out-of-range position leaves
        // none checked. The same list instance is republished.
        taskTypeList.forEachIndexed { index, taskOption ->
            taskOption.isChecked = false
            if (index == position) {
                taskOption.isChecked = true
            }
        }
        showTaskTypeList.value = taskTypeList
    }

    fun confirmMission() {
        launchCoroutine {
            // Takes the last checked option. If none is checked or its value is null, a toast is
            // shown and no request is made.
            val type = taskTypeList.findLast {item ->
                item.isChecked
            }?.value ?: run {
                showToast(R.string.L)
                return@launchCoroutine
            }
            val request = MissionTypeRequest(type)
            val result = AppRepository.fetchMissionList(request)
            result.onSuccess {
                selectComplete.value = true
            }
            result.onFailure {
                handleDefaultError("missionType", it)
            }
        }

    }

    fun setUpData(list: List<TaskOption>) {
        // Appends to the list, so a second call keeps the earlier options, then checks index 0.
        taskTypeList.addAll(list)
        changeChecked(0)
    }
}
