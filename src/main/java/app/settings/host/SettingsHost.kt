package app.settings.host

/** The activity that shows the settings screens and opens their sub-screens (MainSettingsActivity). */
interface SettingsHost
