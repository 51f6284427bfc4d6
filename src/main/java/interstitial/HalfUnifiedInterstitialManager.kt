/*
 * Singleton that creates a half-screen unified interstitial ad from native code and reports its
 * lifecycle through EventSender. initialize must get an Activity: it stores the context and adId,
 * then createAd builds the ad with the one shared listener and replaces any earlier ad object.
 * Successful callbacks send an EventMessage for adType with a fixed method name, such as onReady
 * for a load. Failures, whether an AdError, a null error or an unsupported ad type, send a
 * hand-built map with adType, onAdMethod set to onError, a code and a message.
 */
package interstitial

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import event.EventSender
import com.superad.ad_lib.Interstitial.SuperHalfUnifiedInterstitialAD
import com.superad.ad_lib.listener.AdError
import com.superad.ad_lib.listener.SuperHalfUnifiedInterstitialADListener
import model.EventMessage
import kotlin.properties.Delegates

/**
 * The Context from initialize stays in a field of this object; the annotation silences the lint
 * check on that.
 */
@SuppressLint("StaticFieldLeak")
object HalfUnifiedInterstitialManager {

    val adType = "HalfUnifiedInterstitialAd"

    private var adId by Delegates.notNull<Long>()
    private lateinit var appContext: Context
    private var halfAd: SuperHalfUnifiedInterstitialAD? = null

    // 事件监听器
    private val listener = object : SuperHalfUnifiedInterstitialADListener {
        override fun onADClosed() {
            Log.d(adType, "onADClosed")
            EventSender.send(EventMessage(adType, "onClose").toMap())
        }

        override fun onAdClicked() {
            Log.d(adType, "onAdClicked")
            EventSender.send(EventMessage(adType, "onClick").toMap())
        }

        override fun onAdLoad() {
            Log.d(adType, "onAdLoad")
            EventSender.send(EventMessage(adType, "onReady").toMap())
        }

        override fun onAdShow() {
            Log.d(adType, "onAdShow")
            EventSender.send(EventMessage(adType, "onShow").toMap())
        }


        override fun onError(e: AdError?) {
            Log.d(adType, "onError: $e")
            if (e != null) {
                EventSender.send(
                    mapOf(
                        "adType" to adType,
                        "onAdMethod" to "onError",
                        "code" to e.code,
                        "message" to e.msg
                    )
                )
            } else {
                // A null error gets the same map shape with the numeric code 404, matching
                // onAdTypeNotSupport below.
                EventSender.send(
                    mapOf(
                        "adType" to adType,
                        "onAdMethod" to "onError",
                        "code" to 404,
                        "message" to "未知原因"
                    )
                )
            }
        }

        override fun onRenderFail() {
            Log.d(adType, "onRenderFail")
            EventSender.send(EventMessage(adType, "onRenderFail").toMap())
        }

        override fun onRenderSuccess() {
            Log.d(adType, "onRenderSuccess")
            EventSender.send(EventMessage(adType, "onRenderSuccess").toMap())
        }

        override fun onAdTypeNotSupport() {
            EventSender.send(
                mapOf(
                    "adType" to adType,
                    "onAdMethod" to "onError",
                    "code" to 404,
                    "message" to "未知原因"
                )
            )
        }
    }

    /**
     * appContext as Activity throws ClassCastException if initialize was given a Context that is
     * not an Activity.
     */
    private fun createAd() {
        halfAd = SuperHalfUnifiedInterstitialAD(
            appContext as Activity,
            adId,
            listener
        )
    }

    /**
     * Fields are set before createAd because it reads both; calling this again builds a fresh ad
     * object and drops the reference to the old one.
     */
    fun initialize(context: Context, adId: Long) {
        appContext = context
        this.adId = adId
        createAd()
    }
}
