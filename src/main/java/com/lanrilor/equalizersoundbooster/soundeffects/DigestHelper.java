/*
 * Turns a string into the hex text of its message digest, using one MessageDigest created once
 * when the class loads.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class DigestHelper {

    public static final MessageDigest DIGEST;
    public static final char[] HEX_CHARS;

    static {
        // If getInstance throws NoSuchAlgorithmException, DIGEST stays null and hash then returns
        // an empty string for any input.
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException ignored) {
            // 算法不可用时摘要保持为 null
        }
        DIGEST = digest;
        HEX_CHARS = new char[] {};
    }

    /**
     * 计算字符串摘要的十六进制表示；摘要不可用或输入为空时返回空字符串。
     */
    public static String hash(String data) {
        if (DIGEST == null || TextUtils.isEmpty(data)) {
            return "";
        }
        final byte[] bytes = data.getBytes(Charset.forName("UTF-8"));
        final byte[] digestBytes;
        // MessageDigest instances are not thread-safe, so the shared one is used under a class
        // lock; digest() also resets it for the next call.
        synchronized (DigestHelper.class) {
            digestBytes = DIGEST.digest(bytes);
        }
        if (digestBytes == null || digestBytes.length == 0) {
            return null;
        }
        // Two characters per byte, high nibble first: a byte 0xA7 yields HEX_CHARS[10] then
        // HEX_CHARS[7].
        final char[] chars = new char[digestBytes.length << 1];
        int i = 0;
        for (final byte aByte : digestBytes) {
            chars[i++] = HEX_CHARS[(aByte & 0xF0) >> 4];
            chars[i++] = HEX_CHARS[aByte & 0x0F];
        }
        return new String(chars);
    }
}
