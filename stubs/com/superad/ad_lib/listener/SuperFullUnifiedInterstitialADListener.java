// Stand-in for the ad SDK com.superad.ad_lib, which no registry here serves; see README.md.
package com.superad.ad_lib.listener;

public interface SuperFullUnifiedInterstitialADListener {
    void onAdLoad();

    void onAdShow();

    void onAdClicked();

    void onADClosed();

    void onRenderSuccess();

    void onRenderFail();

    void onAdTypeNotSupport();

    void onError(AdError error);
}
