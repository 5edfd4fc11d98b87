/*
 * Stateless singleton with no members, exposed as ActionStore.Companion.
 */
package action.file;

public final class ActionStoreCompanion {
    public static final ActionStoreCompanion INSTANCE = new ActionStoreCompanion();
}
