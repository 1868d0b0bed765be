/*
 * Full-screen notice popup built from a Notice object passed through the fragment arguments.
 * getDialog serializes the notice into a Bundle, and onCreateView reads it back, loads its cover
 * image, wires the title and close controls and starts a 15-second countdown. Back presses and
 * outside taps do not cancel it, so within this class the close icon is the only control that
 * dismisses it. The countdown text ticks down, and when it finishes it is hidden and the close
 * icon is made visible. Title taps go to the NoticeListener set through setNoticeListener, if one
 * is set.
 */
package com.common.module.ui.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bytedance.sdk.commonsdk.biz.proguard.notice.NoticeListener
import com.common.module.databinding.DialogNoticeBinding
import com.common.module.logic.bean.old.NoticeMessageResponseBean
import com.common.module.ui.base.FullScreenDialogFragment

/**
 * 主界面弹窗通知
 */
open class MainMessageDialog : FullScreenDialogFragment() {


    companion object {
        const val MESSAGE_CON = "message_con"

        fun getDialog(messageCon: NoticeMessageResponseBean.Notice): MainMessageDialog {
            val messageDetilsDialog = MainMessageDialog()
            val bundle = Bundle()
            bundle.putSerializable(MESSAGE_CON, messageCon)
            messageDetilsDialog.arguments = bundle
            return messageDetilsDialog
        }
    }


    /**
     * 定时器
     */
    private var countDownTimer: CountDownTimer? = null

    private var noticeListener: NoticeListener? = null

    private fun initView(
        binding: DialogNoticeBinding, messageCon: NoticeMessageResponseBean.Notice?
    ) {
        Glide.with(this).load(messageCon?.popCover).into(binding.leftIcon)
        //标题点击
        binding.titleText.setOnClickListener {
            getNoticeListener()?.let {
                it.go2Detils(this@MainMessageDialog)
            }
        }
        //关闭点击
        binding.rightIcon.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogNoticeBinding.inflate(inflater, container, false)
        setCancelable(false)
        // The cast is to a nullable type, so missing arguments give null instead of throwing;
        // initView reads the notice only through safe calls.
        val messageCon = arguments?.getSerializable(MESSAGE_CON) as NoticeMessageResponseBean.Notice?
        binding.lifecycleOwner = viewLifecycleOwner
        initView(binding, messageCon)
        //开启定时计时
        startCountDownTimer(binding, intervalTime)
        return binding.root
    }

    /**
     * 开始倒计时的方法
     */
    private fun startCountDownTimer(binding: DialogNoticeBinding, countDownTime: Long) {
        if (countDownTime <= 0) return // 如果倒计时时间为0或负数，直接返回

        // With 15000 ms total and a 1000 ms interval, onTick fires about once per second before
        // onFinish.
        countDownTimer = object : CountDownTimer(countDownTime, 1000) { // 参数1: 总时间(毫秒) 参数2: 间隔时间(毫秒)

            override fun onTick(millisUntilFinished: Long) {
                // 每秒更新UI显示剩余时间
                val secondsRemaining = millisUntilFinished / 1000
                binding.bottomText.text = secondsRemaining.toString()
            }

            override fun onFinish() {
                // 倒计时结束时的操作
                binding.bottomText.visibility = View.INVISIBLE
                binding.rightIcon.visibility = View.VISIBLE
            }
        }.start() // 启动计时器
    }

    fun getNoticeListener(): NoticeListener? {
        return noticeListener
    }

    /**
     * 显示时间
     */
    private val intervalTime = 15 * 1000L

    fun setNoticeListener(noticeListener: NoticeListener?) {
        this.noticeListener = noticeListener
    }
}
