/*
 * Encrypts and decrypts word columns with AES in ECB mode with PKCS5 padding, under a fixed
 * built-in key, and moves ciphertext to and from Base64 text. encrypt returns raw bytes that
 * encode turns into the stored form, while decrypt takes the stored form directly.
 */
package lib.page.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cipher of the word data's columns (items.key, display, content_data): AES of the UTF-8
 * text, stored as Base64. The same text always gives the same stored value, so a plain word is
 * found in items.key by comparing encode(encrypt(word)).
 */
public class WordCipher {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    /**
     * The key is sixteen ASCII bytes, so the cipher is AES-128.
     */
    private static final byte[] KEY = "esko-word-column".getBytes(StandardCharsets.US_ASCII);

    public byte[] encrypt(String text) throws Exception {
        // Padding rounds up to whole 16-byte blocks. A 5-byte word gives 16 bytes, which encode
        // turns into 24 Base64 characters, and a 16-byte word gives 32 bytes.
        return cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The plain bytes of a stored (Base64) value. */
    public byte[] decrypt(String stored) throws Exception {
        return cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(stored, Base64.NO_WRAP));
    }

    public static String encode(byte[] encrypted) {
        // NO_WRAP leaves out line breaks, so the text matches stored values exactly.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    private static Cipher cipher(int mode) throws Exception {
        // A new Cipher is built on every call, so no Cipher object is shared between calls or
        // threads.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY, "AES"));
        return cipher;
    }
}
