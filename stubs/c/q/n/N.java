// Stand-in for the app's native library class c.q.n.N (its .so is not part of the project).
// d(...) reads the "framed" cipher text the backend sends: "3" + K' + IV + Base64(AES/CBC/PKCS5),
// where K' is the 32-char key with its 16-char halves swapped; s(...) signs reward verification
// as lowercase hex HMAC-SHA256 over the arguments joined with "|", key "standin-sign". Both use the
// scheme the stand-in backend holds in backend.Ciphers.
package c.q.n;

import backend.Ciphers;

public final class N {

    private N() {
    }

    /** Decrypts framed text; null when the text is not in the framed format or does not decrypt. */
    public static String d(String content) {
        try {
            return Ciphers.unframe(content);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Signature of a reward verification: HMAC-SHA256 of "ecpm|adn|transId|recordId". */
    public static String s(String ecpmAmount, String adn, String transId, int recordId) {
        return Ciphers.sign(ecpmAmount, adn, transId, recordId);
    }
}
