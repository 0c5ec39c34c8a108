/*
 * AES in CBC mode with PKCS5 padding. The key is the SHA-256 of the key text's UTF-8 bytes: 32
 * bytes, so AES-256. encrypt returns a random 16-byte IV followed by the cipher text. decryptBytes
 * takes the Base64 form of that same layout, splits the IV off the front and decrypts the rest.
 * Every Cipher is created per call, so no state is shared between calls.
 */
package com.quasarix.otoreport.library;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The protocol's encryption: AES/CBC with the SHA-256 of the key text as key and a random IV
 * before the cipher text; encode gives it as Base64 for a form field.
 */
public class CryptoHelper {
    private static final String CIPHER = "AES/CBC/PKCS5Padding";

    public byte[] encrypt(String plain, String key) throws Exception {
        byte[] iv = new byte[16];
        // A fresh random IV per call makes equal plain texts encrypt differently.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, secret(key), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        // copyOf pads the IV with zeros to the full length, and arraycopy then fills that tail. A
        // 5-byte plain text gives a 16-byte body, a 32-byte result, and 44 Base64 characters.
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return out;
    }

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /** Decrypts an encoded field; the result is the UTF-8 bytes of the plain text. */
    public byte[] decryptBytes(String data, String key) throws Exception {
        byte[] raw = Base64.getDecoder().decode(data);
        Cipher cipher = Cipher.getInstance(CIPHER);
        // The first 16 decoded bytes are the IV. Input shorter than that throws.
        cipher.init(Cipher.DECRYPT_MODE, secret(key), new IvParameterSpec(raw, 0, 16));
        // A wrong key typically fails the padding check here and throws BadPaddingException rather
        // than returning bytes.
        return cipher.doFinal(raw, 16, raw.length - 16);
    }

    private static SecretKeySpec secret(String key) throws Exception {
        // The digest is always 32 bytes, whatever the key text's length.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, "AES");
    }
}
