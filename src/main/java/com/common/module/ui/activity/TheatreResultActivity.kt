/*
 * Shows a two-column, paged list of theatre items for a search, the history or the collection,
 * chosen by the TheatreResultParams subtype passed in the launch intent. onCreate inflates the
 * layout and builds the toolbar and list from that argument. It then hands the matching
 * TheatreRequest to the view model and collects the view model's theatre stream into the adapter
 * while the screen is started. A load-state listener swaps the list for titleView when a refresh
 * ends with no items. Tapping an item calls TheatrePlayActivity.startActivity, and the collection
 * menu item relaunches with the Collection argument.
 */
package com.common.module.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager

import com.common.module.R
import com.common.module.databinding.ActivityTheatreResultBinding
import com.common.module.logic.adapter.TheatreListAdapter
import com.common.module.logic.bean.old.TheatrePlayParams
import com.common.module.logic.bean.old.TheatreRequest
import com.common.module.logic.bean.old.TheatreResultParams
import com.common.module.logic.util.SafeStaggeredGridLayoutManager
import com.common.module.logic.util.StaggeredSpaceDecoration
import com.common.module.ui.base.BaseActivity
import com.common.module.ui.vm.video.TheatreListViewModel
import com.gartalia.memjibb.ui.activity.THRActivity

open class TheatreResultActivity : BaseActivity() {
    companion object {
        /**
         * Extra key that startActivity writes and mArgs reads, so the two must stay in step.
         */
        private const val THEATRE_RESULT_PARAMS = "theatreResultParams"
        fun startActivity(context: Context, theatreResultParams: TheatreResultParams) {
            // The intent targets THRActivity, not this class, and carries the params as a
            // parcelable extra.
            val intent = Intent(context, THRActivity::class.java)
            intent.putExtra(THEATRE_RESULT_PARAMS, theatreResultParams)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityTheatreResultBinding
    private val mViewModel by viewModels<TheatreListViewModel>()

    /**
     * Read once on first access, which throws NullPointerException if the extra is absent, so
     * every launch must go through startActivity.
     */
    private val mArgs by lazy {
        intent.getParcelableExtra<TheatreResultParams>(THEATRE_RESULT_PARAMS) ?: throw NullPointerException(
            " args  is null"
        )
    }
    /**
     * The flag is true only for the History argument.
     */
    private val mAdapter by lazy {
        TheatreListAdapter(mArgs is TheatreResultParams.History)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView needs mBinding set here, and initRequestParams hands the request to the view
        // model before subscribeData starts collecting.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_theatre_result)
        initView(mBinding)
        initRequestParams()
        subscribeData()
    }

    private fun initRequestParams() {
        // The when has no else branch, so it must cover every subtype. A Search keeps its keyword
        // with unknown = false, while History and Collection use default requests.
        val request = when (mArgs) {
            is TheatreResultParams.Search -> {
                // The explicit cast is needed because Kotlin cannot smart-cast a delegated
                // property like mArgs.
                TheatreRequest.Search(keyWord = (mArgs as TheatreResultParams.Search).keyWord, unknown = false)
            }

            is TheatreResultParams.History -> {
                TheatreRequest.History()
            }

            is TheatreResultParams.Collection -> {
                TheatreRequest.Collection()
            }
        }
        mViewModel.resetRequestParams(request)
    }

    private fun initView(binding: ActivityTheatreResultBinding) {
        // toolbar
        binding.toolbar.apply {
            // The menu is inflated only when the argument supplies one, and title is a string
            // resource id resolved with getString.
            mArgs.menu?.let { inflateMenu(it) }
            title = getString(mArgs.title)
            setNavigationOnClickListener { finish() }
            setOnMenuItemClickListener(::onMenuItemClick)
            setNavigationOnClickListener { finish() }
        }

        // recyclerView
        mAdapter.onItemClickListener = {
            TheatrePlayActivity.startActivity(
                this, TheatrePlayParams(
                    id = it.id,
                    index = it.index,
                    groupId = it.groupId.toString()
                )
            )
        }
        binding.recyclerView.layoutManager = SafeStaggeredGridLayoutManager(2, GridLayoutManager.VERTICAL)
        binding.recyclerView.addItemDecoration(StaggeredSpaceDecoration(30, 30, 30, 30, 30, 30))
        binding.recyclerView.adapter = mAdapter
        mAdapter.addLoadStateListener {
            // The list counts as empty only when a refresh has finished without error and no items
            // came back. For example, a search with no hits shows titleView and hides the list,
            // while loading or an error leaves the list visible.
            val empty = it.refresh is LoadState.NotLoading && mAdapter.itemCount == 0
            binding.titleView.visibility = if (empty) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
        }
    }

    /**
     * Only menu_collection is handled, by opening a new instance with Collection on top of this
     * one. Returning false leaves any other item unconsumed.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_collection -> {
                startActivity(this, TheatreResultParams.Collection)
                true
            }

            else -> false
        }
    }

    private fun subscribeData() {
        launchCoroutine {
            // Collection is cancelled when the lifecycle drops below STARTED and restarts when it
            // is STARTED again, so submitData runs only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.theatre.collect {
                    mAdapter.submitData(it)
                }
            }
        }
    }

}
