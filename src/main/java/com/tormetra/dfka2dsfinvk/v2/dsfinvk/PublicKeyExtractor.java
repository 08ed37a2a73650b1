/*
 * Reads the whole certificate stream into memory and turns it into text. Bare Base64 gets a PEM
 * frame so the JDK's X.509 factory can parse it. The DER encoding of the public key is then
 * written out as Base64. Neither stream is closed here, so the caller owns both.
 */
package com.tormetra.dfka2dsfinvk.v2.dsfinvk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

/**
 * Reads a TSE certificate (PEM, or its bare Base64 body) and writes the certificate's public key,
 * Base64 encoded, as DSFinV-K's TSE_PUBLIC_KEY wants it.
 */
public class PublicKeyExtractor {

    public void extract(InputStream certificate, OutputStream publicKey) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int read;
        // Reads in 4096-byte chunks until read returns -1, so input of any length is taken in
        // full.
        while ((read = certificate.read(chunk)) != -1) {
            buffer.write(chunk, 0, read);
        }
        // PEM and Base64 are plain ASCII; trim drops line breaks and spaces around the text, so
        // the check below sees the first real characters.
        String text = buffer.toString(StandardCharsets.US_ASCII.name()).trim();
        // Text without a BEGIN line is taken as a bare Base64 body and framed as a certificate, so
        // both forms reach the factory as PEM.
        if (!text.startsWith("-----BEGIN")) {
            text = "-----BEGIN CERTIFICATE-----\n" + text + "\n-----END CERTIFICATE-----\n";
        }
        try {
            // The X.509 factory always returns an X509Certificate, so the cast holds; empty or bad
            // input throws CertificateException.
            X509Certificate x509 = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII)));
            // getEncoded gives the key as DER SubjectPublicKeyInfo; the basic Base64 encoder adds
            // no line breaks, so the output is one line.
            publicKey.write(Base64.getEncoder().encode(x509.getPublicKey().getEncoded()));
        } catch (CertificateException e) {
            // Wrapped so callers need to handle only IOException, whether the stream or the
            // certificate fails.
            throw new IOException(e);
        }
    }
}
