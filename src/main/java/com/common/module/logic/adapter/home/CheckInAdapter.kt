/*
 * Binds the daily check-in row: checked-in days get one color, the current day's icon shakes, and
 * a scroll target is reported once per data load. currentPosition starts at 0 and moves forward by
 * one each time the row at that position is bound with checkinStatus 1. When rows are bound in
 * order, it therefore stops on the first day not checked in. Animators are stored by icon view
 * hash, so rebinding a recycled view cancels its old animation before a new one may start.
 */
package com.common.module.logic.adapter.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.view.animation.LinearInterpolator
import com.common.module.R
import com.common.module.databinding.ItemHomeCheckInBinding
import com.common.module.logic.bean.main.response.HomeData
import com.common.module.ui.base.BaseBindingAdapter
import com.common.module.ui.binding.loadWithGlide

class CheckInAdapter(
    val onChange: (Int) -> Unit
) : BaseBindingAdapter<HomeData.CheckIn.Item?, ItemHomeCheckInBinding>() {
    /**
     * Keyed by the icon view's hashCode, so a recycled view maps to the same entry.
     */
    private val animators = mutableMapOf<Int, ValueAnimator>()
    private var source: HomeData.Source? = null

    var scrollPosition: Int? = null
        private set

    /**
     * Not reset by updateData, unlike scrollPosition.
     */
    private var currentPosition = 0

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_check_in
    }

    override fun bindHolder(
        holder: BaseViewHolder<ItemHomeCheckInBinding>,
        binding: ItemHomeCheckInBinding,
        item: HomeData.CheckIn.Item?,
        position: Int
    ) {
        source?.run {
            loadWithGlide(binding.iconImage, checkinRpkImg)
        }

        // For example, if rows 0 and 1 are checked in, binding row 0 moves this to 1, binding row
        // 1 moves it to 2, and row 2 then shakes.
        if (currentPosition == position) {
            item?.run {
                if (item.checkinStatus == 1) {
                    currentPosition++
                }
            }
        }

        // Cancelling also fires onAnimationCancel, which removes that animator's attach listener.
        if (animators.containsKey(binding.iconImage.hashCode())) {
            animators[binding.iconImage.hashCode()]?.cancel()
        }
        // Cancelling leaves the last rotation in place, so it is set back to 0 here.
        binding.iconImage.rotation = 0f
        if (currentPosition == position) {
            startShakeAnimation(binding.iconImage)
        }
        binding.dayText.text = item?.daytime

        val checkInStatus = item?.checkinStatus == 1
        // A null item counts as not checked in. If the first such row is at position 3, the target
        // is 2; at position 0 it stays 0.
        if (!checkInStatus && scrollPosition == null) {
            scrollPosition = maxOf(0, position - 1)
            onChange(scrollPosition!!)
        }
        binding.rootLayout5.backgroundTintList = ColorStateList.valueOf(
            requireContext(holder).getColor(if (checkInStatus) R.color.h else R.color.d)
        )
    }

    /**
     * Clearing scrollPosition lets the next unchecked row report a new scroll target through
     * onChange.
     */
    fun updateData(data: List<HomeData.CheckIn.Item?>, source: HomeData.Source?) {
        scrollPosition = null
        this.source = source
        putList(data)
    }

    fun startShakeAnimation(view: View) {
        // Eighteen values over 3000 ms give 17 equal steps of about 176 ms. The six swing values
        // take about 1059 ms to return to 0, and the icon then holds still for about 1941 ms
        // before the cycle repeats.
        val animator = ValueAnimator.ofFloat(
            -10f, 10f, -20f, 20f, -10f, 10f,
            0f, 0f, 0f, 0f,
            0f, 0f, 0f, 0f, 0f, 0f,
            0f, 0f
        ).apply {
            duration = 3000 // 动画时长 3 秒
            repeatCount = ValueAnimator.INFINITE // 无限循环
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val rotation = animator.animatedValue as Float
                view.rotation = rotation
            }
        }
        // Pauses the endless animation while the view is off screen and resumes it when the view
        // returns.
        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                animator.resume()
            }

            override fun onViewDetachedFromWindow(v: View) {
                animator.pause()
            }
        }
        view.addOnAttachStateChangeListener(attachListener)
        animator.addListener(object : AnimatorListenerAdapter() {
            // The attach listener is removed only on cancel, which happens on rebind because the
            // animation never ends by itself.
            override fun onAnimationCancel(animation: Animator) {
                view.removeOnAttachStateChangeListener(attachListener)
            }
        })
        animators[view.hashCode()] = animator
        animator.start()
    }
}
