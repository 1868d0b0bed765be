/*
 * Provides one shared location helper. The caller gives it a config and callback, binds an
 * Activity, and then each start call runs one location attempt. The attempt checks permission
 * first; if it is missing, the helper asks through the Fragment or Activity and continues only
 * when the host forwards onRequestPermissionsResult. It then checks the location service, reports
 * a recent cached fix from getCachedLocation if there is one, and registers this object as a live
 * listener on the GPS, network and passive providers. A live fix is reported only if nothing was
 * reported yet, and a 30 second main-thread timeout can retry the attempt up to twice, with the
 * locating, listening and reported flags carrying state between these steps.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * 定位工具类 - 使用单例模式
 *
 * 功能：
 * - 支持请求定位权限
 * - 支持获取当前定位信息（经纬度）
 * - 双层定位流程：优先使用缓存定位（快速上报） → 然后实时监听（更新缓存）
 * - 单次上报（已上报后仍可接收位置更新用于后续业务）
 */
class LocationUtils : LocationListener {

    /**
     * 定位数据类
     */
    data class LocationData(
        val lng: String,
        val lat: String,
        val position: String = "当前位置"
    )

    /**
     * 定位配置类
     */
    data class LocationConfig(
        val enableLocation: Boolean = true,
        val rejectMockLocation: Boolean = true
    )

    /**
     * 定位回调接口
     */
    interface LocationCallback {
        /**
         * Called with a cached fix in fetchLocation and with the first live fix in
         * onLocationChanged; both build lng and lat with Double.toString, so 116.397 arrives as
         * "116.397".
         */
        fun onLocationSuccess(locationData: LocationData)
        /**
         * Receives free-text messages for a missing LocationManager, unexpected exceptions, no
         * enabled provider after retries, and the listening timeout after retries.
         */
        fun onLocationError(error: String)
        /**
         * Fired by notifyPermissionDenied after a rejected dialog, after a permission lost before
         * fetching, or after a SecurityException while fetching.
         */
        fun onPermissionDenied()
        fun onLocationServiceDisabled()
        /**
         * Raised only with code 2001, when a live update is flagged as mock while
         * rejectMockLocation is on; listening has already been stopped by then.
         */
        fun onLocationFailed(errorCode: Int, errorMessage: String)
    }

    companion object {
        private const val TAG = "LocationUtils"

        // 超时时间（毫秒）- 实时位置监听超时时间
        private const val LOCATION_TIMEOUT = 30000L // 30秒

        // 权限请求码
        private const val REQUEST_PERMISSION = 1001

        // 单例实例
        @Volatile
        private var INSTANCE: LocationUtils? = null

        /**
         * 获取单例实例
         */
        fun getInstance(): LocationUtils {
            // Double-checked locking: the @Volatile read skips the lock once the instance exists,
            // and the second check inside synchronized stops two threads from each creating one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: LocationUtils().also { INSTANCE = it }
            }
        }
    }

    /**
     * getContext and requestPermission prefer the Fragment over the Activity; because both are
     * weak references, a collected host reads as null and those paths abort.
     */
    private var fragmentRef: WeakReference<Fragment>? = null
    private var activityRef: WeakReference<Activity>? = null
    private var config: LocationConfig = LocationConfig()
    private var callback: LocationCallback? = null
    /**
     * Kept so stopListening unregisters from the same manager the listeners were registered with.
     */
    private var locationManager: LocationManager? = null

    /**
     * Main-looper handler that runs the 30 second timeout, so the timeout and the listener
     * callbacks both run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * True from requestLocation until the attempt ends or fails; it stays true while a permission
     * dialog is open, so repeated start calls are ignored during that time.
     */
    private var locating = false
    /**
     * Set only when at least one provider registration succeeded; it prevents double registration
     * and makes stopListening a no-op otherwise.
     */
    private var listening = false
    /**
     * Once true, later live updates are only logged and the timeout does nothing.
     */
    private var reported = false

    // 缓存和重试相关
    private var lastLocation: Location? = null
    /**
     * Counts automatic retries within one start call, with a budget of maxRetries 2. As a result,
     * a timing-out attempt gets three 30 second listening windows, about 90 seconds, before
     * onLocationError.
     */
    private var retryCount = 0
    private val maxRetries = 2 // 最大重试次数

    /** 获取Activity（从Activity引用获取） */
    private fun getActivity(): Activity? {
        return activityRef?.get()
    }

    /** 获取Context（统一处理Fragment和Activity） */
    private fun getContext(): Context? {
        // 优先从Fragment获取
        fragmentRef?.get()?.let { fragment ->
            fragment.context?.let { return it }
        }
        // 从Activity获取
        return activityRef?.get()
    }

    /**
     * 公共初始化方法（外部调用）
     */
    fun initialize(config: LocationConfig, callback: LocationCallback?) {
        // Every path reads config and callback at call time, so replacing them also affects a
        // listener that is already registered.
        this.config = config
        this.callback = callback
        Log.d(TAG, "LocationUtils 初始化完成")
    }

    /**
     * 检查是否拥有定位权限
     */
    fun hasPermission(): Boolean {
        // With no bound host there is no Context, and the answer is false rather than an error.
        val context = getContext() ?: return false
        return hasLocationPermission(context)
    }

    /**
     * 检查定位服务是否开启
     */
    fun isLocationServiceEnabled(): Boolean {
        val context = getContext() ?: return false
        return isLocationEnabled(context)
    }

    /**
     * 绑定Activity（用于在Activity中使用）
     */
    fun bindActivity(activity: Activity) {
        // Only a weak reference is held; once the Activity is collected, context-dependent calls
        // return false or abort until another Activity is bound.
        this.activityRef = WeakReference(activity)
    }

    /**
     * 启动定位
     * 使用延迟获取context来处理Fragment和Activity两种情况
     */
    fun start() {
        // With enableLocation false nothing runs and no callback fires.
        if (!config.enableLocation) {
            Log.d(TAG, "定位功能已禁用")
            return
        }

        // locating drops back to false once the cached step finishes, so a later start can run
        // while live listening continues; startListening then skips registering again.
        if (locating) {
            Log.d(TAG, "定位请求已在处理中，忽略重复请求")
            return
        }

        Log.d(TAG, "开始定位流程")
        // Resets the retry budget for this start; retries call requestLocation directly and keep
        // the count.
        retryCount = 0
        requestLocation()
    }

    /**
     * 获取绑定的Fragment
     */
    fun getFragment(): Fragment? = fragmentRef?.get()

    /**
     * 释放资源
     */
    fun release() {
        Log.d(TAG, "LocationUtils 资源释放")
        // Must run before locationManager is nulled, because it unregisters through that field.
        stopListening()
        callback = null
        locationManager = null
        fragmentRef = null
        activityRef = null
        // Drops a pending timeout so it cannot start a retry after release.
        handler.removeCallbacksAndMessages(null)
        locating = false
    }

    // ==================== LocationListener 回调（实时位置监听） ====================

    /**
     * 位置更新回调
     * 当实时监听到位置变化时，如果尚未上报则进行上报并缓存该位置，
     * 已上报过则只记录日志
     */
    override fun onLocationChanged(location: Location) {
        Log.d(TAG, "收到位置更新: lat=${location.latitude}, lng=${location.longitude}, provider=${location.provider}, accuracy=${location.accuracy}")

        // A mock live fix stops listening and reports onLocationFailed instead of waiting for the
        // next update, unlike getCachedLocation, which just moves on to the next provider.
        // Exceptions thrown by the callbacks are also caught here and only logged.
        try {
            // 检查是否拒绝虚拟定位
            if (config.rejectMockLocation && isMockLocation(location)) {
                Log.w(TAG, "检测到虚拟定位，拦截上报")
                stopListening()
                callback?.onLocationFailed(2001, "检测到虚拟定位")
                return
            }

            // 如果尚未上报，立即上报
            if (!reported) {
                // Marked before the callback and followed by stopListening, so normally only one
                // live fix is reported per fetch.
                reported = true
                stopListening()

                val locationData = LocationData(
                    lng = location.longitude.toString(),
                    lat = location.latitude.toString()
                )
                callback?.onLocationSuccess(locationData)
                lastLocation = location
            } else {
                // 已上报过，但仍接收新的位置更新（可选：用于后续业务逻辑）
                Log.d(TAG, "已上报过位置，接收新的位置更新（可用于后续业务）")
            }
        } catch (e: Exception) {
            Log.e(TAG, "处理位置更新异常: ${e.message}", e)
        }
    }

    /**
     * Provider on/off changes are only logged; they neither restart nor stop listening.
     */
    override fun onProviderDisabled(provider: String) {
        Log.d(TAG, "位置提供者已禁用: $provider")
    }

    override fun onProviderEnabled(provider: String) {
        Log.d(TAG, "位置提供者已启用: $provider")
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        Log.d(TAG, "位置提供者状态变化: provider=$provider, status=$status")
    }

    // ==================== 权限处理 ====================

    /**
     * 请求定位权限
     * 支持Fragment和Activity两种场景
     */
    private fun requestPermission() {
        // Both permissions are requested together, and a coarse-only grant is enough for
        // onRequestPermissionsResult.
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Tries the Fragment, then the Activity. Only when both are gone is locating cleared here;
        // otherwise it stays true until the result is forwarded.
        getFragment()?.let { fragment ->
            fragment.requestPermissions(permissions, REQUEST_PERMISSION)
        } ?: getActivity()?.let { activity ->
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSION)
        } ?: run {
            Log.w(TAG, "Fragment/Activity 引用为空，无法请求权限")
            locating = false
        }
    }

    /**
     * 处理权限请求结果
     * @param requestCode 请求码
     * @param permissions 权限数组
     * @param grantResults 授权结果数组
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The host must forward its permission result here, and other request codes are ignored.
        // Any single granted entry continues with fetchLocation, e.g. [DENIED, GRANTED] for fine
        // and coarse. An empty array, as from a cancelled dialog, counts as denied.
        when (requestCode) {
            REQUEST_PERMISSION -> {
                Log.d(TAG, "权限请求结果: ${grantResults.contentToString()}")

                if (grantResults.isNotEmpty()) {
                    for (i in grantResults.indices) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            Log.d(TAG, "定位权限已授予，继续获取定位信息")
                            fetchLocation()
                            return
                        }
                    }
                }

                // 所有权限均被拒绝
                Log.w(TAG, "定位权限被拒绝")
                notifyPermissionDenied()
            }
        }
    }

    /**
     * 检查定位权限
     */
    private fun hasLocationPermission(context: Context): Boolean {
        val fineLocation = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val coarseLocation = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Either permission suffices, so coarse-only access passes.
        return fineLocation || coarseLocation
    }

    /**
     * 检查定位服务是否开启
     */
    private fun isLocationEnabled(context: Context): Boolean {
        return try {
            // API 28 and later ask the LocationManager; older releases read LOCATION_MODE with OFF
            // as the default, so a missing setting counts as disabled. Any exception yields false.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                manager?.isLocationEnabled ?: false
            } else {
                // 旧版本检查
                android.provider.Settings.Secure.getInt(
                    context.contentResolver,
                    android.provider.Settings.Secure.LOCATION_MODE,
                    android.provider.Settings.Secure.LOCATION_MODE_OFF
                ) != android.provider.Settings.Secure.LOCATION_MODE_OFF
            }
        } catch (e: Exception) {
            Log.w(TAG, "检查定位服务异常: ${e.message}")
            false
        }
    }

    /**
     * 检查是否为虚拟定位（Mock Location）
     */
    private fun isMockLocation(location: Location): Boolean {
        return try {
            // A failure reading the flag treats the fix as genuine.
            location.isFromMockProvider
        } catch (e: Exception) {
            // 检测失败时视为非虚拟定位
            false
        }
    }

    /**
     * 通知权限被拒绝
     */
    private fun notifyPermissionDenied() {
        Log.w(TAG, "定位权限被拒绝，通知调用者")
        // Clearing locating lets a new start be accepted after a denial.
        locating = false
        callback?.onPermissionDenied()
    }

    // ==================== 定位流程 ====================

    /**
     * 开始定位流程
     */
    private fun requestLocation() {
        // Set before any check, so a second start is rejected even while a permission dialog is
        // pending.
        locating = true

        val context = getContext() ?: run {
            Log.e(TAG, "Context 获取失败")
            locating = false
            return
        }

        // 1. 检查权限
        if (!hasLocationPermission(context)) {
            Log.d(TAG, "没有定位权限，请求用户授予权限")
            // The flow pauses here and resumes only through onRequestPermissionsResult.
            requestPermission()
            return
        }

        Log.d(TAG, "已有定位权限，开始获取定位信息")
        fetchLocation()
    }

    /**
     * 获取定位信息（双层定位策略）
     */
    private fun fetchLocation() {
        // Every early exit clears locating. The checks run in the order permission, manager,
        // service, so a user with permission but location turned off gets
        // onLocationServiceDisabled rather than an error.
        try {
            val context = getContext() ?: run {
                Log.e(TAG, "Context 获取失败")
                locating = false
                return
            }

            // 1. 权限检查
            if (!hasLocationPermission(context)) {
                Log.w(TAG, "定位权限已被撤销")
                locating = false
                notifyPermissionDenied()
                return
            }

            // 2. 获取 LocationManager
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            if (locationManager == null) {
                Log.e(TAG, "无法获取LocationManager")
                locating = false
                callback?.onLocationError("无法获取LocationManager")
                return
            }

            // 3. 检查定位服务是否开启
            if (!isLocationEnabled(context)) {
                Log.w(TAG, "定位服务未开启")
                locating = false
                callback?.onLocationServiceDisabled()
                return
            }

            // reported is reset just below, so a report from an earlier attempt does not suppress
            // this one.
            Log.d(TAG, "开始双层定位流程")

            // ====== 第一层：尝试获取缓存定位（快速上报） ======
            reported = false
            val cachedLocation = getCachedLocation(locationManager!!)
            if (cachedLocation != null) {
                Log.d(TAG, "成功获取缓存位置: lat=${cachedLocation.latitude}, lng=${cachedLocation.longitude}, provider=${cachedLocation.provider}")

                // 立即上报缓存位置
                locating = false // 标记为"本次定位流程已结束"，但实时监听仍在后台继续
                val locationData = LocationData(
                    lng = cachedLocation.longitude.toString(),
                    lat = cachedLocation.latitude.toString()
                )
                // The cached report happens before listening starts, so the consumer can receive
                // onLocationSuccess synchronously inside start.
                callback?.onLocationSuccess(locationData)
                // With reported true, the listener started below only logs updates and its timeout
                // does nothing. Its registrations stay until stopListening runs, for example
                // through release or a mock update.
                reported = true
            } else {
                Log.w(TAG, "无法获取缓存位置，等待实时位置更新")
                locating = false
            }

            // ====== 第二层：启动实时位置监听（用于获取更新的位置） ======
            Log.d(TAG, "启动实时位置监听")
            // Runs in both branches; without a cached fix, the first live update becomes the
            // report.
            startListening(locationManager!!)

        } catch (e: SecurityException) {
            // A SecurityException is reported as a denial rather than as a generic error.
            Log.e(TAG, "安全异常（权限问题）: ${e.message}", e)
            locating = false
            notifyPermissionDenied()
        } catch (e: Exception) {
            Log.e(TAG, "获取定位异常: ${e.message}", e)
            locating = false
            callback?.onLocationError("获取定位异常: ${e.message}")
        }
    }

    // ==================== 实时位置监听管理 ====================

    /**
     * 启动实时位置监听（用于获取新的位置更新）
     */
    private fun startListening(locationManager: LocationManager) {
        // A fetch while listeners are still registered reuses them and posts no new timeout.
        if (listening) {
            Log.d(TAG, "已在监听位置更新，忽略重复请求")
            return
        }

        try {
            // 1. 权限检查
            val context = getContext()
            if (context == null) {
                Log.e(TAG, "Context 缺失，无法启动位置监听")
                return
            }

            // These early returns produce no callback and no retry.
            if (!hasLocationPermission(context)) {
                Log.w(TAG, "权限缺失，无法启动位置监听")
                return
            }

            // 2. 候选位置提供者
            val providers = listOf(
                LocationManager.GPS_PROVIDER,
                LocationManager.NETWORK_PROVIDER,
                LocationManager.PASSIVE_PROVIDER
            )

            var availableCount = 0

            // 3. 为每个已启用的提供者注册监听
            for (provider in providers) {
                // Each provider is wrapped separately, so one failing registration does not block
                // the others.
                try {
                    if (locationManager.isProviderEnabled(provider)) {
                        Log.d(TAG, "为提供者 $provider 注册位置更新监听器")

                        // Updates arrive at most once per second and only after 5 m of movement;
                        // the main looper makes onLocationChanged run on the main thread.
                        locationManager.requestLocationUpdates(
                            provider,
                            1000L, // minTime: 最小更新间隔（毫秒）= 1秒
                            5f,    // minDistance: 最小更新距离（米）= 5米
                            this,
                            Looper.getMainLooper() // 指定回调运行在主线程
                        )
                        availableCount++
                    }
                } catch (e: SecurityException) {
                    Log.e(TAG, "为提供者 $provider 注册监听器时权限异常: ${e.message}")
                } catch (e: Exception) {
                    Log.e(TAG, "为提供者 $provider 注册监听器异常: ${e.message}")
                }
            }

            // Counts as started if any provider registered; for example, with only network enabled
            // the count is 1 and the timeout is posted.
            listening = availableCount > 0

            if (listening) {
                Log.d(TAG, "实时位置监听已启动")
                // 设置超时定位任务
                handler.postDelayed({ onLocationTimeout() }, LOCATION_TIMEOUT)
            } else {
                Log.w(TAG, "无可用位置提供者，无法启动监听")
                // These retries run immediately and synchronously through requestLocation, so with
                // no enabled provider the two retries happen back to back before onLocationError.
                if (retryCount < maxRetries) {
                    retryCount++
                    Log.w(TAG, "尝试第 $retryCount 次自动重试")
                    requestLocation()
                } else {
                    Log.w(TAG, "已达到最大重试次数，通知错误")
                    callback?.onLocationError("无可用位置提供者，无法启动监听")
                }
            }
        } catch (e: Exception) {
            // An unexpected failure clears listening without any callback.
            Log.e(TAG, "启动位置监听异常: ${e.message}", e)
            listening = false
        }
    }

    /**
     * 停止实时位置监听
     */
    private fun stopListening() {
        // No-op unless a registration succeeded; removeUpdates covers every provider registered
        // with this listener.
        if (!listening) return

        try {
            locationManager?.removeUpdates(this)
            listening = false
            Log.d(TAG, "位置更新监听已停止")
        } catch (e: Exception) {
            Log.e(TAG, "停止位置监听异常: ${e.message}")
        }
    }

    /**
     * 处理定位超时
     */
    private fun onLocationTimeout() {
        // Acts only while still listening with nothing reported; after a cached or live report,
        // the posted timeout has no effect.
        if (listening && !reported) {
            Log.w(TAG, "位置更新监听超时（${LOCATION_TIMEOUT / 1000}秒未收到位置更新）")
            stopListening()

            if (retryCount < maxRetries) {
                retryCount++
                Log.w(TAG, "尝试第 $retryCount 次自动重试")
                // Restarts from the permission check with the incremented count; start is not used
                // because it would reset retryCount.
                requestLocation() // 重新开始定位
            } else {
                Log.w(TAG, "已达到最大重试次数，通知错误")
                callback?.onLocationError("位置更新监听超时")
            }
        }
    }

    /**
     * 获取缓存位置（快速上报，优先级：GPS > 网络 > 被动）
     */
    private fun getCachedLocation(locationManager: LocationManager): Location? {
        // The list order sets priority: the first enabled provider with a recent, non-mock fix
        // wins, even if a later provider has a newer one.
        val providers = listOf(
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER
        )

        for (provider in providers) {
            try {
                if (!locationManager.isProviderEnabled(provider)) {
                    Log.d(TAG, "提供者 $provider 未启用，跳过")
                    continue
                }

                val location = locationManager.getLastKnownLocation(provider)

                if (location != null) {
                    // Wall-clock age with integer division: 599999 ms gives 599 s and is accepted,
                    // while 600000 ms gives 600 and is rejected. A fix time in the future gives a
                    // negative age and passes.
                    val ageMs = System.currentTimeMillis() - location.time
                    val ageSecond = ageMs / 1000

                    // 缓存有效期：10分钟 = 600秒
                    if (ageSecond < 600) {
                        // 位置在有效期内，再检查是否为虚拟定位
                        if (config.rejectMockLocation && isMockLocation(location)) {
                            Log.w(TAG, "从 $provider 获取到位置但为虚拟定位，忽略")
                            // A mock cached fix is skipped, so the next provider can still supply
                            // one.
                            continue
                        }

                        Log.d(TAG, "从 $provider 获取到有效位置，年龄: ${ageSecond}秒")
                        return location
                    } else {
                        Log.w(TAG, "从 $provider 获取到位置，但已过期: ${ageSecond}秒 (超过 600秒)")
                    }
                } else {
                    Log.d(TAG, "从 $provider 获取位置为 null（位置缓存未初始化）")
                }
            } catch (e: SecurityException) {
                // Per-provider errors are logged and the loop continues; null is returned only
                // after all three providers yield nothing usable.
                Log.e(TAG, "从 $provider 获取位置时权限异常: ${e.message}")
            } catch (e: Exception) {
                Log.e(TAG, "从 $provider 获取位置异常: ${e.message}", e)
            }
        }

        Log.w(TAG, "所有位置提供者都无法获取有效位置")
        return null
    }

}
