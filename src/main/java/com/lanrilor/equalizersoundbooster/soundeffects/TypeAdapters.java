/*
 * Holds prebuilt adapter and factory instances for standard Java types, all created once in the
 * static initializer and exposed as constants. SingleTypeFactory pairs one class with an adapter
 * and a trailing int. PrimitiveTypeFactory pairs a primitive type and its wrapper with one
 * adapter, and AtomicTypeAdapter wraps an adapter with the argument 2. Each BuiltinAdapter is
 * chosen by an int code, and no code repeats here, so every constant holds its own instance.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class TypeAdapters {
    /**
     * Every constant below is assigned exactly once in the static block; code that reads a
     * constant during that block before its assignment sees null.
     */
    public static final SingleTypeFactory CLASS_ADAPTER;
    public static final SingleTypeFactory BIT_SET_ADAPTER;
    public static final BuiltinAdapter BOOLEAN_FACTORY;
    public static final PrimitiveTypeFactory BOOLEAN_ADAPTER;
    public static final PrimitiveTypeFactory BYTE_ADAPTER;
    public static final PrimitiveTypeFactory SHORT_ADAPTER;
    public static final PrimitiveTypeFactory INTEGER_ADAPTER;
    public static final SingleTypeFactory ATOMIC_INTEGER_ADAPTER;
    public static final SingleTypeFactory ATOMIC_BOOLEAN_ADAPTER;
    public static final SingleTypeFactory ATOMIC_INTEGER_ARRAY_ADAPTER;
    public static final BuiltinAdapter NUMBER_FACTORY;
    public static final SingleTypeFactory NUMBER_ADAPTER;
    public static final PrimitiveTypeFactory CHARACTER_ADAPTER;
    public static final BuiltinAdapter CHARACTER_FACTORY;
    public static final BuiltinAdapter STRING_FACTORY;
    public static final SingleTypeFactory STRING_ADAPTER;
    public static final SingleTypeFactory STRING_BUILDER_ADAPTER;
    public static final SingleTypeFactory STRING_BUFFER_ADAPTER;
    public static final SingleTypeFactory URL_ADAPTER;
    public static final SingleTypeFactory URI_ADAPTER;
    public static final SingleTypeFactory INET_ADDRESS_ADAPTER;
    public static final SingleTypeFactory UUID_ADAPTER;
    public static final SingleTypeFactory CURRENCY_ADAPTER;
    public static final AdapterFactory ENUM_FACTORY;
    public static final JsonAdapterFactoryBinder CALENDAR_FACTORY;
    public static final SingleTypeFactory LOCALE_ADAPTER;
    public static final SingleTypeFactory JSON_ELEMENT_ADAPTER;
    public static final AdapterFactory JSON_ELEMENT_FACTORY;

    static {
        // Class, BitSet, AtomicInteger, AtomicBoolean, AtomicIntegerArray and Currency have their
        // adapter wrapped in AtomicTypeAdapter before binding; the other single-type entries bind
        // the BuiltinAdapter directly.
        CLASS_ADAPTER = new SingleTypeFactory(Class.class, new AtomicTypeAdapter(new BuiltinAdapter(12), 2), 0);
        BIT_SET_ADAPTER = new SingleTypeFactory(BitSet.class, new AtomicTypeAdapter(new BuiltinAdapter(22), 2), 0);
        // Code 23 is used only inside BOOLEAN_ADAPTER, while the separate code-24 instance is
        // published as BOOLEAN_FACTORY.
        BuiltinAdapter booleanTypeAdapter = new BuiltinAdapter(23);
        BOOLEAN_FACTORY = new BuiltinAdapter(24);
        BOOLEAN_ADAPTER = new PrimitiveTypeFactory(Boolean.TYPE, Boolean.class, booleanTypeAdapter);
        BYTE_ADAPTER = new PrimitiveTypeFactory(Byte.TYPE, Byte.class, new BuiltinAdapter(25));
        SHORT_ADAPTER = new PrimitiveTypeFactory(Short.TYPE, Short.class, new BuiltinAdapter(26));
        INTEGER_ADAPTER = new PrimitiveTypeFactory(Integer.TYPE, Integer.class, new BuiltinAdapter(27));
        ATOMIC_INTEGER_ADAPTER = new SingleTypeFactory(AtomicInteger.class, new AtomicTypeAdapter(new BuiltinAdapter(28), 2), 0);
        ATOMIC_BOOLEAN_ADAPTER = new SingleTypeFactory(AtomicBoolean.class, new AtomicTypeAdapter(new BuiltinAdapter(29), 2), 0);
        ATOMIC_INTEGER_ARRAY_ADAPTER = new SingleTypeFactory(AtomicIntegerArray.class, new AtomicTypeAdapter(new BuiltinAdapter(2), 2), 0);
        // NUMBER_FACTORY (code 3) and the adapter inside NUMBER_ADAPTER (code 6) are distinct
        // instances.
        NUMBER_FACTORY = new BuiltinAdapter(3);
        NUMBER_ADAPTER = new SingleTypeFactory(Number.class, new BuiltinAdapter(6), 0);
        CHARACTER_ADAPTER = new PrimitiveTypeFactory(Character.TYPE, Character.class, new BuiltinAdapter(7));
        // The code-8 instance is kept in a local and bound to String further down;
        // CHARACTER_FACTORY and STRING_FACTORY are separate instances with codes 9 and 10.
        BuiltinAdapter stringTypeAdapter = new BuiltinAdapter(8);
        CHARACTER_FACTORY = new BuiltinAdapter(9);
        STRING_FACTORY = new BuiltinAdapter(10);
        STRING_ADAPTER = new SingleTypeFactory(String.class, stringTypeAdapter, 0);
        STRING_BUILDER_ADAPTER = new SingleTypeFactory(StringBuilder.class, new BuiltinAdapter(11), 0);
        STRING_BUFFER_ADAPTER = new SingleTypeFactory(StringBuffer.class, new BuiltinAdapter(13), 0);
        URL_ADAPTER = new SingleTypeFactory(URL.class, new BuiltinAdapter(14), 0);
        URI_ADAPTER = new SingleTypeFactory(URI.class, new BuiltinAdapter(15), 0);
        // InetAddress and JsonObjectBase are the only entries whose trailing int is 1; every other
        // SingleTypeFactory here passes 0.
        INET_ADDRESS_ADAPTER = new SingleTypeFactory(InetAddress.class, new BuiltinAdapter(16), 1);
        UUID_ADAPTER = new SingleTypeFactory(UUID.class, new BuiltinAdapter(17), 0);
        CURRENCY_ADAPTER = new SingleTypeFactory(Currency.class, new AtomicTypeAdapter(new BuiltinAdapter(18), 2), 0);
        // ENUM_FACTORY and JSON_ELEMENT_FACTORY are AdapterFactory instances that differ only in
        // their codes, 5 and 6.
        ENUM_FACTORY = new AdapterFactory(5);
        // The calendar entry wraps code 19 in a JsonAdapterFactoryBinder with argument 3 instead
        // of binding it to one class here.
        CALENDAR_FACTORY = new JsonAdapterFactoryBinder(new BuiltinAdapter(19), 3);
        LOCALE_ADAPTER = new SingleTypeFactory(Locale.class, new BuiltinAdapter(20), 0);
        JSON_ELEMENT_ADAPTER = new SingleTypeFactory(JsonObjectBase.class, new BuiltinAdapter(21), 1);
        JSON_ELEMENT_FACTORY = new AdapterFactory(6);
    }
}
