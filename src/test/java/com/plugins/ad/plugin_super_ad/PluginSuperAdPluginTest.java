/*
 * Checks what the ad plugin sends through FlutterHost's messenger: each view type's messages in
 * order on its own channel, the error maps passed on for a bad id or an unsupported type, and the
 * managers' events on the shared event channel. The ad classes do their work in posts to the main
 * looper, so every step runs the looper (createView, idle) before reading the record. A click on
 * the placeholder plays the user closing the ad.
 */
package com.plugins.ad.plugin_super_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import example.FlutterHost;
import interstitial.HalfUnifiedInterstitialAdView;
import io.flutter.plugin.common.InMemoryMessenger.Message;
import io.flutter.plugin.platform.PlatformView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginSuperAdPluginTest {
    /**
     * The error map sent for the splash adId "one" and for an unsupported ad type, as asserted
     * below.
     */
    private static final Map<String, Object> AD_ERROR = Map.of("code", 404, "message", "广告错误");
    // What the ad SDK reports for an ad id of 0.
    private static final Map<String, Object> INVALID_ID = Map.of("code", 4001, "message", "invalid ad id: 0");

    private FlutterHost host;

    @Before
    public void attach() {
        host = new FlutterHost(FlutterHost.signedApk());
    }

    private List<Message> sentOn(String channel) {
        List<Message> sent = new ArrayList<>();
        for (Message message : host.messenger.sent()) {
            if (message.channel.equals(channel)) sent.add(message);
        }
        return sent;
    }

    private List<String> methodsOn(String viewType) {
        List<String> methods = new ArrayList<>();
        for (Message message : sentOn(FlutterHost.AD + "/" + viewType)) methods.add(message.method);
        return methods;
    }

    private Message lastOn(String viewType) {
        List<Message> sent = sentOn(FlutterHost.AD + "/" + viewType);
        return sent.get(sent.size() - 1);
    }

    @Test
    public void splashViewShowsTheAdAndReportsClickAndClose() {
        // The splash takes adId as a string: "1" shows the ad, while "one" below ends in AD_ERROR
        // instead of the ad id error.
        PlatformView view = host.createView("SplashAdView", Map.of("adId", "1"));
        assertEquals(List.of("onReady", "onShow"), methodsOn("SplashAdView"));
        host.placeholder(view).performClick();
        assertEquals(List.of("onReady", "onShow", "onClick", "onClose"), methodsOn("SplashAdView"));
        // The click removed the placeholder, leaving the splash container empty.
        assertEquals(0, ((ViewGroup) view.getView()).getChildCount());

        host.createView("SplashAdView", Map.of("adId", "one"));
        assertEquals("onError", lastOn("SplashAdView").method);
        assertEquals(AD_ERROR, lastOn("SplashAdView").arguments);
    }

    private PlatformView showInterstitialView(String viewType) {
        // All views of one type share a channel, so the record grows across the three creations
        // and lastOn reads the newest message.
        PlatformView view = host.createView(viewType, Map.of("adId", 1L));
        assertEquals(List.of("onReady", "onRenderSuccess", "onShow"), methodsOn(viewType));

        // Id 0 reaches the ad class, and its 4001 error comes through unchanged as code and
        // message.
        host.createView(viewType, Map.of("adId", 0L));
        assertEquals("onError", lastOn(viewType).method);
        assertEquals(INVALID_ID, lastOn(viewType).arguments);

        // Dart's codec sends an int that fits in 32 bits as an Integer.
        host.createView(viewType, Map.of("adId", 1));
        // Ending in onShow means an Integer adId is widened to a long, not rejected.
        assertEquals("onShow", lastOn(viewType).method);
        return view;
    }

    @Test
    public void fullInterstitialViewShowsTheAdOrForwardsTheSdkError() {
        showInterstitialView("FullUnifiedInterstitialAD");
    }

    @Test
    public void halfInterstitialViewShowsTheAdOrForwardsTheSdkError() {
        PlatformView view = showInterstitialView("HalfUnifiedInterstitialAd");
        ((HalfUnifiedInterstitialAdView) view).onAdTypeNotSupport();
        assertEquals(AD_ERROR, lastOn("HalfUnifiedInterstitialAd").arguments);
    }

    private static Map<String, Object> event(String adType, String method) {
        return Map.of("adType", adType, "onAdMethod", method);
    }

    private void showInterstitialWithManager(String method, String adType) {
        // done is already true before idle: the manager call replies at once, and the ad only
        // appears when the looper runs.
        assertTrue(host.messenger.call(FlutterHost.AD, method, Map.of("adId", 1L)).done);
        host.idle();
        // null picks the newest child of the activity's content, which is this interstitial's
        // placeholder.
        host.placeholder(null).performClick();
        host.messenger.call(FlutterHost.AD, method, Map.of("adId", 0L));
        host.idle();

        List<Object> events = new ArrayList<>();
        for (Message message : sentOn(FlutterHost.EVENTS)) events.add(message.arguments);
        // The id 0 call shows nothing, so its error closes the list; that event carries code and
        // message beside adType and onAdMethod.
        assertEquals(List.of(
                event(adType, "onReady"), event(adType, "onRenderSuccess"), event(adType, "onShow"),
                event(adType, "onClick"), event(adType, "onClose"),
                Map.of("adType", adType, "onAdMethod", "onError", "code", 4001, "message", "invalid ad id: 0")), events);
    }

    @Test
    public void fullInterstitialManagerSendsItsEventsOnTheEventChannel() {
        showInterstitialWithManager("showFullUnifiedInterstitialAd", "FullUnifiedInterstitialAd");
    }

    @Test
    public void halfInterstitialManagerSendsItsEventsOnTheEventChannel() {
        showInterstitialWithManager("showHalfUnifiedInterstitialAd", "HalfUnifiedInterstitialAd");
    }
}
