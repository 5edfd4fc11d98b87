/*
 * The file work behind the bookmark and settings exports and the HTML bookmark import. Each class
 * takes its task object, reaches the fragment through the task's launcher and opens the task's
 * uri. The JSON bookmark export and the settings backup stream straight through to the repository
 * or BackupManager. The HTML export walks the folder tree recursively, and the HTML import scans
 * tags with one regular expression while a stack of open folders rebuilds the nesting.
 */
package app.settings.fragment

import android.text.Html
import android.text.TextUtils
import app.bookmark.dialog.newBookmarkId
import jp.prideto.yuzubrowser.bookmark.model.BookmarkFolder
import jp.prideto.yuzubrowser.bookmark.model.BookmarkSite
import java.io.Writer

/** Copies the bookmark store's JSON (bookmark.json, saved just before) to the task's document. */
class ExportBookmarkWriter(private val task: ExportBookmarkTask) {
    operator fun invoke() {
        val fragment = task.launcher.fragment
        // use closes the output after exportData; without a context, openOutput throws IOException
        // first.
        fragment.openOutput(task.uri).use { fragment.bookmarkRepositoryOf().exportData(it) }
    }
}

/** Writes the bookmark tree as a Netscape bookmark file (the HTML that browsers import) to the task's document. */
class ExportHtmlBookmarkWriter(private val task: ExportHtmlBookmarkTask) {
    operator fun invoke() {
        val fragment = task.launcher.fragment
        // bufferedWriter encodes as UTF-8, the charset that the META line declares.
        fragment.openOutput(task.uri).bufferedWriter().use {
            it.write("<!DOCTYPE NETSCAPE-Bookmark-file-1>\n")
            it.write("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">\n")
            it.write("<TITLE>Bookmarks</TITLE>\n<H1>Bookmarks</H1>\n")
            // Only the root's contents are written, starting at an empty indent; the root's own
            // title is not.
            writeFolder(it, fragment.bookmarkRepositoryOf().root, "")
        }
    }

    private fun writeFolder(out: Writer, folder: BookmarkFolder, indent: String) {
        // Each level adds four spaces. Example: root items sit at 4; a child folder's H3 is at 4,
        // its list opens at 4 and its sites sit at 8.
        out.write("$indent<DL><p>\n")
        for (item in folder) {
            if (item is BookmarkFolder) {
                // htmlEncode escapes characters such as < and & so a title cannot end the tag
                // early; a null title is written as empty text.
                out.write("$indent    <DT><H3>${TextUtils.htmlEncode(item.title.orEmpty())}</H3>\n")
                writeFolder(out, item, "$indent    ")
            } else if (item is BookmarkSite) {
                out.write("$indent    <DT><A HREF=\"${TextUtils.htmlEncode(item.url)}\">${TextUtils.htmlEncode(item.title.orEmpty())}</A>\n")
            }
        }
        out.write("$indent</DL><p>\n")
    }
}

/**
 * Reads a Netscape bookmark file into [folder] (each H3 a folder, closed by its DL's end; each
 * link a site), then adds [folder] to the store's root and saves the store.
 */
class ImportHtmlBookmarkFileCoroutine(
    private val coroutine: ImportHtmlBookmarkCoroutine,
    private val folder: BookmarkFolder,
) {
    suspend operator fun invoke() {
        val fragment = coroutine.holder.fragment
        val text = fragment.openInput(coroutine.uri).use { it.reader().readText() }
        // A stack of open folders, starting with the target folder; its last element receives new
        // items.
        val open = ArrayDeque(listOf(folder))
        for (match in TAGS.findAll(text)) {
            // The branches below test match.groups for null, since an unmatched group destructures
            // to empty text.
            val (title, url, name) = match.destructured
            val parent = open.last()
            when {
                // An H3 creates a folder under the current parent and pushes it, so the links that
                // follow land inside it until its closing DL.
                match.groups[1] != null -> BookmarkFolder(newBookmarkId(), decode(title), parent.id).also {
                    parent.add(it)
                    open.addLast(it)
                }
                match.groups[2] != null -> parent.add(BookmarkSite(newBookmarkId(), decode(name), decode(url), parent.id))
                // A closing DL pops one folder; the size guard keeps the target on the stack.
                // Example: H3 "A", a link, then two closing DLs: A is pushed (size 2), the link
                // goes into A, the first DL pops A, and the second is ignored.
                open.size > 1 -> open.removeLast()
            }
        }
        val repository = fragment.bookmarkRepositoryOf()
        // The parsed tree is attached under the store's root only after the whole file has been
        // read, so a failed read changes nothing in the store.
        folder.parentId = repository.root.id
        repository.root.add(folder)
        repository.save()
    }

    /**
     * Turns entities and any inner tags in a title or URL back into plain text.
     */
    private fun decode(html: String) = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()

    private companion object {
        // The order of the alternatives sets the groups: H3 gives group 1, a link whose HREF is in
        // double quotes gives groups 2 and 3, and a closing DL gives none. The non-greedy .*? with
        // DOT_MATCHES_ALL lets a title span lines but stop at its first closing tag.
        val TAGS = Regex("<H3[^>]*>(.*?)</H3>|<A\\s[^>]*?HREF=\"([^\"]*)\"[^>]*>(.*?)</A>|</DL>",
            setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    }
}

/** Writes the settings backup ([app.settings.data.BackupManager.writeSettingsFile]) to the task's document. */
class BackupImportWriter(private val task: ImportBackupTask) {
    operator fun invoke() {
        val fragment = task.launcher.fragment
        // backupManager is lazy on the fragment, so this call may be the one that builds it.
        fragment.openOutput(task.uri).use { fragment.backupManager.writeSettingsFile(it) }
    }
}
