/*
 * Hosts a full-screen unified interstitial ad as a Flutter platform view and forwards the ad
 * library's listener callbacks to Dart. The constructor reads adId from the creation params and
 * builds the ad object at once, with this class as its listener, so loading starts as soon as the
 * view is created. Each callback invokes a fixed method name on one MethodChannel, such as onReady
 * for a load, or onError with a code and message map. The view it returns is an empty FrameLayout
 * that the ad object is never given.
 */
package interstitial

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.superad.ad_lib.Interstitial.SuperFullUnifiedInterstitialAD
import com.superad.ad_lib.listener.AdError
import com.superad.ad_lib.listener.SuperFullUnifiedInterstitialADListener
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import kotlin.properties.Delegates

class FullUnifiedInterstitialAdView(val activity: Activity, messenger: BinaryMessenger, viewId: Int, param: Map<String, Any?>) :
    PlatformView, SuperFullUnifiedInterstitialADListener {

    private val tag = "FullUnifiedInterstitialAdView"
    /**
     * The channel name has no viewId in it, so every instance of this view sends on the same Dart
     * channel.
     */
    private val channel = MethodChannel(messenger,"com.plugins.ad.plugin_super_ad/FullUnifiedInterstitialAD")

    private var fullAd: SuperFullUnifiedInterstitialAD? = null
    private var adId by Delegates.notNull<Long>()
    private val container = FrameLayout(activity)

    init {
        // adId may arrive as an Integer or a Long. Nothing parses or catches it, so a missing or
        // non-numeric value throws from the constructor.
        adId = (param["adId"] as Number).toLong()
        container.layoutParams?.width = FrameLayout.LayoutParams.WRAP_CONTENT
    container.layoutParams?.height = FrameLayout.LayoutParams.WRAP_CONTENT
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

    override fun onAdTypeNotSupport() {

    }

    /**
     * A null error sends nothing to Dart; only a non-null one produces the code and message map.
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

    /**
     * Needs adId to be set already, which init does first; the new ad object keeps this view as
     * its listener.
     */
    private fun loadAd(){
        fullAd = SuperFullUnifiedInterstitialAD(activity,adId,this)
    }

    override fun dispose() {
        container.removeAllViews()
    }

    override fun getView(): View {
        return container
    }
}
