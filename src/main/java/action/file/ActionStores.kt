package action.file

/*
 * Each action store made with its default contents from its id alone, as Kotlin callers make them
 * (the stores, written in Java, have only their default-argument constructors).
 */

/** The action file [actionId], holding the empty action until it is loaded. */
fun ActionFile(actionId: Int): ActionFile = ActionFile(actionId, null, 2)

/** The action list file [actionListId], empty until it is loaded. */
fun ActionListFile(actionListId: Int): ActionListFile = ActionListFile(actionListId, null, 2)

/** The long-tap button list [groupId], empty until it is loaded. */
fun LongTapButtonActionList(groupId: Int): LongTapButtonActionList = LongTapButtonActionList(groupId, null, 2)

/** The soft button file [groupId], holding a soft button with no actions until it is loaded. */
fun SoftButtonActionFile(groupId: Int): SoftButtonActionFile = SoftButtonActionFile(groupId, null, 2)

/** The soft button list file [listId], empty until it is loaded. */
fun SoftButtonActionListFile(listId: Int): SoftButtonActionListFile = SoftButtonActionListFile(listId, null, 2)
