/*
 * Gson adapter factory that maps objects to JSON by reflecting over their declared fields. create
 * turns away primitive types by returning null, so Gson moves on to its next factory. For any
 * other type it pairs an ObjectConstructor with a map from JSON name to Vu and wraps both in a
 * FieldMapAdapter. getBoundFields builds that map by walking up the superclass chain; it uses
 * OooO0O0 to filter fields, getFieldNames to name them, and either the JsonAdapter binder or Gson
 * itself to pick each field's adapter.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.GsonTypes;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.gson.reflect.TypeToken;

public final class Xu implements TypeAdapterFactory
{

    /**
     * Creates instances of the target type; it is also handed to the JsonAdapter binder.
     */
    public final ConstructorConstructor OooOOOO;
    /**
     * Gives a field its default JSON name when the field has no JsonFieldName annotation.
     */
    public final FieldNamingStrategy OooOOOo;
    /**
     * Applies its own exclusion rules for each direction; OooO0O0 consults it as the last check.
     */
    public final Excluder OooOOo0;
    /**
     * Turns a field's JsonAdapter annotation into an adapter; a null result makes the field use
     * Gson's own adapter instead.
     */
    public final JsonAdapterFactoryBinder OooOOo;


    public Xu(ConstructorConstructor constructorConstructor,
              FieldNamingStrategy fieldNamingPolicy, Excluder excluder, JsonAdapterFactoryBinder jsonAdapterFactory)
    {
        this.OooOOOO = constructorConstructor;
        this.OooOOOo = fieldNamingPolicy;
        this.OooOOo0 = excluder;
        this.OooOOo = jsonAdapterFactory;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type)
    {
        Class<?> raw = type.getRawType();

        if (!Object.class.isAssignableFrom(raw))
        {
            return null; // exclude primitives
        }

        ObjectConstructor constructor = OooOOOO.get(type);
        return new FieldMapAdapter(constructor, getBoundFields(gson, type, raw));
    }

    private Map<String, Vu> getBoundFields(Gson context, TypeToken type, Class<?> raw)
    {
        // Insertion order is kept, so a class's own fields come before those of its superclasses.
        Map<String, Vu> result = new LinkedHashMap<>();
        // Interfaces declare no instance fields, so they get an empty map.
        if (raw.isInterface())
        {
            return result;
        }

        Type declaredType = type.getType();
        // Climbs the hierarchy one class per pass until it reaches Object; if raw starts as
        // Object, the map stays empty.
        while (raw != Object.class)
        {
            Field[] fields = raw.getDeclaredFields();
            for (Field field : fields)
            {
                boolean serialize = OooO0O0(field, true);
                boolean deserialize = OooO0O0(field, false);
                // A field that takes part in neither direction, such as a static or transient one,
                // gets no entry at all.
                if (!serialize && !deserialize)
                {
                    continue;
                }
                ReflectionHelper.makeAccessible(field);
                // Resolves type variables against the type being adapted: for a Box<String> token,
                // a field declared as T becomes String.
                Type fieldType = GsonTypes.resolve(type.getType(), raw, field.getGenericType());
                // The first name is used as serialized name,
                // any further names are only used for deserialization
                List<String> fieldNames = getFieldNames(field);
                // Keeps the first binding that any of this field's names displaced, so a clash is
                // reported only after all its names are placed.
                Vu previous = null;
                for (int i = 0, size = fieldNames.size(); i < size; ++i)
                {
                    String name = fieldNames.get(i);
                    if (i != 0)
                    {
                        serialize = false; // only serialize the default name
                    }
                    TypeToken fieldTypeToken = TypeToken.get(fieldType);
                    // True for fields such as int or boolean, and false for wrappers such as
                    // Integer.
                    boolean isPrimitive = fieldTypeToken.getRawType() != null && fieldTypeToken.getRawType().isPrimitive();

                    JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
                    TypeAdapter mapped = null;
                    if (annotation != null)
                    {
                        mapped = OooOOo.getTypeAdapter(OooOOOO,
                                context, fieldTypeToken, annotation);
                    }
                    // Records whether the annotation actually produced an adapter; if the binder
                    // returned null, Gson's adapter for the field type is used.
                    boolean jsonAdapterPresent = mapped != null;
                    if (mapped == null)
                    {
                        mapped = context.getAdapter(fieldTypeToken);
                    }

                    Vu boundField 
                        = new Vu(name,
                                        serialize,
                                        deserialize,
                                        field,
                                        jsonAdapterPresent,
                                        mapped,
                                        context,
                                        fieldTypeToken,
                                        isPrimitive);


                    // put returns the binding this name displaced, which comes either from an
                    // earlier field or from one of this field's own earlier names.
                    Vu replaced = result.put(name, boundField);
                    if (previous == null)
                    {
                        previous = replaced;
                    }
                }
                // Any clash aborts: a subclass field and a superclass field both named id raise an
                // exception that names the declared type and id.
                if (previous != null)
                {
                    throw new IllegalArgumentException(declaredType
                            + " declares multiple JSON fields named " + previous.name);
                }
            }
            // Steps to the superclass and resolves its generic form against the current type:
            // IntBox extends Box<Integer> leads to Box<Integer>, so Box's T fields resolve to
            // Integer.
            type = TypeToken.get(GsonTypes.resolve(type.getType(), raw, raw.getGenericSuperclass()));
            raw = type.getRawType();
        }
        return result;
    }

    /**
     * Returns a list of field names; the first name in the list is used as serialized name.
     * <p>
     * Default field names come from {@link ooOoooOO#translateName(Field)}.
     * <p>
     * It can be overridden by the {@link JsonFieldName} annotation.
     * </p>
     */
    private List<String> getFieldNames(Field f)
    {
        JsonFieldName annotation = f.getAnnotation(JsonFieldName.class);
        if (annotation == null)
        {
            String name = OooOOOo.translateName(f);
            return Collections.singletonList(name);
        }

        String serializedName = annotation.value();
        String[] alternates = annotation.alternate();
        // With no alternates, the annotation's value alone names the field in both directions.
        if (alternates.length == 0)
        {
            return Collections.singletonList(serializedName);
        }

        // The value comes first, then the alternates in their declared order: value x with
        // alternates y and z gives [x, y, z].
        List<String> fieldNames = new ArrayList<>(alternates.length + 1);
        fieldNames.add(serializedName);
        for (String alternate : alternates)
        {
            fieldNames.add(alternate);
        }
        return fieldNames;
    }


    /**
     * Decides whether field f takes part in serialization (serialize true) or deserialization
     * (false). A field whose type is an anonymous or local class, unless it is an enum, is
     * refused, and so are static, transient and synthetic fields. Any other field is kept unless
     * the Excluder excludes it for that direction; for example, transient int x gives false both
     * ways.
     */
    public final boolean OooO0O0(Field f, boolean serialize)
    {
        Excluder excluder = this.OooOOo0;
        Class<?> type = f.getType();
        if (Enum.class.isAssignableFrom(type) ||
                !(type.isAnonymousClass() || type.isLocalClass()))
        {
            if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic())
            {
                return false;
            }

            Class<?> fieldType = f.getType();
            if (Enum.class.isAssignableFrom(fieldType) ||
                    !(fieldType.isAnonymousClass() || fieldType.isLocalClass()))
            {
                if (excluder.excludeField(f, serialize)) return false;
                return true;
            }
        }
        return false;
    }

}
