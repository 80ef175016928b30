package com.lanrilor.equalizersoundbooster.soundeffects

internal class ScrollSemanticsModifier(
    private var parent: SemanticsParent,
    private var policy: ScrollPolicy,
    private var orientation: Orientation,
    private var canScroll: Boolean,
) : BaseDisplayNode(), SemanticsModifierNode {

    private lateinit var scrollAxisRange: ScrollAxisRange
    private var onScrollForward: ScrollActionLambda? = null

    /**
     * The integer passed with this selects which action the lambda runs.
     */
    private val scrollAction = ScrollActionLambda(this, 0)

    init {
        initScrollState()
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        isTraversalGroup = true
        scrollBy = scrollAction
        if (orientation == Orientation.Vertical) {
            verticalScrollAxisRange = scrollAxisRange
        } else {
            horizontalScrollAxisRange = scrollAxisRange
        }

        val scrollForwardAction = onScrollForward
        if (scrollForwardAction != null) {
            scrollForward(scrollForwardAction)
        }

        // Backward scrolling is always exposed, unlike forward scrolling which depends on
        // canScroll.
        scrollBackward(ValueLambdaAdapter(ScrollValueLambda(this@ScrollSemanticsModifier, 0), 5))

        // The progress range is fixed at -1 to 1.
        progressBarRangeInfo = ProgressRange(-1, 1)
    }

    override fun mergesDescendants(): Boolean {
        return false
    }

    private fun initScrollState() {
        scrollAxisRange = ScrollAxisRange(
            value = ScrollValueLambda(this, 1),
            maxValue = ScrollValueLambda(this, 2),
        )

        // The forward scroll action is set only when canScroll is true; otherwise applySemantics
        // leaves scrollForward unset.
        onScrollForward = if (canScroll) ScrollActionLambda(this, 1) else null
    }
}
