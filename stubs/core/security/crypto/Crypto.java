// Stand-in for the app's native library class core.security.crypto.Crypto (its .so is not part of
// the project). encrypt(...) builds the "1.0" request payload in the framed format that
// Decryptor.decryptContent reads: "3" + K' + IV + Base64(AES/CBC/PKCS5 of the UTF-8 text), with a
// random alphanumeric 32-char key K (AES-256), K' = K's halves swapped, and a random 16-char IV;
// the scheme is the one the stand-in backend holds in backend.Ciphers.
package core.security.crypto;

import backend.Ciphers;

public final class Crypto {

    private Crypto() {
    }

    /** Framed cipher text of content; "" when content is null. */
    public static String encrypt(String content) {
        return content == null ? "" : Ciphers.frame(content);
    }
}
