/*
 * Builds one shared ThemeClickListener at class load: this class and RegistryKey are registered
 * with the DefaultPolicy singleton, and then the filled builder and the value 21 are passed to its
 * constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class TypeRegistryHolder {

    public static final ThemeClickListener REGISTRY;
    static {
        final RegistryBuilder builder = new RegistryBuilder();
        final DefaultPolicy defPolicy = DefaultPolicy.INSTANCE;
        builder.register(TypeRegistryHolder.class, defPolicy);
        builder.register(RegistryKey.class, defPolicy);
        REGISTRY = new ThemeClickListener(builder, 21);
    }
}
