/*
 * Static helpers, all in the companion object, that build strings by concatenation or
 * StringBuilder, create one-entry maps and bundles, and forward log messages to several loggers.
 * Most string helpers append their arguments in order, so a null String argument comes out as the
 * text "null". Helpers that are given a builder also change that builder. None of the methods keep
 * state between calls.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import com.google.android.gms.measurement.internal.zzio
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject
import java.util.Arrays
import java.util.Collections
import java.util.HashMap

// Shared helpers for building strings, small collections and log messages
abstract class StringFormatter {
    companion object {
        // Formats with the first `count` arguments and checks the result against `expressionName`
        @JvmStatic
        fun format(format: String, expressionName: String, count: Int, args: Array<Any?>): String {
            // copyOf keeps only the first count arguments and pads with nulls when count exceeds
            // the array; for example, "%s-%s" with args a, b, c and count 2 gives "a-b".
            val result = String.format(format, *Arrays.copyOf(args, count))
            Intrinsics.checkNotNullExpressionValue(result, expressionName)
            return result
        }

        @JvmStatic
        fun hashCombine(offset: Int, multiplier: Int, text: String): Int {
            // Example: text "a" has hash 97, so offset 3 and multiplier 31 give (97 + 3) * 31 =
            // 3100. Larger results wrap around in Int arithmetic.
            return (text.hashCode() + offset) * multiplier
        }

        @JvmStatic
        fun bundleOf(key: String?, value: String?): Bundle {
            val bundle = Bundle()
            bundle.putString(key, value)
            return bundle
        }

        @JvmStatic
        fun getFromEnd(offset: Int, list: List<*>): Any? {
            // The offset counts back from the end: 1 gives the last element and 2 the one before
            // it. An offset of 0, or one above the size, throws IndexOutOfBoundsException.
            return list[list.size - offset]
        }

        @JvmStatic
        fun joinIntPair(first: Int, second: Int, prefix: String, separator: String?): String {
            // Example: 3, 4, "size=" and "x" give "size=3x4".
            return StringBuilder(prefix).append(first).append(separator).append(second).toString()
        }

        @JvmStatic
        fun appendInt(value: Int, prefix: String): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun joinIntPairWithSuffix(first: Int, second: Int, prefix: String, separator: String?, suffix: String?): String {
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString()
        }

        @JvmStatic
        fun appendIntAndString(value: Int, text: String?, builder: StringBuilder): String {
            // Appends to the caller's builder and returns all of its text, including what was
            // there before.
            builder.append(value)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun concat(first: String?, second: String?): String {
            // A null side becomes the text "null": concat(null, "b") gives "nullb".
            return first + second
        }

        @JvmStatic
        fun concat(first: Int, second: String?): String {
            return first.toString() + second
        }

        @JvmStatic
        fun concatThree(first: String?, second: String?, third: String?): String {
            return first + second + third
        }

        @JvmStatic
        fun concatFour(first: String, second: String?, third: String?, fourth: String?): String {
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        // Reads an optional string and checks the result against `expressionName`
        @JvmStatic
        fun optStringChecked(key: String, expressionName: String, json: JSONObject): String {
            // optString returns a default instead of throwing when the key is missing. Interning
            // the key does not change which entry is found.
            val result = json.optString(key.intern())
            Intrinsics.checkNotNullExpressionValue(result, expressionName)
            return result
        }

        @JvmStatic
        fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendFloatChar(builder: StringBuilder, value: Float, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun appendBooleanChar(builder: StringBuilder, value: Boolean, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun builderOfTwo(first: String?, second: String?): StringBuilder {
            return StringBuilder().append(first).append(second)
        }

        @JvmStatic
        fun builderOf(text: String?): StringBuilder {
            return StringBuilder().append(text)
        }

        @JvmStatic
        fun builderOfThree(first: String, second: String?, third: String?): StringBuilder {
            return StringBuilder(first).append(second).append(third)
        }

        /** Also called as reportEvent. */
        @JvmStatic
        fun reportEvent(first: Int, second: Int, text: String?, flag: Boolean) = log(first, second, text, flag)

        @JvmStatic
        fun log(first: Int, second: Int, text: String?, flag: Boolean) {
            // Forwards all four values unchanged to the dispatcher of the shared ServiceLocator
            // instance.
            ServiceLocator.getInstance().getDispatcher().dispatch(first, second, text, flag)
        }

        @JvmStatic
        fun classMapOf(type: Class<*>?, binding: ClassBinding?): HashMap<Class<*>?, ClassBinding?> {
            val map = HashMap<Class<*>?, ClassBinding?>()
            // HashMap accepts a null key and a null value, so the map always has exactly one
            // entry.
            map[type] = binding
            return map
        }

        @JvmStatic
        fun builderOfFive(first: String, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
        }

        @JvmStatic
        fun stringMapOf(key: String?, value: String?): HashMap<String?, String?> {
            val map = HashMap<String?, String?>()
            map[key] = value
            return map
        }

        @JvmStatic
        fun <K, V> unmodifiableCopy(map: HashMap<K, V>): Map<K, V> {
            // Copying first keeps later changes to the source map out of the result. The wrapper
            // throws UnsupportedOperationException on any attempt to change it.
            return Collections.unmodifiableMap(HashMap(map))
        }

        @JvmStatic
        fun logError(prefix: String, tag: String?, error: Throwable?) {
            // The message is prefix followed by the error's toString, or "null" when error is
            // null.
            com.mbridge.msdk.foundation.tools.o0.b(tag, StringBuilder(prefix).append(error).toString())
        }

        /** The ad controller's log; every level and channel goes to the error log here. */
        @JvmStatic
        fun logError(level: Int, channel: Int, message: String, toConsole: Boolean) {
            // toConsole is ignored as well.
            android.util.Log.e("AdColony", message)
        }

        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, first: String?, second: String?): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun logViaZze(measurement: zzio, message: String?) {
            // This method and logViaZzk both pass the message to a logger reached through the
            // measurement object; they differ only in which logger.
            measurement.zzaW().zze().zza(message)
        }

        @JvmStatic
        fun appendThree(builder: StringBuilder, first: String?, second: String?, third: String?) {
            // Unlike the other builder helpers, this returns nothing; the caller reads the builder
            // afterwards.
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun logViaZzk(measurement: zzio, message: String?) {
            measurement.zzaW().zzk().zza(message)
        }
    }
}
