/*
 * Plays one video from a cover, title and link passed as string extras, using the GSY player with
 * the Ijk engine. initView reads the extras, sets up the player with the link and a centre-cropped
 * thumbnail loaded through Glide, and wires the back and fullscreen buttons. It then starts
 * playback. onPause and onResume pause and resume the player, and onDestroy releases the player,
 * all GSY videos and the orientation listener.
 */
package com.common.module.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.common.module.R
import com.common.module.databinding.ActivityVideoDetailBinding
import com.common.module.ui.base.CommonActivity
import com.common.module.ui.binding.loadWithGlide
import com.common.module.ui.vm.BaseViewModel
import com.gartalia.memjibb.ui.activity.VDActivity
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

open class VideoDetailActivity : CommonActivity<ActivityVideoDetailBinding>() {
    companion object {
        fun startActivity(context: Context, cover: String?, title: String?, link: String?) {
            // Any of the three values may be null; initView reads them back under the same keys.
            val intent = Intent(context, VDActivity::class.java)
            intent.putExtra("cover", cover)
            intent.putExtra("title", title)
            intent.putExtra("link", link)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy because binding is only usable after the activity is created. The fullscreen button and
     * onDestroy both use this one instance.
     */
    private val orientationUtils by lazy {
        OrientationUtils(this, binding.videoPlayer)
    }

    /**
     * No view models are observed by this screen.
     */
    override fun getObserveContextList(): List<BaseViewModel> {
        return emptyList()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
        GSYVideoManager.releaseAllVideos()
        orientationUtils.releaseListener()

    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()

    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun ActivityVideoDetailBinding.initView() {
        // Selects the Ijk engine through PlayerFactory, ahead of setUp and startPlayLogic below.
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        val cover = intent.getStringExtra("cover")
        val title = intent.getStringExtra("title")
        val link = intent.getStringExtra("link")
        binding.videoPlayer.setUp(link, true, title)
        val view = ImageView(requireActivity())
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.loadWithGlide(cover)
        binding.videoPlayer.setThumbImageView(view)
        binding.videoPlayer.backButton.setOnClickListener {
            finishAfterTransition()
        }
        binding.videoPlayer.fullscreenButton.setOnClickListener {
            orientationUtils.resolveByClick()
        }
        binding.videoPlayer.startPlayLogic()
        requireActivity().onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Player callbacks are cleared before the exit transition so none reach this
                // activity while it finishes.
                binding.videoPlayer.setVideoAllCallBack(null)
                finishAfterTransition()
            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_detail
    }

}
