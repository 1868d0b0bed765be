/*
 * Shows withdrawal records in a full-screen dialog, loaded in pages through
 * WithdrawRecordsViewModel. Pull-to-refresh calls refresh and pull-up calls loadMoreRecords. Each
 * emission of records ends the matching gesture, chosen by the view model's current page, and then
 * either shows the empty title text or submits a copy of recordList to the adapter. initView runs
 * before initData, so the adapter and listeners are in place before the first request.
 */
package com.common.module.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.common.module.databinding.FragmentWithdrawRecordsBinding
import com.common.module.logic.adapter.RecordAdapter
import com.common.module.ui.base.FullScreenDialogFragment
import com.common.module.ui.vm.WithdrawRecordsViewModel

class WithdrawRecordsFragment : FullScreenDialogFragment() {

    private val viewModel: WithdrawRecordsViewModel by viewModels()

    private val recordAdapter: RecordAdapter = RecordAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentWithdrawRecordsBinding.inflate(inflater, container, false)
        // Ties the binding to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        observeContext(viewModel.contextEvent)
        initView(binding)
        initData(binding)
        return binding.root
    }

    private fun initData(binding: FragmentWithdrawRecordsBinding) {
        // Uses the same call as pull-up loading, and the result reaches the observer registered
        // below.
        viewModel.loadMoreRecords()
        viewModel.records.observe(viewLifecycleOwner) {
            // The first page ends a refresh, later pages end a load-more
            if (viewModel.getCurrentPage() == 1) {
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
            }

            // The check reads recordList, not the emitted value, and returns early, so the adapter
            // keeps its previous items while the empty text shows.
            if (viewModel.recordList.isEmpty()) {
                binding.recyclerView.setVisibility(View.GONE)
                binding.titleText.setVisibility(View.VISIBLE)
                return@observe
            }

            binding.titleText.setVisibility(View.GONE)
            binding.recyclerView.setVisibility(View.VISIBLE)
            // toList hands the adapter a new list instance, so later changes to recordList do not
            // alter the list it already holds.
            recordAdapter.submitList(viewModel.recordList.toList())
        }
    }

    private fun initView(binding: FragmentWithdrawRecordsBinding) {
        binding.imageView.setOnClickListener {
            dismiss()
        }

        binding.recyclerView.setAdapter(recordAdapter)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMoreRecords()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }
        })
    }
}
