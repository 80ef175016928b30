/*
 * Holds several unrelated roles in one class. It picks which native ad keys to preload from two
 * remote flags, writes Data Matrix barcodes with ZXing's encoder parts, and acts as a Glide bitmap
 * pool that keeps no bitmaps. It also builds a coroutine dispatcher from Firebase's background
 * executor, serves as a SharingStarted strategy and parses scale pairs from JSON. The methods
 * share no mutable state and need no call order; the only field, mode, is set at construction and
 * is read only by toString.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.graphics.Bitmap
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.nio.charset.StandardCharsets
import java.util.EnumMap
import java.util.concurrent.Executor
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.datamatrix.encoder.DefaultPlacement
import com.google.zxing.datamatrix.encoder.ErrorCorrection
import com.google.zxing.datamatrix.encoder.HighLevelEncoder
import com.google.zxing.datamatrix.encoder.SymbolInfo
import com.google.zxing.datamatrix.encoder.SymbolShapeHint
import com.google.zxing.qrcode.encoder.ByteMatrix
import kotlin.math.max
import kotlin.math.min

/**
 * Each interface is served by its own methods, which never touch one another.
 */
open class PreloadBarcodeHelper(@JvmField val mode: Int) : BitmapPool, ComponentFactory<Any>, ValueParser, BarcodeWriter,
    SharingStarted, androidx.core.util.Consumer<Any?>, OnCompleteListener<Any?>, NodeVisitor, EffectCallback {

    /**
     * The owner argument is ignored; instances built this way always have mode 4.
     */
    constructor(owner: SessionOwner) : this(4)

    /**
     * Returns early if ads already exist under either floor key, otherwise loads at most two keys
     * depending on the flags; with both flags off it loads nothing.
     */
    suspend fun preloadNativeAds(activity: Activity) {
        // Neither key checked here is the 2FLOOR_2 key loaded below, so ads stored only under
        // 2FLOOR_2 do not trigger the early return.
        val hasFloorAd = hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
        val hasFloorAdBackup = hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
        if (hasFloorAd || hasFloorAdBackup) {
            return
        }

        val flags = RemoteFlags.flags
        val floorEnabled = flags.isEnabled(Show202LfoNativeHighFlag.INSTANCE)
        val allPriceEnabled = flags.isEnabled(ShowLfo2NativeFlag.SHOW_LFO2_NATIVE)

        // With both flags on, 2FLOOR_2 is tried first, and ALL_PRICE is loaded only if the awaited
        // 2FLOOR_2 result is null.
        if (floorEnabled && allPriceEnabled) {
            PreloadManager.getInstance().loadNativeAd(
                activity,
                VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
            )

            val ads = PreloadManager.getInstance().awaitPreloadedAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
            if (ads == null) {
                PreloadManager.getInstance().loadNativeAd(
                    activity,
                    VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE")
                )
            }
        } else if (floorEnabled && !allPriceEnabled) {
            PreloadManager.getInstance().loadNativeAd(
                activity,
                VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
            )
        } else if (!floorEnabled && allPriceEnabled) {
            PreloadManager.getInstance().loadNativeAd(
                activity,
                VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE")
            )
        }
    }

    /**
     * Nothing is pooled, so trimming, resizing and clearing have no work to do.
     */
    override fun trimMemory(level: Int) {
    }

    override fun setSizeMultiplier(sizeMultiplier: Float) {
    }

    /**
     * Looks up the Executor qualified with Background and wraps it, so coroutines run on that
     * executor's threads.
     */
    override fun create(container: ComponentContainer): Any {
        val executor = container.get(Qualified.qualified(Background::class.java, Executor::class.java))
        return (executor as Executor).asCoroutineDispatcher()
    }

    /**
     * Every request allocates a new bitmap, because the pool holds none.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * The bitmap is recycled at once, so callers must not draw with it after handing it back.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun accept(value: Any?) {
    }

    /**
     * Throws whenever the node already has a successor, and does nothing otherwise.
     */
    override fun visit(node: PendingNode) {
        if (node.next != null) throw NullPointerException()
    }

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
        // Starts once, at the first subscriber, and never stops
        val block: suspend FlowCollector<SharingCommand>.() -> Unit = {
            var started = false
            subscriptionCount.collect { if (it > 0 && !started) { started = true; emit(SharingCommand.START) } }
        }
        // The flow is cold, so each collector runs its own collection of subscriptionCount with
        // its own started flag.
        return flow(block)
    }

    /**
     * Reads two numbers, as percentages, from a bare pair or an array and multiplies each by
     * scale; for example [50, 200] with scale 2 gives ScaleXY(1.0, 4.0).
     */
    @Throws(JsonReadException::class)
    override fun parse(reader: JsonStreamReader, scale: Float): Any {
        val isArray = reader.peek() == JsonToken2.BEGIN_ARRAY
        if (isArray) reader.beginArray()
        val floatValue1 = reader.nextDouble().toFloat()
        val floatValue2 = reader.nextDouble().toFloat()
        // Any values after the first two are skipped, so endArray finds the array's end.
        while (reader.hasNext()) reader.skipValue()
        if (isArray) reader.endArray()
        return ScaleXY(scale * (floatValue1 / 100.0f), scale * (floatValue2 / 100.0f))
    }

    override fun clearMemory() {
    }

    // Nothing is pooled
    override fun getMaxSize(): Long = 0

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Encodes the text into a Data Matrix symbol and scales it into a matrix of at least 200 by
     * 200 modules, centred; empty text and any format other than DATA_MATRIX are rejected.
     */
    override fun encode(contents: String, format: BarcodeFormat, hints: EnumMap<EncodeHintType, *>): BitMatrix {
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        if (format != BarcodeFormat.DATA_MATRIX) {
            val s1 = "Can only encode DATA_MATRIX, but got "
            throw IllegalArgumentException(s1.plus(format))
        }
        var shape = SymbolShapeHint.FORCE_NONE
        val requestedShape = hints[EncodeHintType.DATA_MATRIX_SHAPE] as SymbolShapeHint?
        if (requestedShape != null) {
            shape = requestedShape
        }
        // Any value for either size hint makes encode throw, so only the shape hint is honoured.
        if (hints[EncodeHintType.MIN_SIZE] != null) throw ClassCastException()
        if (hints[EncodeHintType.MAX_SIZE] != null) throw ClassCastException()
        // Characters that ISO-8859-1 cannot map become '?', so a '?' byte where the text has some
        // other character marks unencodable input.
        val byteArray = contents.toByteArray(StandardCharsets.ISO_8859_1)
        val sb = StringBuilder(byteArray.size)
        val length = byteArray.size
        for (i in 0 until length) {
            val c = (byteArray[i].toInt() and 0xff).toChar()
            if (c == '?' && contents[i] != '?') {
                throw IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.")
            }
            sb.append(c)
        }
        // The high-level encoder picks the modes, adds the macro header and pads to the symbol size
        val codewords = HighLevelEncoder.encodeHighLevel(contents, shape, null, null)
        // Finds the symbol size for this codeword count and shape; the encoder has already padded
        // the codewords to its capacity, which the next check confirms.
        val symbolInfo = SymbolInfo.lookup(codewords.length, shape)
        val n = codewords.length
        val dataCapacity = symbolInfo.dataCapacity
        if (n != dataCapacity) {
            throw IllegalArgumentException("The number of codewords does not match the selected symbol")
        }
        // Appends the Reed-Solomon error correction codewords that this symbol size requires.
        val string = ErrorCorrection.encodeECC200(codewords, symbolInfo)
        val symbolWidth = symbolInfo.matrixWidth
        val symbolHeight = symbolInfo.matrixHeight
        // Placement covers only the data area, without the finder and timing borders around each
        // region.
        val placement = DefaultPlacement(
            string,
            symbolInfo.symbolDataWidth,
            symbolInfo.symbolDataHeight
        )
        // Walk the symbol diagonally, placing codewords and the four corner patterns
        placement.place()
        // Here symbolWidth and symbolHeight are one region's size, while width and height span the
        // whole data area, so the borders repeat once per region.
        val width = symbolInfo.symbolDataWidth
        val height = symbolInfo.symbolDataHeight
        val bitMatrix = ByteMatrix(
            symbolInfo.symbolWidth,
            symbolInfo.symbolHeight
        )
        var matrixY = 0
        for (y in 0 until height) {
            val rowInRegion = y % symbolHeight
            // Each region starts with a timing row of alternating dark and light modules.
            if (rowInRegion == 0) {
                var k = 0
                for (x in 0 until symbolInfo.symbolWidth) {
                    bitMatrix.set(k, matrixY, x % 2 == 0)
                    k++
                }
                matrixY++
            }
            var matrixX = 0
            for (x in 0 until width) {
                val colInRegion = x % symbolWidth
                // Each region's left edge is a solid dark column.
                if (colInRegion == 0) {
                    bitMatrix.set(matrixX, matrixY, true)
                    matrixX++
                }
                bitMatrix.set(matrixX, matrixY, placement.getBit(x, y))
                val nextX = matrixX + 1
                // Each region's right edge alternates by row, and the cursor then moves past both
                // that column and the data bit.
                if (colInRegion == symbolWidth - 1) {
                    bitMatrix.set(nextX, matrixY, y % 2 == 0)
                    matrixX += 2
                } else {
                    matrixX = nextX
                }
            }
            val nextY = matrixY + 1
            // Each region ends with a solid dark row, so the cursor moves down two rows.
            if (rowInRegion == symbolHeight - 1) {
                var k = 0
                for (x in 0 until symbolInfo.symbolWidth) {
                    bitMatrix.set(k, nextY, true)
                    k++
                }
                matrixY += 2
            } else {
                matrixY = nextY
            }
        }
        // Scales by the largest whole factor that fits 200; for example a 12 by 12 symbol gives
        // factor 200/12 = 16 and padding (200 - 192)/2 = 4 on each side.
        val inputWidth = bitMatrix.width
        val matrixWidth = max(200, inputWidth)
        val inputHeight = bitMatrix.height
        val matrixHeight = max(200, inputHeight)
        val minSize = min(matrixWidth / inputWidth, matrixHeight / inputHeight)
        var leftPadding = (matrixWidth - inputWidth * minSize) / 2
        var topPadding = (matrixHeight - inputHeight * minSize) / 2
        val outputBitMatrix: BitMatrix
        // If either side exceeds 200, the output is the symbol's own size with no padding.
        if (200 >= inputHeight && 200 >= inputWidth) {
            outputBitMatrix = BitMatrix(200, 200)
        } else {
            outputBitMatrix = BitMatrix(inputWidth, inputHeight)
            leftPadding = 0
            topPadding = 0
        }
        outputBitMatrix.clear()
        var inputY = 0
        while (inputY < inputHeight) {
            var left = leftPadding
            var inputX = 0
            while (inputX < inputWidth) {
                // Each dark module becomes a filled square of minSize by minSize at the scaled
                // position.
                if (bitMatrix.get(inputX, inputY).toInt() == 1) {
                    outputBitMatrix.setRegion(left, topPadding, minSize, minSize)
                }
                inputX++
                left += minSize
            }
            inputY++
            topPadding += minSize
        }
        return outputBitMatrix
    }

    override fun onComplete(task: Task<Any?>) {
        task.isSuccessful
    }

    /**
     * Only mode 12 has its own name; every other mode uses the default toString.
     */
    override fun toString(): String = when (this.mode) {
        12 -> "SharingStarted.Lazily"
        else -> super.toString()
    }

    companion object {
        @JvmField
        val INSTANCE_ONE = PreloadBarcodeHelper(1)

        @JvmField
        val INSTANCE_TWO = PreloadBarcodeHelper(2)

        @JvmField
        val INSTANCE_THREE = PreloadBarcodeHelper(3)

        /**
         * True when the preload manager holds at least one ad for the key.
         */
        @JvmStatic
        fun hasPreloadKey(preloadKey: String): Boolean {
            return PreloadManager.getInstance().getPreloadedAds(preloadKey).isNotEmpty()
        }
    }
}
