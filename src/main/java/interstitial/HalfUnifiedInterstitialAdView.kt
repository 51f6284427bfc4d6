/*
 * Hosts a half-screen unified interstitial ad as a Flutter platform view and relays each ad
 * library callback to Dart over one MethodChannel. Construction reads adId from the creation
 * params and builds the ad object at once, with this view as its listener. Callbacks map to fixed
 * method names, for example onAdLoad to onReady and onADClosed to onClose. An unsupported ad type
 * and a non-null AdError both reach Dart as onError with a code and message map. getView returns
 * an empty FrameLayout that the ad object is never handed.
 */
package interstitial

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.superad.ad_lib.Interstitial.SuperHalfUnifiedInterstitialAD
import com.superad.ad_lib.listener.AdError
import com.superad.ad_lib.listener.SuperHalfUnifiedInterstitialADListener
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import kotlin.properties.Delegates

class HalfUnifiedInterstitialAdView(val activity: Activity, messenger: BinaryMessenger, viewId: Int, param: Map<String, Any?>):
            PlatformView, SuperHalfUnifiedInterstitialADListener{

    private val tag = "HalfUnifiedInterstitialAdView"
    private var halfAd: SuperHalfUnifiedInterstitialAD? = null
    private var adId by Delegates.notNull<Long>()

    private val container = FrameLayout(activity)
    /**
     * The fixed name has no viewId, so all instances share one Dart channel.
     */
    private val channel = MethodChannel(messenger,"com.plugins.ad.plugin_super_ad/HalfUnifiedInterstitialAd")

    init {
        container.layoutParams?.width = FrameLayout.LayoutParams.WRAP_CONTENT
           container.layoutParams?.height = FrameLayout.LayoutParams.WRAP_CONTENT
        // adId may arrive as an Integer or a Long; a missing or non-numeric value throws from the
        // constructor since nothing catches it. It is set before loadAd reads it.
        adId = (param["adId"] as Number).toLong()
        loadAd()
    }

    override fun onADClosed() {
        Log.d(tag, "onADClosed")
        channel.invokeMethod("onClose","")
    }

    override fun onAdClicked() {
        Log.d(tag, "onAdClicked")
        channel.invokeMethod("onClick","")
    }

    override fun onAdLoad() {
        Log.d(tag, "onAdLoad")
        channel.invokeMethod("onReady","")
    }

    override fun onAdShow() {
        Log.d(tag, "onAdShow")
        channel.invokeMethod("onShow","")
    }

    /**
     * Uses the same onError method and map keys as onError below, with a fixed code of 404.
     */
    override fun onAdTypeNotSupport() {
        val errorMap = mapOf(
            "code" to 404,
            "message" to "广告错误"
        )
        channel.invokeMethod("onError", errorMap)
    }

    /**
     * A null error is dropped without any call to Dart.
     */
    override fun onError(error: AdError?) {
        error?.let {
            // 创建 Map 并添加键值对
            val errorMap = mapOf(
                "code" to error.getCode(),
                "message" to error.getMsg()
            )
            channel.invokeMethod("onError",errorMap)
        }
    }

    override fun onRenderFail() {
        Log.d(tag, "onRenderFail")
        channel.invokeMethod("onRenderFail","")
    }

    override fun onRenderSuccess() {
        Log.d(tag, "onRenderSuccess")
        channel.invokeMethod("onRenderSuccess","")
    }

    private fun loadAd(){
        halfAd = SuperHalfUnifiedInterstitialAD(activity,adId,this)
    }

    /**
     * Only removes child views from the container; halfAd is left as it is.
     */
    override fun dispose() {
        container.removeAllViews()
    }

    override fun getView(): View {
        return container
    }
}
