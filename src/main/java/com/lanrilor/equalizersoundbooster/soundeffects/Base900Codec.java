/*
 * Turns bytes, decimal digits and text into sequences of numeric values, one per char appended to
 * a StringBuilder. encodeBytes packs six-byte groups into five base-900 values after a marker.
 * decodeDigits turns runs of decimal digits into base-900 values. encodeText maps characters
 * through four 30-value submodes and packs them in pairs. The two alphabets are read only through
 * the reverse index tables that the static block builds at class load.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class Base900Codec {
    public static final byte[] ALPHABET = new byte[]{};
    public static final byte[] ALPHABET_ALT = new byte[]{};
    /**
     * Reverse lookups with one slot per character below 128, holding that character's position in
     * ALPHABET or ALPHABET_ALT, or -1 when it is absent; encodeText indexes them directly, so any
     * other character reaching them throws ArrayIndexOutOfBoundsException.
     */
    public static final byte[] ALPHABET_INDEX = new byte['\u0080'];
    public static final byte[] ALPHABET_ALT_INDEX = new byte['\u0080'];
    public static final Charset LATIN1;

    public static boolean isUpperAlphaOrSpace(char c) {
        return c == ' ' || c >= 'A' && c <= 'Z';
    }

    public static boolean isLowerAlphaOrSpace(char c) {
        return c == ' ' || c >= 'a' && c <= 'z';
    }

    /**
     * The first char is a marker picked by case: one byte with startMode 0, a count that is a
     * multiple of six (zero included), or anything else. Example: count 8 gives the third marker,
     * five values for bytes 0 to 5, then bytes 6 and 7 as raw chars from 0 to 255.
     */
    public static void encodeBytes(byte[] bytes, int count, int startMode, StringBuilder out) {
        if (count == 1 && startMode == 0) {
            out.append('Α');
        } else if (count % 6 == 0) {
            out.append('Μ');
        } else {
            out.append('΅');
        }

        // Each group of six bytes becomes five base-900 digits
        int pos;
        // With count below six the loop is skipped; otherwise the break ends it once fewer than
        // six bytes remain. A long holds the 48-bit group, and five digits suffice because 900^5
        // exceeds 2^48.
        for(pos = 0; count >= 6; pos += 6) {
            if (count - pos < 6) {
                break;
            }

            long value = 0L;

            for(int j = 0; j < 6; ++j) {
                value = (value << 8) + (long)(bytes[pos + j] & 255);
            }

            char[] digits = new char[5];

            for(int j = 0; j < 5; ++j) {
                digits[j] = (char)((int)(value % 900L));
                value /= 900L;
            }

            for(int j = 4; j >= 0; --j) {
                out.append(digits[j]);
            }
        }

        while(pos < count) {
            out.append((char)(bytes[pos] & 255));
            ++pos;
        }

    }

    /**
     * Reads count decimal digits from digits at start and appends their base-900 values, at most
     * 44 digits per chunk; a non-digit character makes BigInteger throw NumberFormatException.
     */
    public static void decodeDigits(int start, int count, String digits, StringBuilder out) {
        StringBuilder chunk = new StringBuilder(count / 3 + 1);
        BigInteger base = BigInteger.valueOf(900L);
        BigInteger zero = BigInteger.valueOf(0L);

        int offset;
        int length;
        for(offset = 0; offset < count; offset += length) {
            chunk.setLength(0);
            length = Math.min(44, count - offset);
            // The leading 1 keeps leading zeros and becomes part of the value: "000" gives 1000,
            // which is 1*900+100, so the output is 1 then 100. With 44 digits the value lies
            // between 10^44 and 900^15, so a full chunk yields exactly 15 values.
            String number = "1" + digits.substring(start + offset, start + offset + length);
            BigInteger value = new BigInteger(number);

            do {
                chunk.append((char)value.mod(base).intValue());
                value = value.divide(base);
            } while(!value.equals(zero));

            for(int j = chunk.length() - 1; j >= 0; --j) {
                out.append(chunk.charAt(j));
            }
        }

    }

    /**
     * Encodes count characters from start in the given submode, 0 to 3, as values 0 to 29, then
     * packs them in pairs, and returns the submode in force at the end so a caller can carry it
     * on. The first character is read before count is checked, so count must be at least 1.
     */
    public static int encodeText(int start, int count, int submode, String text, StringBuilder out) {
        StringBuilder tmp = new StringBuilder(count);
        int index = 0;

        // A latch changes the submode and encodes the same character again
        while(true) {
            int pos = start + index;
            char ch = text.charAt(pos);

            switch(submode) {
                case 0:
                    if (isUpperAlphaOrSpace(ch)) {
                        if (ch == ' ') {
                            tmp.append('\u001a');
                        } else {
                            tmp.append((char)(ch - 65));
                        }
                    } else if (isLowerAlphaOrSpace(ch)) {
                        tmp.append('\u001b');
                        submode = 1;
                        continue;
                    } else if (ALPHABET_INDEX[ch] != -1) {
                        tmp.append('\u001c');
                        submode = 2;
                        continue;
                    } else {
                        tmp.append('\u001d');
                        tmp.append((char)ALPHABET_ALT_INDEX[ch]);
                    }
                    break;
                case 1:
                    if (isLowerAlphaOrSpace(ch)) {
                        if (ch == ' ') {
                            tmp.append('\u001a');
                        } else {
                            tmp.append((char)(ch - 97));
                        }
                    } else if (isUpperAlphaOrSpace(ch)) {
                        // In submode 0 the value 27 switches to lowercase for good, but here the
                        // same 27 precedes one uppercase letter and the submode stays 1.
                        tmp.append('\u001b');
                        tmp.append((char)(ch - 65));
                    } else if (ALPHABET_INDEX[ch] != -1) {
                        tmp.append('\u001c');
                        submode = 2;
                        continue;
                    } else {
                        tmp.append('\u001d');
                        tmp.append((char)ALPHABET_ALT_INDEX[ch]);
                    }
                    break;
                case 2:
                    byte mixed = ALPHABET_INDEX[ch];
                    if (mixed != -1) {
                        tmp.append((char)mixed);
                    } else if (isUpperAlphaOrSpace(ch)) {
                        tmp.append('\u001c');
                        submode = 0;
                        continue;
                    } else if (isLowerAlphaOrSpace(ch)) {
                        tmp.append('\u001b');
                        submode = 1;
                        continue;
                    } else {
                        // Submode 3 is entered only when the next character also has a punctuation
                        // entry; otherwise 29 shifts just this one character.
                        int next = pos + 1;
                        if (next < count && ALPHABET_ALT_INDEX[text.charAt(next)] != -1) {
                            tmp.append('\u0019');
                            submode = 3;
                            continue;
                        }
                        tmp.append('\u001d');
                        tmp.append((char)ALPHABET_ALT_INDEX[ch]);
                    }
                    break;
                default:
                    // A character with no entry here emits 29, returns to submode 0 and is encoded
                    // again there.
                    byte punctuation = ALPHABET_ALT_INDEX[ch];
                    if (punctuation == -1) {
                        tmp.append('\u001d');
                        submode = 0;
                        continue;
                    }
                    tmp.append((char)punctuation);
            }

            if (++index >= count) {
                break;
            }
        }

        int length = tmp.length();
        char value = 0;

        // Each even-indexed value is the high half of value*30+next, and an odd total is padded
        // with 29. Example: "Ab" from submode 0 gives 0, 27, 1, so the output is 27 then 1*30+29 =
        // 59, and submode 1 is returned.
        for(int j = 0; j < length; ++j) {
            if (j % 2 != 0) {
                value = (char)(tmp.charAt(j) + value * 30);
                out.append(value);
            } else {
                value = tmp.charAt(j);
            }
        }

        if (length % 2 != 0) {
            out.append((char)(value * 30 + 29));
        }

        return submode;
    }

    static {
        // Unlisted characters stay -1; alphabet bytes of zero or below are skipped, and a repeated
        // byte keeps its last position.
        Arrays.fill(ALPHABET_INDEX, (byte)-1);

        int i;
        for(i = 0; i < ALPHABET.length; ++i) {
            byte b = ALPHABET[i];
            if (b > 0) {
                ALPHABET_INDEX[b] = (byte)i;
            }
        }

        Arrays.fill(ALPHABET_ALT_INDEX, (byte)-1);

        for(i = 0; i < ALPHABET_ALT.length; ++i) {
            byte b = ALPHABET_ALT[i];
            if (b > 0) {
                ALPHABET_ALT_INDEX[b] = (byte)i;
            }
        }

        LATIN1 = StandardCharsets.ISO_8859_1;
    }
}
