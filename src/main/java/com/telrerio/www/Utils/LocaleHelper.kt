/*
 * Sets the JVM default Locale and then updates the configuration of the given context's resources.
 * It also updates the application's resources when they are a separate object, so strings and
 * layout direction follow the language.
 */
package com.telrerio.www.Utils

import android.content.Context
import java.util.Locale

/** Switches the app's resources (texts and layout direction) to the given language. */
object LocaleHelper {
    fun setAppLocale(lang: String, context: Context) {
        // An empty language code leaves every locale setting as it was.
        if (lang.isEmpty()) return
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
        val appResources = context.applicationContext.resources
        // Skipped when both contexts share one Resources object, which was already updated.
        if (appResources !== resources) appResources.updateConfiguration(config, appResources.displayMetrics)
    }
}
