/*
 * A Flutter plugin that answers calls on the "signatureverification" method channel with the
 * Android version, a signing-certificate fingerprint, or a SHA-256 of the installed APK file.
 * onAttachedToEngine must run before any call, because it sets the channel and context that every
 * handler uses. "getApkSignatureSha1" is queued on a single worker thread and answered on the main
 * looper, while "text" and "getApkSha256" are computed on the calling thread. Both signature paths
 * first check for proxied package objects and a known class, and if any check hits they reply with
 * this instance's start time in seconds instead of a hex fingerprint.
 */
package com.example.signatureverification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.FileInputStream;
import java.lang.reflect.Proxy;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SignatureVerifier implements FlutterPlugin, MethodChannel.MethodCallHandler {

    /**
     * Created in onAttachedToEngine, which must therefore run before onDetachedFromEngine clears
     * its handler.
     */
    private MethodChannel channel;
    /**
     * The application context from the binding; package lookups and the APK path both read it, so
     * it is null until the plugin is attached.
     */
    private Context context;
    /**
     * A single thread, so queued signature requests run one at a time in submission order; after
     * shutdown, any further submit throws RejectedExecutionException.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Seconds since the epoch, taken when the instance is created. It is sent as a plain decimal
     * string, with no colons, whenever tampering is detected.
     */
    long startTimeSeconds = System.currentTimeMillis() / 1000L;

    /**
     * Formats each byte as two uppercase hex digits joined by colons; %02X on a negative byte adds
     * 256, so {0x0A, (byte)0xFF} gives "0A:FF", and an empty array gives "".
     */
    static String toColonHex(byte[] digest) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            if (i > 0) hex.append(":");
            hex.append(String.format("%02X", digest[i]));
        }
        return hex.toString();
    }

    /**
     * Streams the file in 1 KB chunks, so the APK never has to fit in memory. Any exception,
     * including a missing file, yields null.
     */
    public static String fileSha256(String path) {
        try {
            FileInputStream fis = new FileInputStream(path);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = fis.read(buffer)) != -1) {
                // Only bytesRead bytes are fed to the digest, because the last chunk usually fills
                // just part of the buffer.
                digest.update(buffer, 0, bytesRead);
            }
            fis.close();

            return toColonHex(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Synchronous signature lookup used by "text". It picks the package flag by SDK level and runs
     * the proxy and class checks in order, then SHA-1-hashes the first signer's certificate bytes,
     * giving 20 bytes, that is 59 characters such as "AB:CD:…". Returns null if there are no
     * signers or if the lookup or digest fails; any other exception propagates to onMethodCall.
     */
    @SuppressLint("DefaultLocale")
    private String getSignatureSha1() {
        try {
            PackageManager pm = context.getPackageManager();
            // Below SDK 28 the signatures field is only filled when GET_SIGNATURES is asked for.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                            ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES);
            // A proxied PackageInfo or PackageManager, or a signature killer, means tampering:
            // answer with the start timestamp instead of a signature
            if (Proxy.isProxyClass(packageInfo.getClass())) {
                return String.format("%d", startTimeSeconds);
            }

            if (Proxy.isProxyClass(pm.getClass())) {
                return String.format("%d", startTimeSeconds);
            }
            if (isKillerInstalled()) {
                return String.format("%d", startTimeSeconds);
            }
            Signature[] signatures;
            // Reads whichever field the flag chosen above fills, so the version test here must
            // stay in step with the one in the getPackageInfo call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                signatures = packageInfo.signingInfo.getApkContentsSigners();
            else
                signatures = packageInfo.signatures;

            if (signatures == null || signatures.length <= 0) return null;

            // Only the first signer is hashed; any further signers are ignored.
            Signature signature = signatures[0];
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(signature.toByteArray());

            return toColonHex(digest.digest());

        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Background variant used by requestSignature. It always passes GET_SIGNING_CERTIFICATES,
     * whatever the SDK level, runs the same three checks, then returns whatever
     * signatureFromSVC.getSignature produces. Any exception at all becomes null.
     */
    @SuppressLint("DefaultLocale")
    private String getSignatureOrFallback() {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            if (Proxy.isProxyClass(packageInfo.getClass())) {
                return String.format("%d", startTimeSeconds);
            }

            if (Proxy.isProxyClass(pm.getClass())) {
                return String.format("%d", startTimeSeconds);
            }
            if (isKillerInstalled()) {
                return String.format("%d", startTimeSeconds);
            }
            return signatureFromSVC.getSignature(context);
        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Turns null into an "UNAVAILABLE" error, so the Dart side receives a PlatformException rather
     * than a null success.
     */
    private static void replyWithSignature(MethodChannel.Result result, String sha1) {
        if (sha1 != null)
            result.success(sha1);
        else
            result.error("UNAVAILABLE", "Could not retrieve SHA-1 signature", null);
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        // The channel name must match the one the Dart side uses, or calls never arrive.
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "signatureverification");
        channel.setMethodCallHandler(this);
        context = flutterPluginBinding.getApplicationContext();
    }

    /**
     * requestSignature calls this on the main thread with a fingerprint, a start-time string or
     * null.
     */
    public interface SignatureCallback {
        void onResult(String sha1);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else if (call.method.equals("getApkSignatureSha1")) {
            // The lambda captures result and answers it later on the main thread, because Flutter
            // requires a reply on the platform thread.
            requestSignature(sha1 -> replyWithSignature(result, sha1));
        } else if (call.method.equals("text")) {
            // Runs on the calling thread and uses the SDK-dependent flag, unlike the background
            // path.
            String sha1 = getSignatureSha1();
            if (sha1 != null)
                result.success(sha1);
            else
                result.error("UNAVAILABLE", "Could not retrieve SHA-1 signature", null);
        }
        else if(call.method.equals("getApkSha256")){
            // Hashes the installed base APK on the calling thread, with no tamper checks, so a
            // large APK holds up the reply until the whole file is read.
            String sha256 = fileSha256(context.getPackageResourcePath());
            if(sha256 != null){
                result.success(sha256);
            }
            else {
                result.error("UNAVAILABLE", "Could not retrieve SHA-1 signature", null);
            }
        }
        else {
            result.notImplemented();
        }
    }
    private static void invokeCallback(SignatureCallback callback, String sha1) {
        callback.onResult(sha1);
    }

    // Detects the MT Manager signature killer by its application class
    public boolean isKillerInstalled() {
        try {
            // Class.forName resolves the name through this class's loader; the lookup succeeds
            // only when that class is reachable in the app's own process, and finding it also
            // initializes it.
            Class.forName("bin.mt.signature.KillerApplication");
            return true;
        } catch (ClassNotFoundException ignored) {}
        return false;
    }

    public void requestSignature(SignatureCallback callback) {
        // Returns at once; the lookup runs later on the worker thread.
        executor.submit(() -> deliverSignature(callback));
    }

    // Computes the signature off the main thread and reports it back on the main thread
    private void deliverSignature(SignatureCallback callback) {
        // Runs on the worker thread, keeping the package lookup off the main thread.
        String sha1 = getSignatureOrFallback();
        // Posting to the main looper is what puts the reply on the thread Flutter requires for
        // answering the result.
        new Handler(Looper.getMainLooper())
                .post(() -> invokeCallback(callback, sha1));
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // Clearing the handler stops further calls from reaching this instance after the engine
        // detaches; the worker thread ends once the requests already submitted have run.
        channel.setMethodCallHandler(null);
        executor.shutdown();
    }
}
