/*
 * Three actions; DynamicHostRule resolves its stored int against values().
 */
package app.adblock.model;

public enum RuleAction {
    BLOCK,
    NOOP,
    ALLOW
}
