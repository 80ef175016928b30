/*
 * Bundles several unrelated small implementations in one class: a fit-inside scale rule, an
 * outline rectangle stretched vertically, delegating parse and transform adapters, a media source
 * setter for asset descriptors, text-to-byte-vector encoding, and a full Aztec barcode encoder
 * that returns a grid of at least 200 by 200 cells. The kind field only changes toString, and the
 * companion object supplies five shared instances, serves as a coroutine context key and holds
 * static helpers for user-data normalization, the ML file directory and per-activity focus
 * watchers. The text helpers and the companion's helpers route failures through CrashShieldHandler
 * and return null or stop instead of throwing. Focus watchers are cached by activity hash code in
 * EditTextFocusWatcher.cache, which attachFocusWatcher reads and fills.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.app.Activity
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import com.google.android.datatransport.Transformer
import com.google.android.gms.internal.play_billing.zziv
import java.io.File
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedList
import kotlin.text.Regex
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.facebook.FacebookSdk
import com.google.zxing.BarcodeFormat as CodeFormat
import com.google.zxing.EncodeHintType as EncodeHint
import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix as BitGrid
import com.facebook.appevents.internal.AppEventUtility
import androidx.compose.ui.geometry.Rect
/**
 * kind is stored at construction and read only by toString; every interface method below behaves
 * the same for all kinds.
 */
class JobKey(@JvmField val kind: Int) : CancellableTask, Releasable,
    ValueParser, Transformer<Any?, Any?>, MediaSourceSetter, RequestFactory3, Typography,
    StartupFlagHolder, ScaleStrategy, BarcodeWriter {

    /**
     * release, cancel and execute have empty bodies, so calls through Releasable or
     * CancellableTask on these objects have no effect.
     */
    override fun release() {
    }

    /**
     * Returns a uniform scale pair that never enlarges: when the source already fits inside the
     * destination in both width and height it returns 1,1, otherwise the smaller of the two ratios
     * so the whole source fits.
     */
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        if (PixelConverter.width(srcSize) <= PixelConverter.width(dstSize) && PixelConverter.height(srcSize) <= PixelConverter.height(dstSize)) {
            return AppLauncher.scaleFactor(1.0f, 1.0f)
        }
        // For example, a 400x200 source into a 200x200 destination gives ratios 0.5 and 1.0, so
        // both axes get 0.5 and the result is 200x100.
        val min = Math.min(
            PixelConverter.width(dstSize) / PixelConverter.width(srcSize),
            PixelConverter.height(dstSize) / PixelConverter.height(srcSize)
        )
        return AppLauncher.scaleFactor(min, min)
    }

    override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): ShapeOutline {
        // The offset is converted to pixels with the given density, and the rectangle spans the
        // full width while extending that far above and below; for a 100x50 size and a 4 px offset
        // it runs from 0,-4 to 100,54. layoutDirection is not read.
        val dimension = with(density) { OutlineDimens.verticalOffset.toPx() }
        return WrappedValue(Rect(0.0f, -dimension, PixelConverter.width(size), PixelConverter.height(size) + dimension))
    }

    @Throws(JsonReadException::class)
    override fun parse(reader: JsonStreamReader, scale: Float): Any? {
        // Delegates entirely to JsonValues.parseScaled; a JsonReadException from it propagates to
        // the caller.
        return JsonValues.parseScaled(reader, scale)
    }

    override fun apply(obj: Any?): Any? {
        // Any input that is not a zziv, including null, fails here with ClassCastException.
        val result = obj as zziv<*>
        return result.zzc()
    }

    override fun cancel() {
    }

    override fun execute() {
    }

    override fun initialize(mediaMetadataRetriever: MediaMetadataRetriever, obj: Any?) {
        // obj must be an AssetFileDescriptor; only the byte range starting at startOffset and
        // running for length bytes of its file descriptor is handed to the retriever, so an asset
        // stored inside a larger file can be read.
        val assetFileDescriptor = obj as AssetFileDescriptor
        mediaMetadataRetriever.setDataSource(
            assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length
        )
    }

    /** Encodes the normalized text as its first 128 UTF-8 bytes, padded with zeros. */
    fun vectorize(texts: String): IntArray? {
        // While CrashShieldHandler marks this object as crashing, the method returns null at once;
        // any throwable below is reported to it and also yields null.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            val vector = IntArray(128)
            // Whitespace is trimmed and collapsed first, so "  a \t b " becomes "a b" and the
            // vector starts 97, 32, 98, followed by 125 zeros.
            val normalized = normalizeWhitespace(texts)
            val bytes = normalized!!.toByteArray(Charset.forName("UTF-8"))
            for (i in 0 until 128) {
                if (i < bytes.size) {
                    // Masking with 0xff turns signed bytes into 0..255, so a UTF-8 lead byte
                    // stored as -61 becomes 195; bytes past index 127 are dropped.
                    vector[i] = bytes[i].toInt() and 0xff
                } else {
                    vector[i] = 0
                }
            }
            return vector
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, this)
            return null
        }
    }

    fun normalizeWhitespace(s: String): String? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            // Trims characters up to and including the space from both ends
            var length = s.length - 1
            // The loop first moves startIndex past leading characters; at the first kept character
            // fromEnd flips, and it then moves length down past trailing ones, stopping at a kept
            // character or when the two indexes cross.
            var fromEnd = false
            var startIndex = 0
            while (startIndex <= length) {
                val value = if (fromEnd) length else startIndex
                val checkCode = s[value].code.toChar() <= ' '
                if (fromEnd) {
                    if (!checkCode) {
                        break
                    }
                    length--
                } else if (checkCode) {
                    startIndex++
                } else {
                    fromEnd = true
                }
            }
            // For "  ab  " the loop ends with startIndex 2 and length 3, giving "ab"; an empty or
            // all-blank string produces an empty substring.
            val trimmed = s.subSequence(startIndex, length + 1).toString()
            // Every run of whitespace inside the text is then replaced by a single space; the
            // limit of 0 keeps all pieces.
            return TextUtils.join(" ", Regex("\\s+").split(trimmed, 0).toTypedArray())
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, this)
            return null
        }
    }

    /**
     * Runs the Aztec pipeline in order: read the hints, search for the cheapest encoding of the
     * bytes, turn it into bits, pick a symbol size, add check words, lay the data layers and the
     * mode message around the bull's-eye, then scale the grid into an output of at least 200 by
     * 200.
     */
    override fun encode(str: String, hint: CodeFormat, map: EnumMap<EncodeHint, *>): BitGrid {
        var charset: Charset = StandardCharsets.ISO_8859_1
        val charsetHint = EncodeHint.CHARACTER_SET
        if (map.containsKey(charsetHint)) {
            charset = Charset.forName(map[charsetHint].toString())
        }
        val eccHint = EncodeHint.ERROR_CORRECTION
        // Without hints the encoder uses ISO-8859-1, 33 percent error correction and automatic
        // sizing (layers 0); a non-numeric hint value throws NumberFormatException before the
        // format check below.
        val eccPercent = if (map.containsKey(eccHint)) Integer.parseInt(map[eccHint].toString()) else 33
        val layersHint = EncodeHint.AZTEC_LAYERS
        val userLayers = if (map.containsKey(layersHint)) Integer.parseInt(map[layersHint].toString()) else 0
        if (hint != CodeFormat.AZTEC) {
            throw IllegalArgumentException("Can only encode AZTEC, but got $hint")
        }
        val bytes = str.toByteArray(charset)
        val textEncoder = AztecTextEncoder(bytes)
        // Each list entry is one candidate way of encoding the bytes read so far; every byte
        // extends each candidate in several ways, and simplifyStates then reduces the list.
        var states: List<AztecState> = Collections.singletonList(AztecState.INITIAL)
        var index = 0
        val text = textEncoder.text
        while (index < text.size) {
            val nextIndex = index + 1
            // At the last byte next is 0, so no pair can match there.
            val next = if (nextIndex < text.size) text[nextIndex].toInt() else 0
            val current = text[index].toInt()
            // Two-byte sequences with their own codes: CR LF, ". ", ", " and ": "
            val pairCode = if (current == 13) {
                if (next == 10) 2 else 0
            } else if (current == 44) {
                if (next == 32) 4 else 0
            } else if (current == 46) {
                if (next == 32) 3 else 0
            } else if (current == 58) {
                if (next == 32) 5 else 0
            } else {
                0
            }
            if (pairCode > 0) {
                val nextStates = LinkedList<AztecState>()
                for (state in states) {
                    val stateNoBinary = state.endBinaryShift(index)
                    // A pair is tried as a latch into mode 4, as a shift into mode 4 when the
                    // state is not already in it, and, for pair codes 3 and 4, as a latch into
                    // mode 2 with value 13 or 12 followed by value 1.
                    nextStates.add(stateNoBinary.latchAndAppend(4, pairCode))
                    if (state.mode != 4) {
                        nextStates.add(stateNoBinary.shiftAndAppend(4, pairCode))
                    }
                    if (pairCode == 3 || pairCode == 4) {
                        nextStates.add(stateNoBinary.latchAndAppend(2, 16 - pairCode).latchAndAppend(2, 1))
                    }
                    // A candidate already inside a binary shift may instead take both bytes raw,
                    // which keeps the run going.
                    if (state.binaryShiftByteCount > 0) {
                        nextStates.add(state.addBinaryShiftChar(index).addBinaryShiftChar(nextIndex))
                    }
                }
                states = AztecTextEncoder.simplifyStates(nextStates)
                // Setting index to nextIndex, plus the shared increment below, skips the second
                // byte of the pair, so a pair advances by two.
                index = nextIndex
            } else {
                val nextStates = LinkedList<AztecState>()
                for (state in states) {
                    // Masking gives a 0..255 index into each row of CHAR_MAP, where a value above
                    // 0 is the byte's code in that mode.
                    val ch = text[index].toInt() and 255
                    val charMap = AztecTextEncoder.CHAR_MAP
                    val charInCurrentTable = charMap[state.mode][ch] > 0
                    var stateNoBinary: AztecState? = null
                    for (mode in 0..4) {
                        val charInMode = charMap[mode][ch]
                        if (charInMode > 0) {
                            if (stateNoBinary == null) {
                                stateNoBinary = state.endBinaryShift(index)
                            }
                            // If the current mode lacks the byte, latches are tried into every
                            // mode that holds it; if the current mode has it, only staying in the
                            // current mode or latching to mode 2 is kept.
                            if (!charInCurrentTable || mode == state.mode || mode == 2) {
                                nextStates.add(stateNoBinary.latchAndAppend(mode, charInMode))
                            }
                            // Shifts are added only when the current mode lacks the byte and
                            // SHIFT_TABLE allows a shift from the current mode into that mode.
                            if (!charInCurrentTable && AztecTextEncoder.SHIFT_TABLE[state.mode][mode] >= 0) {
                                nextStates.add(stateNoBinary.shiftAndAppend(mode, charInMode))
                            }
                        }
                    }
                    // Raw binary is tried when a binary run is open or the current mode cannot
                    // encode the byte, so every candidate always has at least one way forward.
                    if (state.binaryShiftByteCount > 0 || charMap[state.mode][ch] == 0) {
                        nextStates.add(state.addBinaryShiftChar(index))
                    }
                }
                states = AztecTextEncoder.simplifyStates(nextStates)
            }
            index++
        }
        // The candidate with the fewest bits wins.
        val bestState = Collections.min(states, AztecState.BY_BIT_COUNT) as AztecState
        val tokens = LinkedList<AztecToken>()
        // Closing any open binary run at the end, then following the previous links backwards and
        // inserting each token at the front, yields the tokens in input order.
        var token: AztecToken? = bestState.endBinaryShift(text.size).token
        while (token != null) {
            tokens.addFirst(token)
            token = token.previous
        }
        val bits = BitArray()
        for (item in tokens) {
            item.appendTo(bits, text)
        }
        val bitCount = bits.size
        // Example: 100 data bits at 33 percent give 33 + 11 = 44 check bits, 144 bits in total.
        val eccBits = bitCount * eccPercent / 100 + 11
        val totalSizeBits = bitCount + eccBits
        val wordSizes = AztecTextEncoder.WORD_SIZES
        var compact = false
        var layers = 0
        var totalBitsInLayer = 0
        var wordSize = 0
        var stuffedBits: BitArray? = null
        if (userLayers == 0) {
            // Picks the smallest symbol that holds the data
            var found = false
            // Candidates 0 to 3 are compact symbols with 1 to 4 layers, and 4 to 32 are full
            // symbols with that many layers; candidate 0 holds (88 + 16) * 1 = 104 bits, too few
            // for 144, while candidate 1 gives 2 compact layers and 240 bits.
            for (candidate in 0..32) {
                compact = candidate <= 3
                layers = if (compact) candidate + 1 else candidate
                totalBitsInLayer = ((if (compact) 88 else 112) + (layers shl 4)) * layers
                if (totalSizeBits <= totalBitsInLayer) {
                    // Bits are stuffed again only when the word size changes, since the stuffing
                    // call takes only the bits and the word size.
                    if (stuffedBits == null || wordSize != wordSizes[layers]) {
                        wordSize = wordSizes[layers]
                        stuffedBits = AztecTextEncoder.stuffBits(bits, wordSize)
                    }
                    val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
                    // Capacity is rounded down to whole words, and compact symbols also cap the
                    // stuffed data at 64 words, because their word count below is stored in 6
                    // bits.
                    if ((!compact || stuffedBits!!.size <= wordSize shl 6) && stuffedBits!!.size + eccBits <= usableBitsInLayers) {
                        found = true
                        break
                    }
                }
            }
            // If no size up to 32 full layers fits, the encoder throws.
            if (!found) {
                throw IllegalArgumentException("Data too large for an Aztec code")
            }
        } else {
            // A negative layer hint asks for a compact symbol: -3 means 3 compact layers, while 5
            // compact or 33 full layers are rejected.
            compact = userLayers < 0
            layers = Math.abs(userLayers)
            if (layers > if (compact) 4 else 32) {
                throw IllegalArgumentException("Illegal value $userLayers for layers")
            }
            totalBitsInLayer = ((if (compact) 88 else 112) + (layers shl 4)) * layers
            wordSize = wordSizes[layers]
            val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
            stuffedBits = AztecTextEncoder.stuffBits(bits, wordSize)
            if (eccBits + stuffedBits!!.size > usableBitsInLayers) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
            if (compact && stuffedBits!!.size > wordSize shl 6) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
        }
        // Check words pad the data out to the layers' bit count, using words of the chosen size.
        val messageBits = AztecTextEncoder.generateCheckWords(stuffedBits!!, totalBitsInLayer, wordSize)
        // The layer count and the word count are both stored minus one in the mode message, as 2
        // and 6 bits in compact form or 5 and 11 bits in full form, then expanded with 4-bit check
        // words to 28 or 40 bits.
        var messageSizeInWords = stuffedBits.size / wordSize
        val modeMessage = BitArray()
        val modeBits: BitArray
        if (compact) {
            modeMessage.appendBits(layers - 1, 2)
            messageSizeInWords--
            modeMessage.appendBits(messageSizeInWords, 6)
            modeBits = AztecTextEncoder.generateCheckWords(modeMessage, 28, 4)
        } else {
            modeMessage.appendBits(layers - 1, 5)
            messageSizeInWords--
            modeMessage.appendBits(messageSizeInWords, 11)
            modeBits = AztecTextEncoder.generateCheckWords(modeMessage, 40, 4)
        }
        // length is the width of the data area in modules: 15 for one compact layer, 30 for four
        // full layers.
        val length = (if (!compact) 14 else 11) + (layers shl 2)
        val alignmentMap = IntArray(length)
        val matrixSize: Int
        if (compact) {
            for (position in 0 until length) {
                // Compact symbols map positions straight to matrix coordinates.
                alignmentMap[position] = position
            }
            matrixSize = length
        } else {
            // Full symbols leave room for the reference grid lines
            val half = length / 2
            // With length 30, half is 15 and matrixSize is 0 * 2 + 31 = 31; positions 0 to 14 map
            // to 14 down to 0 and to 16 up to 30, so the center column 15 is skipped, and larger
            // symbols skip one more column every 15 positions on each side.
            matrixSize = (half - 1) / 15 * 2 + (length + 1)
            val origCenter = matrixSize / 2
            for (position in 0 until half) {
                val newOffset = position / 15 + position
                alignmentMap[half - position - 1] = origCenter - newOffset - 1
                alignmentMap[half + position] = newOffset + origCenter + 1
            }
        }
        val ooo = BitGrid(matrixSize, matrixSize)
        var rowOffset = 0
        // Layer 0 is the outermost ring and has the longest row; each layer uses 8 * rowSize bits,
        // filled as four sides of 2 * rowSize bits in the order shown.
        for (layer in 0 until layers) {
            val rowSize = ((layers - layer) shl 2) + (if (compact) 9 else 12)
            for (column in 0 until rowSize) {
                val columnOffset = column shl 1
                for (bit in 0 until 2) {
                    // bit selects one of the two modules across the ring's width, and column
                    // selects the position along the side.
                    if (messageBits.get(rowOffset + columnOffset + bit)) {
                        val base = layer shl 1
                        ooo.set(alignmentMap[base + bit], alignmentMap[base + column])
                    }
                    if (messageBits.get((rowSize shl 1) + rowOffset + columnOffset + bit)) {
                        val base = layer shl 1
                        ooo.set(alignmentMap[base + column], alignmentMap[length - 1 - base - bit])
                    }
                    if (messageBits.get((rowSize shl 2) + rowOffset + columnOffset + bit)) {
                        val base = length - 1 - (layer shl 1)
                        ooo.set(alignmentMap[base - bit], alignmentMap[base - column])
                    }
                    if (messageBits.get(rowSize * 6 + rowOffset + columnOffset + bit)) {
                        val base = layer shl 1
                        ooo.set(alignmentMap[length - 1 - base - column], alignmentMap[base + bit])
                    }
                }
            }
            rowOffset += rowSize shl 3
        }
        // Compact symbols write 7 mode bits on each side at distance 5 from the center, full
        // symbols 10 bits at distance 7; the later sides read the bit array in reverse so the bits
        // run around the ring.
        val center = matrixSize / 2
        if (compact) {
            for (position in 0..6) {
                val offset = (center - 3) + position
                if (modeBits.get(position)) {
                    ooo.set(offset, center - 5)
                }
                if (modeBits.get(position + 7)) {
                    ooo.set(center + 5, offset)
                }
                if (modeBits.get(20 - position)) {
                    ooo.set(offset, center + 5)
                }
                if (modeBits.get(27 - position)) {
                    ooo.set(center - 5, offset)
                }
            }
        } else {
            for (position in 0..9) {
                // Adding position / 5 steps over the center line, so offsets run from center-5 to
                // center-1 and then from center+1 to center+5.
                val offset = (position / 5) + (center - 5 + position)
                if (modeBits.get(position)) {
                    ooo.set(offset, center - 7)
                }
                if (modeBits.get(position + 10)) {
                    ooo.set(center + 7, offset)
                }
                if (modeBits.get(29 - position)) {
                    ooo.set(offset, center + 7)
                }
                if (modeBits.get(39 - position)) {
                    ooo.set(center - 7, offset)
                }
            }
        }
        if (compact) {
            // The bull's-eye is drawn after the data, with radius 5 for compact and 7 for full
            // symbols.
            AztecTextEncoder.drawBullsEye(ooo, center, 5)
        } else {
            AztecTextEncoder.drawBullsEye(ooo, center, 7)
            // Full symbols add reference lines every 16 modules out from the center in both
            // directions, dotted on every other cell starting from the center's parity.
            var lineIndex = 0
            var lineOffset = 0
            while (lineIndex < length / 2 - 1) {
                var cell = center and 1
                while (cell < matrixSize) {
                    val before = center - lineOffset
                    ooo.set(before, cell)
                    val after = center + lineOffset
                    ooo.set(after, cell)
                    ooo.set(cell, before)
                    ooo.set(cell, after)
                    cell += 2
                }
                lineIndex += 15
                lineOffset += 16
            }
        }
        val inputWidth = ooo.width
        // The output is at least 200 modules per side, and the symbol is scaled by the largest
        // whole factor that fits: a 31-module symbol gets factor 200 / 31 = 6, covers 186 cells
        // and sits 7 cells from each edge.
        val max = Math.max(200, inputWidth)
        val inputHeight = ooo.height
        val max2 = Math.max(200, inputHeight)
        val min = Math.min(max / inputWidth, max2 / inputHeight)
        val leftPadding = (max - (inputWidth * min)) / 2
        var outputY = (max2 - (inputHeight * min)) / 2
        val ooo2 = BitGrid(max, max2)
        var inputY = 0
        while (inputY < inputHeight) {
            var outputX = leftPadding
            var inputX = 0
            while (inputX < inputWidth) {
                if (ooo.get(inputX, inputY)) {
                    // Each dark module becomes a square block of min by min cells.
                    ooo2.setRegion(outputX, outputY, min, min)
                }
                inputX++
                outputX += min
            }
            inputY++
            outputY += min
        }
        return ooo2
    }

    override fun toString(): String {
        // Only kind 9 has its own name; KIND_0 to KIND_4 below all fall back to the default text.
        return when (this.kind) {
            9 -> "EmptyAction"
            else -> super.toString()
        }
    }

    /**
     * The companion doubles as the coroutine context key for CoroutineJob, and its five fields are
     * shared instances with kinds 0 to 4.
     */
    companion object : kotlin.coroutines.CoroutineContext.Key<CoroutineJob> {
        @JvmField
        val KIND_0 = JobKey(0)

        @JvmField
        val KIND_1 = JobKey(1)

        @JvmField
        val KIND_2 = JobKey(2)

        @JvmField
        val KIND_3 = JobKey(3)

        @JvmField
        val KIND_4 = JobKey(4)

        @JvmStatic
        fun putNormalizedUserData(map: HashMap<String, String>, key: String, name: String) {
            // Reads the shared watcher map; the value itself is not used
            EditTextFocusWatcher.cache
            // r3 becomes "m" for values starting with m, b or ge (case-sensitive) and "f"
            // otherwise; r4 and r5 keep only lowercase a to z, so "Ab-c1" becomes "bc"; r6 keeps
            // the part before the first hyphen, so "12345-6789" becomes "12345"; any other key
            // keeps its value unchanged.
            var name = name
            when (key) {
                "r3" ->
                    name = if (name.startsWith("m", false) ||
                               name.startsWith("b", false) ||
                               name.startsWith("ge", false)) "m" else "f"
                "r4", "r5" ->
                    name = Regex("[^a-z]+").replace(name, "")
                "r6" ->
                    name = if (name.contains("-"))
                               (Regex("-").split(name, 0) as Collection<String>)
                                   .toTypedArray()[0]
                           else name
                else -> Unit
            }
            // An existing entry for the key is overwritten.
            map[key] = name
        }

        @JvmStatic
        fun getMlDirectory(): File? {
            // Returns the facebook_ml folder in the app's files directory, creating it and any
            // missing parents when it is absent; returns null when creation fails, when the class
            // is marked as crashing, or when anything throws.
            if (CrashShieldHandler.isObjectCrashing(JobKey::class.java)) {
                return null
            }
            try {
                val file = File(FacebookSdk.getApplicationContext().filesDir, "facebook_ml/")
                if (file.exists()) {
                    return file
                }
                return if (!file.mkdirs()) null else file
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, JobKey::class.java)
                return null
            }
        }

        @JvmStatic
        fun attachFocusWatcher(activity: Activity) {
            // Watchers are kept one per activity hash code in the shared cache, so repeated calls
            // for the same activity reuse one watcher.
            val hashCode = activity.hashCode()
            var cache: MutableMap<Int, EditTextFocusWatcher>? = null
            if (!CrashShieldHandler.isObjectCrashing(EditTextFocusWatcher::class.java)) {
                try {
                    cache = EditTextFocusWatcher.cache
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, EditTextFocusWatcher::class.java)
                }
            }
            var watcher = cache!![hashCode]
            if (watcher == null) {
                watcher = EditTextFocusWatcher(activity)
                cache[hashCode] = watcher
            }
            val eventProcessor: EditTextFocusWatcher = watcher
            if (CrashShieldHandler.isObjectCrashing(EditTextFocusWatcher::class.java)) {
                return
            }
            try {
                if (CrashShieldHandler.isObjectCrashing(eventProcessor)) {
                    return
                }
                try {
                    // The flag is set before registration, so later calls for the same watcher
                    // return here; it stays set even when no root view is found below.
                    if (eventProcessor.attachedFlag.getAndSet(true)) {
                        return
                    }
                    val viewTree = AppEventUtility.getRootView(eventProcessor.activityRef.get() as Activity?)
                    if (viewTree == null) {
                        return
                    }
                    val observer = viewTree.viewTreeObserver
                    // The listener is added only while the view tree observer is alive, and the
                    // watcher itself then receives global focus changes.
                    if (observer.isAlive) {
                        observer.addOnGlobalFocusChangeListener(eventProcessor)
                    }
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, eventProcessor)
                }
            } catch (th2: Throwable) {
                CrashShieldHandler.handleThrowable(th2, EditTextFocusWatcher::class.java)
            }
        }
    }
}
