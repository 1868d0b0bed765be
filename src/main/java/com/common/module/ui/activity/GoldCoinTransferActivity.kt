/*
 * Lets the user give gold coins to another user by address. The view model's goldsCoins value is
 * bound into the layout. The confirm button checks the inputs and hands them to perform.
 * transferConfirmInfo then drives a confirmation dialog whose buttons call submit or cancel. The
 * cancel button only clears the two input fields.
 */
package com.common.module.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.common.module.R
import com.common.module.databinding.ActivityGoldCoinTransferBinding
import com.common.module.ui.base.BaseActivity
import com.common.module.ui.vm.GoldCoinTransferViewModel
import com.gartalia.memjibb.ui.activity.GCTActivity

open class GoldCoinTransferActivity : BaseActivity() {
    
    companion object {
        fun start(context: Context) {
            // Launches GCTActivity rather than this class, with no extras.
            val intent = Intent(context, GCTActivity::class.java)
            context.startActivity(intent)
        }
    }
    
    private val viewModel: GoldCoinTransferViewModel by viewModels()
    
    /**
     * Holds the most recent dialog, so a later null confirmation can dismiss it.
     */
    private var dialog: AlertDialog? = null
    
    private fun initView(binding: ActivityGoldCoinTransferBinding) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.cancelButton.setOnClickListener {
            binding.addressInput.text.clear()
            binding.amountInput.text.clear()
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeContext(viewModel.contextEvent)
        
        val binding: ActivityGoldCoinTransferBinding = DataBindingUtil.setContentView(this, R.layout.activity_gold_coin_transfer)
        binding.lifecycleOwner = this
        initView(binding)

        // Pushes each new balance into the layout's amount variable, so the bound views refresh on
        // their own.
        viewModel.goldsCoins.observe(this) {
            binding.amount = it
        }

        binding.confirmButton.setOnClickListener {
            val address = binding.addressInput.text.toString()
            // A non-numeric amount parses to null. For example "12.5" gives 12.5f, while "abc" or
            // an empty field gives null.
            val amount = binding.amountInput.text.toString().toFloatOrNull()
            // If the address is empty or the amount is invalid, the tap does nothing and shows no
            // message.
            if (address.isNotEmpty() && amount != null) {
                viewModel.perform(address, amount)
            }
        }

        viewModel.transferConfirmInfo.observe(this) {
            // The view model signals with null that the confirmation is over, which dismisses the
            // open dialog.
            if (it == null) {
                dialog?.dismiss()
            } else {
                // A fresh dialog is built for every non-null value, replacing the reference to any
                // earlier one.
                val builder = AlertDialog.Builder(this)
                builder.setCancelable(true)
                builder.setTitle("确认信息")
                builder.setMessage("确认赠送 ${it.amount} 金币给用户 ${it.nickname} 吗？")
                // Passes back the same confirmation object that the dialog displays.
                builder.setPositiveButton("确认") { _, _ ->
                    viewModel.submit(it)
                }
                builder.setNegativeButton("取消") { _, _ ->
                    viewModel.cancel()
                }
                dialog = builder.create()
                dialog?.show()
            }
        }
    }

}
