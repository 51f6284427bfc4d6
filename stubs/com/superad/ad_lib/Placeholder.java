// Stand-in for the ad SDK com.superad.ad_lib, which no registry here serves; see README.md. It loads
// nothing over the network: an ad is a plain placeholder, one solid colour with the word "Ad".
package com.superad.ad_lib;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class Placeholder {
    private Placeholder() {
    }

    /** A click reports onClick, removes the placeholder, then reports onClose. */
    public static void show(ViewGroup parent, int color, ViewGroup.LayoutParams params,
                            Runnable onClick, Runnable onClose) {
        TextView view = new TextView(parent.getContext());
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setOnClickListener(v -> {
            onClick.run();
            parent.removeView(v);
            onClose.run();
        });
        parent.addView(view, params);
    }
}
