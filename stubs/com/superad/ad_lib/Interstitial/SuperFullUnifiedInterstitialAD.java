// Stand-in for the ad SDK com.superad.ad_lib, which no registry here serves; see README.md. On the
// main looper, an ad id of 0 or less reports onError; any other shows a placeholder over the
// activity's content.
package com.superad.ad_lib.Interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.superad.ad_lib.Placeholder;
import com.superad.ad_lib.listener.AdError;
import com.superad.ad_lib.listener.SuperFullUnifiedInterstitialADListener;

public class SuperFullUnifiedInterstitialAD {

    public SuperFullUnifiedInterstitialAD(Activity activity, long adId, SuperFullUnifiedInterstitialADListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adId <= 0) {
                listener.onError(new AdError(4001, "invalid ad id: " + adId));
                return;
            }
            listener.onAdLoad();
            Placeholder.show(activity.findViewById(android.R.id.content), 0xFF1565C0,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
                    listener::onAdClicked, listener::onADClosed);
            listener.onRenderSuccess();
            listener.onAdShow();
        });
    }
}
