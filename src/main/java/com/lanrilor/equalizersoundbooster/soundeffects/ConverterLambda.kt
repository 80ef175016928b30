/*
 * Converts single values between types, mostly between Compose unit types and animation vectors,
 * by switching on kind inside one Function1. Most conversions come in inverse pairs (16/17, 18/19,
 * 22/23, 24/25, 26/27, 28/29). Every branch casts its argument first, so a value of the wrong type
 * fails with ClassCastException before any other work. The companion holds one shared arity-1
 * instance for each kind from 0 to 29.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Application
import android.content.res.Resources
import android.os.Build
import android.os.Process
import com.google.android.gms.common.util.ProcessUtils
import androidx.compose.animation.core.AnimationVector1D as FloatVector1
import androidx.compose.animation.core.AnimationVector2D as FloatVector2
import androidx.compose.ui.semantics.SemanticsProperties as SemanticsKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.unit.Dp as DpValue
import androidx.compose.ui.unit.IntOffset as PackedIntOffset
import androidx.compose.ui.unit.IntSize as PackedIntSize
import androidx.compose.ui.unit.TextUnit as PackedTextUnit
import androidx.compose.ui.unit.TextUnitType as TextUnitKind
import androidx.datastore.core.CorruptionException as StoreReadException
import com.lanrilor.equalizersoundbooster.soundeffects.FloatAnimationModel as CallbackTarget

// One class for many single-argument lambdas; `kind` selects which one runs.
class ConverterLambda(arity: Int, @JvmField val kind: Int) : LambdaBase(arity), Function1<Any?, Any?> {
    /**
     * Kinds that only check their argument's type return Unit, and the other kinds return a newly
     * built value.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // false stands for an unspecified value, otherwise a [value, type] list
                val textUnit = if (p1 == false) {
                    PackedTextUnit.Unspecified
                } else {
                    // Example: [14f, TextUnitType.Sp] gives 14 sp. A null element fails at !! with
                    // NullPointerException, and a shorter list fails with
                    // IndexOutOfBoundsException.
                    val list = p1 as List<Any>
                    val floatValue = (list[0] as Float?)!!
                    val unitKind = (list[1] as TextUnitKind?)!!
                    PackedTextUnit(floatValue, unitKind)
                }
                return textUnit
            }
            1 -> {
                // A null string fails at !! and produces no annotation.
                return VerbatimTtsAnnotation((p1 as String?)!!)
            }
            2 -> {
                return UrlAnnotation((p1 as String?)!!)
            }
            3 -> return (p1 as SpanEntry).value
            4 -> {
                val span = (p1 as SpanEntry).span
                // Span length as end minus start, e.g. start 3 and end 8 give 5.
                return span.end - span.start
            }
            // True for any status except 2.
            5 -> return (p1 as StatusEntry).status != 2
            6 -> {
                // The exception's contents are not read, and any CorruptionException yields
                // Editor(true).
                p1 as StoreReadException
                val sdkInt = Build.VERSION.SDK_INT
                // Above API 33 the name comes from Process. Below 28, or when Application reports
                // no name, it comes from ProcessUtils. The < 28 test comes first, so
                // Application.getProcessName, which needs API 28, is never reached on older
                // devices.
                if (sdkInt > 33) {
                    Process.myProcessName()
                } else if (sdkInt < 28 || Application.getProcessName() == null) {
                    ProcessUtils.getMyProcessName()
                }
                return Editor(true)
            }
            7 -> {
                // Same steps and result as kind 6.
                p1 as StoreReadException
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt > 33) {
                    Process.myProcessName()
                } else if (sdkInt < 28 || Application.getProcessName() == null) {
                    ProcessUtils.getMyProcessName()
                }
                return Editor(true)
            }
            // Kinds 8, 9, 10, 12 and 14 only check the argument's type and return Unit.
            8 -> { p1 as CallbackTarget; return Unit }
            9 -> { p1 as CallbackTarget; return Unit }
            10 -> { p1 as MeasureRequest; return Unit }
            11 -> {
                val receiver = p1 as SemanticsReceiver
                val key = SemanticsKeys.IsContainer
                val property = SemanticsReceiver::isContainer
                // Sets the IsContainer semantics key to true on the receiver through its delegated
                // property.
                key.setValue(receiver, property, true)
                return Unit
            }
            12 -> { p1 as ScopedElement; return Unit }
            13 -> {
                val resources = p1 as Resources
                // 48 and 32 match Configuration.UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES, so this
                // is true only when the night-mode bits say night.
                return resources.getConfiguration().uiMode and 48 == 32
            }
            14 -> { p1 as List<*>; return Unit }
            15 -> {
                p1 as StubArgument
                // Every call ends in an exception: ClassCastException for a wrong type,
                // NullPointerException otherwise.
                throw NullPointerException()
            }
            16 -> {
                val packed = (p1 as PackedOffset).packedValue
                // The high 32 bits hold x and the low 32 bits hold y as raw float bits. The mask
                // keeps only the low word, so y is read without any of x's bits.
                return FloatVector2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 4294967295L).toInt()))
            }
            17 -> {
                val vector = p1 as FloatVector2
                // Inverse of kind 16. y's bits are masked to 32 before the or, because a negative
                // y would otherwise sign-extend and overwrite x's bits.
                val packed = (vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 4294967295L)
                return PackedOffset(packed)
            }
            18 -> {
                // Kinds 18 and 19 convert between Dp and a one-value vector without scaling.
                val dpValue = (p1 as DpValue).value
                return FloatVector1(dpValue)
            }
            19 -> {
                val scrollDistance = (p1 as FloatVector1).value
                return DpValue(scrollDistance)
            }
            20 -> {
                // Keeps fractions: 2.7 stays 2.7, unlike kind 26.
                val floatValue = (p1 as Number).toFloat()
                return FloatVector1(floatValue)
            }
            21 -> return (p1 as FloatVector1).value
            22 -> {
                val intOffset = p1 as PackedIntOffset
                val packed = intOffset.packedValue
                // Integer x and y are unpacked from the high and low words, e.g. IntOffset(3, -2)
                // gives (3.0, -2.0). toInt on the low word restores a negative y.
                return FloatVector2((packed shr 32).toInt().toFloat(), (packed and 4294967295L).toInt().toFloat())
            }
            23 -> {
                val vector = p1 as FloatVector2
                // Math.round rounds halves upward: 2.5 gives 3 and -2.5 gives -2.
                val packed = PackedIntOffset(Math.round(vector.v1), Math.round(vector.v2)).packedValue
                return PackedIntOffset(packed)
            }
            24 -> {
                val intSize = p1 as PackedIntSize
                return FloatVector2((intSize.packedValue shr 32).toInt().toFloat(), (intSize.packedValue and 4294967295L).toInt().toFloat())
            }
            25 -> {
                val vector = p1 as FloatVector2
                // Negative results clamp to 0, e.g. (-0.6, 4.4) becomes a size of 0 by 4.
                val packed = PackedIntSize(Math.round(vector.v1).coerceAtLeast(0), Math.round(vector.v2).coerceAtLeast(0))
                return packed
            }
            26 -> {
                // toInt truncates toward zero before widening back, so 2.9 gives 2.0 and -2.9
                // gives -2.0.
                val floatValue2 = (p1 as Number).toInt().toFloat()
                return FloatVector1(floatValue2)
            }
            // Truncates toward zero, so -1.7 gives -1.
            27 -> return (p1 as FloatVector1).value.toInt()
            28 -> {
                val size = p1 as PackedSize
                // Width and height come from unpacking the same packed value, and kind 29 packs
                // them back.
                return FloatVector2(Size(size.packedValue).width, Size(size.packedValue).height)
            }
            else -> { // 29
                val vector = p1 as FloatVector2
                return PackedSize(Size(vector.v1, vector.v2).packedValue)
            }
        }
    }

    /**
     * The kind number passed here, not the field name, decides what invoke does.
     */
    companion object {
        @JvmField val listToTextUnitConverter = ConverterLambda(1, 0)
        @JvmField val stringToAnnotationConverter = ConverterLambda(1, 1)
        @JvmField val stringToAttributeConverter = ConverterLambda(1, 2)
        @JvmField val entryToValueConverter = ConverterLambda(1, 3)
        @JvmField val entryToSpanLengthConverter = ConverterLambda(1, 4)
        @JvmField val statusToBoolConverter = ConverterLambda(1, 5)
        @JvmField val processNameCheckConverter = ConverterLambda(1, 6)
        @JvmField val processNameCheckConverter2 = ConverterLambda(1, 7)
        @JvmField val callbackTargetConverter = ConverterLambda(1, 8)
        @JvmField val callbackTargetConverter2 = ConverterLambda(1, 9)
        @JvmField val measureRequestConverter = ConverterLambda(1, 10)
        @JvmField val semanticsFlagConverter = ConverterLambda(1, 11)
        @JvmField val scopedElementConverter = ConverterLambda(1, 12)
        @JvmField val resourcesUiModeConverter = ConverterLambda(1, 13)
        @JvmField val listConverter = ConverterLambda(1, 14)
        @JvmField val stubArgumentConverter = ConverterLambda(1, 15)
        @JvmField val longToPointFConverter = ConverterLambda(1, 16)
        @JvmField val pointFToLongConverter = ConverterLambda(1, 17)
        @JvmField val floatToVectorConverter = ConverterLambda(1, 18)
        @JvmField val vectorToFloatConverter = ConverterLambda(1, 19)
        @JvmField val numberToVectorConverter = ConverterLambda(1, 20)
        @JvmField val vectorToFloatValueConverter = ConverterLambda(1, 21)
        @JvmField val intOffsetToPointFConverter = ConverterLambda(1, 22)
        @JvmField val pointFToIntOffsetConverter = ConverterLambda(1, 23)
        @JvmField val intSizeToPointFConverter = ConverterLambda(1, 24)
        @JvmField val pointFToIntSizeConverter = ConverterLambda(1, 25)
        @JvmField val numberToVectorConverter2 = ConverterLambda(1, 26)
        @JvmField val vectorToIntConverter = ConverterLambda(1, 27)
        @JvmField val sizeToPointFConverter = ConverterLambda(1, 28)
        @JvmField val pointFToSizeConverter = ConverterLambda(1, 29)
    }
}
