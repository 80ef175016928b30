/*
 * A single Function2 class whose invoke behaviour depends on caseId, using up to three captured
 * objects. Cases 0, 1, 2 and 4 take a composer and an int of changed flags, and forward their
 * captures to a content helper. Case 3 takes two floats and moves a held float value through an
 * AnimatableState step. Any other case draws a banner (image, overlay box, title, subtitle and a
 * try-now button) from a VslBannerToolConfig and a VslStyleConfig.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.elrino.billing.model.VslBannerToolConfig;
import com.elrino.billing.model.VslStyleConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VslBannerLambda extends LambdaBase implements Function2 {
    public final int caseId;
    public final Object capturedFirst;
    public final Object capturedThird;
    public final Object capturedSecond;

    /**
     * This constructor ignores its int argument and always sets caseId to 2. It stores
     * contentState as capturedThird and measureFactory as capturedSecond, and case 2 reads them
     * back from those same slots.
     */
    public VslBannerLambda(Theme theme, ContentState contentState, MeasureFactory measureFactory, int i) {
        super(2);
        this.caseId = 2;
        this.capturedFirst = theme;
        this.capturedThird = contentState;
        this.capturedSecond = measureFactory;
    }

    public VslBannerLambda(Object obj, Object obj2, Object obj3, int i) {
        super(2);
        this.caseId = i;
        this.capturedFirst = obj;
        this.capturedSecond = obj2;
        this.capturedThird = obj3;
    }

    /**
     * The fourth argument is ignored; the fifth becomes caseId.
     */
    public VslBannerLambda(Object obj, Object obj2, Function2 function2, int i, int i2) {
        super(2);
        this.caseId = i2;
        this.capturedFirst = obj;
        this.capturedSecond = obj2;
        this.capturedThird = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                RecomposeScope $composer = (RecomposeScope) obj;
                int changed = ((Number) obj2).intValue();
                // The content is emitted unless (changed & 3) is 2 and the composer reports it is
                // skipping. In that case the composer jumps to the end of the group instead.
                if ((changed & 3) != 2 || !$composer.skipping()) {
                    DensityLocals.provideContent((ContentScope) this.capturedFirst, (ContentSlot) this.capturedSecond, (ContentState) this.capturedThird, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RecomposeScope $composer2 = (RecomposeScope) obj;
                ((Number) obj2).intValue();
                DensityLocals.provideContent((SlotContent) this.capturedFirst, (ContentSlot) this.capturedSecond, (ContentState) this.capturedThird, $composer2, CoroutineScopeFactory.groupKey(1));
                return Unit.INSTANCE;
            case 2:
                RecomposeScope $composer3 = (RecomposeScope) obj;
                ((Number) obj2).intValue();
                CoroutineLauncher.emitContent((Theme) this.capturedFirst, (ContentState) this.capturedThird, (MeasureFactory) this.capturedSecond, $composer3, CoroutineScopeFactory.groupKey(49));
                return Unit.INSTANCE;
            case 3:
                // Case 3 uses only the first float. The second is unboxed and ignored.
                float floatValue = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                FloatHolder floatHolder = (FloatHolder) this.capturedFirst;
                // Example: a holder at 10 with input 15 gives delta 5. That 5 is passed through
                // normalize and toBits before being stepped against the target state's bounds.
                float delta = floatValue - floatHolder.value;
                AnimatableState animatableState = (AnimatableState) this.capturedSecond;
                long rawValue = animatableState.toBits(animatableState.normalize(delta));
                AnimatableState targetState = ((ScopeHolder) this.capturedThird).state;
                // The holder grows by the normalized result of step, not by delta itself.
                floatHolder.value += animatableState.normalize(animatableState.fromBits(AnimatableState.step(targetState, targetState.bounds, rawValue, 1)));
                return Unit.INSTANCE;
            case 4:
                RecomposeScope $composer4 = (RecomposeScope) obj;
                ((Number) obj2).intValue();
                CoroutineLauncher.emitSubcompose((SubcomposeSlotHolder) this.capturedFirst, (Theme) this.capturedSecond, (Function2) this.capturedThird, $composer4, CoroutineScopeFactory.groupKey(9));
                return Unit.INSTANCE;
            default:
                RecomposeScope $composer5 = (RecomposeScope) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer5.skipping()) {
                    ((MutableFlag) this.capturedFirst).setValue(Unit.INSTANCE);
                    // This replace group is closed by endReplaceGroup at the end of this branch,
                    // so the two calls must stay paired.
                    $composer5.startReplaceGroup(-1919586861);
                    VslBannerToolConfig vslBannerToolConfig = (VslBannerToolConfig) this.capturedSecond;
                    EmptyTheme emptyTheme = EmptyTheme.INSTANCE;
                    // Shows the image from the config's URL and passes the vsl_banner_error
                    // drawable painter as a further argument. Each banner element carries a string
                    // label: image, view, title, description or button.
                    AdLogger.displayImage(vslBannerToolConfig.getImageUrl(), null, androidx.compose.ui.layout.OooO00o.OooO0O0(androidx.compose.foundation.layout.OooO0O0.OooO0O0, "image"), FlowUtils.painterResource(R.drawable.vsl_banner_error, $composer5), $composer5, 4528, 0);
                    VslStyleConfig vslStyleConfig = (VslStyleConfig) this.capturedThird;
                    // Lays out a box sized at 99 dp, coloured with ColorValue.withAlpha at alpha
                    // 0.6 together with FlowUtils.backgroundColor.
                    LayoutHelper.layoutBox(androidx.compose.ui.layout.OooO00o.OooO0O0(androidx.compose.foundation.OooO00o.OooO0O0(androidx.compose.foundation.layout.OooO0O0.OooO00o(androidx.compose.foundation.layout.OooO0O0.OooO00o, DimensionDp.dp(99)), ColorValue.withAlpha(ColorValue.instance, 0.6f), FlowUtils.backgroundColor), "view"), $composer5, 0);
                    // The title uses the style's primary text colour and the titleStyles text
                    // style taken from the current AppTypography.
                    BannerText.bannerText(vslBannerToolConfig.getBannerTitle(), androidx.compose.ui.layout.OooO00o.OooO0O0(androidx.compose.foundation.OooO00o.OooO0OO(emptyTheme), "title"), vslStyleConfig.getPrimaryTextColor_0d7_KjU(), 0L, 0L, null, null, 0L, 2, false, 1, 0, ((AppTypography) $composer5.consume(TypographyLocals.localTypography)).titleStyles.textStyle, $composer5, 48, 3120, 55288);
                    // The subtitle uses the secondary text colour and the description style from
                    // bodyStyles.
                    BannerText.bannerText(vslBannerToolConfig.getBannerSubtitle(), androidx.compose.ui.layout.OooO00o.OooO0O0(androidx.compose.foundation.layout.OooO00o.OooO0o0(emptyTheme, 0.0f, DimensionDp.dp(2), 0.0f, 0.0f, 13), "description"), vslStyleConfig.getSecondaryTextColor_0d7_KjU(), 0L, 0L, null, null, 0L, 2, false, 2, 0, ((AppTypography) $composer5.consume(TypographyLocals.localTypography)).bodyStyles.descriptionStyle, $composer5, 0, 3120, 55288);
                    // The button text comes from the vsl_tools_button_try_now string. It is given
                    // the style's button gradient, a shape with 100 dp corners, and the values 16
                    // dp and 12 dp.
                    BannerText.bannerText(ListUtil.stringResource(R.string.vsl_tools_button_try_now, $composer5), androidx.compose.foundation.layout.OooO00o.OooO0OO(androidx.compose.foundation.OooO00o.OooO00o(androidx.compose.ui.layout.OooO00o.OooO0O0(emptyTheme, "button"), vslStyleConfig.getButtonGradient(), CornerShapes.allCorners(DimensionDp.dp(100)), 4), DimensionDp.dp(16), DimensionDp.dp(12)), vslStyleConfig.getPrimaryTextColor_0d7_KjU(), 0L, 0L, null, null, 0L, 0, false, 0, 0, ((AppTypography) $composer5.consume(TypographyLocals.localTypography)).bodyStyles.textStyle, $composer5, 0, 0, 65528);
                    $composer5.endReplaceGroup(false);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
