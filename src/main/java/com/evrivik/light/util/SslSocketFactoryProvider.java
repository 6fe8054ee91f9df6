/*
 * Builds an SSLSocketFactory that trusts one certificate read from a raw resource.
 * createSslSocketFactory loads and parses the certificate. buildSocketFactory places it under the
 * given alias in an in-memory Bouncy Castle key store, derives trust managers from that store, and
 * initializes a TLS context with them and no client key managers. Each stage logs and returns null
 * on failure, so the caller receives either a factory or null.
 */
package com.evrivik.light.util;

import android.content.Context;

import com.dalsato.tools.security.android.jnis.Encrypt;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SslSocketFactoryProvider {
    public static SSLSocketFactory createSslSocketFactory(Context context, String keyStoreAlias, int certificateResourceId) {
        SSLSocketFactory sslFactory = null;

        InputStream rawStream = null;
        InputStream certificateStream = null;

        try {
            // The raw resource passes through Encrypt.decompress before being parsed. The raw stream is
            // closed whatever happens, and a failure leaves certificateStream null, so no factory
            // is built.
            rawStream = context.getResources().openRawResource(certificateResourceId);
            certificateStream = ByteUtils.bytesToInputStream(
                    Encrypt.decompress(context, rawStream));
        } catch (Exception ex) {
            LogUtils.logWarnThrowable(ex);
        } finally {
            Utils.closeQuietly(rawStream);
        }

        if (certificateStream != null) {
            Certificate certificate = null;
            try {
                // X.509 parsing goes through the BC provider; if that provider is not registered,
                // getInstance throws and the method returns null.
                CertificateFactory cf = CertificateFactory.getInstance("X.509", "BC");

                certificate = cf.generateCertificate(certificateStream);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // certificateStream is closed here whether or not parsing succeeded.
                Utils.closeQuietly(certificateStream);
            }

            if (certificate != null) {
                sslFactory = buildSocketFactory(keyStoreAlias, certificate);
            }
        }

        return sslFactory;
    }

    private static SSLSocketFactory buildSocketFactory(String keyStoreAlias, Certificate certificate) {
        KeyStore keyStore = createTrustStore(keyStoreAlias, certificate);
        if (keyStore != null) {
            TrustManager[] trustManagers = createTrustManagers(keyStore);
            if (!Utils.isArrayEmpty(trustManagers)) {
                try {
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    // Null key managers mean no client certificate is presented; peers are checked
                    // against the single certificate in the trust store.
                    sslContext.init(null, trustManagers, new SecureRandom());
                    return sslContext.getSocketFactory();
                } catch (Exception ex) {
                    LogUtils.logWarnThrowable(ex);
                }
            }
        }

        return null;
    }

    private static KeyStore createTrustStore(String keyStoreAlias, Certificate cert) {
        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType(), "BC");
            // load(null) initializes an empty store, which must happen before setCertificateEntry
            // can be called.
            keyStore.load(null);
            keyStore.setCertificateEntry(keyStoreAlias, cert);
        } catch (Exception ex) {
            ex.printStackTrace();
            keyStore = null;
        }

        return keyStore;
    }

    private static TrustManager[] createTrustManagers(KeyStore trustStore) {
        TrustManagerFactory tmFactory = null;
        try {
            // The trust managers take their trust anchors from the given store, so they hold only
            // the single certificate added above.
            tmFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

            tmFactory.init(trustStore);
        } catch (Exception e) {
            LogUtils.logWarnThrowable(e);
            tmFactory = null;
        }

        // A null result here makes buildSocketFactory skip creating the context and return null.
        return (tmFactory != null) ? tmFactory.getTrustManagers() : null;
    }
}
