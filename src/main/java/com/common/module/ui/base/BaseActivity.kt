/*
 * Gives activities shared toast, login and LiveData context-event handling through one lazily
 * created CommonContextEventObserver, plus a single waiting dialog. The waiting flag pairs
 * showWaitingDialog with hiddenWaitingDialog, so repeated calls add or dismiss the dialog at most
 * once per cycle. Coroutines started here run in the activity's lifecycleScope.
 */
package com.common.module.ui.base

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.commonsdk.biz.proguard.event.ContextEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.ToastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.common.module.logic.event.ContextEventObserver
import com.common.module.ui.dialog.WaitingDialog

abstract class BaseActivity : AppCompatActivity() {

	// Whether the waiting dialog has been requested and not yet hidden
	private var waiting = false

	/**
	 * Wraps the same CommonContextEventObserver, so events passed to observeContext get the same
	 * toast and login handling as direct calls.
	 */
	private val mContextEventObserver: ContextEventObserver by lazy {
		ContextEventObserver(contextEventObserver)
	}
	private val waitingDialog: WaitingDialog by lazy {
		WaitingDialog()
	}

	val contextEventObserver: CommonContextEventObserver by lazy {
		CommonContextEventObserver(this)
	}

	open fun needLogin(): Boolean {
		return true
	}

	/**
	 * Adds the fragment with no container view and its simple class name as the tag. Because
	 * commit is asynchronous, the fragment is not yet added when this returns.
	 */
	open fun addFragment(fragment: Fragment) {
		supportFragmentManager
				.beginTransaction()
				.add(fragment, fragment.javaClass.simpleName)
				.commit()
	}

	fun observeContext(event: LiveData<ContextEvent>) {
		event.observe(this, mContextEventObserver)
	}

	fun DialogFragment.showDialog() {
		addFragment(this)
	}

	fun showToast(event: ToastEvent) {
		contextEventObserver.showToast(event)
	}

	fun showToast(@StringRes resId: Int) {
		val string = getString(resId)
		contextEventObserver.showToast(ToastEvent.fromText(string))
	}

	fun startLogin() {
		contextEventObserver.startLogin()
	}

	fun showWaitingDialog() {
		if (!waiting) {
			waiting = true
			if (!waitingDialog.isVisible) {
				addFragment(waitingDialog)
			}
		}
	}

	fun hiddenWaitingDialog() {
		if (waiting) {
			waiting = false
			// The commit from showWaitingDialog may still be pending. Running pending transactions
			// lets the dialog become added so it can be dismissed, instead of appearing after it
			// was hidden.
			if (!waitingDialog.isAdded) {
				supportFragmentManager.executePendingTransactions()
			}
			if (waitingDialog.isAdded) {
				waitingDialog.dismissAllowingStateLoss()
			}
		}
	}

	fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) {
		lifecycleScope.launch { block() }
	}

}
