/*
 * Immutable value of one download row, so changing a field means building a new object.
 */
package app.download.entity;

/**
 * One row of the download table: the file fetched from url into the folder rootUri as name, its
 * size, whether the server can resume it, when it started, its state and the name it is written
 * under until it completes.
 */
public final class DownloadFile {
    /**
     * An int, unlike the Long that DownloadDao.insert returns.
     */
    public final int id;
    public final String url;
    public final String mimeType;
    public final String rootUri;
    public final String name;
    public final long size;
    public final boolean resumable;
    public final long createdAt;
    /**
     * 4 marks a download that an earlier run left unfinished, as DownloadManager.load writes it.
     */
    public final int state;
    public final String tempName;

    public DownloadFile(int id, String url, String mimeType, String rootUri, String name, long size,
                        boolean resumable, long createdAt, int state, String tempName) {
        this.id = id;
        this.url = url;
        this.mimeType = mimeType;
        this.rootUri = rootUri;
        this.name = name;
        this.size = size;
        this.resumable = resumable;
        this.createdAt = createdAt;
        this.state = state;
        this.tempName = tempName;
    }
}
