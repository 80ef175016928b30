/*
 * Works out the running Java major version once, when the class loads, from the java.version
 * property. "1.8.0_292" splits into 1, 8, 0, 292 and yields 8, while "17.0.2" yields 17.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class JavaVersion {
    public static final int MAJOR_VERSION = determineMajorVersion();

    private static int determineMajorVersion() {
        String version = System.getProperty("java.version");
        int major;
        try {
            String[] parts = version.split("[._]");
            major = Integer.parseInt(parts[0]);
            // Legacy "1.x" versions carry the major number in the second part
            if (major == 1 && parts.length > 1) {
                major = Integer.parseInt(parts[1]);
            }
        } catch (NumberFormatException e) {
            major = -1;
        }

        // If the split parse failed, the leading digits are parsed instead, so "21-ea" gives 21.
        // With no leading digits, parseInt fails and the value stays -1.
        if (major == -1) {
            major = -1;
            try {
                // Fall back to the leading digits of the version string
                StringBuilder digits = new StringBuilder();
                for (int index = 0; index < version.length(); index++) {
                    char current = version.charAt(index);
                    if (!Character.isDigit(current)) {
                        break;
                    }
                    digits.append(current);
                }
                major = Integer.parseInt(digits.toString());
            } catch (NumberFormatException e) {
            }
        }

        // 6 is returned when neither parse succeeded.
        return major == -1 ? 6 : major;
    }
}
