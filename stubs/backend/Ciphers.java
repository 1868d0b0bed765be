// Part of the stand-in for the game backend (not available): the server side of the payload
// schemes the app uses. "1.0" requests and encrypted replies use the framed format
// ("3" + key with halves swapped + IV + Base64(AES/CBC/PKCS5)); "3.0" requests use a key and IV
// derived from the encrypt_id sent beside the data (the derivation of the app's Encryptor);
// reward verification carries an HMAC-SHA256 signature with the key "standin-sign".
package backend;

import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Locale;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Ciphers {

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private Ciphers() {
    }

    static String random(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        }
        return sb.toString();
    }

    private static byte[] aes(int mode, String key, String iv, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher.doFinal(data);
    }

    /** Framed cipher text of text, with a fresh random key and IV. */
    public static String frame(String text) {
        try {
            String key = random(32);
            String iv = random(16);
            byte[] sealed = aes(Cipher.ENCRYPT_MODE, key, iv, text.getBytes(StandardCharsets.UTF_8));
            return "3" + key.substring(16, 32) + key.substring(0, 16) + iv
                    + Base64.getEncoder().encodeToString(sealed);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Plain text of framed cipher text. */
    public static String unframe(String framed) {
        if (framed == null || framed.length() <= 49 || framed.charAt(0) != '3') {
            throw new IllegalArgumentException("not framed cipher text");
        }
        try {
            String swapped = framed.substring(1, 33);
            String key = swapped.substring(16, 32) + swapped.substring(0, 16);
            String iv = framed.substring(33, 49);
            byte[] plain = aes(Cipher.DECRYPT_MODE, key, iv, Base64.getMimeDecoder().decode(framed.substring(49)));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("framed cipher text does not decrypt", e);
        }
    }

    /** Key and IV of a "3.0" payload, derived from its encrypt_id. */
    public static String[] derive(String encryptId) {
        String a = encryptId.toLowerCase(Locale.ROOT);
        String g = hex("MD5", a);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < a.length(); i++) {
            if (i % 3 == 0) {
                b.append(a.charAt(i));
            }
        }
        String d = hex("MD5", b.toString());
        String e = hex("SHA-256", a);
        String key = hex("MD5", g + "&&" + d + "&&" + e).toLowerCase(Locale.ROOT);
        String iv = e.substring(e.length() - 16).toUpperCase(Locale.ROOT);
        return new String[]{key, iv};
    }

    /** Plain text of a "3.0" payload. */
    public static String open3(String encryptId, String data) {
        try {
            String[] kv = derive(encryptId);
            return new String(aes(Cipher.DECRYPT_MODE, kv[0], kv[1], Base64.getMimeDecoder().decode(data)),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("3.0 payload does not decrypt", e);
        }
    }

    /** A "3.0" payload for text (what the app sends), for tests and tools. */
    public static String seal3(String encryptId, String text) {
        try {
            String[] kv = derive(encryptId);
            return Base64.getEncoder().encodeToString(
                    aes(Cipher.ENCRYPT_MODE, kv[0], kv[1], text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reward verification signature: HMAC-SHA256 hex of the parts joined with "|". */
    public static String sign(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                text.append('|');
            }
            text.append(parts[i]);
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec("standin-sign".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return toHex(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(String algorithm, String text) {
        try {
            byte[] sum = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            int width = sum.length * 2;
            String hex = new BigInteger(1, sum).toString(16);
            StringBuilder sb = new StringBuilder();
            for (int i = hex.length(); i < width; i++) {
                sb.append('0');
            }
            return sb.append(hex).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    static String urlEncode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    static String urlDecode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
