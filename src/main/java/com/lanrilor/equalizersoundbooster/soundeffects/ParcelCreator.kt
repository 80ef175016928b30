/*
 * Builds parcelable objects for sixteen fixed kind codes plus a fallback, all through a single
 * Parcelable.Creator. createFromParcel reads each type's fields in a fixed order, which must match
 * the order they were written. Any kind outside 0..15 yields a WrappedParcelable. newArray uses
 * the same kind mapping. Both results are cast unchecked to T, so a kind that does not match T
 * fails only where the result is used.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

// One creator shared by several parcelable types; kind selects which one is built.
class ParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(source: Parcel): T = when (kind) {
        0 -> FloatValue(source.readFloat())
        1 -> IntValue(source.readInt())
        2 -> ParcelableLongState(source.readLong())
        // Built with zeros, then overwritten with five ints in the order volumeType, controlType,
        // maxVolume, currentVolume, audioStream.
        3 -> ParcelableVolumeInfo(0, 0, 0, 0, 0).apply {
            volumeType = source.readInt()
            controlType = source.readInt()
            maxVolume = source.readInt()
            currentVolume = source.readInt()
            audioStream = source.readInt()
        }
        // Kinds 4 and 5 hand the whole parcel to the library types' own creators.
        4 -> PlaybackStateCompat.CREATOR.createFromParcel(source)
        5 -> RatingCompat.CREATOR.createFromParcel(source)
        6 -> BundleParcelable(
            run {
                var bundle: Bundle? = null
                // Returns the parcel position where this safe-parcel object ends; the loop below
                // reads field headers until it reaches that position.
                val end = SafeParcelReader.validateObjectHeader(source)
                // Only field 2 (the bundle) is read; every other field is skipped.
                while (source.dataPosition() < end) {
                    val hdr = SafeParcelReader.readHeader(source)
                    if (SafeParcelReader.getFieldId(hdr) != 2) {
                        SafeParcelReader.skipUnknownField(source, hdr)
                    } else {
                        // If field 2 appears more than once, the last bundle read wins; if it
                        // never appears, bundle stays null.
                        bundle = SafeParcelReader.createBundle(source, hdr)
                    }
                }
                // Checks that reading stopped exactly at the object's end position.
                SafeParcelReader.ensureAtEnd(source, end)
                bundle
            }
        )
        7 -> BinderHolder().apply {
            // Use the local interface when the binder lives in this process, else wrap it in a proxy.
            binder = source.readStrongBinder()?.let { b ->
                b.queryLocalInterface(RemoteInterface.DESCRIPTOR) as? RemoteInterface
                    ?: BinderProxy().apply { remote = b }
            }
        }
        8 -> FullSpanItem().apply {
            position = source.readInt()
            gapDir = source.readInt()
            // Only the int 1 counts as true here, so 2 reads as false.
            hasUnwantedGapAfter = source.readInt() == 1
            val size = source.readInt()
            // A count of zero or less reads no array and leaves gapPerSpan as it was.
            if (size > 0) {
                gapPerSpan = IntArray(size)
                source.readIntArray(gapPerSpan)
            }
        }
        9 -> ExtendedIntArrayParcel().apply {
            start = source.readInt()
            end = source.readInt()
            countA = source.readInt()
            // Each array is preceded by its count; a non-positive count reads nothing, as in kind
            // 8.
            if (countA > 0) {
                valuesA = IntArray(countA)
                source.readIntArray(valuesA)
            }
            countB = source.readInt()
            if (countB > 0) {
                valuesB = IntArray(countB)
                source.readIntArray(valuesB)
            }
            flagA = source.readInt() == 1
            flagB = source.readInt() == 1
            flagC = source.readInt() == 1
            // The class loader of FullSpanItem resolves the list's elements.
            list = source.readArrayList(FullSpanItem::class.java.classLoader)
        }
        10 -> {
            // A nullable int is stored as a presence int, followed by the value only when that int
            // is non-zero. For example, 1 then 7 gives 7, while 0 gives null and the next read is
            // the title.
            val id = if (source.readInt() != 0) source.readInt() else null
            val title = source.readString()
            val lr = source.readString()
            // The id is read first but passed second here; kind 12 passes it first.
            VslLanguageItem(title, id, lr)
        }
        11 -> {
            val id = source.readInt()
            // The id is always present, and only sound uses the presence flag. Any non-zero final
            // int becomes true, unlike the strict == 1 check in kinds 8 and 9.
            val sound = if (source.readInt() != 0) source.readInt() else null
            val f = source.readInt()
            VslTemplate2AnswerModel(id, sound, f != 0)
        }
        12 -> {
            val id = if (source.readInt() != 0) source.readInt() else null
            val title = source.readString()
            val lr = source.readString()
            VslTemplate2LanguageModel(id, title, lr)
        }
        13 -> {
            val id = source.readInt()
            val sound = if (source.readInt() != 0) source.readInt() else null
            val f = source.readInt()
            VslTemplate3AnswerModel(id, sound, f != 0)
        }
        14 -> {
            val id = if (source.readInt() != 0) source.readInt() else null
            val title = source.readString()
            val lr = source.readString()
            LanguageOption(title, id, lr)
        }
        15 -> {
            val id = if (source.readInt() != 0) source.readInt() else null
            val title = source.readString()
            val lr = source.readString()
            OnboardingLanguageOption(title, id, lr)
        }
        else -> WrappedParcelable(source)
    } as T

    /**
     * Mirrors the kind mapping of createFromParcel and returns an array of size nulls of the
     * matching type.
     */
    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<FloatValue>(size)
        1 -> arrayOfNulls<IntValue>(size)
        2 -> arrayOfNulls<ParcelableLongState>(size)
        3 -> arrayOfNulls<ParcelableVolumeInfo>(size)
        4 -> arrayOfNulls<PlaybackStateCompat>(size)
        5 -> arrayOfNulls<RatingCompat>(size)
        6 -> arrayOfNulls<BundleParcelable>(size)
        7 -> arrayOfNulls<BinderHolder>(size)
        8 -> arrayOfNulls<FullSpanItem>(size)
        9 -> arrayOfNulls<ExtendedIntArrayParcel>(size)
        10 -> arrayOfNulls<VslLanguageItem>(size)
        11 -> arrayOfNulls<VslTemplate2AnswerModel>(size)
        12 -> arrayOfNulls<VslTemplate2LanguageModel>(size)
        13 -> arrayOfNulls<VslTemplate3AnswerModel>(size)
        14 -> arrayOfNulls<LanguageOption>(size)
        15 -> arrayOfNulls<OnboardingLanguageOption>(size)
        else -> arrayOfNulls<WrappedParcelable>(size)
    } as Array<T?>
}
