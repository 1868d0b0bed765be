/*
 * Gives dialog fragments the same toast, login and context-event helpers as BaseActivity. Nested
 * dialogs are added to the host activity's fragment manager, and waiting-dialog requests are
 * forwarded to the host only when it is a BaseActivity.
 */
package com.common.module.ui.base

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.commonsdk.biz.proguard.event.ContextEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.ToastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.common.module.logic.event.ContextEventObserver

open class BaseDialogFragment : DialogFragment() {

	private val mContextEventObserver: ContextEventObserver by lazy {
		ContextEventObserver(contextEventObserver)
	}

	val contextEventObserver: CommonContextEventObserver by lazy {
		CommonContextEventObserver(this)
	}

	private fun addFragment(fragment: Fragment) {
		// Uses the activity's manager rather than childFragmentManager, so shown dialogs are
		// independent of this dialog. requireActivity throws if the fragment is detached.
		requireActivity().supportFragmentManager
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

	fun Fragment.launchCoroutine(block: suspend CoroutineScope.() -> Unit) {
		// viewLifecycleOwner throws when there is no view, so call this only between onCreateView
		// and onDestroyView. Work is cancelled when the view is destroyed.
		viewLifecycleOwner.lifecycleScope.launch { block() }
	}

	fun showToast(event: ToastEvent) {
		contextEventObserver.showToast(event)
	}

	fun showToast(content: String) {
		contextEventObserver.showToast(ToastEvent.fromText(content))
	}

	fun showToast(@StringRes resId: Int) {
		val string = getString(resId)
		showToast(string)
	}

	fun startLogin() {
		contextEventObserver.startLogin()
	}

	/**
	 * Does nothing silently when the host is not a BaseActivity.
	 */
	fun showWaitingDialog() {
		(requireActivity() as? BaseActivity)?.showWaitingDialog()
	}

	fun hiddenWaitingDialog(){
		(requireActivity() as? BaseActivity)?.hiddenWaitingDialog()
	}
}
