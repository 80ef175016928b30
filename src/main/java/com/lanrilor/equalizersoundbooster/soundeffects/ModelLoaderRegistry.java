/*
 * Stores model-loader entries, each a model class, a data class and a factory, and builds loaders
 * for requested class pairs. An entry matches when its declared classes are supertypes of, or
 * equal to, the requested ones. Each factory's create call receives this registry, so it can call
 * back in to build nested loaders. activeEntries marks the entries being built during that
 * callback. Every public method is synchronized, and Java monitors are reentrant, so such
 * callbacks on the same thread do not deadlock.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ModelLoaderRegistry {
    /**
     * Returned by build when no entry matches only because the matching ones were skipped as in
     * progress.
     */
    public static final DefaultFactory defaultFactory = new DefaultFactory(2);
    public static final RoboTestInfo emptyFactory = new RoboTestInfo();
    public final FontTypefaceStore factoryPool;
    /**
     * Holds the entries whose factory is running create at the moment; it is empty between
     * top-level calls.
     */
    public final HashSet activeEntries;
    public final ArrayList entries;
    public final RoboTestInfo emptyMarker;

    public ModelLoaderRegistry(FontTypefaceStore pool) {
        RoboTestInfo marker = emptyFactory;
        this.entries = new ArrayList<>();
        this.activeEntries = new HashSet<>();
        this.factoryPool = pool;
        this.emptyMarker = marker;
    }

    /**
     * With entries A(Object, String) and B(Object, InputStream), build(File, String) matches only
     * A and returns A's loader itself. If both matched, the loaders would be wrapped in one
     * CompositeModelLoader.
     */
    public final synchronized CellBinder build(Class modelClass, Class dataClass) {
        try {
            ArrayList loaders = new ArrayList<>();
            ArrayList entryList = this.entries;
            int size = entryList.size();
            boolean skippedActive = false;
            for (int i = 0; i < size; i++) {
                ModelLoaderEntry entry = (ModelLoaderEntry) entryList.get(i);
                // Entries currently being built are skipped to avoid recursion.
                if (this.activeEntries.contains(entry)) {
                    // Remembering the skip lets a nested request get defaultFactory instead of an
                    // exception.
                    skippedActive = true;
                    continue;
                }
                if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    // Marking the entry before create means a nested build or getAll for the same
                    // classes skips it.
                    this.activeEntries.add(entry);
                    loaders.add(entry.factory.create(this));
                    this.activeEntries.remove(entry);
                }
            }

            // Loaders keep the order of entries.
            if (loaders.size() > 1) {
                return new CompositeModelLoader(1, loaders, this.factoryPool);
            }

            if (loaders.size() == 1) {
                return (CellBinder) loaders.get(0);
            }

            // Nothing matched and nothing was skipped, so no loader can serve this pair.
            if (!skippedActive) {
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }

            return defaultFactory;
        } catch (Throwable t) {
            // Clearing on failure stops a half-finished build from leaving entries marked, which
            // would make later lookups skip them.
            this.activeEntries.clear();
            throw t;
        }
    }

    /**
     * Matches on the model class alone and returns one loader for each matching entry. It returns
     * an empty list instead of throwing when none match.
     */
    public final synchronized ArrayList getAll(Class modelClass) {
        try {
            ArrayList loaders = new ArrayList<>();
            ArrayList entryList = this.entries;
            int size = entryList.size();
            for (int i = 0; i < size; i++) {
                ModelLoaderEntry entry = (ModelLoaderEntry) entryList.get(i);
                if (this.activeEntries.contains(entry) || !entry.modelClass.isAssignableFrom(modelClass)) {
                    continue;
                }
                this.activeEntries.add(entry);
                loaders.add(entry.factory.create(this));
                this.activeEntries.remove(entry);
            }
            return loaders;
        } catch (Throwable t) {
            this.activeEntries.clear();
            throw t;
        }
    }

    public final synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList dataClasses = new ArrayList<>();
        ArrayList entryList = this.entries;
        int size = entryList.size();
        for (int i = 0; i < size; i++) {
            ModelLoaderEntry entry = (ModelLoaderEntry) entryList.get(i);
            // contains keeps each data class once, in order of first appearance, even if several
            // entries share it.
            if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                dataClasses.add(entry.dataClass);
            }
        }
        return dataClasses;
    }

    /**
     * Returns the factories, not loaders, of the removed entries, so callers can reuse them.
     * activeEntries is left unchanged.
     */
    public final synchronized ArrayList removeAll(Class modelClass, Class dataClass) {
        ArrayList removed = new ArrayList<>();
        Iterator iterator = this.entries.iterator();

        while (iterator.hasNext()) {
            ModelLoaderEntry entry = (ModelLoaderEntry) iterator.next();
            if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                // Removing through the iterator avoids ConcurrentModificationException while the
                // list is walked.
                iterator.remove();
                removed.add(entry.factory);
            }
        }

        return removed;
    }
}
