/*
 * Singleton that creates a full-screen unified interstitial ad from native code and reports its
 * events through EventSender instead of a per-view channel. initialize stores the Context and
 * adId, then createAd builds the ad object with the one shared listener; a later initialize
 * replaces the previous ad object. Each listener callback sends a map tagged with adType, so
 * events from this ad carry their source alongside other types sent the same way.
 */
package interstitial

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import event.EventSender
import com.superad.ad_lib.Interstitial.SuperFullUnifiedInterstitialAD
import com.superad.ad_lib.listener.AdError
import com.superad.ad_lib.listener.SuperFullUnifiedInterstitialADListener
import model.EventMessage
import kotlin.properties.Delegates

/**
 * The object keeps the Context passed to initialize in a field; this annotation silences the lint
 * check on that.
 */
@SuppressLint("StaticFieldLeak")
object FullUnifiedInterstitialManager {

    val adType = "FullUnifiedInterstitialAd"

    private var adId by Delegates.notNull<Long>()
    private lateinit var appContext: Context
    private var fullAd: SuperFullUnifiedInterstitialAD? = null

    // 使用 object 表达式直接初始化 listener
    private val listener = object : SuperFullUnifiedInterstitialADListener {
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

        // Error maps are built by hand to add code and message; with a null error, code is the
        // string "0", not a number.
        override fun onError(e: AdError?) {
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
                EventSender.send(
                    mapOf(
                        "adType" to adType,
                        "onAdMethod" to "onError",
                        "code" to "0",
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

        override fun onAdTypeNotSupport() { }
    }

    /**
     * Casts appContext to Activity, so a Context that is not an Activity throws ClassCastException
     * here.
     */
    private fun createAd() {
        fullAd = SuperFullUnifiedInterstitialAD(appContext as Activity, adId, listener)
    }

    /**
     * Assigns both fields before createAd, which reads them; an unset lateinit or notNull field
     * would throw.
     */
    fun initialize(context: Context, adId: Long) {
        appContext = context
        this.adId = adId
        createAd()
    }

}
