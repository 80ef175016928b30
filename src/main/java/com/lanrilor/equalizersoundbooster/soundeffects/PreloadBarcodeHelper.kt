package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.graphics.Bitmap
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.nio.charset.StandardCharsets
import java.util.EnumMap
import java.util.concurrent.Executor
import kotlin.math.max
import kotlin.math.min

open class PreloadBarcodeHelper(@JvmField val mode: Int) : BitmapPool, ComponentFactory, ValueParser, BarcodeWriter,
    SharingStrategy, ValueConsumer, OnCompleteListener<Any?>, NodeVisitor, EffectCallback {

    constructor(owner: SessionOwner) : this(4)

    suspend fun preloadNativeAds(activity: Activity) {
        val hasFloorAd = hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
        val hasFloorAdBackup = hasPreloadKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
        if (hasFloorAd || hasFloorAdBackup) {
            return
        }

        val flags = RemoteFlags.store
        val floorEnabled = flags.isEnabled(FloorAdFlag)
        val allPriceEnabled = flags.isEnabled(AllPriceAdFlag)

        if (floorEnabled && allPriceEnabled) {
            AdLoadNotifier.preload(
                AppContainer.Companion.getInstance(),
                activity,
                NativeAdRequests.highFloorRequest()
            )

            val ads = AppContainer.Companion.getInstance().awaitAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
            if (ads == null) {
                AdLoadNotifier.preload(
                    AppContainer.Companion.getInstance(),
                    activity,
                    NativeAdRequests.allPricesRequest()
                )
            }
        } else if (floorEnabled && !allPriceEnabled) {
            AdLoadNotifier.preload(
                AppContainer.Companion.getInstance(),
                activity,
                NativeAdRequests.allPricesRequest()
            )
        } else if (!floorEnabled && allPriceEnabled) {
            AdLoadNotifier.preload(
                AppContainer.Companion.getInstance(),
                activity,
                NativeAdRequests.highFloorRequest()
            )
        }
    }

    override fun trimMemory(level: Int) {
    }

    override fun setSizeMultiplier(sizeMultiplier: Float) {
    }

    override fun create(container: BangsSettingBinding): Any {
        val executor = container.get(Qualified(BackgroundExecutor::class.java, Executor::class.java))
        return AdPlacement.asDispatcher(executor as Executor)
    }

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun accept(value: Any?) {
    }

    override fun visit(node: PendingNode) {
        if (node.next != null) throw NullPointerException()
    }

    override fun command(subscriptionCount: CountState): CommandFlow {
        val block = StartCommandBlock(subscriptionCount, null)
        return BlockFlow(block)
    }

    @Throws(JsonParseException::class)
    override fun parse(reader: JsonReader, scale: Float): Any {
        val isArray = reader.peek() == JsonToken.BEGIN_ARRAY
        if (isArray) reader.beginArray()
        val floatValue1 = reader.nextDouble().toFloat()
        val floatValue2 = reader.nextDouble().toFloat()
        while (reader.hasNext()) reader.skipValue()
        if (isArray) reader.endArray()
        return ScaleXY(scale * (floatValue1 / 100.0f), scale * (floatValue2 / 100.0f))
    }

    override fun clearMemory() {
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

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
        if (hints[EncodeHintType.MIN_SIZE] != null) throw ClassCastException()
        if (hints[EncodeHintType.MAX_SIZE] != null) throw ClassCastException()
        val arr: Array<ModeEncoder> = arrayOf(AsciiEncoder(), C40Encoder(6), TextEncoder(0), TextEncoder(1), EdifactEncoder(8), Base256Encoder())
        val context = EncoderContext()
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
        context.message = sb.toString()
        context.shape = SymbolShapeHint.FORCE_NONE
        context.codewords = StringBuilder(contents.length)
        context.newEncoding = -1
        context.shape = shape
        if (contents.startsWith("") && contents.endsWith("")) {
            context.writeCodeword(236.toChar())
            context.skipAtEnd = 2
            context.pos = context.pos + 7
        } else if (contents.startsWith("") && contents.endsWith("")) {
            context.writeCodeword(237.toChar())
            context.skipAtEnd = 2
            context.pos = context.pos + 7
        }
        var encodingMode = 0
        while (context.hasMoreCharacters()) {
            arr[encodingMode].encode(context)
            if (context.newEncoding >= 0) {
                encodingMode = context.newEncoding
                context.newEncoding = -1
            }
        }
        val sb2 = context.codewords as StringBuilder
        val codewordCount = sb2.length
        context.updateSymbolInfo(sb2.length)
        val requiredCapacity = (context.symbolInfo as SymbolInfo).dataCapacity
        if (codewordCount < requiredCapacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
            context.writeCodeword(254.toChar())
        }
        if (sb2.length < requiredCapacity) {
            sb2.append(129.toChar())
        }
        while (sb2.length < requiredCapacity) {
            val randomized = (sb2.length + 1) * 149 % 253
            var padCodeword = randomized + 130
            if (padCodeword > 254) {
                padCodeword = randomized - 124
            }
            sb2.append(padCodeword.toChar())
        }
        val codewords = sb2.toString()
        val symbolInfo = SymbolInfo.lookup(codewords.length, shape)
        val factors = ErrorCorrection.FACTORS
        val n = codewords.length
        val dataCapacity = symbolInfo.dataCapacity
        if (n != dataCapacity) {
            throw IllegalArgumentException("The number of codewords does not match the selected symbol")
        }
        val errorCodewords = symbolInfo.errorCodewords
        val sb3 = StringBuilder(dataCapacity + errorCodewords)
        sb3.append(codewords)
        val blockCount = symbolInfo.getInterleavedBlockCount()
        if (blockCount == 1) {
            sb3.append(ErrorCorrection.createECCBlock(errorCodewords, codewords))
        } else {
            sb3.setLength(sb3.capacity())
            val dataSizes = IntArray(blockCount)
            val errorSizes = IntArray(blockCount)
            val startPositions = IntArray(blockCount)
            for (block in 0 until blockCount) {
                dataSizes[block] = symbolInfo.getDataLengthForInterleavedBlock(block + 1)
                errorSizes[block] = symbolInfo.blockErrorCodewords
                startPositions[block] = 0
                if (block > 0) {
                    startPositions[block] = startPositions[block - 1] + dataSizes[block]
                }
            }
            for (block in 0 until blockCount) {
                val strData = StringBuilder(dataSizes[block])
                var dataIndex = block
                while (dataIndex < dataCapacity) {
                    strData.append(codewords[dataIndex])
                    dataIndex += blockCount
                }
                val blockErrorCorrection =
                    ErrorCorrection.createECCBlock(errorSizes[block], strData.toString())
                var errorIndex = block
                var charIndex = 0
                while (errorIndex < errorSizes[block] * blockCount) {
                    sb3.setCharAt(dataCapacity + errorIndex, blockErrorCorrection[charIndex])
                    errorIndex += blockCount
                    charIndex++
                }
            }
        }
        val string = sb3.toString()
        val symbolWidth = symbolInfo.matrixWidth
        val symbolHeight = symbolInfo.matrixHeight
        val placement = DefaultPlacement(
            string,
            symbolInfo.getHorizontalDataRegions() * symbolWidth,
            symbolInfo.getVerticalDataRegions() * symbolHeight
        )
        // Walk the symbol diagonally, placing codewords and the four corner patterns
        var row = 4
        var pos = 0
        var col = 0
        var numCols = 0
        var numRows = 0
        var rowsMinusTwo = 0
        var bits = ByteArray(0)
        do {
            numCols = placement.numCols
            numRows = placement.numRows
            if (row == numRows && col == 0) {
                val lastRow = numRows - 1
                placement.placeBit(lastRow, 0, pos, 1)
                placement.placeBit(lastRow, 1, pos, 2)
                placement.placeBit(lastRow, 2, pos, 3)
                placement.placeBit(0, numCols - 2, pos, 4)
                val lastCol = numCols - 1
                placement.placeBit(0, lastCol, pos, 5)
                placement.placeBit(1, lastCol, pos, 6)
                placement.placeBit(2, lastCol, pos, 7)
                placement.placeBit(3, lastCol, pos, 8)
                pos++
            }
            rowsMinusTwo = numRows - 2
            if (row == rowsMinusTwo && col == 0 && numCols % 4 != 0) {
                placement.placeBit(numRows - 3, 0, pos, 1)
                placement.placeBit(rowsMinusTwo, 0, pos, 2)
                placement.placeBit(numRows - 1, 0, pos, 3)
                placement.placeBit(0, numCols - 4, pos, 4)
                placement.placeBit(0, numCols - 3, pos, 5)
                placement.placeBit(0, numCols - 2, pos, 6)
                val lastCol = numCols - 1
                placement.placeBit(0, lastCol, pos, 7)
                placement.placeBit(1, lastCol, pos, 8)
                pos++
            }
            if (row == rowsMinusTwo && col == 0 && numCols % 8 == 4) {
                placement.placeBit(numRows - 3, 0, pos, 1)
                placement.placeBit(rowsMinusTwo, 0, pos, 2)
                placement.placeBit(numRows - 1, 0, pos, 3)
                placement.placeBit(0, numCols - 2, pos, 4)
                val lastCol = numCols - 1
                placement.placeBit(0, lastCol, pos, 5)
                placement.placeBit(1, lastCol, pos, 6)
                placement.placeBit(2, lastCol, pos, 7)
                placement.placeBit(3, lastCol, pos, 8)
                pos++
            }
            if (row == numRows + 4 && col == 2 && numCols % 8 == 0) {
                val nextPos = pos + 1
                val lastRow = numRows - 1
                placement.placeBit(lastRow, 0, pos, 1)
                val lastCol = numCols - 1
                placement.placeBit(lastRow, lastCol, pos, 2)
                val colMinusThree = numCols - 3
                placement.placeBit(0, colMinusThree, pos, 3)
                val colMinusTwo = numCols - 2
                placement.placeBit(0, colMinusTwo, pos, 4)
                placement.placeBit(0, lastCol, pos, 5)
                placement.placeBit(1, colMinusThree, pos, 6)
                placement.placeBit(1, colMinusTwo, pos, 7)
                placement.placeBit(1, lastCol, pos, 8)
                pos = nextPos
            }
            while (true) {
                bits = placement.bits as ByteArray
                if (row < numRows && col >= 0 && bits[row * numCols + col] < 0) {
                    placement.placeCodeword(row, col, pos)
                    pos++
                }
                val nextRow = row - 2
                val nextCol = col + 2
                if (nextRow < 0 || nextCol >= numCols) {
                    break
                }
                row = nextRow
                col = nextCol
            }
            row--
            col += 5
            while (true) {
                if (row >= 0 && col < numCols && bits[row * numCols + col] < 0) {
                    placement.placeCodeword(row, col, pos)
                    pos++
                }
                val nextRow = row + 2
                val nextCol = col - 2
                if (nextRow >= numRows || nextCol < 0) {
                    break
                }
                row = nextRow
                col = nextCol
            }
            row += 5
            col--
        } while (row < numRows || col < numCols)
        val lastCol = numCols - 1
        val lastRow = numRows - 1
        if (bits[lastRow * numCols + lastCol] < 0) {
            val b = 1.toByte()
            bits[lastRow * numCols + lastCol] = b
            bits[rowsMinusTwo * numCols + (numCols - 2)] = b
        }
        val width = symbolInfo.getHorizontalDataRegions() * symbolWidth
        val height = symbolInfo.getVerticalDataRegions() * symbolHeight
        val bitMatrix = ByteMatrix(
            symbolInfo.getHorizontalDataRegions() * symbolWidth + (symbolInfo.getHorizontalDataRegions() shl 1),
            symbolInfo.getVerticalDataRegions() * symbolHeight + (symbolInfo.getVerticalDataRegions() shl 1)
        )
        var matrixY = 0
        for (y in 0 until height) {
            val rowInRegion = y % symbolHeight
            if (rowInRegion == 0) {
                var k = 0
                for (x in 0 until symbolInfo.getHorizontalDataRegions() * symbolWidth + (symbolInfo.getHorizontalDataRegions() shl 1)) {
                    bitMatrix.set(k, matrixY, x % 2 == 0)
                    k++
                }
                matrixY++
            }
            var matrixX = 0
            for (x in 0 until width) {
                val colInRegion = x % symbolWidth
                if (colInRegion == 0) {
                    bitMatrix.set(matrixX, matrixY, true)
                    matrixX++
                }
                bitMatrix.set(matrixX, matrixY, bits[y * numCols + x].toInt() == 1)
                val nextX = matrixX + 1
                if (colInRegion == symbolWidth - 1) {
                    bitMatrix.set(nextX, matrixY, y % 2 == 0)
                    matrixX += 2
                } else {
                    matrixX = nextX
                }
            }
            val nextY = matrixY + 1
            if (rowInRegion == symbolHeight - 1) {
                var k = 0
                for (x in 0 until symbolInfo.getHorizontalDataRegions() * symbolWidth + (symbolInfo.getHorizontalDataRegions() shl 1)) {
                    bitMatrix.set(k, nextY, true)
                    k++
                }
                matrixY += 2
            } else {
                matrixY = nextY
            }
        }
        val inputWidth = bitMatrix.width
        val matrixWidth = max(200, inputWidth)
        val inputHeight = bitMatrix.height
        val matrixHeight = max(200, inputHeight)
        val minSize = min(matrixWidth / inputWidth, matrixHeight / inputHeight)
        var leftPadding = (matrixWidth - inputWidth * minSize) / 2
        var topPadding = (matrixHeight - inputHeight * minSize) / 2
        val outputBitMatrix: BitMatrix
        if (200 >= inputHeight && 200 >= inputWidth) {
            outputBitMatrix = BitMatrix(200, 200)
        } else {
            outputBitMatrix = BitMatrix(inputWidth, inputHeight)
            leftPadding = 0
            topPadding = 0
        }
        val outputBits = outputBitMatrix.bits
        val bitsLength = outputBits.size
        for (k in 0 until bitsLength) {
            outputBits[k] = 0
        }
        var inputY = 0
        while (inputY < inputHeight) {
            var left = leftPadding
            var inputX = 0
            while (inputX < inputWidth) {
                if (bitMatrix.get(inputX, inputY) == 1) {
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

        @JvmStatic
        fun hasPreloadKey(preloadKey: String): Boolean {
            return AppContainer.Companion.getInstance().getLoadedAds(preloadKey).isNotEmpty()
        }
    }
}
