/*
 * Wraps one Gson instance whose field naming uses a field's JsonFieldName annotation value, or
 * else the Java field name. All three methods delegate to it, so parsing, writing and adapter
 * lookup share that naming.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

/**
 * The app's JSON reader and writer: Gson, with each field named by its @JsonFieldName when it has
 * one, else by its own name.
 */
class JsonParser {

    private val gson: Gson = GsonBuilder()
        .setFieldNamingStrategy { field -> field.getAnnotation(JsonFieldName::class.java)?.value ?: field.name }
        .create()

    fun fromJson(type: Class<*>, json: String?): Any? = gson.fromJson(json, type)

    fun toJson(value: Any?): String = gson.toJson(value)

    fun getAdapter(type: TypeToken<*>): TypeAdapter<*> = gson.getAdapter(type)
}
