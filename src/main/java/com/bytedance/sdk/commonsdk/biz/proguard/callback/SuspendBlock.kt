package com.bytedance.sdk.commonsdk.biz.proguard.callback

import com.common.module.ui.dialog.receive.BaseDialog

/**
 * A receive dialog's button handler: the dialog and the button's action.
 */
typealias SuspendBlock = (BaseDialog<*>, BaseDialog.ActionType) -> Unit
