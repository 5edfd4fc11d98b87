package app.adblock.model

/** Stands for an option that the matcher does not know; the parser skips a rule that has one. */
object UnsupportedOption : FilterOption(null)
