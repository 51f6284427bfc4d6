// Stand-in for the ad SDK com.superad.ad_lib, which no registry here serves; see README.md.
package com.superad.ad_lib.listener;

public interface SuperSplashADListener {
    void onAdLoad();

    void onADShow();

    void onADClicked();

    void onADDismissed();

    void onAdTypeNotSupport();

    void onError(AdError error);
}
