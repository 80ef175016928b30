/*
 * Holds restrictive event rules read from the fetched app settings of the current application id.
 * loadRestrictiveRules parses that JSON into per-event parameter maps and a set of event names
 * flagged for processing. findRestrictiveParam then looks up a value by event name and key, so it
 * returns null until a load has filled the rules. Both methods return at once while CrashShield
 * marks this object as crashing, and they hand non-Exception throwables to it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashShield
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

object EventRuleStore {
        
    /** for restrictive event * */
    private val eventRules: ArrayList<NamedAttributes> = ArrayList()
    
    /**
     * Gets every event key whose entry has process_event_name, with or without restrictive_param.
     * Being copy-on-write, the set can be iterated while a reload clears it.
     */
    val processEventNames: MutableSet<String> =
        CopyOnWriteArraySet<String>()
    private var enabled = false
    
    fun loadRestrictiveRules() {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            val appId = FacebookSdk.getApplicationId()
            val settings = FetchedAppSettingsManager.queryAppSettings(appId,false)
            if(settings==null){
                return
            }

            val rawString = settings.restrictiveDataSetting
            if (rawString == null || rawString.isEmpty()) {
                return
            }
            val jsonEvents = JSONObject(rawString)
            // Clearing happens only after the JSON has parsed, so a malformed string leaves the
            // previous rules intact.
            eventRules.clear()
            processEventNames.clear()

            val keys = jsonEvents.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val jsonEvent = jsonEvents.getJSONObject(key) ?: continue
                val params = jsonEvent.optJSONObject("restrictive_param")
                val attributes = HashMap<String, String>()
                val namedAttributes = NamedAttributes()
                namedAttributes.name = key
                namedAttributes.attributes = attributes
                // Events that lack restrictive_param never enter the rule list.
                if (params != null) {
                    namedAttributes.attributes = HashMap(Utility.convertJSONObjectToStringMap(params))
                    eventRules.add(namedAttributes)
                }
                if (jsonEvent.has("process_event_name")) {
                    processEventNames.add(key)
                }
            }
        } catch (e: Exception) {
            // malformed settings are ignored
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
        }
    }
    
    fun findRestrictiveParam(eventName: String?, `val`: String?): String? {
        if (CrashShield.isObjectCrashing(this)) {
            return null
        }
        try {
            // The loop runs over a copy, so a reload that clears eventRules does not alter the
            // list being iterated.
            val eventRulesClone = ArrayList(eventRules)
            for (rule in eventRulesClone) {
                if (rule == null) {
                    continue
                }
                if (eventName == rule.name) {
                    for (key in rule.attributes.keys) {
                        if (`val` == key) {
                            // The first match wins. For example, a rule for event "A" that maps
                            // "x" to "y" returns "y" for the call ("A", "x").
                            return rule.attributes[key] as String?
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // lookup failures yield no parameter
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
        }

        return null
    }
        
}
