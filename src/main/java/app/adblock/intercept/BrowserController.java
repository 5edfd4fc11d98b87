package app.adblock.intercept;

/**
 * Declares nothing; SetupManager2 casts every implementation to BrowserActivity.
 */
public interface BrowserController {
}
