/*
 * Connects the ad views and interstitial managers to a Flutter engine. On engine attach it
 * registers three view factories named from the channel name, answers calls on that channel and
 * hands the /event stream to EventSender. The ActivityAware callbacks keep activity current. Views
 * and shows read it only when they happen, so both need an attached activity, or the !! throws.
 */
package com.plugins.ad.plugin_super_ad

import android.app.Activity
import android.content.Context
import event.EventSender
import interstitial.FullUnifiedInterstitialAdView
import interstitial.FullUnifiedInterstitialManager
import interstitial.HalfUnifiedInterstitialAdView
import interstitial.HalfUnifiedInterstitialManager
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory
import splash.SplashAdView

/**
 * Registers the ad views with Flutter, shows the interstitial managers' ads on request and hands
 * EventSender the event channel. Views and managers need the attached activity.
 */
class PluginSuperAdPlugin : FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {

    /**
     * One name prefixes everything Dart must match: the method channel itself, the event channel
     * and each view type, such as com.plugins.ad.plugin_super_ad/SplashAdView.
     */
    private val channelName = "com.plugins.ad.plugin_super_ad"

    private lateinit var channel: MethodChannel
    private var activity: Activity? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val messenger = binding.binaryMessenger
        val registry = binding.platformViewRegistry
        registry.registerViewFactory("$channelName/SplashAdView", factory { id, param ->
            SplashAdView(activity!!, messenger, id, param)
        })
        registry.registerViewFactory("$channelName/FullUnifiedInterstitialAD", factory { id, param ->
            FullUnifiedInterstitialAdView(activity!!, messenger, id, param)
        })
        registry.registerViewFactory("$channelName/HalfUnifiedInterstitialAd", factory { id, param ->
            HalfUnifiedInterstitialAdView(activity!!, messenger, id, param)
        })
        channel = MethodChannel(messenger, channelName)
        channel.setMethodCallHandler(this)
        EventChannel(messenger, "$channelName/event").setStreamHandler(EventSender)
    }

    /**
     * Adapts a (viewId, params) lambda to a PlatformViewFactory; the context Flutter passes is
     * ignored because the views take the activity.
     */
    @Suppress("UNCHECKED_CAST")
    private fun factory(create: (Int, Map<String, Any?>) -> PlatformView) =
        object : PlatformViewFactory() {
            override fun create(context: Context?, viewId: Int, args: Any?): PlatformView {
                // Unchecked cast: null or non-map creation params throw here, when Flutter creates
                // the view.
                return create(viewId, args as Map<String, Any?>)
            }
        }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "showFullUnifiedInterstitialAd" -> {
                // An adId that fits in 32 bits arrives from Dart as Int and a larger one as Long,
                // so it is read as Number and widened; a missing adId throws. The reply is
                // immediate, and the ad's progress follows as events.
                FullUnifiedInterstitialManager.initialize(activity!!, call.argument<Number>("adId")!!.toLong())
                result.success(null)
            }
            "showHalfUnifiedInterstitialAd" -> {
                HalfUnifiedInterstitialManager.initialize(activity!!, call.argument<Number>("adId")!!.toLong())
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    /**
     * Between this and reattach the activity is null, so a view or show request in that gap
     * throws.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromActivity() {
        activity = null
    }
}
