/*
 * Abstract FrameLayout that shows one dot per page of an attached ViewPager or ViewPager2. Styling
 * starts from DotsType defaults scaled by display density, and XML attributes may override them in
 * init. addDots builds each dot's view and drawable and adds it to both the dots list and the
 * DotsIndicator's linear layout, while updateAllDots hands every index to the subclass's
 * selectDot. Attaching, refreshing and restoring state post IndicatorRunnable work instead of
 * running it inline.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

abstract class BaseDotsIndicator(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Index i here matches the i-th dot container added to the linear layout, so a page index
     * addresses both.
     */
    val dots = ArrayList<ImageView>()

    var pager: DotsPager? = null

    var dotsClickable = true

    /** The fill color of the dots. */
    var dotsColor: Int = Color.CYAN
        set(value) {
            field = value
            // While init reads attributes the list is still empty, so this loop does nothing then.
            updateAllDots()
        } // refreshes every dot when the color changes
        get() = field

    /** The size of a dot in pixels (dp to px). */
    var dotsSize: Float = type.getDefaultSize() * resources.displayMetrics.density

    /**
     * Half the size turns a square dot into a circle, e.g. 16 px gives 8 px; it is taken from the
     * default size, so an XML size without an XML radius keeps half the default.
     */
    var dotsCornerRadius: Float = dotsSize / 2

    var dotsSpacing: Float = type.getDefaultSpacing() * resources.displayMetrics.density

    init {
        attrs?.let {
            // Each getter falls back to the value already held, so only attributes present in XML
            // change anything.
            val typedArray = context.obtainStyledAttributes(it, type.getStyleableId())

            dotsColor = typedArray.getColor(type.getDotsColorId(), Color.CYAN)
            dotsSize = typedArray.getDimension(type.getDotsSizeId(), dotsSize)
            dotsCornerRadius = typedArray.getDimension(type.getDotsCornerRadiusId(), dotsCornerRadius)
            dotsSpacing = typedArray.getDimension(type.getDotsSpacingId(), dotsSpacing)
            dotsClickable = typedArray.getBoolean(type.getDotsClickableId(), true)

            typedArray.recycle()
        }
    }

    abstract val type: DotsType

    public final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post(IndicatorRunnable(this, 0))
    }

    public final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // In order to handle right to left languages.
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            // Forcing LTR and rotating 180 degrees mirrors the dot row; since the direction is now
            // LTR, the next layout pass skips this branch.
            layoutDirection = LAYOUT_DIRECTION_LTR
            rotation = 180f
            requestLayout()
        }
    }

    final override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        post(IndicatorRunnable(this, 2))
    }

    fun attachToPager(viewPager: ViewPager) {
        PagerAttacher(1).attach(this, viewPager)
    }

    fun refresh() {
        if (pager == null) return

        // Refresh the dots once pending layout work is done.
        post(IndicatorRunnable(this, 1))
    }

    abstract fun selectDot(index: Int)

    fun addDots(dotsToAdd: Int) {
        for (i in 0 until dotsToAdd) {
            // Requires this to be a DotsIndicator, whose selected color, elevation and linear
            // layout are read through the cast.
            val indicator = this as DotsIndicator
            val dotContainer = LayoutInflater.from(indicator.context).inflate(R.layout.dot_layout, indicator, false)
            val dot = dotContainer.findViewById<ImageView>(R.id.dot)

            val params = dot.layoutParams as FrameLayout.LayoutParams
            dotContainer.layoutDirection = View.LAYOUT_DIRECTION_LTR

            // Setting our dots size.
            params.width = dotsSize.toInt()
            // Size is truncated to whole pixels; the same spacing goes on both sides, so
            // neighbours sit two spacings apart, e.g. 8 px spacing gives a 16 px gap.
            params.height = dotsSize.toInt()

            // Setting our dots spacing.
            params.setMargins(dotsSpacing.toInt(), 0, dotsSpacing.toInt(), 0)

            val dotDrawable: GradientDrawable = DotDrawable()

            // Setting our dots corner radius
            dotDrawable.cornerRadius = dotsCornerRadius

            // This verification is necessary to show a default state on layout editor.
            if (isInEditMode) {
                // No pager exists in the layout editor, so the first dot is shown as selected.
                val color = if (i == 0) indicator.selectedDotColor else dotsColor
                dotDrawable.setColor(color)
            } else {
                // Outside edit mode a pager must already be set, or this dereference throws.
                val color = if (indicator.pager!!.currentItem() == i) {
                    indicator.selectedDotColor
                } else dotsColor

                dotDrawable.setColor(color)
            }

            dot.background = dotDrawable

            dotContainer.setOnClickListener(DotClickListener(i, 0, indicator))

            // Horizontal padding is 0.8 times the elevation and vertical padding twice it, e.g. 10
            // px elevation gives 8 px sides and 20 px top and bottom; the second call keeps the
            // sides set here.
            dotContainer.setPadding(
                (indicator.dotsElevation * 0.8f).toInt(), dotContainer.paddingTop,
                (indicator.dotsElevation * 0.8f).toInt(), dotContainer.paddingBottom
            )

            dotContainer.setPadding(
                dotContainer.paddingLeft,
                (indicator.dotsElevation * 2).toInt(),
                dotContainer.paddingRight,
                (indicator.dotsElevation * 2).toInt()
            )

            dot.elevation = indicator.dotsElevation

            dots.add(dot)
            indicator.linearLayout.addView(dotContainer)
        }
    }

    fun updateAllDots() {
        val count = dots.size
        for (i in 0 until count) {
            selectDot(i)
        }
    }


    // ViewPager2 specific
    @KeepApi
    @Suppress("unused")
    fun setViewPager2(viewPager2: ViewPager2) {
        PagerAttacher(0).attach(this, viewPager2)
    }

    // ViewPager specific
    @KeepApi
    @Suppress("unused")
    fun setViewPager(viewPager: ViewPager) {
        PagerAttacher(1).attach(this, viewPager)
    }

    @KeepApi
    @Suppress("unused")
    fun setPointsColor(pointsColor: Int) {
        dotsColor = pointsColor
        updateAllDots()
    }
}
