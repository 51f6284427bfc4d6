/*
 * Fingerprints the app's signing certificate from its own package file: it walks the zip entries
 * for a signature block, parses that block as X.509 certificates, hashes the first certificate's
 * encoding with SHA-1 and formats the bytes with SignatureVerifier.toColonHex; any failure yields
 * null.
 */
package com.example.signatureverification;

import android.content.Context;

import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the signer straight from the installed APK file rather than asking the PackageManager, so
 * a hooked PackageManager cannot answer for it.
 */
public class signatureFromSVC {

    /**
     * The SHA-1 of the first certificate in the APK's v1 signature block (META-INF/*.RSA, *.DSA or
     * *.EC), in colon hex; null when there is no APK or no such block.
     */
    public static String getSignature(Context context) {
        String path = context.getPackageResourcePath();
        if (path == null) return null;
        try (ZipFile apk = new ZipFile(path)) {
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // matches needs the whole name to fit, so only blocks directly in META-INF with
                // upper-case extensions count: META-INF/CERT.RSA does, META-INF/cert.rsa does not,
                // and zip order picks the block.
                if (!entry.getName().matches("META-INF/[^/]+\\.(RSA|DSA|EC)")) continue;
                try (InputStream block = apk.getInputStream(entry)) {
                    // A block with no certificate makes next() throw, and the catch below turns
                    // that into null.
                    Certificate certificate = CertificateFactory.getInstance("X.509")
                            .generateCertificates(block).iterator().next();
                    MessageDigest digest = MessageDigest.getInstance("SHA-1");
                    return SignatureVerifier.toColonHex(digest.digest(certificate.getEncoded()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
