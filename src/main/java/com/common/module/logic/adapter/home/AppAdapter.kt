/*
 * Binds home app rows, where a null entry is an ad slot and a non-null entry is an app card. For
 * the ad slot it shows the ad set through setNativeAdItem, or calls onShowAd with this adapter
 * when none is set. Setting the ad does not rebind anything, and refreshFirstItem rebinds only
 * position 0. App cards show the install state and open the download link when the app is not
 * installed.
 */
package com.common.module.logic.adapter.home

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.commonsdk.biz.proguard.ads.NativeAdHelper
import com.bytedance.sdk.commonsdk.biz.proguard.location.AppInstallChecker
import com.common.module.R
import com.common.module.databinding.ItemHomeAppBinding
import com.common.module.logic.bean.main.response.HomeData
import com.common.module.ui.base.BaseBindingAdapter
import com.luck.picture.lib.utils.ToastUtils

class AppAdapter(private val onShowAd: (AppAdapter) -> Unit) :
    BaseBindingAdapter<HomeData.App?, ItemHomeAppBinding>() {
    private var nativeAdItem: NativeAdHelper.NativeAdItem? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_app
    }

    override fun bindHolder(
        holder: BaseViewHolder<ItemHomeAppBinding>,
        binding: ItemHomeAppBinding,
        item: HomeData.App?,
        position: Int
    ) {
        // Exactly one of the two layouts is visible: the ad area for a null item, the app info for
        // a real one.
        binding.actionLayout.visibility = if (item == null) View.VISIBLE else View.GONE
        binding.infoLayout.visibility = if (item == null) View.GONE else View.VISIBLE
        if (item == null) {
            val adItem = nativeAdItem
            if (adItem != null) {
                adItem.render()
                // Detaches the ad view from an earlier parent, since a view can have only one
                // parent.
                adItem.adView?.let { adView ->
                    (adView.parent as? ViewGroup)?.removeView(adView)
                    binding.actionLayout.addView(adView)
                }
            } else {
                // Passes the adapter itself so the caller can hand back an ad through
                // setNativeAdItem.
                onShowAd(this)
            }
        } else {
            // Checked at bind time by apkName and captured by the click listener below, so it
            // reflects the state at the last bind.
            val isInstalled =
                AppInstallChecker.instance.isAppInstalled(
                    requireContext(holder),
                    item.apkName
                )
            binding.app = item
            binding.installed = isInstalled
            // A non-null bgColor goes through Color.parseColor, which throws for a string it
            // cannot parse; a null value falls back to R.color.e.
            binding.infoLayout.backgroundTintList = ColorStateList.valueOf(
                item.bgColor?.run { Color.parseColor(this) } ?: requireContext(holder).getColor(
                    R.color.e
                )
            )
            binding.statusText.setOnClickListener {
                if (isInstalled) {
                    ToastUtils.showToast(
                        requireContext(holder),
                        "该app已安装"
                    )
                } else openBrowser(requireContext(holder), item.download)
            }
        }
    }

    fun refreshFirstItem() {
        if (itemCount > 0) notifyItemChanged(0)
    }

    private fun openBrowser(context: Context, url: String?) {
        // A null or empty download URL does nothing.
        if (url.isNullOrEmpty()) return
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    /**
     * Only stores the ad; the row shows it on its next bind.
     */
    fun setNativeAdItem(nativeAdItem: NativeAdHelper.NativeAdItem?) {
        this.nativeAdItem = nativeAdItem
    }
}
