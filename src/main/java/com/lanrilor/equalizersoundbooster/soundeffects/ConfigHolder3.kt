/*
 * Implements several unrelated interfaces in one class. It loads and caches an LED view config
 * from a JSON preference and builds typefaces from a weight and style. It also packs digits and
 * characters into codewords, widens a shape outline, copies a GIF drawable's buffer into a byte
 * resource and parses a JSON point. Finally, it hands a byte buffer to a media retriever and trims
 * long stack traces. Instances hold no fields; the only shared state is the companion's
 * cachedConfig, which getConfig fills from loadConfig on first use. Both typeface methods funnel
 * into the companion's createTypeface, and each encode call moves an EncoderContext forward by one
 * step.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.PointF
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.gson.Gson
import java.nio.ByteBuffer
import java.util.Collections

class ConfigHolder3 : TypefaceFactory, ValueParser,
    RequestFactory3, CodewordEncoder, MediaSourceProvider,
    ResourceTranscoder<GifDrawable, ByteArray>, StackTraceFilter, IndexLookup, Callback2, MarkerInterface {

    override fun onEqualizerChanged(first: Int, second: Int, third: Int, fourth: Int) {

    }

    override fun onEqualizerFlagChanged(first: Int, second: Int, third: Int, flag: Boolean) {

    }

    companion object {
        /**
         * Reads the saved JSON under config_data. An empty string yields a default LedViewConfig,
         * and any error while parsing is printed and also falls back to the default, so a
         * malformed value never reaches the caller as an exception.
         */
        @JvmStatic
        fun loadConfig(): LedViewConfig {
            val configStr = PreferenceUtils.getString("config_data", "")
            try {
                return if (configStr.isNotEmpty()) {
                    Gson().fromJson(configStr, LedViewConfig::class.java)
                } else {
                    LedViewConfig()
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                return LedViewConfig()
            }
        }

        /**
         * Shared by every instance and filled lazily by getConfig; it is public and mutable, so
         * setting it to null makes the next getConfig reload from preferences.
         */
        @JvmField
        var cachedConfig: LedViewConfig? = null

        @JvmField
        val defaultInstance = ConfigHolder3()
        @JvmField
        val textInstance = ConfigHolder3()
        @JvmField
        val mediaInstance = ConfigHolder3()

        /**
         * Normal style, normal weight and no family return Typeface.DEFAULT directly. Otherwise
         * the result derives from the named family, or from DEFAULT when family is null, with the
         * exact numeric weight (FontWeight.Bold gives 700), and italic is set only when style
         * equals 1.
         */
        @JvmStatic
        fun createTypeface(
            family: String?,
            weight: FontWeight,
            style: Int
        ): Typeface {
            if (style == Typeface.NORMAL
                && weight == FontWeight.Normal
                && (family == null || family.isEmpty())) {
                return Typeface.DEFAULT
            }
            return Typeface.create(
                if (family == null) Typeface.DEFAULT else Typeface.create(family, Typeface.NORMAL),
                weight.weight,
                style == 1
            )
        }
    }

    /**
     * Loads on the first call and returns the same cached object afterwards until cachedConfig is
     * reset.
     */
    @Synchronized
    fun getConfig(): LedViewConfig {
        if (cachedConfig == null) {
            cachedConfig = loadConfig()
        }
        return cachedConfig!!
    }

    /**
     * With no family, normal style and weight resolve straight to Typeface.DEFAULT.
     */
    override fun createTypefaceForStyle(style: Int, weight: FontWeight): Typeface {
        return createTypeface(
            null,
            weight,
            style
        )
    }

    /**
     * A run of two or more digits becomes one codeword and pos moves by 2. Otherwise the lookahead
     * result either writes the current character (result 0) or writes a latch for another mode.
     */
    override fun encode(state: EncoderContext) {
        var idx = state.pos
        val sub = state.message
        var pairDigits = 0
        val full = sub.length
        // Counts the run of digits that starts at state.pos. Only a run of at least two is
        // packed.
        while (idx < full && sub[idx] in '0'..'9') {
            pairDigits++
            idx++
        }
        if (pairDigits >= 2) {
            // two consecutive digits are packed into a single codeword
            val first = sub[state.pos]
            val second = sub[state.pos + 1]
            if (first in '0'..'9' && second in '0'..'9') {
                val num1 = first.code - 48
                val num2 = second.code - 48
                // Pairs 00 to 99 map to codewords 130 to 229, so "47" gives 130 + 47 = 177;
                // subtracting 48, the code of '0', turns each char into its digit.
                state.writeCodeword((130 + num1 * 10 + num2).toChar())
                state.pos += 2
                return
            } else {
                throw IllegalArgumentException("not digits: " + first + second)
            }
        } else {
            val next = state.currentChar()
            // A result of 0 keeps this encoder, 1 to 5 each select a latch below, and any other
            // value throws.
            val mode = EncodationLookahead.lookAheadTest(sub, state.pos, 0)
            when (mode) {
                0 -> {
                    // Characters 128 to 255 take two codewords, 235 and then the value minus 127,
                    // so 192 gives 235, 65.
                    if (next in '\u0080'..'\u00ff') {
                        state.writeCodeword('\u00eb')
                        state.writeCodeword(next - 127)
                        state.pos++
                    } else {
                        // Other characters are written as their code plus one, so 'A' (65) becomes
                        // 66.
                        state.writeCodeword(next + 1)
                        state.pos++
                    }
                }
                1 -> {
                    // Mode switches write a latch codeword and set state.mode but do not advance
                    // state.pos, so the next call encodes this input in the new mode.
                    state.writeCodeword('\u00e6')
                    state.newEncoding = 1
                }
                2 -> {
                    state.writeCodeword('\u00ef')
                    state.newEncoding = 2
                }
                3 -> {
                    state.writeCodeword('\u00ee')
                    state.newEncoding = 3
                }
                4 -> {
                    state.writeCodeword('\u00f0')
                    state.newEncoding = 4
                }
                5 -> {
                    state.writeCodeword('\u00e7')
                    state.newEncoding = 5
                }
                else -> {
                    throw IllegalStateException("Illegal mode: $mode")
                }
            }
        }
    }

    override fun createSansSerifTypeface(
        family: FontFamily,
        weight: FontWeight,
        style: Int
    ): Typeface {
        return createTypeface("sans-serif", weight, style)
    }

    override fun createOutline(
        size: Long,
        layoutDirection: LayoutDirection,
        density: Density
    ): ShapeOutline {
        // The outline is widened by margin (30 dp) on the left and right only. For example, width
        // 100 with margin 8 spans -8 to 108. size packs the width in its high 32 bits.
        val margin = with(density) { 30.dp.toPx() }
        // The low 32 bits hold the height, so the rectangle spans 0 to that height vertically;
        // both halves are float bit patterns, not integers.
        val outline = WrappedValue(
            Rect(-margin, 0.0f, Float.fromBits((size shr 32).toInt()) + margin, Float.fromBits(size.toInt()))
        )
        return outline
    }

    override fun indexOf(item: Any): Int {
        return -1
    }

    override fun transcode(resource: Resource<GifDrawable>, options: Options): Resource<ByteArray> {
        val byteBuffer: ByteBuffer? = resource.get().buffer.asReadOnlyBuffer()
        // Copies bytes 0 up to limit through a separate view, so the buffer's current position is
        // ignored and left unchanged.
        fun bufferToArray(buffer: ByteBuffer): ByteArray {
            val view = buffer.asReadOnlyBuffer()
            val arr = ByteArray(view.limit())
            view.position(0)
            view.get(arr)
            return arr
        }
        val array: ByteArray
        val access: ArraySlice?
        if (byteBuffer!!.isReadOnly || !byteBuffer.hasArray()) {
            access = null
        } else {
            access = ArraySlice(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit())
        }
        // reuse the backing array only when it covers the whole buffer
        if (access != null && access.offset == 0 && (access.array as ByteArray).size == access.limit) {
            array = byteBuffer.array()
        } else {
            array = bufferToArray(byteBuffer)
        }
        return BytesResource(array)
    }

    /**
     * Arrays and objects go to PointParser. A bare number is read as x and then y, each multiplied
     * by scale, so 2 and 3 with scale 1.5 give (3.0, 4.5).
     */
    override fun parse(reader: JsonStreamReader, scale: Float): Any {
        val nextToken = reader.peek()
        if (nextToken == JsonToken2.BEGIN_ARRAY) {
            return PointParser.parse(reader, scale)
        }
        if (nextToken == JsonToken2.BEGIN_OBJECT) {
            return PointParser.parse(reader, scale)
        }
        if (nextToken == JsonToken2.NUMBER) {
            val point = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
            // Skips any values after the first two, so the reader is not left partway through the
            // list.
            while (reader.hasNextValue()) {
                reader.skipValue()
            }
            return point
        }
        throw IllegalArgumentException("Cannot convert json to point. Next token is $nextToken")
    }

    /**
     * input must be a ByteBuffer, or the cast throws ClassCastException; the retriever then reads
     * the bytes through ByteBufferDataSource.
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, input: Any) {
        val byteBuffer = input as ByteBuffer
        val mediaDataSource = ByteBufferDataSource(byteBuffer)
        retriever.setDataSource(mediaDataSource)
    }

    // Keeps the first and last 512 frames of an oversized stack trace
    override fun filter(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        val max = 1024
        if (elements.size <= max) return elements
        // For 1500 frames, out holds elements 0 to 511 followed by 988 to 1499; traces of 1024 or
        // fewer are returned as the same array.
        val half = max / 2
        val out = arrayOfNulls<StackTraceElement?>(max)
        System.arraycopy(elements, 0, out, 0, half)
        System.arraycopy(elements, elements.size - half, out, half, half)
        return out
    }

    override fun emptyValues(): Set<Any?> = Collections.emptySet()
}
