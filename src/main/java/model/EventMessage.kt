/*
 * Builds a two-key event map, for example adType FullUnifiedInterstitialAd with onAdMethod onShow.
 */
package model

/**
 * One ad event for the Dart side, as a map with the same keys as the managers' own error maps.
 */
class EventMessage(val adType: String, val onAdMethod: String) {

    fun toMap(): Map<String, Any?> {
        return mapOf(
            "adType" to adType,
            "onAdMethod" to onAdMethod
        )
    }
}
