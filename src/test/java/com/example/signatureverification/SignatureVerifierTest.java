/*
 * Checks the signatureverification channel through a FlutterHost: the platform string, the SHA-1
 * read from the APK file, the SHA-1 recorded in the package manager, the file's SHA-256, and
 * notImplemented for unknown methods on both plugins' channels. A host given a path that does not
 * exist plays a missing package file, and the file-based methods answer it with the UNAVAILABLE
 * error code.
 */
package com.example.signatureverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.os.Looper;

import example.FlutterHost;
import io.flutter.plugin.common.InMemoryMessenger.Reply;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignatureVerifierTest {
    // keytool -printcert -jarfile src/test/resources/app.apk
    private static final String APK_SHA1 = "53:4B:F6:DB:1F:B5:FF:1F:40:1D:79:51:C2:88:9C:AB:E1:E5:C2:56";
    // sha256sum src/test/resources/app.apk, in colon hex
    private static final String APK_SHA256 =
            "FB:69:FB:AC:94:81:27:96:9A:73:F5:EA:7E:DD:3D:86:0E:5A:CB:C5:59:C9:A9:5A:96:DC:51:66:0C:6C:97:6D";

    /**
     * Goes through await, which runs the main looper until the reply arrives, since the plugin may
     * answer after call returns.
     */
    private static Reply call(FlutterHost host, String method) throws InterruptedException {
        return host.await(host.messenger.call("signatureverification", method, null));
    }

    @Test
    public void platformVersionNamesTheRelease() throws Exception {
        assertEquals("Android " + Build.VERSION.RELEASE, call(new FlutterHost(FlutterHost.signedApk()), "getPlatformVersion").value);
    }

    @Test
    public void apkSignatureSha1IsReadFromTheApkAndRepliedOnTheMainThread() throws Exception {
        // No signer is recorded in the package manager: the SHA-1 comes from the APK file itself.
        Reply reply = call(new FlutterHost(FlutterHost.signedApk()), "getApkSignatureSha1");
        assertEquals(APK_SHA1, reply.value);
        // await ends on a reply from any thread, so this assertion is what ties the answer to the
        // main looper's thread.
        assertSame(Looper.getMainLooper().getThread(), reply.thread);

        Reply noApk = call(new FlutterHost("no-such.apk"), "getApkSignatureSha1");
        assertEquals("UNAVAILABLE", noApk.errorCode);
        assertSame(Looper.getMainLooper().getThread(), noApk.thread);
    }

    @Test
    public void textIsTheSha1OfThePackageManagersSigner() throws Exception {
        // The package file is missing: the SHA-1 comes from the package manager alone.
        FlutterHost host = new FlutterHost("no-such.apk");
        host.installSigner();
        assertEquals(APK_SHA1, call(host, "text").value);
    }

    @Test
    public void apkSha256HashesThePackageFile() throws Exception {
        assertEquals(APK_SHA256, call(new FlutterHost(FlutterHost.signedApk()), "getApkSha256").value);
        assertEquals("UNAVAILABLE", call(new FlutterHost("no-such.apk"), "getApkSha256").errorCode);
    }

    @Test
    public void unknownMethodsAreNotImplementedOnEachPluginsChannel() throws Exception {
        FlutterHost host = new FlutterHost(FlutterHost.signedApk());
        assertTrue(call(host, "unknown").notImplemented);
        // No await here: with the ad plugin, the unknown-method answer is given inside call
        // itself.
        assertTrue(host.messenger.call(FlutterHost.AD, "unknown", null).notImplemented);
    }
}
