/*
 * Runnable whose run method picks one startup job by taskType. On API 33 and above, type 1 checks
 * whether the locale metadata service component is enabled; if not, it reads the app locales,
 * applies a default tag when none are set, and then enables the component so this work does not
 * run again. Type 1 then marks AppLocalesStore as initialized. Type 2 hands a type 3 task to a new
 * single-thread executor, type 3 runs OmidValidator.validate, and type 0 and other values pass the
 * context to static library calls.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import com.adjust.sdk.AdjustInstance;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final int taskType;
    public final Context context;

    public StartupTask(Context context, int taskType) {
        this.taskType = taskType;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Type 0 passes the context to a static method of AdjustInstance.
                AdjustInstance.OooO0OO(this.context);
                return;
            case 1: {
                int i = Build.VERSION.SDK_INT;
                // Below API 33 nothing is done except setting the initialized flag.
                if (i >= 33) {
                    Context context = this.context;
                    ComponentName componentName2 = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED; the default state 0 or a disabled
                    // state lets the locale work run, and the component is enabled at the end.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName2) != 1) {
                        LocaleSnapshot localeSnapshot;
                        if (i >= 33) {
                            StoreList storeList = AppLocalesStore.activeStores;
                            storeList.getClass();
                            StoreIterator storeIterator = new StoreIterator(storeList);
                            Object localeService;
                            // Locale service of the first live store that has a context
                            while (true) {
                                if (!storeIterator.hasNext()) {
                                    localeService = null;
                                    break;
                                }
                                // Stores are held through weak references; a cleared reference or
                                // a store without a context is skipped and the next store is
                                // tried.
                                AppLocalesStore appLocalesStore = (AppLocalesStore) ((WeakReference) storeIterator.next()).get();
                                if (appLocalesStore != null) {
                                    Context context2 = ((AppContext) appLocalesStore).context;
                                    if (context2 != null) {
                                        // The "locale" system service is the platform
                                        // LocaleManager, which exists from API 33.
                                        localeService = context2.getSystemService("locale");
                                        break;
                                    }
                                }
                            }
                            // With no usable store the snapshot is empty, which leads to the
                            // default locales being applied below.
                            if (localeService != null) {
                                LocaleList locales = LocaleManagerApi.getLocales(localeService);
                                localeSnapshot = new LocaleSnapshot(new LocaleListWrapper(locales));
                            } else {
                                localeSnapshot = LocaleSnapshot.EMPTY;
                            }
                        } else {
                            localeSnapshot = AppLocalesStore.fallbackSnapshot;
                            if (localeSnapshot == null) {
                                localeSnapshot = LocaleSnapshot.EMPTY;
                            }
                        }
                        // The stored default tag is parsed and applied only when no app locales
                        // are set, so an existing choice is not overwritten.
                        if (localeSnapshot.wrapper.locales.isEmpty()) {
                            String defaultLocaleTag = CoroutineBuilders.defaultLocaleTag(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleManagerApi.setLocales(systemService, LocaleParser.parseTags(defaultLocaleTag));
                            }
                        }
                        // New state 1 is ENABLED and flag 1 is DONT_KILL_APP, so enabling the
                        // component does not restart the app.
                        context.getPackageManager().setComponentEnabledSetting(componentName2, 1, 1);
                    }
                }
                // Set on every API level once any locale work has finished.
                AppLocalesStore.initialized = true;
                return;
            }
            case 2:
                // The pool allows at most one thread, has an unbounded queue and zero keep-alive,
                // so validation runs off the calling thread and the thread ends once it is idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new StartupTask(this.context, 3));
                return;
            case 3: {
                ValidatorCallback validatorCallback = new ValidatorCallback(1);
                ValidatorOptions validatorOptions = OmidValidator.defaultValue;
                OmidValidator.validate(this.context, validatorCallback, validatorOptions, false);
                return;
            }
            default:
                // Every taskType that is negative or above 3 ends up here.
                com.applovin.impl.c1.OooO00o(this.context);
                return;
        }
    }
}
