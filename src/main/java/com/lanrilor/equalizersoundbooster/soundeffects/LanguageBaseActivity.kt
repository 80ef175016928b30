/*
 * Builds the language-picking screen, with four code paths chosen by the constructor's variant
 * number; each path uses its own config source, settings, adapter and list-ordering rules.
 * onCreate first starts app initialization when variant 3 needs it, then setupScreen runs the base
 * onCreate, sets up the native ad and its shimmer placeholder, and fills the RecyclerView. A
 * single MutableStateFlow holds both the language list and the current selection. Adapter clicks
 * write to it, and collectors launched in lifecycleScope push each changed list or selection back
 * into the adapter. navigateTo passes the selection and scroll offset to the next activity as
 * intent extras, and initRecyclerView reads them back to restore both.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.internal.ScreenClickListener
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The variant numbers do not line up across members: configLazy treats 1, 2 and 3 specially, while
 * layoutId, settings and the view code treat 0, 1 and 2 specially and send 3 to their else branch.
 * Because configLazy picks its branch during construction, changing variant later affects every
 * member except the config source.
 */
abstract class LanguageBaseActivity(var variant: Int) : BaseActivity2() {

    /**
     * Only the lazy wrapper is chosen here; the config is not fetched until the first read of
     * value. Variant 0 and any unlisted number use ConfigAwareInitializer. For variant 3, the cast
     * throws ClassCastException if the provider returns some other type.
     */
    private val configLazy: Lazy<LanguageAdConfig> = when (variant) {
        1 -> lazy { AppStartupHook.getConfig().languageConfig }
        2 -> lazy { OnboardingNavigator.getConfig().languageConfig }
        3 -> lazy { ConfigProvider(3).invoke() as LanguageAdConfig }
        else -> lazy { ConfigAwareInitializer.getConfig().languageConfig }
    }

    /**
     * Every branch returns the same layout, but reading javaClass forces configLazy to resolve
     * each time layoutId is read. Any error in loading the config therefore shows up here.
     */
    override val layoutId: Int get() {
        return when (variant) {
            0 -> configLazy.value.javaClass
                .let { R.layout.activity_language }
            1 -> configLazy.value.javaClass
                .let { R.layout.activity_language }
            2 -> configLazy.value.javaClass
                .let { R.layout.activity_language }
            else -> configLazy.value.javaClass
                .let { R.layout.activity_language }
        }
    }

    /**
     * Variant 3 and any other number outside 0 to 2 get the preloadVariant settings.
     */
    override val settings: SettingsBase get() {
        return when (variant) {
            0 -> AppContextHolder.preloadKeyChecker.getInstance()
            1 -> AppContextHolder.featureExtractor.getInstance()
            2 -> AppContextHolder.appConstants.getInstance()
            else -> AppContextHolder.preloadVariant.getInstance()
        }
    }

    /**
     * Called at most once, from the adHelper lazy initializer. Returning null hides the ad views
     * on a screen the user has not paid for.
     */
    abstract fun createStateHolder(): NativeConfig?

    val recyclerView: RecyclerView
        get() = when (variant) {
            // Not cached: every read of recyclerView performs a new view lookup, and all branches
            // are identical.
            0 -> findViewOrThrow(R.id.recyclerViewLanguageList, "recyclerViewLanguageList") as RecyclerView
            1 -> findViewOrThrow(R.id.recyclerViewLanguageList, "recyclerViewLanguageList") as RecyclerView
            2 -> findViewOrThrow(R.id.recyclerViewLanguageList, "recyclerViewLanguageList") as RecyclerView
            else -> findViewOrThrow(R.id.recyclerViewLanguageList, "recyclerViewLanguageList") as RecyclerView
        }

    /**
     * Exposed as a Lazy so other code in the module can reach the same instance; variant 0 and
     * unlisted numbers get LanguageAdapter2(0).
     */
    internal val adapterLazy = lazy {
        when (variant) {
            1 -> LanguageAdapter2(1)
            2 -> LanguageAdapter2(2)
            3 -> LanguageAdapter2(3)
            else -> LanguageAdapter2(0)
        }
    }
    private val adapter: LanguageAdapter2 by adapterLazy

    /**
     * Lazy so createStateHolder is called only once the subclass is fully built; may be null, in which
     * case ads are hidden.
     */
    private val adHelper: NativeAdHelper? by lazy {
        // The first read happens inside initUI, and only for users who have not purchased, so
        // createStateHolder is never called for purchased users.
        AdIntegrationUtil.createAdHelper(this, createStateHolder())
    }

    /**
     * Starts with an empty list and no selection until initRecyclerView fills it. uiState is the
     * read-only view given to subclasses and collectors.
     */
    private val _lfoLanguageData = MutableStateFlow(LanguageUiState(emptyList(), null))
    val uiState = _lfoLanguageData.asStateFlow()

    /** The language the user has picked on this screen, each time it changes. */
    val selectionFlow: Flow<LanguageItem?> get() = uiState.map { it.languageSelected }.distinctUntilChanged()

    // Runs the activity's creation: super.onCreate, then ads and the language list.
    fun setupScreen(savedInstanceState: Bundle?) {
        // The base onCreate runs before any view lookup below, so initUI and initRecyclerView find
        // their views only after that call.
        super.onCreate(savedInstanceState)
        initUI(savedInstanceState)
        initRecyclerView(savedInstanceState)
    }

    /**
     * The savedInstanceState argument is not read; ad state is rebuilt on every creation.
     */
    private fun initUI(savedInstanceState: Bundle?) {
        val nativeAdView = when (variant) {
            0 -> findViewById<FrameLayout>(R.id.nativeAdView)
            1 -> findViewById<FrameLayout>(R.id.nativeAdView)
            2 -> findViewById<FrameLayout>(R.id.nativeAdView)
            else -> findViewById<FrameLayout>(R.id.nativeAdView)
        }
        // A layout with no nativeAdView skips all ad work, including the purchase check.
        if (nativeAdView == null) return

        // If the shimmer view is missing or null, the method returns with the ad container left as
        // it was.
        val shimmerContainer = when (variant) {
            0 -> findViewOrThrow(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout?
            1 -> findViewOrThrow(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout?
            2 -> findViewOrThrow(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout?
            else -> findViewOrThrow(R.id.shimmer_container_native, "shimmer_container_native") as ShimmerFrameLayout?
        } ?: return

        // For purchased users only the shimmer is hidden; nativeAdView keeps its layout
        // visibility.
        if (PurchaseManager.getInstance().isPurchased) {
            shimmerContainer.visibility = View.GONE
        } else {
            // This read triggers createAdHelper and createStateHolder the first time.
            val helper = adHelper
            if (helper == null) {
                nativeAdView.visibility = View.GONE
                shimmerContainer.visibility = View.GONE
            } else {
                // Both views are bound before loadAd so that the helper has somewhere to show the
                // placeholder and the result.
                helper.bindNativeContentView(nativeAdView)
                helper.bindShimmerLayout(shimmerContainer)
                helper.loadAd(AdCallbacks.LOAD)
            }
        }
    }

    private fun initRecyclerView(savedInstanceState: Bundle?) {
        val rv = recyclerView
        val layoutManager = LinearLayoutManager(this)
        // An offset of -1 means no extra was passed. The value is a positive scroll distance, so
        // it is negated against position 0. For example, 240 becomes scrollToPositionWithOffset(0,
        // -240), which puts the list back 240 px down, where the previous screen left it.
        val rvOffset = intent.getIntExtra("ARG_OFFSET_RECYCLER_VIEW", -1).takeIf { it != -1 }
        rvOffset?.let { layoutManager.scrollToPositionWithOffset(0, -1 * it) }
        rv.layoutManager = layoutManager
        rv.setHasFixedSize(true)
        rv.adapter = adapter
        // The state is updated before onLanguageSelected, so an override of the hook already sees
        // the new selection in uiState.
        adapter.delegate = { item ->
            _lfoLanguageData.update { it.copy(languageSelected = item) }
            onLanguageSelected(item)
        }
        // distinctUntilChanged keeps a change of selection alone from resubmitting the list, and a
        // list change from resending the selection.
        _lfoLanguageData.map { it.listLanguage }.distinctUntilChanged().onEach {
            adapter.submitList(it)
        }.launchIn(lifecycleScope)
        _lfoLanguageData.map { it.languageSelected }.distinctUntilChanged().onEach {
            adapter.selectLanguageSelected(it)
        }.launchIn(lifecycleScope)
        // Runs once per creation. It builds the ordered list for the variant and picks the initial
        // selection in a single atomic update.
        _lfoLanguageData.update { state ->
            val listLanguage: List<LanguageItem> = when (variant) {
                0 -> {
                    // The device locale from Resources.getSystem() is used, not the app's own
                    // configuration. Its language is a bare code such as "fr" or "de".
                    val systemLang = Resources.getSystem().configuration.locales[0].language
                    // Each config item is cast, so a config that holds another item type throws
                    // ClassCastException here.
                    configLazy.value.languages.map { item -> item as VslLanguageItem }.toMutableList().let {
                        val list = if (systemLang == "fr") {
                            // Nếu là Pháp: Hi ở đầu, En ở giữa, Fr ở cuối
                            val frenchItem = it.find { item -> item.languageCode == "fr" }!!
                            // The !! lookups throw NullPointerException when the config lacks any
                            // of "fr", "en" or "hi" on a French device. For example, [en, fr, hi,
                            // de] becomes [hi, en, fr, de].
                            val englishItem = it.find { item -> item.languageCode == "en" }!!
                            val hindiItem = it.find { item -> item.languageCode == "hi" }!!

                            val priorityList: MutableList<VslLanguageItem> = arrayListOf(hindiItem, englishItem, frenchItem)

                            // Các ngôn ngữ còn lại
                            val otherItems = it.filter { item -> item.languageCode !in listOf("fr", "en", "hi") }

                            priorityList + otherItems
                        } else if (systemLang != "en") {
                            // Nếu không phải En, đưa ngôn ngữ hệ thống vào vị trí index 2
                            val selectedItem = it.find { item -> item.languageCode == systemLang }
                            // If the device language is missing from the list, the order stays as
                            // configured. Otherwise, [en, fr, hi, de, es] with device "de" becomes
                            // [en, fr, hi, es] after remove and [en, fr, de, hi, es] after add.
                            // add(2) throws IndexOutOfBoundsException if fewer than two items
                            // remain.
                            selectedItem?.let { item ->
                                it.remove(item)
                                it.add(2, item)
                            }
                            it
                        } else {
                            // Nếu là Tiếng Anh, giữ Anh. Phía sau cố định thứ tự theo config
                            it
                        }
                        // distinct keeps the first occurrence of any equal items, so the priority
                        // order decides which copy survives.
                        list.distinct()
                    }
                }
                // Same ordering as variant 0, with the items cast to VslTemplate2LanguageModel.
                1 -> {
                    val systemLang = Resources.getSystem().configuration.locales[0].language
                    configLazy.value.languages.map { item -> item as VslTemplate2LanguageModel }.toMutableList().let {
                        val list = if (systemLang == "fr") {
                            // Nếu là Pháp: Hi ở đầu, En ở giữa, Fr ở cuối
                            val frenchItem = it.find { item -> item.languageCode == "fr" }!!
                            val englishItem = it.find { item -> item.languageCode == "en" }!!
                            val hindiItem = it.find { item -> item.languageCode == "hi" }!!

                            val priorityList: MutableList<VslTemplate2LanguageModel> = arrayListOf(hindiItem, englishItem, frenchItem)

                            // Các ngôn ngữ còn lại
                            val otherItems = it.filter { item -> item.languageCode !in listOf("fr", "en", "hi") }

                            priorityList + otherItems
                        } else if (systemLang != "en") {
                            // Nếu không phải En, đưa ngôn ngữ hệ thống vào vị trí index 2
                            val selectedItem = it.find { item -> item.languageCode == systemLang }
                            selectedItem?.let { item ->
                                it.remove(item)
                                it.add(2, item)
                            }
                            it
                        } else {
                            // Nếu là Tiếng Anh, giữ Anh. Phía sau cố định thứ tự theo config
                            it
                        }
                        list.distinct()
                    }
                }
                // Variant 2 builds its list from language codes instead of config items, and it
                // matches English under the code "en-US".
                2 -> {
                    val localeLanguage = Resources.getSystem().configuration.locales[0].language

                    // Lấy danh sách mã ngôn ngữ dưới dạng string, bỏ khoảng trắng
                    var langEnvString = Template2Languages.getString(LanguageListConfig)
                    langEnvString = langEnvString.replace("\\s".toRegex(), "")

                    val languageCodes = Template2Languages.codes
                    // codes is a shared mutable list held by Template2Languages. Clearing and
                    // refilling it here changes what any other reader of that list sees.
                    languageCodes.clear()

                    // The remote string is accepted only if it contains the exact substring
                    // "fr,en-US,hi" once whitespace is removed. For example, "fr, en-US, hi, de"
                    // is accepted and becomes [fr, en-US, hi, de]. "en-US,fr,hi" fails the test
                    // and falls back to the codes from OnboardingNavigator's config.
                    val config = if (langEnvString.isNotEmpty() && langEnvString.contains("fr,en-US,hi")) {
                        langEnvString.split(",").map { it.trim() }
                    } else {
                        // Default value
                        OnboardingNavigator.getConfig().languageConfig.languages.map { it.languageCode }
                    }

                    languageCodes.addAll(config)

                    // The codes are turned into LanguageOption items in the order of
                    // languageCodes, and each result is cast.
                    val listLanguageCustom = CloseableUtils.mapLanguagesToItems(this, languageCodes, LanguageOption::class).map { it as LanguageOption }.toMutableList()

                    val list = if (localeLanguage == "fr") {
                        // Nếu là Pháp: Hi ở đầu, En ở giữa, Fr ở cuối
                        val frenchItem = listLanguageCustom.find { item -> item.languageCode == "fr" }!!
                        // On a French device this throws if the code list has no "fr", "en-US" or
                        // "hi" item.
                        val englishItem = listLanguageCustom.find { item -> item.languageCode == "en-US" }!!
                        val hindiItem = listLanguageCustom.find { item -> item.languageCode == "hi" }!!

                        val priorityList: MutableList<LanguageOption> = arrayListOf(hindiItem, englishItem, frenchItem)

                        // Các ngôn ngữ còn lại
                        val otherItems = listLanguageCustom.filter { item -> item.languageCode !in listOf("fr", "en-US", "hi") }

                        priorityList + otherItems
                    } else if (localeLanguage != "en-US") {
                        // Nếu không phải En, đưa ngôn ngữ hệ thống vào vị trí index 2
                        val selectedItem = listLanguageCustom.find { item -> item.languageCode == localeLanguage }
                        selectedItem?.let { item ->
                            listLanguageCustom.remove(item)
                            // Same move to index 2 as in variant 0, with the same
                            // IndexOutOfBoundsException when fewer than two items remain.
                            listLanguageCustom.add(2, item)
                        }
                        listLanguageCustom
                    } else {
                        // Nếu là Tiếng Anh, giữ Anh. Phía sau cố định thứ tự theo config
                        listLanguageCustom
                    }
                    list.distinct()
                }
                else -> {
                    // Matches variant 2, but reads from DefaultsHolder.DEFAULT, falls back to
                    // AppInitializer's config and builds OnboardingLanguageOption items.
                    val localeLanguage = Resources.getSystem().configuration.locales[0].language
                    // Lấy danh sách mã ngôn ngữ dưới dạng string, bỏ khoảng trắng
                    var langEnvString = DefaultsHolder.DEFAULT.getString(LanguageListConfig)
                    langEnvString = langEnvString.replace("\\s".toRegex(), "")

                    val languageCodes = DefaultsHolder.DEFAULT.codes
                    languageCodes.clear()

                    val config = if (langEnvString.isNotEmpty() && langEnvString.contains("fr,en-US,hi")) {
                        langEnvString.split(",").map { it.trim() }
                    } else {
                        // Default value
                        AppInitializer.getConfig().languageConfig.languages.map { it.languageCode }
                    }

                    languageCodes.addAll(config)

                    val listLanguageCustom = CloseableUtils.mapLanguagesToItems(this, languageCodes, OnboardingLanguageOption::class).map { it as OnboardingLanguageOption }.toMutableList()

                    val list = if (localeLanguage == "fr") {
                        // Nếu là Pháp: Hi ở đầu, En ở giữa, Fr ở cuối
                        val frenchItem = listLanguageCustom.find { item -> item.languageCode == "fr" }!!
                        val englishItem = listLanguageCustom.find { item -> item.languageCode == "en-US" }!!
                        val hindiItem = listLanguageCustom.find { item -> item.languageCode == "hi" }!!

                        val priorityList: MutableList<OnboardingLanguageOption> = arrayListOf(hindiItem, englishItem, frenchItem)

                        // Các ngôn ngữ còn lại
                        val otherItems = listLanguageCustom.filter { item -> item.languageCode !in listOf("fr", "en-US", "hi") }

                        priorityList + otherItems
                    } else if (localeLanguage != "en-US") {
                        // Nếu không phải En, đưa ngôn ngữ hệ thống vào vị trí index 2
                        val selectedItem = listLanguageCustom.find { item -> item.languageCode == localeLanguage }
                        selectedItem?.let { item ->
                            listLanguageCustom.remove(item)
                            listLanguageCustom.add(2, item)
                        }
                        listLanguageCustom
                    } else {
                        // Nếu là Tiếng Anh, giữ Anh. Phía sau cố định thứ tự theo config
                        listLanguageCustom
                    }
                    list.distinct()
                }
            }
            // A selection passed in by navigateTo is restored; otherwise the first item is
            // selected. listLanguage[0] throws if the built list is empty and no extra was given.
            state.copy(
                listLanguage = listLanguage,
                languageSelected = intent.getParcelableExtra<LanguageItem>("ARG_LFO_ITEM") ?: listLanguage[0]
            )
        }
    }

    abstract fun loadLanguages()

    /**
     * Hook for subclasses, called after every adapter click once the state holds the new item. The
     * default does nothing.
     */
    open fun onLanguageSelected(language: LanguageItem) {
    }

    fun navigateTo(clazz: Class<*>) {
        val intent = Intent(this, clazz)
        // Extras of the current intent are copied first, so the selection and offset set below
        // replace any older ones under the same keys.
        intent.putExtras(getIntent())
        // The selection may be null if no state has been built yet.
        intent.putExtra("ARG_LFO_ITEM", _lfoLanguageData.value.languageSelected)
        // If the view lookup or offset call throws, the offset is null instead of crashing the
        // navigation.
        val recyclerViewOffset = runCatching { recyclerView.computeVerticalScrollOffset() }.getOrNull()
        intent.putExtra("ARG_OFFSET_RECYCLER_VIEW", recyclerViewOffset)
        startActivity(intent)
        // This activity finishes after starting the next one, so only one language screen stays on
        // the back stack.
        finish()
        // Passing 0 for both animations makes the switch between screens instant.
        overridePendingTransition(0, 0)
    }

    /**
     * Each require throws IllegalArgumentException with the quoted message when the inflated
     * layout lacks that id, so a broken layout fails at creation, not on first use.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        when (variant) {
            0 -> {
                require(findViewById<View>(R.id.recyclerViewLanguageList) != null) { "Require id recyclerViewLanguageList as RecyclerView for activity_language.xml" }
                require(findViewById<View>(R.id.buttonLanguageNext) != null) { "Require id buttonLanguageNext as View for activity_language.xml" }
                require(findViewById<View>(R.id.nativeAdView) != null) { "Require id nativeAdView as FrameLayout for activity_language.xml" }
                require(findViewById<View>(R.id.shimmer_container_native) != null) { "Require id shimmer_container_native as ShimmerFrameLayout for activity_language.xml" }
                // Variant 0 is the only one that feeds lists through submitList; every other
                // variant uses submitListCustomAd.
                findViewById<View>(R.id.buttonLanguageNext).setOnClickListener(ScreenClickListener(this, 6))
                uiState.map { it.listLanguage }.distinctUntilChanged().onEach {
                    (adapter as LanguageAdapter2).submitList(it)
                }.launchIn(lifecycleScope)
            }
            1 -> {
                require(findViewById<View>(R.id.recyclerViewLanguageList) != null) { "Require id recyclerViewLanguageList as RecyclerView for activity_language.xml" }
                require(findViewById<View>(R.id.buttonLanguageNext) != null) { "Require id buttonLanguageNext as View for activity_language.xml" }
                require(findViewById<View>(R.id.nativeAdView) != null) { "Require id nativeAdView as FrameLayout for activity_language.xml" }
                require(findViewById<View>(R.id.shimmer_container_native) != null) { "Require id shimmer_container_native as ShimmerFrameLayout for activity_language.xml" }
                // Same checks as variant 0, with a different listener argument and
                // submitListCustomAd for the list.
                findViewById<View>(R.id.buttonLanguageNext).setOnClickListener(ScreenClickListener(this, 11))
                uiState.map { it.listLanguage }.distinctUntilChanged().onEach {
                    (adapter as LanguageAdapter2).submitListCustomAd(it)
                }.launchIn(lifecycleScope)
            }
            2 -> {
                require(findViewById<View>(R.id.recyclerViewLanguageList) != null) { "Require id recyclerViewLanguageList as RecyclerView for activity_language.xml" }
                require(findViewById<View>(R.id.buttonLanguageNext) != null) { "Require id buttonLanguageNext as View for activity_language.xml" }
                require(findViewById<View>(R.id.nativeAdView) != null) { "Require id nativeAdView as FrameLayout for activity_language.xml" }
                require(findViewById<View>(R.id.shimmer_container_native) != null) { "Require id shimmer_container_native as ShimmerFrameLayout for activity_language.xml" }
                // Same as variant 1 apart from the listener argument.
                findViewById<View>(R.id.buttonLanguageNext).setOnClickListener(ScreenClickListener(this, 14))
                uiState.map { it.listLanguage }.distinctUntilChanged().onEach {
                    (adapter as LanguageAdapter2).submitListCustomAd(it)
                }.launchIn(lifecycleScope)
            }
            else -> {
                require(findViewById<View>(R.id.recyclerViewLanguageList) != null) { "Require id recyclerViewLanguageList as RecyclerView for activity_language.xml" }
                require(findViewById<View>(R.id.buttonLanguageNext) != null) { "Require id buttonLanguageNext as View for activity_language.xml" }
                require(findViewById<View>(R.id.nativeAdView) != null) { "Require id nativeAdView as FrameLayout for activity_language.xml" }
                require(findViewById<View>(R.id.shimmer_container_native) != null) { "Require id shimmer_container_native as ShimmerFrameLayout for activity_language.xml" }
                // Same as variant 1 apart from the listener argument; this branch serves variant 3
                // and any unlisted number.
                findViewById<View>(R.id.buttonLanguageNext).setOnClickListener(ScreenClickListener(this, 17))
                uiState.map { it.listLanguage }.distinctUntilChanged().onEach {
                    (adapter as LanguageAdapter2).submitListCustomAd(it)
                }.launchIn(lifecycleScope)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only variant 3 starts app initialization here, and only when the initializer has not run
        // or its config value is still null. This happens before setupScreen so that the config is
        // ready when the layout and list are built.
        if (variant == 3) {
            if (!AppInitializer.initialized || AppInitializer.config.value == null) {
                StartupHelper.initialize(this)
            }
        }
        setupScreen(savedInstanceState)
    }

    companion object {
        /**
         * Variant 0 reaches the else branch of configLazy and the 0 branches everywhere else.
         */
        const val DEFAULT_VARIANT = 0
    }
}
