package app.adblock.intercept;

/**
 * Declares nothing; UserScriptManager casts every implementation to BrowserActivity.
 */
public interface BrowserController {
}
