/*
 * Wraps a single NoticeContent made of a title, a body and button text. The content constructor
 * rejects null for any of the three strings, while Notice stores its content without a check.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;

public final class Notice {
    public final NoticeContent content;

    public Notice(NoticeContent noticeContent) {
        this.content = noticeContent;
    }

    public static final class NoticeContent {
        public final String buttonText;
        public final String body;
        public final String title;

        public NoticeContent(String title, String body, String buttonText) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(body, "body");
            Intrinsics.checkNotNullParameter(buttonText, "buttonText");
            this.title = title;
            this.body = body;
            this.buttonText = buttonText;
        }
    }
}
