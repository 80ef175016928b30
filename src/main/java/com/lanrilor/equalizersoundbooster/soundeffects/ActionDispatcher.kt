/*
 * Packs many small deferred actions into one zero-argument function: each instance holds one
 * captured value and a case index, and invoke casts the value to the type that case expects and
 * runs that case's work. The cases range from running a stored lambda, reading fragment arguments
 * and picking ad load strategies to a full bitmap decode. That decode reads bounds and EXIF
 * orientation, picks a bitmap config and sample size, decodes, then rotates or mirrors the result.
 * A mismatch between index and captured type fails with a ClassCastException only when invoke
 * runs, so callers must pair them correctly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Paint
import androidx.exifinterface.media.ExifInterface
import coil3.asImage
import coil3.decode.DecodeResult
import coil3.decode.DecodeUtils
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.size.Precision
import coil3.size.Scale
import kotlin.math.roundToInt
import okio.buffer
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

import com.elrino.billing.ui.VslBillingActivity
import com.elrino.billing.ui.tools.VslToolsActivity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import coil3.disk.DiskCache
/**
 * Both fields are fixed at construction, so one instance can be invoked many times, and each call
 * re-runs its case, including side effects such as starting activities.
 */
class ActionDispatcher(
    @JvmField val capturedValue: Any?,
    @JvmField val caseIndex: Int
) : () -> Any? {

    /**
     * Returns the case's value, or Unit for cases run only for their side effects; case 6 yields a
     * coil DecodeResult and case 12 a platform LruCache.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> (capturedValue as AdLifecycleController).createAdLoader()
            // Cases 1 to 5 share one body: the captured value must be a no-argument lambda, its
            // result is discarded and Unit is returned.
            1 -> { val lambda = capturedValue as () -> Any?; lambda.invoke(); Unit }
            2 -> { val lambda = capturedValue as () -> Any?; lambda.invoke(); Unit }
            3 -> { val lambda = capturedValue as () -> Any?; lambda.invoke(); Unit }
            4 -> { val lambda = capturedValue as () -> Any?; lambda.invoke(); Unit }
            5 -> { val lambda = capturedValue as () -> Any?; lambda.invoke(); Unit }
            6 -> {
                val options = BitmapFactory.Options()
                val request = capturedValue as CoroutineRequestRunner

                // Resolve the image source.
                val exceptionCatchingSource = ExceptionCapturingSource(request.configSource.source())
                val source = exceptionCatchingSource.buffer()
                // The first pass reads only size and MIME type; peek() leaves the buffered bytes
                // unconsumed, so the real decode later starts from the first byte.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(source.peek().inputStream(), null, options)
                exceptionCatchingSource.exception?.let { throw it }
                options.inJustDecodeBounds = false

                // Mode 0 reads EXIF data only for formats that can carry it; any other mode always reads it.
                val mimeType = options.outMimeType
                // When supports returns false, no EXIF is parsed and ErrorInfo.NONE stands for no
                // flip and no rotation.
                val readsExif = request.fetcher.supports(mimeType, source)
                val exifData = if (readsExif) {
                    // Parse the image's EXIF data.
                    val exifInfo = ExifInterface(source.peek().inputStream())
                    // EXIF orientations 2, 4, 5 and 7 include a mirror; 3 and 4 turn by 180, 5 and
                    // 8 by 270, 6 and 7 by 90, so for example 7 gives a flip plus 90 degrees.
                    val isFlipped = exifInfo.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL).let { it == 2 || it == 7 || it == 4 || it == 5 }
                    val rotationDegrees = when (exifInfo.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ErrorInfo(isFlipped, rotationDegrees)
                } else {
                    ErrorInfo.NONE
                }
                exceptionCatchingSource.exception?.let { throw it }
                options.inMutable = false

                if ((request.cacheStore.colorSpace) != null) {
                    options.inPreferredColorSpace =
                        request.cacheStore.colorSpace
                }

                options.inPremultiplied = request.cacheStore.premultipliedAlpha

                var config =
                    request.cacheStore.bitmapConfig
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                // Determine the target config to use depending on if we need to transform the bitmap.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    // A transform needs a software bitmap, so fall back to ARGB_8888.
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 uses half the bytes per pixel and is chosen only for JPEG, which has no
                // alpha, when ARGB_8888 was the pick; a null or HARDWARE config passes through
                // unchanged.
                if (request.cacheStore.allowRgb565 &&
                    config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }

                // Resolve the color config to use.
                options.inPreferredConfig = when {
                    // A source whose decoded config is RGBA_F16 keeps it unless HARDWARE was asked
                    // for, so wide-range pixels are not narrowed.
                    options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE -> Bitmap.Config.RGBA_F16
                    else -> config
                }

                // Calculate the image's density scale.
                val srcWidth = options.outWidth
                val srcHeight = options.outHeight
                // A zero or negative bound means the size is unknown, and the else branch then
                // decodes at full size with no sampling or scaling.
                if (srcWidth > 0 && srcHeight > 0) {
                    // Sides are swapped for 90 or 270 degrees so the target is matched after
                    // rotation; a 4000x3000 photo with orientation 6 is sized as 3000x4000.
                    val dstWidth = if (rotationDegrees == 90 || rotationDegrees == 270) srcHeight else srcWidth
                    val dstHeight = if (rotationDegrees == 90 || rotationDegrees == 270) srcWidth else srcHeight
                    // Calculate the image's source and destination sizes.
                    val maxSize = request.cacheStore.maxBitmapSize
                    val targetSize = request.cacheStore.size
                    val scaleMode = request.cacheStore.scale

                    // Width and height come packed into one long.
                    val requestedSize = DecodeUtils.computeDstSize(dstWidth, dstHeight, targetSize, scaleMode, maxSize).let { (it.first.toLong() shl 32) or (it.second.toLong() and 0xFFFFFFFFL) }
                    val dstWidthPx = (requestedSize shr 32).toInt()
                    val dstHeightPx = (requestedSize and 0xFFFFFFFFL).toInt()

                    // Calculate the image's sample size.
                    val widthSample = Integer.highestOneBit(dstWidth / dstWidthPx)
                    val heightSample = Integer.highestOneBit(dstHeight / dstHeightPx)
                    var sampleSize = when (scaleMode) {
                        Scale.FILL -> minOf(widthSample, heightSample)
                        Scale.FIT -> maxOf(widthSample, heightSample)
                    }
                    if (sampleSize < 1) sampleSize = 1

                    options.inSampleSize = sampleSize

                    // Re-calculate the current density scale based on the new sample size.
                    val widthScale = dstWidthPx / (dstWidth / sampleSize.toDouble())
                    val heightScale = dstHeightPx / (dstHeight / sampleSize.toDouble())
                    var scale = when (scaleMode) {
                        Scale.FILL -> maxOf(widthScale, heightScale)
                        Scale.FIT -> minOf(widthScale, heightScale)
                    }
                    // Inexact requests never upscale: a scale above 1 is dropped, leaving the
                    // sampled size.
                    if (request.cacheStore.precision == Precision.INEXACT && scale > 1.0) {
                        scale = 1.0
                    }

                    // Adjust the density of the bitmap to scale it to the desired size.
                    val isScaled = scale != 1.0
                    options.inScaled = isScaled
                    if (isScaled) {
                        // inTargetDensity divided by inDensity equals the scale, and Int.MAX_VALUE
                        // as the larger side keeps the most precision; scale 0.5 gives a target
                        // density of about half of Int.MAX_VALUE.
                        if (scale > 1) {
                            options.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // Decode the bitmap.
                val decoded = source.use {
                    BitmapFactory.decodeStream(source.inputStream(), null, options)
                }
                exceptionCatchingSource.exception?.let { throw it }
                var decodedBitmap = decoded ?: error(
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                )

                val context = request.cacheStore.context
                // Matching the screen's dpi keeps BitmapDrawable from rescaling the bitmap when it
                // is drawn.
                decodedBitmap.density = context.resources.displayMetrics.densityDpi

                // Rotate or flip the bitmap
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val px = decodedBitmap.width / 2.0f
                    val py = decodedBitmap.height / 2.0f
                    // The mirror is applied before the rotation, both about the center.
                    // postTranslate then moves the mapped bounds back to the origin: turning a
                    // 400x300 bitmap by 90 degrees about (200,150) spans left 50 and top -50, so
                    // it shifts by (-50, 50).
                    if (isFlipped) matrix.postScale(-1f, 1f, px, py)
                    if (rotationDegrees > 0) matrix.postRotate(rotationDegrees.toFloat(), px, py)
                    val mappedBounds = RectF(0f, 0f, decodedBitmap.width.toFloat(), decodedBitmap.height.toFloat())
                    matrix.mapRect(mappedBounds)
                    if (mappedBounds.left != 0f || mappedBounds.top != 0f) {
                        matrix.postTranslate(-mappedBounds.left, -mappedBounds.top)
                    }
                    val dstWidth = if (rotationDegrees == 90 || rotationDegrees == 270) decodedBitmap.height else decodedBitmap.width
                    val dstHeight = if (rotationDegrees == 90 || rotationDegrees == 270) decodedBitmap.width else decodedBitmap.height
                    // The copy keeps the decoded config, or ARGB_8888 when that is null; the
                    // earlier fallback keeps HARDWARE out whenever a transform is needed.
                    val rotatedBitmap = Bitmap.createBitmap(dstWidth, dstHeight, decodedBitmap.config ?: Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(rotatedBitmap)
                    canvas.drawBitmap(decodedBitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
                    // The source is recycled once drawn, so only the transformed copy is
                    // referenced from here on.
                    decodedBitmap.recycle()
                    decodedBitmap = rotatedBitmap
                }

                val result = BitmapDrawable(context.resources, decodedBitmap).asImage()
                // The flag is true when the image came out below full resolution, through sampling
                // or density scaling.
                DecodeResult(result, options.inSampleSize > 1 || options.inScaled)
            }
            // Case 7 returns a fresh iterator on each call; case 8 wraps the single pair in a
            // one-element list.
            7 -> (capturedValue as Iterable<*>).iterator()
            8 -> listOf(capturedValue as Pair<*, *>)
            9 -> { val onboarding = capturedValue as OnboardingActivity; onboarding.onPagesReady(); onboarding.finish() }
            10 -> {
                val frag = capturedValue as OnboardingFragment3
                val onboarding = frag.getParentOnboarding() as OnboardingActivity
                // Finds the fragment's own page by index and returns its stored helper as is,
                // while case 11 falls back to creating one from the fragment when the stored
                // helper is null.
                onboarding.pagerAdapter.pages[onboarding.indexOfPage(frag)].nativeAdHelper
            }
            11 -> {
                val frag = capturedValue as OnboardingNativeAdFragment2
                val onboarding = frag.getParentOnboarding() as OnboardingActivity
                onboarding.pagerAdapter.pages[onboarding.indexOfPage(frag)].nativeAdHelper ?: frag.createNativeAdHelper()
            }
            12 -> {
                // Memory cache sized as a share of the app's heap.
                val app = (capturedValue as android.content.Context).applicationContext
                // The share defaults to 20 percent of the heap, or 15 percent on low-RAM devices;
                // any failure to reach ActivityManager keeps the default.
                var percent = 0.2
                try {
                    val am = ContextCompat.getSystemService(app, ActivityManager::class.java)!!
                    if (am.isLowRamDevice) percent = 0.15
                } catch (_: Exception) {}
                require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
                val weakRefFactory = MultiStateHolder(6)
                // 256 MB is the fallback heap class, and large-heap apps use largeMemoryClass; 256
                // MB at 0.2 gives 53,687,091 bytes.
                var memoryClass = 256
                try {
                    val am = ContextCompat.getSystemService(app, ActivityManager::class.java)!!
                    val isLargeHeap = (app.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                    memoryClass = if (isLargeHeap) am.largeMemoryClass else am.memoryClass
                } catch (_: Exception) {}
                val maxSize = (percent * (memoryClass * 1024L * 1024L)).toLong()
                // Coil is not on the class path: a platform LruCache sized in bytes holds the bitmaps.
                object : android.util.LruCache<Any, Bitmap>(maxOf(maxSize, 1L).toInt()) { override fun sizeOf(key: Any, value: Bitmap) = value.allocationByteCount }
            }
            13 -> {
                val helper = capturedValue as NativeAdHelper
                val fh = helper.requestConfig
                // A MultiSourceRequest config gets a strategy with both its high-floor and
                // all-price units; any other config gets a single-unit strategy, and both carry
                // retryCount.
                when (fh) {
                    is MultiSourceRequest -> DualLoadStrategy(fh.highFloorAdUnit, fh.allPriceAdUnit, fh.retryCount)
                    else -> SingleLoadStrategy(fh.adUnit, fh.retryCount)
                }
            }
            // Casts the value read from the provider's stateLazy to a coil DiskCache.
            14 -> { val storage = capturedValue as ViewModelHolder; storage.provider.stateLazy.value as DiskCache }
            15 -> { capturedValue }
            // Cases 16 and 18 only read ActivityLifecycleHolder.callback, which can trigger that
            // holder's class initialization on first access, and return Unit.
            16 -> { val b = capturedValue as ConfigProvider; ActivityLifecycleHolder.callback; Unit }
            // Case 17 runs another dispatcher in turn and discards its result.
            17 -> { val observer = capturedValue as ActionDispatcher; observer(); Unit }
            18 -> { val b = capturedValue as ConfigProvider; ActivityLifecycleHolder.callback; Unit }
            // Cases 19 to 21 and 23 to 25 read the AdPageItem parcel under ARG_SCREEN_TYPE and
            // throw IllegalArgumentException when the arguments or that entry are missing.
            19 -> { val frag = capturedValue as OnboardingNativeAdFragment; frag.arguments?.getParcelable<AdPageItem>("ARG_SCREEN_TYPE") ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE") }
            20 -> { val f = capturedValue as ScreenArgsFragmentB; f.arguments?.getParcelable<AdPageItem>("ARG_SCREEN_TYPE") ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE") }
            21 -> { val frag = capturedValue as AdPageFragment; frag.arguments?.getParcelable<AdPageItem>("ARG_SCREEN_TYPE") ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE") }
            22 -> {
                val activity = capturedValue as LanguageBaseActivity
                // A language must already be selected, or the non-null assertion throws. The code
                // saves that choice before the onboarding check and reads it back for the extras,
                // and the activity finishes on either path.
                activity.loadLanguages()
                AppContextHolder.preloadVariant.getInstance().enableLfo()
                AppContextHolder.preloadVariant.getInstance().setSelectedLanguage(
                    (activity.uiState.value.languageSelected!! as LanguageItem).languageCode
                )
                if (AppContextHolder.preloadVariant.getInstance().shouldShowOnboarding()) {
                    activity.startActivity(Intent(activity, VslTemplate4OnboardingActivity::class.java))
                } else {
                    // The launch extras are reused when present and carry the selected language
                    // code on to dispatchEvent.
                    val extras = activity.intent.extras ?: bundleOf()
                    extras.putString("ARG_KEY_SELECTED_LANGUAGE_CODE", AppContextHolder.preloadVariant.getInstance().getSelectedLanguage())
                    AppInitializer.dispatchEvent(activity, extras)
                }
                activity.finish()
            }
            23 -> { val frag = capturedValue as OnboardingNativeFragment; frag.arguments?.getParcelable<AdPageItem>("ARG_SCREEN_TYPE") ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE") }
            24 -> { val f = capturedValue as ScreenArgsFragmentE; f.arguments?.getParcelable<AdPageItem>("ARG_SCREEN_TYPE") ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE") }
            25 -> { val f = capturedValue as ScreenArgsFragmentF; f.arguments?.getParcelable<AdPageItem>("ARG_SCREEN_TYPE") ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE") }
            else -> {
                // Any index outside 0 to 25 opens billing with source home, so the captured value
                // must be the tools activity.
                val activity = capturedValue as VslToolsActivity
                val intent = Intent(activity, VslBillingActivity::class.java)
                intent.putExtra("source", "home")
                activity.startActivity(intent)
                Unit
            }
        }
    }
}
