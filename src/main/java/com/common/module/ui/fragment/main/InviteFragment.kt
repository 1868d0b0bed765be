/*
 * Shows the invite screen, with a RecyclerView of benefits and header data bound from
 * InviteViewModel. getInviteData is called once in initData and again on each pull-to-refresh. The
 * inviteData observer ends the refresh and toggles the empty view, and on success it rebinds the
 * header and replaces the list. The public handlers are reachable through the fragment set on the
 * binding, and they open the poster, team, level and shifu screens. copyInviteCode reads the
 * latest inviteData to put the user code on the clipboard.
 */
package com.common.module.ui.fragment.main

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.bytedance.sdk.commonsdk.biz.proguard.display.DisplayUtils
import com.bytedance.sdk.commonsdk.biz.proguard.location.ClipboardHelper
import com.bytedance.sdk.djx.utils.StatusBarUtil
import com.common.module.R
import com.common.module.databinding.FragmentInviteBinding
import com.common.module.databinding.ItemInviteWithdrawBinding
import com.common.module.logic.bean.main.response.InviteData
import com.common.module.ui.activity.InvitePosterActivity
import com.common.module.ui.activity.MineLevelActivity
import com.common.module.ui.activity.MineShifuActivity
import com.common.module.ui.activity.MineTeamActivity
import com.common.module.ui.base.BaseBindingAdapter
import com.common.module.ui.base.CommonFragment
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.bean.UiState
import com.common.module.ui.vm.upgrade.InviteViewModel

class InviteFragment : CommonFragment<FragmentInviteBinding>() {

    private val viewModel by viewModels<InviteViewModel>()
    private val inviteBenefitAdapter: InviteBenefitAdapter = InviteBenefitAdapter()

    /**
     * Binds each benefit row by handing the item, which may be null, to the row binding.
     */
    class InviteBenefitAdapter : BaseBindingAdapter<InviteData.Benefit, ItemInviteWithdrawBinding>() {

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_invite_withdraw
        }

        override fun bindHolder(
            holder: BaseBindingAdapter.BaseViewHolder<ItemInviteWithdrawBinding>,
            binding: ItemInviteWithdrawBinding,
            item: InviteData.Benefit?,
            position: Int
        ) {
            binding.setBenefit(item)
        }
    }

    /**
     * The fragment-scoped view model is the only entry handed to CommonFragment through this hook.
     */
    override fun getObserveContextList(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_invite
    }

    /**
     * Setting fragment on the binding exposes this fragment to the layout as its fragment
     * variable.
     */
    override fun FragmentInviteBinding.initView() {
        this.fragment = this@InviteFragment
        //增加 recyclerView 上面文本的外边距
        val textView = this.textView
        val params = textView.layoutParams as ConstraintLayout.LayoutParams
        //顶部外边距为 236 减去状态栏高度
        val figmaMarginTop = DisplayUtils.dp2px(requireContext(),236f)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(requireContext())
        // For example, if 236dp is 708px and the status bar is 72px, the margin becomes 636px; a
        // status bar taller than 236dp would give a negative margin.
        params.topMargin = figmaMarginTop - statusBarHeight
        textView.layoutParams = params

        this.recyclerView.setAdapter(inviteBenefitAdapter)

        // This is the same call as in initData; the spinner is stopped by the inviteData observer,
        // not here.
        this.refreshLayout.setOnRefreshListener {
            viewModel.getInviteData()
        }
    }

    override fun initData() {
        viewModel.getInviteData()

        viewModel.inviteData.observe(this) { it ->

            binding.refreshLayout.finishRefresh()

            // The empty view also shows for a null state or null data, so it can appear while
            // loading or after failure.
            binding.emptyView.visibility = if (it?.data?.benefits.isNullOrEmpty()) View.VISIBLE else View.GONE

            // Only success updates the bound data and list; other states keep the previous
            // contents.
            if (it != null && it.state == UiState.State.SUCCESS) {

                binding.setInviteData(it.data)
                // Clearing before putList replaces the rows instead of appending them, and missing
                // benefits leave the list empty.
                inviteBenefitAdapter.clear()
                inviteBenefitAdapter.putList(it.data?.benefits ?: emptyList())
            }
        }
    }

    fun onInviteButtonClick(){
        //邀请海报
        val posterData = viewModel.posterData.value?.data
        val url = posterData?.poster

        InvitePosterActivity.start(requireContext())
    }

    fun onTeamButtonClick(){
        //我的团队
        MineTeamActivity.start(requireContext())
    }

    fun onTeamRecruitButtonClick(){
        //团队招募
        MineLevelActivity.start(requireContext())
    }

    fun onMyShifuButtonClick(){
        MineShifuActivity.start(requireContext())
    }

    fun copyInviteCode(){
        // Each not-ready case shows the waiting toast and returns: no value yet, a null state, or
        // a state that is still loading.
        val inviteUiState = viewModel.inviteData.value ?: return showToast("获取邀请码中")
        val uiState = inviteUiState.state ?: return showToast("获取邀请码中")
        if (uiState == UiState.State.LOADING) return showToast("获取邀请码中")
        // Any other state reaches here, failure included; a missing user or code shows the failure
        // toast instead of copying.
        val userCode = inviteUiState.data?.user?.userCode
        if (userCode != null) {
            ClipboardHelper.copyText(requireActivity(), userCode)
        } else {
            showToast("获取邀请码失败")
        }
    }
}
