/*
 * Walks every channel method and view type once, in a fixed order, and prints a transcript without
 * asserting anything. printed counts the recorded messages already shown, so each printMessages
 * call prints only new ones. print flushes them before its reply line, so the output follows send
 * order.
 */
package example;

import io.flutter.plugin.common.InMemoryMessenger;
import io.flutter.plugin.platform.PlatformView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The example, run with `mvn -q -Pexample test`: it does Flutter's part (FlutterHost), calls each
 * plugin as Dart would and prints every reply and every message the plugins send, in order.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {
    private FlutterHost host;
    private int printed;

    @Test
    public void run() throws Exception {
        host = new FlutterHost(FlutterHost.signedApk());
        // Recording the signer first lets "text" answer too.
        host.installSigner();
        for (String method : new String[]{"getPlatformVersion", "getApkSignatureSha1", "text", "getApkSha256", "unknown"}) {
            // await runs the main looper until each reply has come.
            print("signatureverification", method, host.await(host.messenger.call("signatureverification", method, null)));
        }
        PlatformView splash = host.createView("SplashAdView", Map.of("adId", "1"));
        printMessages();
        clickAd(splash);
        host.createView("FullUnifiedInterstitialAD", Map.of("adId", 1L));
        printMessages();
        // null clicks the newest placeholder over the content, which is the interstitial just
        // shown.
        clickAd(null);
        host.createView("HalfUnifiedInterstitialAd", Map.of("adId", 1L));
        printMessages();
        clickAd(null);
        for (String method : new String[]{"showFullUnifiedInterstitialAd", "showHalfUnifiedInterstitialAd"}) {
            // No await here: the manager call answers at once, and the ad appears only after idle
            // runs the looper.
            print(FlutterHost.AD, method, host.messenger.call(FlutterHost.AD, method, Map.of("adId", 1L)));
            host.idle();
            printMessages();
            clickAd(null);
        }
    }

    private void print(String channel, String method, InMemoryMessenger.Reply reply) {
        printMessages();
        System.out.println("call  " + channel + " " + method + " -> " + reply);
    }

    private void clickAd(PlatformView splash) {
        System.out.println("click the ad");
        host.placeholder(splash).performClick();
        printMessages();
    }

    private void printMessages() {
        List<InMemoryMessenger.Message> sent = host.messenger.sent();
        for (; printed < sent.size(); printed++) {
            System.out.println("sent  " + sent.get(printed));
        }
    }
}
