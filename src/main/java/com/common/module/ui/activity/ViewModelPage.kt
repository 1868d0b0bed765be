package com.common.module.ui.activity

import com.common.module.ui.vm.BaseViewModel

/**
 * The paged screens here read the view model's last loaded page as `viewModel.page`.
 */
internal val BaseViewModel.page: Int
    get() = getPage()
