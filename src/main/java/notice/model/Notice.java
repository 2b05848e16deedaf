/*
 * Immutable notice record: id, creation time, title and message are required and checked for null
 * in the constructor, while the link and the attachment may be null.
 */
package notice.model;

import kotlin.jvm.internal.Intrinsics;

import app.source.SourceRef;

import java.util.Date;

public final class Notice {
    public final String id;
    public final Date createdAt;
    public final String title;
    public final String message;
    /**
     * Not checked for null; a notice may have no link.
     */
    public final String link;
    /**
     * May be null when the notice carries no attachment.
     */
    public final SourceRef attachment;

    public Notice(String id, Date createdAt, String title, String message, String link, SourceRef sourceRef) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.id = id;
        this.createdAt = createdAt;
        this.title = title;
        this.message = message;
        this.link = link;
        this.attachment = sourceRef;
    }
}
