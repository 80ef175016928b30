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

public final class Xu implements oN
{

    public final EventListener OooOOOO;
    public final ooOoooOO OooOOOo;
    public final ooOOoOo OooOOo0;
    public final JsonAdapterFactoryBinder OooOOo;

    public final FieldAccessor OooOOoo = FieldAccessor.INSTANCE;

    public Xu(EventListener constructorConstructor,
              ooOoooOO fieldNamingPolicy, ooOOoOo excluder, JsonAdapterFactoryBinder jsonAdapterFactory)
    {
        this.OooOOOO = constructorConstructor;
        this.OooOOOo = fieldNamingPolicy;
        this.OooOOo0 = excluder;
        this.OooOOo = jsonAdapterFactory;
    }

    @Override
    public final nN OooO00o(n gson, xN type)
    {
        Class<?> raw = type.OooO00o;

        if (!Object.class.isAssignableFrom(raw))
        {
            return null; // exclude primitives
        }

        Dk constructor = OooOOOO.getConstructor(type);
        return new FieldMapAdapter(constructor, getBoundFields(gson, type, raw));
    }

    private Map<String, Vu> getBoundFields(n context, xN type, Class<?> raw)
    {
        Map<String, Vu> result = new LinkedHashMap<>();
        if (raw.isInterface())
        {
            return result;
        }

        Type declaredType = type.OooO0O0;
        while (raw != Object.class)
        {
            Field[] fields = raw.getDeclaredFields();
            for (Field field : fields)
            {
                boolean serialize = OooO0O0(field, true);
                boolean deserialize = OooO0O0(field, false);
                if (!serialize && !deserialize)
                {
                    continue;
                }
                OooOOoo.makeAccessible(field);
                Type fieldType = SizeUtils.resolve(type.OooO0O0, raw, field.getGenericType(), new HashMap());
                // The first name is used as serialized name,
                // any further names are only used for deserialization
                List<String> fieldNames = getFieldNames(field);
                Vu previous = null;
                for (int i = 0, size = fieldNames.size(); i < size; ++i)
                {
                    String name = fieldNames.get(i);
                    if (i != 0)
                    {
                        serialize = false; // only serialize the default name
                    }
                    xN fieldTypeToken = new xN(fieldType);
                    boolean isPrimitive = fieldTypeToken.OooO00o != null && fieldTypeToken.OooO00o.isPrimitive();

                    JsonAdapterAnnotation annotation = field.getAnnotation(JsonAdapterAnnotation.class);
                    nN mapped = null;
                    if (annotation != null)
                    {
                        mapped = OooOOo.getTypeAdapter(OooOOOO,
                                context, fieldTypeToken, annotation);
                    }
                    boolean jsonAdapterPresent = mapped != null;
                    if (mapped == null)
                    {
                        mapped = context.OooO0Oo(fieldTypeToken);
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


                    Vu replaced = result.put(name, boundField);
                    if (previous == null)
                    {
                        previous = replaced;
                    }
                }
                if (previous != null)
                {
                    throw new IllegalArgumentException(declaredType
                            + " declares multiple JSON fields named " + previous.OooO00o);
                }
            }
            type = new xN(SizeUtils.resolve(type.OooO0O0, raw, raw.getGenericSuperclass(), new HashMap<>()));
            raw = type.OooO00o;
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
        if (alternates.length == 0)
        {
            return Collections.singletonList(serializedName);
        }

        List<String> fieldNames = new ArrayList<>(alternates.length + 1);
        fieldNames.add(serializedName);
        for (String alternate : alternates)
        {
            fieldNames.add(alternate);
        }
        return fieldNames;
    }


    public final boolean OooO0O0(Field f, boolean serialize)
    {
        ooOOoOo excluder = this.OooOOo0;
        Class<?> type = f.getType();
        if (Enum.class.isAssignableFrom(type) ||
                !(type.isAnonymousClass() || type.isLocalClass()))
        {
            excluder.OooO0O0(serialize);

            if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic())
            {
                return false;
            }

            Class<?> fieldType = f.getType();
            if (Enum.class.isAssignableFrom(fieldType) ||
                    !(fieldType.isAnonymousClass() || fieldType.isLocalClass()))
            {
                List<?> strategies = serialize ? excluder.OooOOOO : excluder.OooOOOo;
                if (!strategies.isEmpty())
                {
                    Iterator<?> iterator = strategies.iterator();
                    if (iterator.hasNext())
                    {
                        // any registered strategy fails the cast to the expected type
                        iterator.next().getClass();
                        throw new ClassCastException();
                    }
                }
                return true;
            }
        }
        return false;
    }

}
