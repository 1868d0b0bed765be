/*
 * Builds a horizontal bottom navigation bar from an XML menu resource, taking each item's title
 * and icon URLs from the matching MainActivity.themeData entry when one exists. The menu is
 * inflated and turned into a sorted item list in init, but the item views are built only when the
 * view is attached. A click and setSelectedItemPosition both go through handleItemSelected, which
 * recolors titles, reloads icons and passes the item's index among visible items to the listener.
 * The view is its own LifecycleOwner, whose state moves to CREATED in init, STARTED on attach and
 * DESTROYED on detach, and each ImageView's last Glide target is tracked so that a new load clears
 * the old one.
 */
package com.common.module.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bumptech.glide.Glide
import com.bytedance.sdk.commonsdk.biz.proguard.location.DimenHelper
import com.bumptech.glide.request.target.Target
import com.common.module.R
import com.common.module.logic.bean.main.ThemeData
import com.common.module.ui.activity.MainActivity
import com.common.module.ui.fragment.main.AnswerFragment
import com.common.module.ui.fragment.main.ChatFragment
import com.common.module.ui.fragment.main.HomeFragment
import com.common.module.ui.fragment.main.InviteFragment
import com.common.module.ui.fragment.main.MineFragment
import com.common.module.ui.fragment.main.TheatreFragment

/**
 * 自定义底部导航栏，使用LinearLayout + ImageView + TextView实现
 */
class CustomBottomNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), LifecycleOwner {

    // 用于管理图片加载生命周期的LifecycleRegistry
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }
    /**
     * The state is set only by init, onAttachedToWindow and onDetachedFromWindow.
     */
    override val lifecycle: Lifecycle get() {
        return lifecycleRegistry
    }

    /**
     * Keyed by the ImageView's hashCode, so each icon view keeps only its latest target, which is
     * cleared before the next load and on detach.
     */
    private val imageLoadingTargets = mutableMapOf<Int, Target<*>>()

    // 菜单项数据类
    data class BottomNavItem(
        val itemId: Int,
        val title: String?,
        val iconUrl: String?,
        val activeIconUrl: String?,
        val iconDrawable: Drawable?,
        val isVisible: Boolean,
        val position: Int = 0
    )

    // 菜单项ID到页面类型的映射工厂
    object BottomNavItemFactory {
        // An id not listed here, or a page with no themeData entry, gives null, and the caller
        // then falls back to the menu's own title and drawable.
        fun getPageById(itemId: Int): ThemeData.NavMenu? {
            val pageKey = when (itemId) {
                R.id.w1 -> "index"
                R.id.u1 -> "quiz"
                R.id.v1 -> "activity"
                R.id.z1 -> "short_play"
                R.id.x1 -> "invite"
                R.id.y1 -> "mine"
                else -> null
            }
            return pageKey?.let { page ->
                MainActivity.themeData.firstOrNull { it.page == page }
            }
        }
    }

    /**
     * Holds every menu item, hidden ones too, in ascending position order; only
     * generateItemListData fills it.
     */
    private val itemList = mutableListOf<BottomNavItem>()

    /**
     * Receives the index in getVisibleItems(), not the item id; the Boolean it returns is ignored.
     */
    private var onItemSelectedListener: ((Int) -> Boolean)? = null
    var selectedItemId: Int? = null  // 当前选中项的ID，为null表示尚未初始化
        private set

    /**
     * 选中项的位置索引
     */
    var selectedItemPosition: Int = 0
        /**
         * The JvmName keeps this private setter from clashing on the JVM with the public
         * setSelectedItemPosition(Int) function.
         */
        @JvmName("updateSelectedItemPosition") private set

    private val itemViewPadding: Int by lazy {
        DimenHelper.dpToPx(context, 8)
    }

    /**
     * 菜单项视图映射
     */
    private val menuItemViews = mutableMapOf<Int, View>()

    /**
     * 创建单个菜单项视图
     */
    private fun createMenuItemView(menuItem: BottomNavItem): View {
        val itemView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(itemViewPadding, itemViewPadding, itemViewPadding, itemViewPadding)
            isClickable = true
            isFocusable = true
        }

        // 创建图标ImageView
        val imageView = ImageView(context).apply {
            // These are raw pixels, not dp, so the icon's physical size changes with screen
            // density.
            layoutParams = LayoutParams(
                48,
                48
            )
            scaleType = ImageView.ScaleType.CENTER_CROP

            // When the views are built, selectedItemId has already been set by
            // initializeMenuConfig, so the selected item starts out drawn as selected.
            val isCurrent = menuItem.itemId == selectedItemId  // 考虑到selectedItemId可能为null的情况
            // 设置选中状态
            isSelected = isCurrent
        }

        // 创建标题TextView
        val titleTextView = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DimenHelper.dpToPx(context, 4)
            }
            text = menuItem.title
            textSize = 12f
            setTextColor(menuItem.getItemTextColor())
            gravity = Gravity.CENTER
        }

        itemView.addView(imageView)
        itemView.addView(titleTextView)

        // The icon and title tags include the item id, which lets updateItemState find them later
        // with findViewWithTag.
        itemView.tag = menuItem.itemId
        imageView.tag = "icon_${menuItem.itemId}"
        titleTextView.tag = "title_${menuItem.itemId}"

        // 使用Glide加载图标
        loadIconForImageView(imageView, menuItem.getItemIconUrl(), menuItem.iconDrawable)

        return itemView
    }

    /**
     * 根据菜单项生成视图并添加到LinearLayout
     */
    private fun createMenuItems(menuItems: List<BottomNavItem>) {
        // 创建所有菜单项
        menuItems.forEach { menuItem ->
            val itemView = createMenuItemView(menuItem)
            // If two menu items share an id, the later view replaces the earlier one here, and
            // only that view is updated afterwards.
            menuItemViews[menuItem.itemId] = itemView
            addView(itemView)
            // Zero width with weight 1 splits the bar evenly: with 4 visible items each gets a
            // quarter. This replaces the params that addView generated.
            itemView.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)

            itemView.setOnClickListener {
                handleItemSelected(menuItem.itemId)
            }
        }
    }


    /**
     * 初始化加载菜单和菜单项
     */
    private fun initializeMenuConfig() {
        val visibleMenuItems = getVisibleItems()

        // Null when no item is visible; it is set before the views are created so the first item
        // is drawn as selected. A selection made before attach, or kept from an earlier attach,
        // stays.
        if (selectedItemId == null) {
            // With no visible items this stays null and no view is built.
            selectedItemId = visibleMenuItems.firstOrNull()?.itemId
            selectedItemPosition = 0
        }

        // The views of an earlier attach are replaced, not added to.
        removeAllViews()
        createMenuItems(visibleMenuItems)
    }

    /**
     * 使用Glide加载图标到指定ImageView
     */
    private fun loadIconForImageView(imageView: ImageView?, imageUrl: String?, placeholder: Drawable?) {
        // 检查imageView是否为null
        if (imageView == null) return

        // 取消之前的加载请求
        imageLoadingTargets[imageView.hashCode()]?.let {
            // Clearing the earlier target stops a slow, older request from overwriting the icon
            // for the new state.
            Glide.with(this).clear(it)
        }

        // 创建新的目标并加载图片
        val target = Glide.with(this)
            .asBitmap()
            .placeholder(placeholder)
            .error(placeholder)
            .load(imageUrl)
            .into(imageView)

        imageLoadingTargets[imageView.hashCode()] = target
    }

    /**
     * 从XML资源中加载菜单
     */
    @SuppressLint("RestrictedApi")
    private fun loadMenuWithAttr(context: Context, attrs: AttributeSet?): MenuBuilder {
        // When the attribute is missing, the default menu R.menu.a is used. The TypedArray is
        // recycled only after the menu has been inflated.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.b)
        val menuResId =
            typedArray.getResourceId(R.styleable.b_menu, R.menu.a)
        val menuBuilder = MenuBuilder(context)
        val menuInflater = SupportMenuInflater(context)
        menuInflater.inflate(menuResId, menuBuilder)
        typedArray.recycle()
        return menuBuilder
    }

    fun BottomNavItem.getItemIconUrl(): String? {
        // When the theme has no active icon, the selected item shows its normal icon.
        return if (selectedItemId == itemId) {
            activeIconUrl ?: iconUrl
        } else iconUrl
    }

    fun BottomNavItem.getItemTextColor(): Int {
        return if (selectedItemId == itemId) {
            context.getColor(R.color.e)
        } else
            context.getColor(R.color.d)
    }

    init {
        // Set before any image load can happen, since the first loads run on attach.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED

        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundColor(context.getColor(R.color.f))
        // 获取并加载菜单
        val menuBuilder = loadMenuWithAttr(context, attrs)

        // 解析菜单为自定义模型
        menuBuilder.generateItemListData()
    }

    /**
     * Filtered again on every call. Listener positions and setSelectedItemPosition indexes refer
     * to this list.
     */
    fun getVisibleItems() = itemList.filter { it.isVisible }

    private fun handleItemSelected(itemId: Int) {
        // A repeated click on the current item neither refreshes the views nor calls the listener.
        if (selectedItemId != null && selectedItemId == itemId) {
            return  // 不处理相同项目的重复点击
        }

        selectedItemId = itemId

        // Gives -1 if the id is not among the visible items.
        selectedItemPosition = getVisibleItems().indexOfFirst { item -> item.itemId == itemId }

        updateSelectedItem(itemId)
        onItemSelectedListener?.invoke(selectedItemPosition)
    }

    /**
     * 获取已显示的Fragment类列表
     */
    fun getShowedFragments(): List<Class<out Fragment>> {
        // Keeps the order of the visible items, so index n matches selectedItemPosition n. An
        // unknown id is dropped, which would shift every later index.
        return getVisibleItems().map { item ->
            when (item.itemId) {
                R.id.w1 -> HomeFragment::class.java
                R.id.u1 -> AnswerFragment::class.java
                R.id.v1 -> ChatFragment::class.java
                R.id.z1 -> TheatreFragment::class.java
                R.id.x1 -> InviteFragment::class.java
                R.id.y1 -> MineFragment::class.java
                else -> null
            }
        }.filterNotNull()
    }

    /**
     * 获取可见菜单项的ID列表
     */
    fun getVisibleItemIds(): List<Int> {
        return getVisibleItems().map { it.itemId }
    }

    /**
     * 更新选中项并刷新所有可见菜单项的状态
     */
    private fun updateSelectedItem(selectedItemId: Int) {
        this.selectedItemId = selectedItemId

        getVisibleItems().forEach { updateItemState(it) }
    }

    /**
     * 根据菜单项更新单个菜单项的视觉状态
     */
    private fun updateItemState(item: BottomNavItem) {
        // Before attach the map is empty, so nothing is updated here; the stored selection is
        // applied when the views are built.
        if (!menuItemViews.containsKey(item.itemId)) return

        val itemId = item.itemId
        val itemView = menuItemViews[item.itemId] ?: return

        // The view's current drawable becomes the placeholder, so the old icon stays shown while
        // the new URL loads.
        val imageView = itemView.findViewWithTag<ImageView>("icon_$itemId")
        val titleTextView = itemView.findViewWithTag<TextView>("title_$itemId")

        // 更新文本颜色
        titleTextView?.setTextColor(item.getItemTextColor())

        // 更新图标选中状态（在selectedItemId可能为null的情况下安全比较）
        imageView.isSelected = item.itemId == selectedItemId

        // 更新图标
        loadIconForImageView(imageView, item.getItemIconUrl(), imageView.drawable ?: item.iconDrawable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching again rebuilds every item view.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        // Menu views are built on attach rather than in init.
        initializeMenuConfig()
    }

    /**
     * 当视图从窗口分离时调用
     * 清理图片加载资源，释放内存
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // When the context is not a FragmentActivity, no target is cleared and the lifecycle stays
        // STARTED.
        val activity = context as? FragmentActivity
        if (activity != null) {
            // 仅在Activity未销毁时取消当前的图片加载请求
            if (!activity.isDestroyed) {
                // When the activity is already destroyed the targets are not cleared, but the map
                // is still emptied.
                imageLoadingTargets.values.forEach {
                    Glide.with(this).clear(it)
                }
            }
            imageLoadingTargets.clear()
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }

    /**
     * 生成自定义底部导航数据列表，按order排序后写入菜单项列表
     */
    @SuppressLint("RestrictedApi")
    fun MenuBuilder.generateItemListData() {
        // Reads every menu item, hidden or not. A theme title overrides the menu title, icon URLs
        // come only from theme data, and the menu drawable is kept as the placeholder.
        val bottomNavItems = (0 until size()).map { index ->
            val item = getItem(index)
            val id = item.itemId
            val title = item.title?.toString()
            val order = item.order
            val icon = item.icon
            val isVisible = item.isVisible

            val themeData = BottomNavItemFactory.getPageById(id)
            BottomNavItem(
                itemId = id,
                title = themeData?.title ?: title,
                iconUrl = themeData?.icon,
                activeIconUrl = themeData?.iconActive,
                iconDrawable = icon,
                isVisible = isVisible,
                position = order
            )
        }

        itemList.clear()
        // sortedBy is stable, so items with equal order keep their menu order.
        itemList.addAll(bottomNavItems.sortedBy { it.position })
    }

    /**
     * 设置选中项
     */
    fun setSelectedItemPosition(position: Int) {
        // 首先检查位置是否有效，包括空列表情况
        val visibleItems = getVisibleItems()
        // An out-of-range position is ignored; with no visible items, every position is out of
        // range.
        if (position < 0 || position >= visibleItems.size) {
            // 位置无效，不执行任何操作
            return
        }

        val itemId = visibleItems[position].itemId

        // Even before attach this stores the selection and calls the listener, and
        // initializeMenuConfig later keeps that selection.
        if (selectedItemId == null || selectedItemId != itemId) {
            handleItemSelected(itemId)
        }
    }

    /**
     * 设置导航项选择监听器
     */
    fun setOnItemSelectedListener(listener: (Int) -> Boolean) {
        // Replaces any earlier listener; only one is held.
        onItemSelectedListener = listener
    }
}
