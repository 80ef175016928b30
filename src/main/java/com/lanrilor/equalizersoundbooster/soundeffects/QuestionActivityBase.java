/*
 * Base for question screens. Each switch separates one variant value from all others, and the
 * variant is fixed at construction. The lazy holders are created in the constructor, but their
 * providers run only when initViews or onCreate first reads them. onCreate calls the superclass
 * first. If a subclass supplies both a banner and a shimmer container, it binds them to the native
 * ad helper and starts a load, or hides both when the helper is null. initViews checks that the
 * layout has its required views and then reads the selected answer from the launching intent.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class QuestionActivityBase extends BaseActivity2 {

    /**
     * Picks the branch in every switch below. getSettings, initViews and onCreate test for 0,
     * while the constructor tests for 1.
     */
    public final int variant;
    /**
     * Built from QuestionValueProvider(0). It is evaluated on its first getValue call in
     * getLayoutId or initViews.
     */
    public final kotlin.Lazy<?> answerHolder;
    public final kotlin.Lazy<?> stateHolder;
    /**
     * Evaluated in onCreate and cast to NativeAdHelper. A null result hides both ad containers
     * instead of loading an ad.
     */
    public final kotlin.Lazy<?> adViewModel;

    /**
     * Variant 1 builds its lazy values from QuestionValueProvider and QuestionHostValueProvider.
     * Every other value uses the same providers.
     */
    public QuestionActivityBase(int variant) {
        super();
        this.variant = variant;
        switch (variant) {
            case 1:
                {
                    answerHolder = kotlin.LazyKt.lazy(new QuestionValueProvider(0));
                    stateHolder = kotlin.LazyKt.lazy(new QuestionValueProvider(1));
                    kotlin.LazyKt.lazy(new QuestionHostValueProvider(this, 0));
                    kotlin.LazyKt.lazy(new QuestionHostValueProvider(this, 1));
                    adViewModel = kotlin.LazyKt.lazy(new QuestionHostValueProvider(this, 2));
                    return;
                }
            default:
                {
                    answerHolder = kotlin.LazyKt.lazy(new QuestionValueProvider(0));
                    stateHolder = kotlin.LazyKt.lazy(new QuestionValueProvider(1));
                    kotlin.LazyKt.lazy(new QuestionHostValueProvider(this, 0));
                    kotlin.LazyKt.lazy(new QuestionHostValueProvider(this, 1));
                    adViewModel = kotlin.LazyKt.lazy(new QuestionHostValueProvider(this, 2));
                    return;
                }
        }
    }

    @Override
    public final int getLayoutId() {
        switch (variant) {
            case 0:
                {
                    answerHolder.getValue().getClass();
                    throw new ClassCastException();
                }
            default:
                {
                    answerHolder.getValue().getClass();
                    throw new ClassCastException();
                }
        }
    }

    @Override
    public final SettingsBase getSettings() {
        // Variant 0 takes its settings from AppContextHolder.featureExtractor and every other
        // variant from appConstants.
        switch (variant) {
            case 0:
                return AppContextHolder.featureExtractor.getInstance();
            default:
                return AppContextHolder.appConstants.getInstance();
        }
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        switch (variant) {
            case 0:
                {
                    // Fails with IllegalArgumentException if the inflated layout lacks the answer
                    // list or the next button. These checks run before any intent extra is read.
                    if (this.findViewById(R.id.recyclerViewAnswerList) == null) {
                        throw new IllegalArgumentException("Require id recyclerViewAnswerList as RecyclerView for activity_question.xml");
                    }
                    if (this.findViewById(R.id.buttonQuestionNext) == null) {
                        throw new IllegalArgumentException("Require id buttonQuestionNext as View for activity_question.xml");
                    }
                    // The type-checked getParcelableExtra overload exists from API 33. Older
                    // releases use the untyped call plus a cast, and both return null when the
                    // extra is absent.
                    VslTemplate2AnswerModel answerModel = Build.VERSION.SDK_INT >= 33
                            ? this.getIntent().getParcelableExtra("ARG_SELECTED_ANSWER", VslTemplate2AnswerModel.class)
                            : (VslTemplate2AnswerModel) this.getIntent().getParcelableExtra("ARG_SELECTED_ANSWER");
                    kotlin.Lazy<?> holder = answerHolder;
                    if (answerModel != null) {
                        holder.getValue().getClass();
                        throw new ClassCastException();
                    }
                    // Reached only when no selected answer came with the intent. This is where
                    // stateHolder is first evaluated on this path.
                    Object state = stateHolder.getValue();
                    holder.getValue().getClass();
                    throw new ClassCastException();
                }
            default:
                {
                    if (this.findViewById(R.id.recyclerViewAnswerList) == null) {
                        throw new IllegalArgumentException("Require id recyclerViewAnswerList as RecyclerView for activity_question.xml");
                    }
                    if (this.findViewById(R.id.buttonQuestionNext) == null) {
                        throw new IllegalArgumentException("Require id buttonQuestionNext as View for activity_question.xml");
                    }
                    // Reads the same extra key as variant 0, but as VslTemplate3AnswerModel
                    // instead of VslTemplate2AnswerModel.
                    VslTemplate3AnswerModel answerOption = Build.VERSION.SDK_INT >= 33
                            ? this.getIntent().getParcelableExtra("ARG_SELECTED_ANSWER", VslTemplate3AnswerModel.class)
                            : (VslTemplate3AnswerModel) this.getIntent().getParcelableExtra("ARG_SELECTED_ANSWER");
                    kotlin.Lazy<?> holder = answerHolder;
                    if (answerOption != null) {
                        holder.getValue().getClass();
                        throw new ClassCastException();
                    }
                    Object state = stateHolder.getValue();
                    holder.getValue().getClass();
                    throw new ClassCastException();
                }
        }
    }

    public abstract NativeConfig getNativeConfig();

    /**
     * Container for native ad content. Returning null makes onCreate skip all ad setup.
     */
    public abstract FrameLayout getBanner();

    /**
     * Loading placeholder shown while the ad loads. Returning null also skips ad setup, even when
     * a banner exists.
     */
    public abstract ShimmerFrameLayout getShimmerContainer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (variant) {
            case 0:
                {
                    super.onCreate(savedInstanceState);
                    FrameLayout b = getBanner();
                    // Ad setup needs both containers. If either is null, nothing is bound and
                    // nothing is hidden.
                    if (b != null) {
                        ShimmerFrameLayout s = getShimmerContainer();
                        if (s != null) {
                            // The first access runs QuestionHostValueProvider(this, 2). Later
                            // accesses return the same cached value.
                            NativeAdHelper vm = (NativeAdHelper) this.adViewModel.getValue();
                            // Without a helper, both containers are set to GONE so that no empty
                            // ad area or shimmer stays on screen.
                            if (vm == null) {
                                b.setVisibility(View.GONE);
                                s.setVisibility(View.GONE);
                            } else {
                                // Binds the content view and shimmer before loadAd is called with
                                // the default callbacks.
                                vm.bindNativeContentView(b);
                                vm.bindShimmerLayout(s);
                                vm.loadAd(AdCallbacks.DEFAULT);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Same steps as variant 0.
                    super.onCreate(savedInstanceState);
                    FrameLayout b = getBanner();
                    if (b != null) {
                        ShimmerFrameLayout s = getShimmerContainer();
                        if (s != null) {
                            NativeAdHelper vm = (NativeAdHelper) this.adViewModel.getValue();
                            if (vm == null) {
                                b.setVisibility(View.GONE);
                                s.setVisibility(View.GONE);
                            } else {
                                vm.bindNativeContentView(b);
                                vm.bindShimmerLayout(s);
                                vm.loadAd(AdCallbacks.DEFAULT);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
