/*
 * Adds a config's keywords and key-value targeting to an AdMob AdRequest.Builder, both as custom
 * targeting and as AdMobAdapter network extras. A null config leaves the builder untouched.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

object AdRequestBuilderHelper {


    @JvmField
    val defaultKeywords: List<String> = listOf(
        "AI art",
        "photo editing",
        "image generator",
        "productivity",
        "document scan",
    )


    @JvmStatic
    fun applyTargeting(builder: AdRequest.Builder, config: AdRequestConfig?, debug: String) {


        if (config != null) {
            val keywords = config.keywords
            // Empty keywords are skipped. The raw list, empty strings included, is still what gets
            // joined into the text below.
            keywords.filter(String::isNotEmpty).forEach(builder::addKeyword)
            val targeting = config.targeting
            // Entries with an empty value are left out here and again when the extras Bundle is
            // filled, so both targeting channels get the same pairs.
            targeting.filter { it.value.isNotEmpty() }.forEach { (key, value) ->
                builder.addCustomTargeting(key, value)
            }

            val extras = Bundle()
            targeting.filter { it.value.isNotEmpty() }
                .forEach { entry -> extras.putString(entry.key, entry.value) }
            // The extras Bundle is attached even when every value was empty, in which case it is
            // attached empty.
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)

            val logMessage = buildString {
                append("[$debug] ==> keyword:")
                append(keywords.joinToString(","))
                if (targeting.isNotEmpty()) {
                    append("\n")
                    append("keyValue:")
                    // A targeting map of {"a" to "1", "b" to "2"} is rendered as "[a:1],[b:2]".
                    append(targeting.entries.joinToString(",") { "[${it.key}:${it.value}]" })
                }
            }

            if (AdConfigManager.getInstance().isDebug) {
                "FOR_TESTER_KEY_WORD".uppercase()
            }
        }



    }
}
