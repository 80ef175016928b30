/*
 * Builds the language rows from the config's language codes, checks the row that matches the
 * stored code, and hands the rows to LanguageAdapter. selectedCode is the state shared between row
 * clicks, which write it, and saveLanguage, which reads it. Saving does nothing beyond closing
 * unless the code differs from the stored one. In that case the store is updated and the main
 * screen is started on a cleared task.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.main.lang

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrilor.equalizersoundbooster.soundeffects.AppInitializer
import com.lanrilor.equalizersoundbooster.soundeffects.BaseActivity
import com.lanrilor.equalizersoundbooster.soundeffects.CloseableUtils
import com.lanrilor.equalizersoundbooster.soundeffects.LanguageAdapter
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingLanguageOption
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.SharedPref
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.Language

/**
 * The in-app language screen, opened from the drawer and the settings: the app's languages with the
 * current one checked. A row click only checks it (ActionClickListener 1 sets selectedCode); done
 * saves the code in the app's language store and starts the main screen again, so every screen is
 * built anew in that language.
 */
class LanguageActivity : BaseActivity() {
    /**
     * A plain field for other classes to write. Empty means nothing has been chosen, and
     * saveLanguage treats that the same as no change.
     */
    @JvmField
    var selectedCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_language)
        // Fails at once if the preference store was never set up, since there would be no current
        // code to check.
        val store = SharedPref.instance ?: throw IllegalStateException("SharedPref not initialized!")
        selectedCode = store.getLanguageCode()
        // The languages the first-open language screen offered, named and flagged as there.
        val codes = ArrayList(AppInitializer.getConfig().languageConfig.languages.map { it.languageCode })
        val languages = ArrayList<Language>()
        for (item in CloseableUtils.mapLanguagesToItems(this, codes, OnboardingLanguageOption::class)) {
            val option = item as OnboardingLanguageOption
            // A missing flag becomes resource id 0.
            val language = Language(option.flag ?: 0, option.languageName, option.languageCode)
            // Every row whose code equals the stored one starts checked. If the stored code is not
            // among the config's codes, no row is checked.
            language.setCheck(option.languageCode == selectedCode)
            languages.add(language)
        }
        val adapter = LanguageAdapter(this, this)
        adapter.languages = languages
        val list = findViewById<RecyclerView>(R.id.languageList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        findViewById<View>(R.id.languageDone).setOnClickListener { saveLanguage() }
    }

    /**
     * An unchanged language only closes the screen.
     */
    fun saveLanguage() {
        val store = SharedPref.instance ?: throw IllegalStateException("SharedPref not initialized!")
        // An empty code also just closes the screen, so this method never stores an empty
        // language.
        if (selectedCode.isEmpty() || selectedCode == store.getLanguageCode()) {
            finish()
            return
        }
        store.setLanguageCode(selectedCode)
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so no screen built
        // in the old language survives.
        startActivity(
            Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }
}
