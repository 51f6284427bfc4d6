/*
 * Shows a splash ad inside a Flutter platform view and relays its callbacks to Dart. Construction
 * parses adId, then builds the ad object with the container and with this view as its listener.
 * Any exception while parsing or creating the ad is caught and sent as onError with code 404. If
 * the messenger is null, channel is null and every call to Dart is skipped, but the ad is still
 * created.
 */
package splash

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.superad.ad_lib.listener.AdError
import com.superad.ad_lib.listener.SuperSplashADListener
import com.superad.ad_lib.splash.SuperSplashAD
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import kotlin.properties.Delegates

class SplashAdView(val activity: Activity, messenger: BinaryMessenger?, viewId: Int, param: Map<String, Any?>) :
    PlatformView, SuperSplashADListener {

    private val logTag = "SplashAdView"

    private var adId by Delegates.notNull<Long>()
    private val container = FrameLayout(activity)
    private var splashAd: SuperSplashAD? = null
    private val channel = messenger?.let { MethodChannel(it, "com.plugins.ad.plugin_super_ad/SplashAdView") }

    init {
        container.layoutParams?.width = FrameLayout.LayoutParams.WRAP_CONTENT
        container.layoutParams?.height = FrameLayout.LayoutParams.WRAP_CONTENT
        // Catches everything from the cast, the parse and the ad constructor. A param of "12a"
        // throws NumberFormatException, and an Integer such as 123 throws ClassCastException; both
        // end in the 404 onError below.
        try {
            // adId arrives as a string and is parsed to a number
            adId = (param["adId"] as String).toLong()
            loadAd()
        } catch (e: Exception) {
            Log.d(logTag, "错误信息-----$e")
            // 创建 Map 并添加键值对
            val errorMap = mapOf(
                "code" to 404,
                "message" to "广告错误"
            )
            channel?.invokeMethod("onError", errorMap)
        }
    }

    override fun onADClicked() {
        Log.d(logTag,"onADClicked")
        channel?.invokeMethod("onClick","")
    }

    override fun onADDismissed() {
        Log.d(logTag,"onADDismissed")
        channel?.invokeMethod("onClose","")
    }

    override fun onADShow() {
        Log.d(logTag,"onADShow")
        channel?.invokeMethod("onShow","")
    }

    override fun onAdLoad() {
        Log.d(logTag,"onAdLoad")
        channel?.invokeMethod("onReady","")
    }

    override fun onAdTypeNotSupport() {
        Log.d(logTag,"onAdTypeNotSupport")
        // 创建 Map 并添加键值对
        val errorMap = mapOf(
            "code" to 404,
            "message" to "广告错误"
        )
        channel?.invokeMethod("onError", errorMap)
    }

    override fun onError(error: AdError?) {
        Log.d(logTag,"onError")
        // No call reaches Dart when the error is null.
        error?.let {
            // 创建 Map 并添加键值对
            val errorMap = mapOf(
                "code" to error.getCode(),
                "message" to error.getMsg()
            )
            channel?.invokeMethod("onError",errorMap)
        }
    }

    /**
     * Unlike the interstitial views, the ad here is given the container that getView returns; adId
     * must already be parsed.
     */
    private fun loadAd(){
        splashAd = SuperSplashAD(activity,container,adId,this)
    }

    override fun dispose() {
        container.removeAllViews()
    }

    override fun getView(): View {
        return container
    }
}
