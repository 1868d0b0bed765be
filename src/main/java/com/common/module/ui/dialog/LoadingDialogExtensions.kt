package com.common.module.ui.dialog

// 使用 LoadingDialog 的方式
fun androidx.fragment.app.FragmentActivity.hideLoadingDialog() {
    // Nothing is looked up or dismissed once the activity is finishing or destroyed.
    if (!isFinishing && !isDestroyed) {
        // 通过 FragmentManager 查找并关闭 LoadingDialog
        val fragments = supportFragmentManager.fragments.filter { it.tag == LoadingDialog::class.java.simpleName }
        // The isAdded check skips a fragment that is no longer attached to this manager.
        for (fragment in fragments) {
            if (fragment is LoadingDialog && fragment.isAdded) {
                try {
                    fragment.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    // 处理 Fragment 已被销毁的情况
                }
            }
        }
    }
}

// 使用 LoadingDialog 的方式
fun androidx.fragment.app.FragmentActivity.showLoadingDialog(
    message: String? = "加载中",
    showCancelButton: Boolean = false,
    onCancelClick: (() -> Unit)? = null
): LoadingDialog {
    // A new instance is built on every call and returned even when it was never shown, because the
    // activity was finishing or show() threw.
    val loadingDialog = LoadingDialog.newInstance()
    message?.let { loadingDialog.setMessage(it) }
    loadingDialog.setShowCancelButton(showCancelButton)
    onCancelClick?.let { loadingDialog.setOnCancelClickListener(it) }

    // 确保 Activity 不是 finishing 或 destroyed 状态再显示 Dialog
    if (!isFinishing && !isDestroyed) {
        try {
            // Each call adds another fragment under the same tag, and hideLoadingDialog dismisses
            // all of them under that tag.
            loadingDialog.show(supportFragmentManager, LoadingDialog::class.java.simpleName)
        } catch (e: Exception) {
            // 处理可能的异常，比如 IllegalStateException
        }
    }
    return loadingDialog
}

// 正确管理 LoadingProgressDialog 实例
private val loadingDialogMap = java.util.HashMap<androidx.fragment.app.FragmentActivity, LoadingProgressDialog>()

// 使用 LoadingProgressDialog 的方式
fun androidx.fragment.app.FragmentActivity.hideLoadingDialogNew() {
    if (!isFinishing && !isDestroyed) {
        try {
            // 从 Map 中获取对应的 Dialog 实例
            val loadingDialog = loadingDialogMap[this]
            if (loadingDialog != null && loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            // 移除引用防止内存泄漏
            loadingDialogMap.remove(this)
        } catch (e: Exception) {
            // 处理 Dialog 操作可能出现的异常
            loadingDialogMap.remove(this) // 确保异常时也不引用 Activity
        }
    }
}

// 使用 LoadingProgressDialog 的方式
fun androidx.fragment.app.FragmentActivity.showLoadingDialogNew(
    message: String? = "加载中",
    showCancelButton: Boolean = false,
    onCancelClick: (() -> Unit)? = null
) {
    // 确保 Activity 处于有效状态
    if (!isFinishing && !isDestroyed) {
        // 首先隐藏可能存在的旧 Dialog
        hideLoadingDialogNew()

        try {
            // This replaces any earlier entry for this activity, whose dialog was dismissed just
            // above.
            val loadingDialog = LoadingProgressDialog(
                context = this,
                message = message,
                showCancelButton = showCancelButton,
                onCancelClick = onCancelClick
            )

            // 存储 Dialog 实例
            loadingDialogMap[this] = loadingDialog
            lifecycle.addObserver(object : androidx.lifecycle.LifecycleEventObserver {
                override fun onStateChanged(
                    source: androidx.lifecycle.LifecycleOwner,
                    event: androidx.lifecycle.Lifecycle.Event
                ) {
                    if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        loadingDialogMap.remove(this@showLoadingDialogNew)?.let {
                            try {
                                it.dismiss()
                            } catch (e: Exception) {
                                // 处理 Dialog 操作可能出现的异常
                            }
                        }
                    }
                }
            })

            // 显示 Dialog
            loadingDialog.show()
        } catch (e: Exception) {
            // 处理创建或显示 Dialog 可能出现的异常
        }
    }
}
