// Stand-in for the ad SDK com.superad.ad_lib, which no registry here serves; see README.md. On the
// main looper, an ad id of 0 or less reports onError; any other shows a placeholder over the middle
// half of the activity's content.
package com.superad.ad_lib.Interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.superad.ad_lib.Placeholder;
import com.superad.ad_lib.listener.AdError;
import com.superad.ad_lib.listener.SuperHalfUnifiedInterstitialADListener;

public class SuperHalfUnifiedInterstitialAD {

    public SuperHalfUnifiedInterstitialAD(Activity activity, long adId, SuperHalfUnifiedInterstitialADListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adId <= 0) {
                listener.onError(new AdError(4001, "invalid ad id: " + adId));
                return;
            }
            listener.onAdLoad();
            ViewGroup content = activity.findViewById(android.R.id.content);
            Placeholder.show(content, 0xFF2E7D32,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, content.getHeight() / 2, Gravity.CENTER),
                    listener::onAdClicked, listener::onADClosed);
            listener.onRenderSuccess();
            listener.onAdShow();
        });
    }
}
