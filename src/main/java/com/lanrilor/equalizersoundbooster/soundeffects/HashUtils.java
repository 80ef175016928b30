/*
 * Stateless static helpers of three kinds: string builders that join their arguments in a fixed
 * order, small integer arithmetic, and thin forwards into ad SDK logging, settings and view calls.
 * closeResource releases a resource and rethrows any failure unchecked through sneakyThrow. No
 * method keeps state between calls, so they can be called in any order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Space;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdListener;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class HashUtils {
    public static String concatFive(String str, String str2, String str3, String str4, String str5) {
        // A null first argument makes the StringBuilder constructor throw NullPointerException;
        // null later arguments are appended as the text "null".
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    public static int dpToPx(float dpValue) {
        return com.mbridge.msdk.foundation.tools.t0.a(com.mbridge.msdk.foundation.controller.c.m().d(), dpValue);
    }

    public static int scaleAndOffset(int factor, int numerator, int denominator, int offset) {
        // Multiplies before dividing, and the division truncates toward zero: factor 3, numerator
        // 5, denominator 2 and offset 1 give 15 / 2 = 7, plus 1 = 8. A zero denominator throws
        // ArithmeticException, and a large product wraps around in int.
        return (factor * numerator / denominator) + offset;
    }

    public static int combineHash(int baseCode, int multiplier, String data) {
        // Int arithmetic wraps on overflow; for data "a" (hash 97), base 3 and multiplier 31 the
        // result is (97 + 3) * 31 = 3100. Null data throws NullPointerException.
        return (data.hashCode() + baseCode) * multiplier;
    }

    public static com.mbridge.msdk.setting.g getSettingFor(com.mbridge.msdk.setting.h provider) {
        return provider.d(com.mbridge.msdk.foundation.controller.c.m().b());
    }

    public static String appendValues(long value, String expected, StringBuilder sb) {
        // Returns the whole builder content, including anything already in sb, not only the two
        // appended values.
        sb.append(value);
        sb.append(expected);
        return sb.toString();
    }

    public static String concatIntBetween(int value, String str, String str2) {
        return new StringBuilder(str).append(value).append(str2).toString();
    }

    public static String concatLongBetween(String str, long l, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(l);
        sb.append(str2);
        return sb.toString();
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static String appendWithChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static StringBuilder buildIntPairString(int i, int i2, String str, String str2, String str3) {
        // Returns the builder rather than a String so callers can keep appending; 1, 2, "(", ",",
        // ")" yields "(1,2)".
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder newLongStringBuilder(String str, long j, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    public static StringBuilder newIntStringBuilder(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder reportErrorAndBuild(Throwable th, com.mbridge.msdk.video.bt.component.a component, Object target, String str) {
        // The component receives the message before the builder is made, and getMessage may be
        // null.
        component.a(target, th.getMessage());
        return new StringBuilder(str);
    }

    public static JSONArray getJsonArrayOrEmpty(String str, JSONObject jsonObject) {
        // The key comes first here but second in the JsonUtils call; a new empty JSONArray is
        // created on every call as the third argument.
        return JsonUtils.getJSONArray(jsonObject, str, new JSONArray());
    }

    public static void logBigoConcat(int i, int i2, String str, String str2, String str3) {
        // str2 comes before str in the joined text, so str "x" and str2 "y" give "yx"; a null str
        // is appended as "null". str3 goes in the third argument slot.
        sg.bigo.ads.common.t.a.a(i, i2, str3, str2.concat(String.valueOf(str)));
    }

    public static void addSpaceView(int i, int i2, float f, sg.bigo.ads.ad.interstitial.e.b.a container, Space space) {
        // LayoutParams takes width i, height i2 and weight f in that order.
        container.addView(space, new LinearLayout.LayoutParams(i, i2, f));
    }

    public static void putTwoInts(int i, HashMap hashMap, String str, int i2, String str2) {
        // If str equals str2, the second put replaces the first and the map keeps only i2.
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
    }

    public static void logAppLovinMessage(String str, String str2, com.applovin.impl.sdk.n logger, String str3) {
        // str3 goes first to the logger, and the message is str followed by str2.
        logger.a(str3, str + str2);
    }

    // Any non-null value is rejected with a ClassCastException.
    public static void ensureNull(Void value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void appendBoxedLong(long j, String str, StringBuilder sb) {
        // The cast selects append(Object), so the text comes from the boxed object's toString.
        sb.append((Object) ColorValueKt.box(j));
        sb.append(str);
    }

    public static void applyFlagAndSend(AdParams adParams, String str, boolean z, AdMessage adMessage, AdParams adParams2) {
        // The flag is written into adParams, while adParams2 is the object handed to prepare;
        // commit runs on what prepare returns.
        CoroutineLauncher.putBoolean(adParams, str, z);
        adMessage.prepare(adParams2).commit();
    }

    public static void closeResource(AutoCloseable autoCloseable) {
        try {
            // The parameter type is AutoCloseable, so any non-null argument takes this branch;
            // null fails every instanceof test and ends in the IllegalArgumentException below.
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
                return;
            }
            if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                // The shared common pool is never shut down here.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day slices until the executor reports termination; the loop
                        // has no other exit.
                        while (!isTerminated) {
                            try {
                                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException unused) {
                                if (!interrupted) {
                                    // Only the first interrupt escalates to shutdownNow; later
                                    // interrupts are swallowed and waiting continues.
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            // Restores the interrupt status consumed by awaitTermination so the
                            // caller can still see it.
                            Thread.currentThread().interrupt();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
                return;
            }
            if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
            } else {
                if (!(autoCloseable instanceof MediaDrm)) {
                    throw new IllegalArgumentException();
                }
                ((MediaDrm) autoCloseable).release();
            }
        } catch (Throwable thrown) {
            // Any failure from the branches above, checked or not, leaves as the original
            // throwable rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static void appendErrorAndLog(String str, StringBuilder sb, Throwable th) {
        // A null message is appended as "null"; the full builder content, including earlier text,
        // is what gets logged with str.
        sb.append(th.getMessage());
        com.mbridge.msdk.foundation.tools.o0.a(str, sb.toString());
    }

    public static void logMbridgeMessage(String str, String str2, String str3) {
        com.mbridge.msdk.foundation.tools.o0.a(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void appendFourValues(StringBuilder sb, int i, String str, int i2, String str2) {
        // Appends in the order i, str, i2, str2 and returns nothing, so the caller reads sb
        // afterwards.
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    public static void appendAndLogBigo(StringBuilder sb, String str, int i, int i2, String str2) {
        sb.append(str);
        // The whole builder content after appending str is passed, with str2 in the third slot.
        sg.bigo.ads.common.t.a.a(i, i2, str2, sb.toString());
    }

    public static void appendListenerAndLog(StringBuilder sb, MaxAdListener listener, com.applovin.impl.sdk.n logger, String str) {
        // The listener is appended through its toString, or as "null".
        sb.append(listener);
        logger.a(str, sb.toString());
    }

    public static boolean isTextEqual(com.bytedance.sdk.component.adexpress.dynamic.mc.VN vn, String str) {
        // TextUtils.equals treats two nulls as equal and returns false when only one side is null.
        return TextUtils.equals(vn.RDh().Yhp(), str);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
