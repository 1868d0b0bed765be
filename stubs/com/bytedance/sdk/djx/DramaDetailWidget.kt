// Part of the short-drama SDK (DJX) stand-in: the drama player widget made by
// DJXSdk.factory().createDramaDetail. It shows one episode at a time in plain views (title,
// "第N集 / 共M集", state, back / 下一集 / 更多). Episodes after the config's free ones are locked
// until unlocked through the config's IDJXDramaUnlockListener:
//   unlockFlowStart -> app's UnlockCallback.onConfirm(info): unlocked = false or cancelUnlock ends
//   the flow (unlockFlowEnd with UNLOCK_CANCELLED); otherwise showCustomAd -> app's
//   CustomAdCallback.onRewardVerify(result): success unlocks info.lockSet episodes from the current
//   one and ends the flow with a null status, failure ends it with REWARD_NOT_VERIFIED.
package com.bytedance.sdk.djx

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams

internal class DramaDetailWidget(private val params: DJXWidgetDramaDetailParams) : IDJXWidget {

    private val config = params.detailConfig

    var drama: DJXDrama = DramaCatalog.byId(params.id) ?: DJXDrama(
        params.id, params.fromGid?.toLongOrNull() ?: params.id, "短剧${params.id}", "",
        "", "", 80, 1, 1
    )
        private set

    private var episode = params.index.coerceIn(1, drama.total)

    /** Id of the unlock flow in progress, 0 when none. */
    private var flow = 0
    private var flowCount = 0
    var lastCpm: String? = null
        private set

    private var views: Views? = null

    override val fragment: Fragment by lazy { DramaDetailFragment().also { it.widget = this } }

    override var currentDramaIndex: Int
        get() = episode
        set(value) = show(value)

    fun isLocked(ep: Int) = ep > config.freeSet && !DramaCatalog.isUnlocked(drama.id, ep)

    private fun show(ep: Int) {
        var target = ep
        if (target > drama.total && config.infiniteScroll) {
            drama = DramaCatalog.next(drama)
            target = 1
        }
        episode = target.coerceIn(1, drama.total)
        render()
        if (isLocked(episode)) startFlow()
    }

    private fun startFlow() {
        val listener = config.unlockListener ?: return
        if (flow != 0) return
        val id = ++flowCount
        flow = id
        render()
        val current = drama
        val first = episode
        listener.unlockFlowStart(current, object : IDJXDramaUnlockListener.UnlockCallback {
            override fun onConfirm(unlockInfo: DJXDramaUnlockInfo) {
                if (flow != id) return
                if (unlockInfo.cancelUnlock || !unlockInfo.unlocked) {
                    endFlow(current, IDJXDramaUnlockListener.UnlockErrorStatus.UNLOCK_CANCELLED)
                    return
                }
                listener.showCustomAd(current, object : IDJXDramaUnlockListener.CustomAdCallback {
                    override fun onShow(cpm: String) {
                        if (flow == id) lastCpm = cpm
                    }

                    override fun onRewardVerify(result: DJXRewardAdResult) {
                        if (flow != id) return
                        if (result.isVerify) {
                            DramaCatalog.unlock(current.id, first until first + maxOf(1, unlockInfo.lockSet))
                            endFlow(current, null)
                        } else {
                            endFlow(current, IDJXDramaUnlockListener.UnlockErrorStatus.REWARD_NOT_VERIFIED)
                        }
                    }
                })
            }
        }, mapOf("index" to first))
    }

    private fun endFlow(current: DJXDrama, status: IDJXDramaUnlockListener.UnlockErrorStatus?) {
        flow = 0
        render()
        config.unlockListener?.unlockFlowEnd(current, status, mapOf("index" to episode))
    }

    /**
     * The state is only a label: no video plays, unlike the real player.
     */
    fun stateText(): String = when {
        !isLocked(episode) -> "播放中"
        flow != 0 -> "解锁中"
        else -> "未解锁"
    }

    private fun render() {
        val v = views ?: return
        v.title.text = drama.title
        v.episode.text = "第${episode}集 / 共${drama.total}集"
        v.state.text = stateText()
        v.desc.text = drama.desc
    }

    fun createView(context: Context): View {
        fun text(size: Float, value: String = "") = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = size
            text = value
            setPadding(24, 16, 24, 16)
        }
        val back = text(16f, "返回").apply {
            visibility = if (config.hideBack) View.GONE else View.VISIBLE
            setOnClickListener { config.backListener?.onClick(it) }
        }
        val title = text(18f).apply { visibility = if (config.hideTopInfo) View.GONE else View.VISIBLE }
        val episodeView = text(16f)
        val state = text(16f)
        val desc = text(14f).apply { visibility = if (config.hideBottomInfo) View.GONE else View.VISIBLE }
        val next = text(16f, "下一集").apply { setOnClickListener { show(episode + 1) } }
        val more = text(16f, "更多").apply {
            visibility = if (config.hideMore) View.GONE else View.VISIBLE
            setOnClickListener {
                DJXSdk.config?.router?.openDramaDetail(it.context, DramaCatalog.next(drama), 1)
            }
        }
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(title)
            addView(episodeView)
            addView(state)
            addView(desc)
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                addView(next)
                addView(more)
            })
        }
        val root = FrameLayout(context).apply {
            setBackgroundColor(Color.BLACK)
            addView(column, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            ))
            addView(back, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START
            ).apply { topMargin = maxOf(0, config.topOffset) })
        }
        views = Views(title, episodeView, state, desc)
        render()
        return root
    }

    /** Called once the player is on screen: a locked first episode starts the unlock flow. */
    fun onShown() {
        DJXSdk.post { if (views != null && isLocked(episode)) startFlow() }
    }

    fun onViewDestroyed() {
        views = null
    }

    private class Views(val title: TextView, val episode: TextView, val state: TextView, val desc: TextView)
}

/** The fragment of a DramaDetailWidget; one restored by the system without its widget is empty. */
class DramaDetailFragment : Fragment() {
    internal var widget: DramaDetailWidget? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        widget?.createView(inflater.context) ?: FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        widget?.onShown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        widget?.onViewDestroyed()
    }
}
