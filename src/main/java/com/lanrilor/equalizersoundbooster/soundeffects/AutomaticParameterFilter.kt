/*
 * Strips Bundle parameters using per-key rules held in two shared maps. loadRules fills regexRules
 * and exactRules from a JSON array of objects, each with a "key" and a "value" list of
 * {require_exact_match, potential_matches} entries. removeSensitiveParams then keeps a parameter
 * that has rules only when its string form contains a match for one of its regex patterns or
 * equals one of its exact values ignoring case. The enabled flag orders the calls: rules load only
 * while it is false, and filtering runs only while it is true. Each method returns early when the
 * crash shield flags the object, and passes throwables to the shield instead of throwing them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as SafeLog
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

/**
 * Filters bundle parameters against per-key regex and exact-match rules.
 */
object AutomaticParameterFilter {
    /**
     * Both public methods read this gate in opposite senses, so the rule maps stop changing once
     * it is set.
     */
    @JvmField
    var enabled = false
    @JvmField
    val regexRules = HashMap<String, HashSet<String>?>()
    @JvmField
    val exactRules = HashMap<String, HashSet<String>?>()

    /**
     * Removes every parameter that has rules but whose value matches none of them.
     * @param parameters the bundle to be cleaned
     */
    @JvmStatic
    fun removeSensitiveParams(parameters: Bundle?) {
        if (SafeLog.isObjectCrashing(AutomaticParameterFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // if there is no parameters provided
            if (parameters == null) {
                return
            }
            // Keys are collected first and removed after the loop, so the bundle is not changed
            // while its keySet is being iterated.
            val keysToRemove = ArrayList<String>()
            for (key in parameters.keySet()) {
                // A null value becomes the text "null" and a number such as 42 becomes "42", so
                // rules always test the string form.
                val value = parameters[key].toString()
                val hasRegexRules = regexRules[key] != null
                val hasExactRules = exactRules[key] != null
                if (hasRegexRules || hasExactRules) {
                    // check for regex rule matching
                    var containsKey = false
                    val regex = regexRules[key]
                    if (!SafeLog.isObjectCrashing(this) && regex != null) {
                        try {
                            for (pattern in regex) {
                                // Each pattern is compiled on every call and may match anywhere,
                                // so "abc" matches "xabcx". An invalid pattern jumps to the catch
                                // below, leaving containsKey false unless an earlier pattern
                                // matched.
                                if (Regex(pattern).containsMatchIn(value)) {
                                    containsKey = true
                                    break
                                }
                            }
                        } catch (t: Throwable) {
                            SafeLog.handleThrowable(t, this)
                        }
                    }

                    // check for exact rule matching
                    val containsValue = containsIgnoreCase(value, exactRules[key])
                    // Example: with exact rules {"Yes"}, the value "yes" is kept, while "no" with
                    // no regex hit is removed.
                    if (!containsKey && !containsValue) {
                        keysToRemove.add(key)
                    }
                }
            }
            for (j in keysToRemove) {
                parameters.remove(j)
            }
        } catch (e: Throwable) {
            SafeLog.handleThrowable(e, AutomaticParameterFilter::class.java)
        }
    }

    /** Loads the parameter filter rules; rules are only loaded while the filter is not enabled. */
    fun loadRules(parameterFilterRules: JSONArray?) {
        if (SafeLog.isObjectCrashing(this)) {
            return
        }
        if (parameterFilterRules == null) {
            return
        }
        try {
            // Once filtering is enabled, later rule arrays are ignored.
            if (enabled) {
                return
            }
            for (i in 0 until parameterFilterRules.length()) {
                val eventRule: JSONObject = parameterFilterRules.getJSONObject(i)
                // A missing "key" throws here and reaches the outer catch, which stops loading the
                // remaining array elements.
                val eventName = eventRule.getString("key")
                if (!eventName.isNullOrEmpty()) {
                    try {
                        val paramRules: JSONArray = eventRule.getJSONArray("value")
                        for (j in 0 until paramRules.length()) {
                            val isExactMatch = paramRules.getJSONObject(j).getBoolean("require_exact_match")
                            val filters = paramRules.getJSONObject(j).getJSONArray("potential_matches")
                            val matches: HashSet<String>? = if (SafeLog.isObjectCrashing(this)) {
                                null
                            } else {
                                try {
                                    try {
                                        // A filter list that cannot be converted loads as an empty
                                        // set instead of aborting the key.
                                        Utility.convertJSONArrayToHashSet(filters) ?: HashSet()
                                    } catch (e: Exception) {
                                        HashSet()
                                    }
                                } catch (t: Throwable) {
                                    SafeLog.handleThrowable(t, this)
                                    null
                                }
                            }

                            // Repeated rules for one key merge into the existing set. For example,
                            // regex lists ["a"] and then ["b"] for "k" give {"a","b"}, and
                            // duplicates collapse.
                            if (isExactMatch) {
                                val existingKeys = exactRules[eventName]
                                if (existingKeys != null) {
                                    existingKeys.addAll(matches!!)
                                } else {
                                    exactRules[eventName] = matches
                                }
                            } else {
                                val existingKeys = regexRules[eventName]
                                if (existingKeys != null) {
                                    existingKeys.addAll(matches!!)
                                } else {
                                    regexRules[eventName] = matches
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A malformed param rule discards everything loaded for this key so far,
                        // including sets from earlier array elements, and loading continues with
                        // the next element.
                        exactRules.remove(eventName)
                        regexRules.remove(eventName)
                    }
                }
            }
        } catch (t: Throwable) {
            SafeLog.handleThrowable(t, this)
        }
    }

    fun containsIgnoreCase(value: String, collection: Set<String>?): Boolean {
        if (SafeLog.isObjectCrashing(this)) return false
        try {
            if (collection == null) return false
            for (element in collection) {
                // Both sides are lowercased with Locale.ROOT, so the result does not depend on the
                // device language; "ABC" matches "abc".
                if (element.lowercase(Locale.ROOT) == value.lowercase(Locale.ROOT)) return true
            }
            return false
        } catch (t: Throwable) {
            SafeLog.handleThrowable(t, this)
        }
        return false
    }
}
