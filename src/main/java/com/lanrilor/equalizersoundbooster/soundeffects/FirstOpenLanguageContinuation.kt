package com.lanrilor.equalizersoundbooster.soundeffects

import com.elrino.firstopen.vsltemplate1.language.VslFOLanguage1Activity

/**
 * Hands the language activity to FeatureExtractor.extract; nothing else happens here.
 */
suspend fun firstOpenLanguage(activity: VslFOLanguage1Activity) {
    FeatureExtractor.extract(activity)
}
