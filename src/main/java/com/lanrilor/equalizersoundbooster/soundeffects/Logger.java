/*
 * Keeps a lazily created shared instance, builds short prefixed tags, and parses a JSON list of
 * numbers into gradient stop positions and ARGB colors. The level field has two roles: the logging
 * methods compare it with android.util.Log priorities, while parse reads it as the color stop
 * count, derives that count when it is -1, and writes it back. Calling parse on the shared
 * instance therefore changes later level checks.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Color;
import android.graphics.PointF;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Level-filtered logger that also parses gradient color values.
 */
public final class Logger implements ValueParser {

  public static Logger sInstance;

  /**
   * The no-argument constructor leaves this at 0, which is below every Log priority, so every
   * level check passes.
   */
  public int level;

  public static synchronized Logger getInstance() {
    if (sInstance == null) {
      sInstance = new Logger(LOG_LEVEL);
    }
    return sInstance;
  }

  /**
   * Keeps at most the first 20 characters after the WM- prefix, so the result never exceeds 23
   * characters, the builder's starting capacity.
   */
  public static String createTag(String tag) {
    int length = tag.length();
    return new StringBuilder(23)
        .append("WM-")
        .append(length >= 20 ? tag.substring(0, 20) : tag)
        .toString();
  }

  public Logger(int level) {
    this.level = level;
  }

  public Logger() {
  }

  /**
   * Reads numbers until the reader has no next value, with an optional enclosing array. Each color
   * stop takes four values (position, red, green, blue, in 0..1), followed by optional pairs of
   * opacity position and opacity.
   */
  @Override
  public Object parse(JsonStreamReader reader, float scale) throws JsonReadException {
    ArrayList<Float> array = new ArrayList<>();
    // Gradient values may be wrapped in an array.
    boolean isArray = reader.peek() == JsonToken2.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }

    while (reader.hasNext()) {
      array.add((float) reader.nextDouble());
    }

    // A lone stop at position 1 becomes two identical stops at 0 and 1, so [1, .5, .2, .1] becomes
    // [0, .5, .2, .1, 1, .5, .2, .1] with level 2.
    if (array.size() == 4 && array.get(0) == 1f) {
      array.set(0, 0f);
      array.add(1f);
      array.add(array.get(1));
      array.add(array.get(2));
      array.add(array.get(3));

      level = 2;
    }

    if (isArray) {
      reader.endArray();
    }

    // Four values make one stop, so 12 values give 3 stops; a preset level must not exceed size /
    // 4.
    if (level == -1) {
      level = array.size() / 4;
    }

    float[] positions = new float[level];
    int[] colors = new int[level];
    int r = 0;
    int g = 0;
    int b = 0;
    for (int i = 0; i < level * 4; i++) {
      int colorIndex = i / 4;
      double value = array.get(i);
      // Color components are scaled by 255 and truncated, so 0.5 gives 127; the opaque color is
      // stored once blue is read.
      switch (i % 4) {
        case 0:
          if (colorIndex > 0) {
            // Don't allow a gradient to have positions go backwards or to the same place.
            float lastPosition = positions[colorIndex - 1];
            // A position at or behind the previous one becomes its own value plus 0.01, so 0.4
            // after 0.4 becomes 0.41.
            if (lastPosition >= (float) value) {
              // The last position went over this one. Move this value forward a little bit.
              positions[colorIndex] = (float) value + 0.01f;
            } else {
              positions[colorIndex] = (float) value;
            }
          } else {
            positions[colorIndex] = (float) value;
          }
          break;
        case 1:
          r = (int) (value * 255);
          break;
        case 2:
          g = (int) (value * 255);
          break;
        case 3:
          b = (int) (value * 255);
          colors[colorIndex] = Color.argb(255, r, g, b);
          break;
      }
    }

    ArrayPair arrayPair = new ArrayPair(positions, colors);

    int endIndex = level * 4;
    // endIndex is a multiple of four, so even indices past it are opacity positions and odd ones
    // are opacities.
    if (array.size() > endIndex) {
      // Extra values were appended to color gradient to mark alpha positions.
      float[] positions2 = new float[(array.size() - endIndex) / 2];
      float[] opacities = new float[(array.size() - endIndex) / 2];
      int p = 0;
      int o = 0;
      for (int i = endIndex; i < array.size(); i++) {
        if (i % 2 == 0) {
          positions2[p] = array.get(i);
          p++;
        } else {
          opacities[o] = array.get(i);
          o++;
        }
      }
      int combinedLength = level + positions2.length;
      float[] positions4 = new float[combinedLength];
      int[] colors4 = new int[combinedLength];
      System.arraycopy(arrayPair.gains, 0, positions4, 0, level);
      System.arraycopy(positions2, 0, positions4, level, positions2.length);
      Arrays.sort(positions4);
      for (int j = 0; j < positions4.length; j++) {
        float position = positions4[j];
        int colorIndex = Arrays.binarySearch(positions, position);
        int opacityIndex = Arrays.binarySearch(positions2, position);
        int[] rgb = arrayPair.frequencies;
        // Positions that are not color stops, or that match an opacity stop after the first, get
        // an interpolated color.
        if (colorIndex < 0 || opacityIndex > 0) {
          // Turns binarySearch's -(insertion point) - 1 into the insertion point, so -3 becomes 2.
          if (opacityIndex < 0) {
            opacityIndex += 1;
            opacityIndex = -opacityIndex;
          }
          float opacity = opacities[opacityIndex];
          if (rgb.length < 2 || position == positions[0]) {
            colors4[j] = rgb[0];
          } else {
            int k;
            // Uses the first color stop at or beyond the position, or the last stop, and blends
            // RGB from the stop before it. With stops at 0 and 1, position 0.25 gives t = 0.25.
            for (k = 1; k < level; k++) {
              float colorPosition2 = positions[k];
              if (!(colorPosition2 < position) || k == level - 1) {
                // Found the closest gradient stops
                float colorPosition1 = positions[k - 1];
                int rgb1 = rgb[k - 1];
                int rgb2 = rgb[k];
                float t = (position - colorPosition1) / (colorPosition2 - colorPosition1);
                PointF point = MathUtils.tempPoint;
                colors4[j] = Color.argb(
                    (int) (opacity * 255),
                    (int) (Color.red(rgb1) + (Color.red(rgb2) - Color.red(rgb1)) * t),
                    (int) (Color.green(rgb1) + (Color.green(rgb2) - Color.green(rgb1)) * t),
                    (int) (Color.blue(rgb1) + (Color.blue(rgb2) - Color.blue(rgb1)) * t)
                );
                break;
              }
            }
            if (k >= level) {
              throw new IllegalArgumentException("Unreachable code.");
            }
          }
        } else {
          // Use the intersection color with the opacity at this position.
          int color = rgb[colorIndex];
          if (positions2.length < 2 || position <= positions2[0]) {
            colors4[j] = Color.argb((int) (opacities[0] * 255), Color.red(color),
                Color.green(color), Color.blue(color));
          } else {
            int k;
            for (k = 1; k < positions2.length; k++) {
              float opacityPosition2 = positions2[k];
              if (!(opacityPosition2 < position) || k == positions2.length - 1) {
                float alpha;
                // A position exactly on or past opacity stop k takes that stop's opacity.
                // Otherwise the fraction between stops k - 1 and k goes to MathUtils.lerp, for
                // example 0.25 for position 0.25 between 0 and 1.
                if (opacityPosition2 <= position) {
                  alpha = opacities[k];
                } else {
                  float opacityPosition1 = positions2[k - 1];
                  alpha = MathUtils.lerp(opacities[k - 1], opacities[k],
                      (position - opacityPosition1) / (opacityPosition2 - opacityPosition1));
                }
                colors4[j] = Color.argb((int) (alpha * 255), Color.red(color),
                    Color.green(color), Color.blue(color));
                break;
              }
            }
            if (k >= positions2.length) {
              throw new IllegalArgumentException("Unreachable code.");
            }
          }
        }
      }

      arrayPair = new ArrayPair(positions4, colors4);
    }

    return arrayPair;
  }

  private static final int LOG_LEVEL = Log.DEBUG;

  public void debug(Throwable... t) {
    if (level <= Log.DEBUG && t.length >= 1) {
      Throwable tr = t[0];
    }
  }

  public void info(Throwable... t) {
    if (level <= Log.INFO && t.length >= 1) {
      Throwable tr = t[0];
    }
  }

  public void warning(Throwable... t) {
    if (level <= Log.WARN && t.length >= 1) {
      Throwable tr = t[0];
    }
  }

  public void error(Throwable... t) {
    if (level <= Log.ERROR && t.length >= 1) {
      Throwable tr = t[0];
    }
  }

}
