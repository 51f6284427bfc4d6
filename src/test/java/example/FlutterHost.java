/*
 * A host owns its activity, messenger and view registry. No engine runs, so asynchronous work
 * happens only when await, idle or createView runs the main looper by hand. EventSender is a
 * single object, so each new host's listen takes its sink, and only the newest host records ad
 * events.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.example.signatureverification.SignatureVerifier;
import com.plugins.ad.plugin_super_ad.PluginSuperAdPlugin;

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.InMemoryMessenger;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.Robolectric;

/**
 * Does Flutter's part under Robolectric, for the example and the tests: an activity, the in-memory
 * messenger, both plugins attached, Dart listening on the ad events. It also plays Android's
 * installer: the plugins' application context has the given APK as its package file, and
 * installSigner records the signed APK's certificate as the package's signer.
 */
public class FlutterHost {
    public static final String AD = "com.plugins.ad.plugin_super_ad";
    public static final String EVENTS = AD + "/event";

    /**
     * setup() brings the activity to resumed and visible, so its content view exists for
     * interstitial placeholders.
     */
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    public final InMemoryMessenger messenger = new InMemoryMessenger();
    public final PlatformViewRegistry registry = new PlatformViewRegistry();
    private final Context context;

    /** The signed APK committed as test data. */
    public static String signedApk() {
        // getResource gives null and this throws if app.apk is not on the test class path.
        return FlutterHost.class.getResource("/app.apk").getPath();
    }

    public FlutterHost(String apk) {
        // Only the package path is overridden; the package manager, the package name and all else
        // come from the real application context.
        context = new ContextWrapper(activity.getApplicationContext()) {
            @Override
            public String getPackageResourcePath() {
                return apk;
            }
        };
        FlutterPluginBinding binding = new FlutterPluginBinding(context, messenger, registry);
        new SignatureVerifier().onAttachedToEngine(binding);
        PluginSuperAdPlugin adPlugin = new PluginSuperAdPlugin();
        adPlugin.onAttachedToEngine(binding);
        // ActivityPluginBinding declares only getActivity, so a lambda serves as the binding.
        adPlugin.onAttachedToActivity(() -> activity);
        // This must follow the ad plugin's attach, which puts EventSender on this channel; before
        // it, listen finds no stream handler.
        messenger.listen(EVENTS);
    }

    /** Records the signed APK's certificate as the package's signer in the package manager. */
    public void installSigner() throws Exception {
        try (JarFile jar = new JarFile(signedApk())) {
            JarEntry entry = jar.getJarEntry("hello.txt");
            // getCertificates returns null until the entry has been read to its end, so the bytes
            // are read first.
            jar.getInputStream(entry).readAllBytes(); // the JDK checks the signature as it reads
            SigningInfo signingInfo = new SigningInfo();
            shadowOf(signingInfo).setSignatures(
                    new Signature[]{new Signature(entry.getCertificates()[0].getEncoded())});
            // The shadow hands back the stored PackageInfo itself, so setting signingInfo changes
            // what later package manager queries return.
            PackageInfo info = shadowOf(context.getPackageManager())
                    .getInternalMutablePackageInfo(context.getPackageName());
            info.signingInfo = signingInfo;
        }
    }

    /** Runs what is posted to the main looper until the reply has come, for at most ten seconds. */
    public InMemoryMessenger.Reply await(InMemoryMessenger.Reply reply) throws InterruptedException {
        // Sleeping gives a reply made on another thread time to land between looper runs; after
        // 1000 rounds the reply is returned as is, possibly with done still false.
        for (int i = 0; i < 1000 && !reply.done; i++) {
            Thread.sleep(10);
            idle();
        }
        return reply;
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates a view as Flutter does for a platform view of that type, and runs what it posts. */
    public PlatformView createView(String viewType, Object args) {
        // Every view gets view id 0 and the activity as its context.
        PlatformView view = registry.getFactory(AD + "/" + viewType).create(activity, 0, args);
        idle();
        return view;
    }

    /** The ad's placeholder: the splash's is in its view, an interstitial's over the content. */
    public View placeholder(PlatformView splash) {
        // The last child is the one added most recently, so with several ads up this is the
        // newest.
        ViewGroup parent = splash != null ? (ViewGroup) splash.getView() : activity.findViewById(android.R.id.content);
        return parent.getChildAt(parent.getChildCount() - 1);
    }
}
