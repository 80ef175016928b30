/*
 * Map builder that hands out a cached KeyedMap and guards the Object-typed Map methods with type
 * checks. build reuses the last KeyedMap while its node is still the builder's current node;
 * otherwise it builds a new one from that node and the entry count. The lookup and removal methods
 * reject keys that are not MapKey instances and return false, null or the given default instead of
 * calling the parent.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class KeyedMapBuilder extends MapBuilder {
    public KeyedMap cachedMap;

    public KeyedMapBuilder(BaseMap map) {
        super(map);
    }

    @Override
    public final KeyedMap build() {
        // Reuse the cached map unless the root node has changed since it was built.
        MapNode currentNode = this.node;
        KeyedMap current = this.cachedMap;
        // A null cache means build has not yet run, so both cases take the rebuild path.
        if (current == null || currentNode != current.node) {
            // Each rebuild also replaces the store with a new PredictionStore built with 10.
            this.store = new PredictionStore(10);
            cachedMap = new KeyedMap(this.node, entryCount());
            return cachedMap;
        }
        return current;
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof MapKey)) return false;
        return super.containsKey((MapKey) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof MapValue)) return false;
        return super.containsValue((MapValue) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof MapKey)) return null;
        return (MapValue) super.get((MapKey) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof MapKey)) return defaultValue;
        return (MapValue) super.getOrDefault((MapKey) key, (MapValue) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof MapKey)) return null;
        return (MapValue) super.remove((MapKey) key);
    }
}
