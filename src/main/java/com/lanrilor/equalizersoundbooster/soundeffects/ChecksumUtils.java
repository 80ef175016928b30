/*
 * Holds bar-width tables and check-digit arithmetic for one-dimensional barcode reading on top of
 * ZXing's OneDReader base. isValidChecksum takes the final character as the expected check digit
 * and asks computeCheckDigit to recompute it from the rest. A non-digit in the body surfaces as
 * ZXing's ChecksumException, thrown undeclared through sneakyThrow.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.zxing.ChecksumException;
import com.google.zxing.oned.OneDReader;

public abstract class ChecksumUtils extends OneDReader {
    public static final int[] PATTERN_3 = {1, 1, 1};
    public static final int[] PATTERN_5 = {1, 1, 1, 1, 1};
    public static final int[] PATTERN_6 = {1, 1, 1, 1, 1, 1};
    /**
     * Ten rows of four widths, each summing to 7; the static block builds ALL_PATTERNS from them.
     */
    public static final int[][] DIGIT_PATTERNS = {new int[]{3, 2, 1, 1}, new int[]{2, 2, 2, 1}, new int[]{2, 1, 2, 2}, new int[]{1, 4, 1, 1}, new int[]{1, 1, 3, 2}, new int[]{1, 2, 3, 1}, new int[]{1, 1, 1, 4}, new int[]{1, 3, 1, 2}, new int[]{1, 2, 1, 3}, new int[]{3, 1, 1, 2}};
    public static final int[][] ALL_PATTERNS = new int[20][];

    // The second half holds the digit patterns in reverse order.
    static {
        System.arraycopy(DIGIT_PATTERNS, 0, ALL_PATTERNS, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] pattern = DIGIT_PATTERNS[i - 10];
            int[] reversed = new int[pattern.length];
            for (int k = 0; k < pattern.length; k++) {
                reversed[k] = pattern[pattern.length - k - 1];
            }
            ALL_PATTERNS[i] = reversed;
        }
    }

    public static boolean isValidChecksum(String upc) {
        int length = upc.length();
        if (length == 0) {
            return false;
        }
        // Character.digit gives -1 for a non-digit final character, which never equals a computed
        // digit from 0 to 9, so such a string is rejected.
        int check = Character.digit(upc.charAt(length - 1), 10);
        // A one-character string is checked against an empty body, whose computed digit is 0.
        return computeCheckDigit(upc.subSequence(0, length - 1)) == check;
    }

    // Digits at odd positions from the right count three times.
    public static int computeCheckDigit(CharSequence s) {
        try {
            int sum = 0;
            for (int position = s.length() - 1; position >= 0; position -= 2) {
                int ob = s.charAt(position) - '0';
                if (ob < 0 || ob > 9) {
                    throw ChecksumException.getChecksumInstance();
                }
                sum += ob;
            }
            // Example for 03600029145: the rightmost-first positions give 5+1+2+0+6+0 = 14,
            // tripled to 42; adding the others, 4+9+0+0+3 = 16, makes 58; and (1000 - 58) % 10 =
            // 2.
            int sum2 = sum * 3;
            for (int position = s.length() - 2; position >= 0; position -= 2) {
                int ob2 = s.charAt(position) - '0';
                if (ob2 < 0 || ob2 > 9) {
                    throw ChecksumException.getChecksumInstance();
                }
                sum2 += ob2;
            }
            return (1000 - sum2) % 10;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
