// Stand-in for the app's native library class core.security.crypto.Crypto (its .so is not part of
// the project). encrypt(...) builds the "1.0" request payload in the framed format that
// Decryptor.decryptContent reads: "3" + K' + IV + Base64(AES/CBC/PKCS5 of the UTF-8 text), with a
// random alphanumeric 32-char key K (AES-256), K' = K's halves swapped, and a random 16-char IV.
package core.security.crypto;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto {

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private Crypto() {
    }

    /** Framed cipher text of content; "" when content is null or encryption fails. */
    public static String encrypt(String content) {
        if (content == null) {
            return "";
        }
        try {
            String key = random(32);
            String iv = random(16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            byte[] sealed = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return "3" + key.substring(16, 32) + key.substring(0, 16) + iv
                    + Base64.getEncoder().encodeToString(sealed);
        } catch (Exception e) {
            return "";
        }
    }

    private static String random(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        }
        return sb.toString();
    }
}
