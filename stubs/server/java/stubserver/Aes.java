// Stands in for the app's backend (stub server): reads the AES-encrypted phone number and code
// the login screen sends (the wire format the app's protocol needs).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Aes {
    private Aes() {}

    /** AES/ECB/PKCS5Padding or AES/CBC/PKCS5Padding (IV = key) of Base64 text; else the text itself. */
    static String decryptOrSame(String text, String key) {
        if (text.isEmpty() || text.matches("\\d+")) return text;
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        for (String mode : new String[] {"AES/ECB/PKCS5Padding", "AES/CBC/PKCS5Padding"}) {
            try {
                byte[] in = text.contains("-") || text.contains("_") ? Base64.getUrlDecoder().decode(text.trim())
                        : Base64.getMimeDecoder().decode(text.trim());
                Cipher c = Cipher.getInstance(mode);
                if (mode.contains("CBC")) c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
                else c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"));
                return new String(c.doFinal(in), StandardCharsets.UTF_8);
            } catch (Exception ignored) {
                // not this mode
            }
        }
        return text;
    }

    /** The same encryption the app applies (ECB), for tests and the admin routes. */
    static String encrypt(String text, String key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
