/*
 * Loads a paged list of assist records filtered by type and selected day, and fetches the detail
 * of one record. Construction stamps today into selectTime and the date fields, then refresh loads
 * page one, and loadMoreRecords appends later pages. Both update the total and count fields from
 * each response, keep every loaded row in recordList, and push the latest batch to records.
 */
package com.common.module.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.repository.AppRepository
import com.common.module.logic.bean.old.AssistRecordDetailRequestBean
import com.common.module.logic.bean.old.AssistRecordDetailResponseBean
import com.common.module.logic.bean.old.AssistRecordingRequestBean
import com.common.module.logic.bean.old.AssistRecordingResponseBean
import com.common.module.logic.bean.old.RecordBean
import kotlinx.coroutines.launch
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AssistRecordingViewModel : BaseViewModel() {
    /**
     * Last page that loaded successfully; it stays 0 until the first refresh succeeds.
     */
    private var page = 0
    val currentPage: Int
        get() = page
    /**
     * Page size sent with every list request.
     */
    private val size = 15
    val selectTime = ObservableField<String>()
    val type = ObservableField(0)
    val assistSn = ObservableField<String>()
    var recordId: String = ""
    /**
     * Receives only the batch from the latest request, while recordList holds every loaded row.
     */
    val records = MutableLiveData<List<RecordBean>>()
    val recordList = ArrayList<RecordBean>()
    val assistCallbackData = MutableLiveData<AssistRecordDetailResponseBean?>()
    val totalObservable: ObservableField<Int?> = ObservableField(0)
    val countObservable: ObservableField<Int?> = ObservableField(0)
    val year: ObservableField<Int?> = ObservableField(0)
    /**
     * Zero-based, as Calendar.MONTH returns it, so January is 0.
     */
    val month: ObservableField<Int?> = ObservableField(0)
    val dayOfMonth: ObservableField<Int?> = ObservableField(0)

    init {
        modifyTime(System.currentTimeMillis())
    }

    private fun modifyTime(timeInMillis: Long) {
        // The date fields come from the current clock, while selectTime comes from timeInMillis.
        val calendar = Calendar.getInstance()
        val mYear = calendar[Calendar.YEAR]
        val mMonth = calendar[Calendar.MONTH]
        val mDay = calendar[Calendar.DATE]

        year.set(mYear)
        month.set(mMonth)
        dayOfMonth.set(mDay)

        val date = Date(timeInMillis)
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        selectTime.set(format.format(date))
        refresh()
    }

    fun assistCallback() {
        viewModelScope.launch {
            // assistSn must be set before this call, or the non-null assertion throws.
            val assistRecordDetailRequestBean = AssistRecordDetailRequestBean(assistSn.get()!!, recordId)
            val res = AppRepository.instance.fetchAssistDetail(assistRecordDetailRequestBean)
            if (res.isSuccess) {
                assistCallbackData.setValue(res.getOrNull())
            }
            res.exceptionOrNull()?.let {
                handleDefaultError("assistCallback", it)
            }
        }
    }

    fun loadMoreRecords() {
        viewModelScope.launch {
            // Incremented before the request so it names the page being fetched; from page 1 this
            // asks for page 2, which is rows 16 to 30 at size 15.
            page++
            val assistRecordingRequestBean = AssistRecordingRequestBean(
                type.get()!!, page, size, selectTime.get()
            )
            val res = AppRepository.instance.recordAssist(assistRecordingRequestBean)
            if (res.isSuccess){
                val assistRecordingResponseBean = res.getOrNull()
                totalObservable.set(assistRecordingResponseBean?.assistTotal)
                countObservable.set(assistRecordingResponseBean?.assistCount)
                assistRecordingResponseBean?.record?.let {
                    recordList.addAll(it)
                    records.setValue(it)
                }
            }
            res.exceptionOrNull()?.let {
                // Rolls back the increment so a retry asks for the same page again.
                page--
                handleDefaultError("assistRecording", it)
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // Always asks for page 1; page is reset only once the response succeeds, so a failed
            // refresh keeps the old paging position.
            val assistRecordingRequestBean = AssistRecordingRequestBean(
                type.get()!!, 1, size, selectTime.get()
            )
            val res = AppRepository.instance.recordAssist(assistRecordingRequestBean)
            if (res.isSuccess){
                page = 1
                val assistRecordingResponseBean = res.getOrNull()
                totalObservable.set(assistRecordingResponseBean?.assistTotal)
                countObservable.set(assistRecordingResponseBean?.assistCount)
                assistRecordingResponseBean?.record?.let {
                    // Cleared only when the response carries a record list, so a null list leaves
                    // the earlier rows in place.
                    recordList.clear()
                    recordList.addAll(it)
                    records.setValue(it)
                }
            }
            res.exceptionOrNull()?.let {
                handleDefaultError("assistRecording", it)
            }
        }
    }

    @Throws(ParseException::class)
    fun selectTimeToTimestamp(): Long? {
        val time = selectTime.get() ?: return null
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Pins the selected day to 08:00:00 in the default time zone; text that does not match
        // yyyy-MM-dd makes parse throw ParseException.
        val date = sdf.parse("$time 08:00:00")
        return date?.time
    }
}
