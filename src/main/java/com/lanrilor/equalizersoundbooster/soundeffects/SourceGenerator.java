/*
 * Loads data from a list of load entries and caches fetched data on disk before serving it.
 * startNext first writes any pendingData through cacheAndEncode, then lets the resulting
 * CacheGenerator run, and only then starts the next usable entry from registry. Fetch results come
 * back through onLoadReady and onLoadFailed and are forwarded to the GeneratorCallback. The state
 * shared between these paths and cancel is held in volatile fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

/**
 * 实现了 LoadGenerator 和 LoadCallback 接口，专用于处理数据源的生成。
 */
public final class SourceGenerator implements LoadGenerator, LoadCallback {

    public final LoadHelper registry;

    /**
     * source key 的 index.
     */
    public volatile int sourceIndex;

    /**
     * 当前正在加载的数据。
     */
    public volatile WorkInfoHolder loadData;

    /**
     * 最近写入缓存的 key。
     */
    public volatile CacheKey loadKey;

    /**
     * 加载数据时的回调，用于请求下一步的操作。
     */
    public final GeneratorCallback callback;

    /**
     * 等待写入缓存文件的数据。
     */
    public volatile Object pendingData;

    /**
     * 当前正在处理的文件加载生成器。
     */
    public volatile CacheGenerator currentGenerator;


    public SourceGenerator(LoadHelper registry,
                           GeneratorCallback callback) {
        this.registry = registry;
        this.callback = callback;
    }

    @Override
    public final boolean startNext() {
        // 如果有等待写入缓存的数据，优先处理该数据。
        if (pendingData != null) {
            // Cleared before caching so that a later startNext does not write the same data twice.
            Object data = pendingData;
            pendingData = null;
            try {
                // 尝试将数据缓存到磁盘。
                if (!cacheAndEncode(data)) {
                    return true; // 写入缓存失败时已直接回调源数据。
                }
            } catch (IOException e) {
                // An I/O failure while caching is swallowed, and loading goes on as if there had
                // been no pending data.
                Log.isLoggable("SourceGenerator", Log.DEBUG);
            }
        }

        // 如果当前生成器无法继续，则准备下一个数据加载。
        if (currentGenerator != null && currentGenerator.startNext()) {
            return true;
        }
        currentGenerator = null;

        loadData = null;
        boolean started = false;
        // sourceIndex only grows, so each entry is tried at most once per generator, and skipped
        // entries are not revisited.
        while (!started && sourceIndex < registry.getLoadData().size()) {
            loadData = registry.getLoadData().get(sourceIndex++);
            // An entry is usable when its data source may be cached to disk, or when the registry
            // has a load path from its data class to the resource and transcode classes.
            if (loadData != null
                    && (registry.cacheStrategy.isDataCacheable(loadData.progress.getDataSource())
                    || registry.context.getRegistry().getLoadPath(loadData.progress.getDataClass(),
                            registry.resourceClass, registry.transcodeClass) != null)) {
                started = true;
                WorkInfoHolder holder =  loadData;
                loadData.progress.loadData(registry.priority, new SizeLimitedCache(
                        this, false, holder, 14));
            }
        }
        return started;
    }



    /**
     * 尝试将数据缓存到磁盘，并使用新生成的缓存文件初始化 CacheGenerator。
     *
     * @param dataToCache 要写入缓存的数据。
     * @return 如果成功初始化了 CacheGenerator，则为true，否则为false。
     * @throws IOException 如果在倒带数据或将其写入磁盘时出现问题。
     */
    public final boolean cacheAndEncode(Object dataToCache) throws IOException {
        int timeMode = TimeSource.mode;
        SystemClock.elapsedRealtimeNanos();
        boolean loadingFromSource = false;
        try {
            // 获取数据倒带工具，用于处理和重置数据流。
            Rewinder rewinder = registry.context.getRegistry().getRewinder(dataToCache);
            Object rewoundData = rewinder.rewindAndGet();
            // 获取数据编码器，用于将数据编码成缓存文件。
            SourceEncoder encoder = registry
                    .context
                    .getRegistry()
                    .getSourceEncoder(rewoundData);
            CacheWriter writer = new CacheWriter(encoder, rewoundData, registry.options, 19);
            // The key pairs the entry's workId with registry.signature, so the same id under
            // another signature is cached separately.
            CacheKey wrappedKey = new CacheKey(
                    loadData.workId, registry.signature);

            // 使用 CacheWriter 将数据写入到缓存。
            DiskCache diskCache = registry.diskCacheProvider.getDiskCache();
            diskCache.put(wrappedKey,  writer);

            if (Log.isLoggable("SourceGenerator", Log.VERBOSE)) {
                wrappedKey.toString();
                Objects.toString(dataToCache);
                Objects.toString(encoder);
                SystemClock.elapsedRealtimeNanos();
            }

            // 如果缓存失败，则直接回调源数据。
            if (diskCache.get(wrappedKey) == null) {
                if (Log.isLoggable("SourceGenerator", Log.DEBUG)) {
                    Objects.toString(loadKey);
                    Objects.toString(dataToCache);
                }
                // Skips the cleanup in finally, since the data is passed on directly instead of
                // being read back from the cache.
                loadingFromSource = true;
                // The data is rewound a second time because the writer given to put was built on
                // the same rewound data.
                callback.onLoadReady(
                        loadData.workId,
                        rewinder.rewindAndGet(),
                        loadData.progress,
                        loadData.progress.getDataSource(),
                        loadData.workId);
                return false;
            }

            // 配置新的 CacheGenerator，用于从缓存中加载数据。
            this.loadKey = wrappedKey;
            // Later startNext calls load from the cached copy through this generator, which
            // reports its results back to this object.
            this.currentGenerator =
                    new CacheGenerator(
                            Collections.singletonList(loadData.workId),
                            registry,
                            this);
        } finally {
            // 未直接回调源数据时清理获取器。
            if (!loadingFromSource) {
                // Cleans up the fetcher after a successful write, and also when an exception ends
                // the attempt early.
                loadData.progress.cleanup();
            }
        }
        return true;
    }

    @Override
    public final void cancel() {
        // Reads the volatile field once, so a concurrent reset to null cannot slip in between the
        // check and the call.
        WorkInfoHolder local = loadData;
        if (local != null) {
            local.progress.cancel();
        }
    }

    @Override
    public final void onLoadFailed(
            WorkSpecId sourceKey,
            Exception e,
            Fetcher fetcher,
            DataOrigin dataSource) {
        // The data source of the current entry's fetcher replaces the one passed in.
        callback.onLoadFailed(sourceKey, e, fetcher, loadData.progress.getDataSource());
    }

    @Override
    public final void onLoadReady(WorkSpecId sourceKey,
                        Object data,
                        Fetcher fetcher,
                        DataOrigin dataSource,
                        WorkSpecId attemptedKey) {
        // sourceKey is passed as both keys and attemptedKey is dropped; loadData must still be set
        // when this runs.
        callback.onLoadReady(
                sourceKey, data, fetcher, loadData.progress.getDataSource(), sourceKey);
    }

}
