/*
 * Full-screen dialog that collects an Alipay name and account, prefilled from the private
 * "user_info" shared preferences. onCreateView inflates the binding and passes it to initView,
 * which fills the fields and wires the submit button. On submit, both fields must be non-empty.
 * The values are then saved back to preferences, passed to userInfo if it is set, and the dialog
 * dismisses itself.
 */
package com.common.module.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.commonsdk.biz.proguard.event.ToastEvent
import com.common.module.R
import com.common.module.databinding.DialogAlipayAccountBinding
import com.common.module.logic.bean.old.WithdrawUserInfo
import com.common.module.ui.base.FullScreenDialogFragment

class AliPayAccountDialog : FullScreenDialogFragment() {
    /**
     * The caller sets this before showing. It receives the details only after a successful submit,
     * and the values are saved even when it is null.
     */
    var userInfo: ((WithdrawUserInfo) -> Unit)? = null

    private fun initView(binding: DialogAlipayAccountBinding) {
        //初始化获取保存在本地的支付宝用户信息
        val sharedPrefs = requireActivity().getSharedPreferences("user_info", Context.MODE_PRIVATE)
        val aliPayName = sharedPrefs.getString("ali_pay_name", "")
        val aliPayAccount = sharedPrefs.getString("ali_pay_account", "")
        //赋值
        binding.name.setText(aliPayName)
        binding.account.setText(aliPayAccount)
        // 提交点击监听
        binding.submitCta.setOnClickListener{
            val name = binding.name.editableText.toString()
            // The name is checked before the account, so with both blank only the name toast
            // appears.
            if (name.isEmpty()){
                showToast(ToastEvent.fromText(getString(R.string.C)))
                return@setOnClickListener
            }
            val account = binding.account.editableText.toString()
            if (account.isEmpty()){
                showToast(ToastEvent.fromText(getString(R.string.B)))
                return@setOnClickListener
            }
            // 保存用户信息
            sharedPrefs.edit().putString("ali_pay_name", name).putString("ali_pay_account", account).apply()
            //返回
            userInfo?.invoke(WithdrawUserInfo(name, account))
            //退出弹窗
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 使用 DataBinding 加载布局
        val binding = DialogAlipayAccountBinding.inflate(inflater, container, false)
        //设置dialog可取消
        isCancelable = true
        // 配置 DataBinding 生命周期
        binding.lifecycleOwner = viewLifecycleOwner
        //初始化view和点击事件
        initView(binding)
        // 返回布局根视图
        return binding.root
    }
}
