/*
 * Bundles small fixed strategies behind several interfaces with utilities for WebViews, file
 * paths, data stores and screening text fields. The main flow is isSensitiveUserData: it runs
 * ordered checks on a TextView, one of them the Luhn test in isCreditCardNumber on the shared ZERO
 * instance. Every failure is routed through CrashShield, so a throw yields false. callJsFunction
 * builds a guarded bridge call and hands it to evaluateScript, posting to the view's handler when
 * needed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Looper
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import java.io.File
import java.nio.file.Path
import kotlin.jvm.functions.Function0

/**
 * type only changes toString; the companion's shared instances use 0, 2, 3 and 4.
 */
open class ValidationHelper(val type: Int) : ValueParser, ContentScaler, EffectProcessor, HorizontalArrangement, Typography, ByteSlicer {

    companion object {
        /**
         * Shared instance; isSensitiveUserData uses it as the CrashShield key for its checks and
         * for isCreditCardNumber.
         */
        @JvmField
        val ZERO = ValidationHelper(0)

        @JvmField
        val TWO = ValidationHelper(2)

        @JvmField
        val THREE = ValidationHelper(3)

        @JvmField
        val FOUR = ValidationHelper(4)

        @JvmStatic
        fun reduceProduct(values: IntArray): Int {
            // An empty array throws instead of returning 1; a one-element array returns that
            // element.
            if (values.isEmpty()) throw UnsupportedOperationException("Empty array can't be reduced.")
            var product = values[0]
            for (i in 1 until values.size) {
                // Int multiplication wraps on overflow with no error; [3, 4, 5] gives 60.
                product *= values[i]
            }
            return product
        }

        @JvmStatic
        fun evaluateScript(view: WebView?, script: String?) {
            // A null view, or a null or empty script, does nothing.
            if (view == null || TextUtils.isEmpty(script)) {
                return
            }
            try {
                // The result callback is null, so any value the script returns is dropped; on
                // IllegalStateException the script is loaded as a javascript: URL instead.
                view.evaluateJavascript(script, null)
            } catch (e: IllegalStateException) {
                view.loadUrl("javascript: $script")
            }
        }

        @JvmStatic
        fun String.toFilePath(normalize: Boolean): FilePath {
            // The string is copied into a TextBuffer, which PathParser.parse reads together with
            // the normalize flag.
            val buffer = TextBuffer()
            buffer.writeText(this)
            return PathParser.parse(buffer, normalize)
        }

        @JvmStatic
        fun createDataStore(
            serializer: StoreSerializer,
            migrations: List<Any?> = emptyList(),
            scope: CoroutineContextHolder,
            produceFile: Function0<*>
        ): FileDataStore {
            val storage = FileBackedStorage(serializer, produceFile)
            val corruptionTracer = PreloadChecker(11)
            // All migrations go into one RolloutAssignmentCollector, so the store always gets a
            // single-element collector list.
            val collectors = listOf(RolloutAssignmentCollector(migrations, null))
            return FileDataStore(storage, collectors, corruptionTracer, scope)
        }

        @JvmStatic
        fun File.toFilePath(): FilePath = toString().toFilePath(false)

        @JvmStatic
        fun Path.toFilePath(): FilePath = toString().toFilePath(false)

        @JvmStatic
        fun isSensitiveUserData(view: View?): Boolean {
            // While this class is flagged as crashing, nothing is checked and the view counts as
            // not sensitive.
            if (CrashShield.isCrashing(ValidationHelper::class.java)) {
                return false
            }
            try {
                // A null view, or any view that is not a TextView, is not sensitive.
                if (view !is TextView) {
                    return false
                }
            } catch (e: Throwable) {
                CrashShield.handleThrowable(ValidationHelper::class.java, e)
                return false
            }
            // Per-check failures are recorded against ZERO, separate from the class-level flag
            // used above.
            val helper = ZERO
            try {
                val textView = view as TextView

                // Each check is skipped while the helper is flagged as crashing; a throw counts as no match.
                fun check(test: () -> Boolean): Boolean {
                    if (CrashShield.isCrashing(helper)) {
                        return false
                    }
                    return try {
                        test()
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(helper, e)
                        false
                    }
                }

                // Checks run in order and stop at the first match; the password check compares the
                // input type and also accepts any PasswordTransformationMethod.
                val isPassword = check {
                    textView.inputType == 128 || textView.transformationMethod is PasswordTransformationMethod
                }
                return isPassword ||
                    helper.isCreditCardNumber(textView) ||
                    check { textView.inputType == 96 } ||
                    check { textView.inputType == 112 } ||
                    check { textView.inputType == 3 } ||
                    check {
                        // A fixed input type matches without reading the text; otherwise the whole
                        // text must match Android's email address pattern, so an address among
                        // other words does not count.
                        if (textView.inputType == 32) {
                            true
                        } else {
                            val text = ViewTextReader.textOf(textView)
                            if (text.isNullOrEmpty()) false else Patterns.EMAIL_ADDRESS.matcher(text).matches()
                        }
                    }
            } catch (e: Throwable) {
                // Any throw not caught by a single check is reported against the class and yields
                // false.
                CrashShield.handleThrowable(ValidationHelper::class.java, e)
                return false
            }
        }
    }

    override suspend fun awaitTimeout(timeoutMillis: Long, action: suspend (Long) -> Unit) {
        // Calls action at once with timeoutMillis; nothing waits.
        action(timeoutMillis)
    }

    override fun copyBytes(offset: Int, size: Int, buffer: ByteArray): ByteArray {
        val data = ByteArray(size)
        // Returns a new array of size bytes starting at offset; System.arraycopy throws if the
        // range runs past the buffer.
        System.arraycopy(buffer, offset, data, 0, size)
        return data
    }

    override fun shouldSkip(): Boolean = false

    override fun scaleRatio(emptySize: Long, availableSize: Long): Long {
        // Scales by the larger of the width and height ratios, so the content covers both axes and
        // may exceed one; the same factor is packed for x and y.
        val xRatio = Size.width(availableSize) / Size.width(emptySize)
        val yRatio = Size.height(availableSize) / Size.height(emptySize)

        val arrayScaleFactor = Math.max(xRatio, yRatio)
        return AppLauncher.pack(arrayScaleFactor, arrayScaleFactor)
    }

    override fun process(factory: LayoutFactory, sizes: Int, recompute: IntArray, range: LayoutDirection, `set`: IntArray) {
        // Left-to-right layouts place from the start; any other direction places from the end with
        // sizes and a true flag.
        if (range == LayoutDirection.Ltr) {
            ArrangementPlacement.placeAtStart(recompute, `set`, false)
        } else {
            ArrangementPlacement.placeAtEnd(sizes, recompute, `set`, true)
        }
    }

    override fun createStyle(): PresenterStyle = BannerToolPresenter.DEFAULT

    override fun offsetPosition(size: Long, available: Int, position: PlacementList): Long {
        // position.target must be an AnimatableState or the cast throws.
        val state = position.target as AnimatableState
        return FrameTime(AnimatableState.resolve(state, state.startOffset, size, state.endOffset)).value
    }

    @Throws(JsonReadException::class)
    override fun scaleValue(coefficient: JsonTokenReader, defaultValue: Float): Any {
        // Math.round on a Float returns an Int, so the scaled value is rounded: 1.5 times 3 is
        // 4.5, which becomes 5.
        return Math.round(JsonValues.readFloat(coefficient) * defaultValue)
    }

    override fun toString(): String = when (type) {
        // Only a helper built with type 5 gets this name; the others keep the default form.
        5 -> "Arrangement#Start"
        else -> super.toString()
    }

    fun callJsFunction(view: WebView?, methodName: String, vararg args: Any?) {
        // Nothing runs for a null view.
        if (view == null) return
        val sb = StringBuilder(128)
        // The call is guarded so the page ignores it when window.omidBridge is undefined.
        sb.append("if(window.omidBridge!==undefined){omidBridge.")
        sb.append(methodName)
        sb.append("(")
        if (args.isNotEmpty()) {
            for (arg in args) {
                if (arg == null) {
                    sb.append("null")
                } else if (arg is String) {
                    val value = arg.toString()
                    // Strings starting with { go in raw as object literals; other strings are
                    // wrapped in double quotes.
                    if (!value.startsWith("{")) {
                        sb.append('"')
                        sb.append(value)
                        sb.append('"')
                    } else {
                        sb.append(value)
                    }
                } else {
                    // Other values use their string form, so numbers and booleans appear as
                    // literals.
                    sb.append(arg)
                }
                sb.append(",")
            }
            // Drops the trailing comma; with no args the call is just ().
            sb.setLength(sb.length - 1)
        }
        // For methodName publish and args "x", 3, null the script is
        // if(window.omidBridge!==undefined){omidBridge.publish("x",3,null)}.
        sb.append(")}")
        val js = sb.toString()

        // Run on the WebView's own thread when called from another one.
        val handler = view.handler
        // With no handler the script runs on the calling thread; otherwise it is posted unless the
        // caller is already on the handler's looper.
        if (handler != null && Looper.myLooper() != handler.looper) {
            handler.post { evaluateScript(view, js) }
            return
        }
        evaluateScript(view, js)
    }

    /**
     * True only for SpannableText instances; null gives false.
     */
    fun isCustomText(sequence: CharSequence?): Boolean = sequence is SpannableText

    fun isCreditCardNumber(textView: TextView): Boolean {
        // Once this helper is flagged as crashing, no card check runs.
        if (CrashShield.isCrashing(this)) {
            return false
        }
        try {
            // Whitespace is stripped first, so grouped input such as 1234 5678 9012 3456 counts 16
            // characters.
            val contents = ViewTextReader.textOf(textView).replace("\\s".toRegex(), "")
            val digitCount = contents.length
            // Only 12 to 19 characters can pass.
            if (digitCount < 12 || digitCount > 19) return false

            // Collect the digits from the right; any other character fails the check.
            val digitList: MutableList<Int> = ArrayList(digitCount)
            for (i in digitCount - 1 downTo 0) {
                val ch = contents[i]
                if (!Character.isDigit(ch)) {
                    return false
                }
                val digit = Character.digit(ch.code, 10)
                if (digit < 0) {
                    throw IllegalArgumentException("Char $ch is not a decimal digit")
                }
                digitList.add(digit)
            }

            // Luhn checksum: every second digit from the right is doubled.
            var sumDigits = 0
            var shouldDouble = false
            for (digit in digitList) {
                var nextDigit = digit
                if (shouldDouble) {
                    nextDigit *= 2
                    if (nextDigit > 9) {
                        // A doubled digit above 9 is replaced by its digit sum: 7 doubled is 14,
                        // and 14 % 10 + 1 gives 5.
                        nextDigit = nextDigit % 10 + 1
                    }
                }
                sumDigits += nextDigit
                shouldDouble = !shouldDouble
            }

            // The number passes only when the total is a multiple of 10.
            return sumDigits % 10 == 0
        } catch (e: Throwable) {
            // Any throw is reported against this helper and treated as not a card number.
            CrashShield.handleThrowable(this, e)
            return false
        }
    }
}
