// Stand-in for the ad SDK com.superad.ad_lib, which no registry here serves; see README.md. On the
// main looper, an ad id of 0 or less reports onError; any other shows a placeholder in the container.
package com.superad.ad_lib.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.superad.ad_lib.Placeholder;
import com.superad.ad_lib.listener.AdError;
import com.superad.ad_lib.listener.SuperSplashADListener;

public class SuperSplashAD {

    public SuperSplashAD(Activity activity, ViewGroup container, long adId, SuperSplashADListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adId <= 0) {
                listener.onError(new AdError(4001, "invalid ad id: " + adId));
                return;
            }
            listener.onAdLoad();
            Placeholder.show(container, 0xFF6A1B9A,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
                    listener::onADClicked, listener::onADDismissed);
            listener.onADShow();
        });
    }
}
