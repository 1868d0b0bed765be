// Stand-in for the app's native library class c.q.n.N (its .so is not part of the project).
// d(...) reads the "framed" cipher text the backend sends: "3" + K' + IV + Base64(AES/CBC/PKCS5),
// where K' is the 32-char key with its 16-char halves swapped; s(...) signs reward verification
// as lowercase hex HMAC-SHA256 over the arguments joined with "|", key "standin-sign".
package c.q.n;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class N {

    private N() {
    }

    /** Decrypts framed text; null when the text is not in the framed format or does not decrypt. */
    public static String d(String content) {
        if (content == null || content.length() <= 49 || content.charAt(0) != '3') {
            return null;
        }
        try {
            String swapped = content.substring(1, 33);
            String key = swapped.substring(16, 32) + swapped.substring(0, 16);
            String iv = content.substring(33, 49);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(content.substring(49)));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Signature of a reward verification: HMAC-SHA256 of "ecpm|adn|transId|recordId". */
    public static String s(String ecpmAmount, String adn, String transId, int recordId) {
        try {
            String text = ecpmAmount + "|" + adn + "|" + transId + "|" + recordId;
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec("standin-sign".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sum = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : sum) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
