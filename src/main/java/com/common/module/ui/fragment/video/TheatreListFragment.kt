/*
 * Shows a paged, pull-to-refresh list of theatre items in a two-column staggered grid and opens a
 * player when an item is tapped. The factory stores a category string in the arguments. The first
 * onCreateView inflates the binding, wires the adapter and points the view model's request at that
 * category. onViewCreated then collects the view model's paging stream and passes it to the
 * adapter. The binding outlives view recreation, so later onCreateView calls reuse the same root.
 */
package com.common.module.ui.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.common.module.databinding.FragmentTheatreListBinding
import com.common.module.logic.adapter.TheatreListAdapter
import com.common.module.logic.bean.old.TheatrePlayParams
import com.common.module.logic.bean.old.TheatreRequest
import com.common.module.logic.util.SafeStaggeredGridLayoutManager
import com.common.module.logic.util.StaggeredSpaceDecoration
import com.common.module.ui.activity.TheatrePlayActivity
import com.common.module.ui.vm.video.TheatreListViewModel
import kotlinx.coroutines.launch

class TheatreListFragment : Fragment() {

    /**
     * Kept after the view is destroyed; because onCreateView reuses it, list setup and the request
     * reset run once per fragment instance.
     */
    private var mBinding: FragmentTheatreListBinding? = null
    private val theatreAdapter by lazy { TheatreListAdapter() }
    private val mViewModel: TheatreListViewModel by viewModels()
    /**
     * Read lazily and throws if the key is absent, so instances should come from new().
     */
    private val mArgs: String by lazy {
        requireNotNull(requireArguments().getString(THEATRE_TYPE)) { "args is null" }
    }

    private fun setupTheatreList(binding: FragmentTheatreListBinding) {
        theatreAdapter.onItemClickListener = {
            TheatrePlayActivity.startActivity(requireContext(), TheatrePlayParams(it.id,it.index,0, it.groupId.toString()))
        }
        theatreAdapter.addLoadStateListener { state ->
            val needShowEmpty = state.refresh is LoadState.NotLoading && theatreAdapter.itemCount == 0
            binding.emptyText.isVisible = needShowEmpty
            binding.theatreList.isGone = needShowEmpty
            // Both a swipe and the first load drive the spinner through the refresh state.
            binding.refreshLayout.isRefreshing = state.refresh is LoadState.Loading
        }
        binding.refreshLayout.setOnRefreshListener {
            theatreAdapter.refresh()
        }
        binding.theatreList.apply {
            layoutManager = SafeStaggeredGridLayoutManager(spanCount = 2, orientation = RecyclerView.VERTICAL)
            // 添加间隔
            val space = 30
            // The same value 30 goes to all six spacing arguments.
            addItemDecoration(StaggeredSpaceDecoration(space, space, space, space, space, space))
            adapter = theatreAdapter
        }
    }

    private fun subscribeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below RESUMED and restarts on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mViewModel.theatre.collect {
                    theatreAdapter.submitData(it)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (mBinding != null) {
            // A reused binding only needs the new view lifecycle owner.
            mBinding!!.lifecycleOwner = viewLifecycleOwner
            return mBinding!!.root
        } else {
            mBinding = FragmentTheatreListBinding.inflate(inflater, container, false)
            setupTheatreList(mBinding!!)
            // Sets the category before onViewCreated starts collecting.
            mViewModel.resetRequestParams(TheatreRequest.default.copy(categoriesType = mArgs))
            mBinding!!.lifecycleOwner = viewLifecycleOwner
            return mBinding!!.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeData()
    }


    companion object {
        private const val THEATRE_TYPE = "theatre_type"
        fun new(type: String): TheatreListFragment {
            return TheatreListFragment().apply {
                arguments = Bundle().apply {
                    putString(THEATRE_TYPE, type)
                }
            }
        }
    }

}
