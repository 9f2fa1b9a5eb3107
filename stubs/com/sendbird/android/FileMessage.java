// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android), which no registry here serves: the
// message, user and channel model classes the chat mappers read. No Sendbird server is contacted.
package com.sendbird.android;

import java.util.Collections;
import java.util.List;

public class FileMessage extends BaseMessage {
    public static class Thumbnail {
        private final String url;
        private final int maxWidth, maxHeight, realWidth, realHeight;

        public Thumbnail(String url, int maxWidth, int maxHeight, int realWidth, int realHeight) {
            this.url = url;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.realWidth = realWidth;
            this.realHeight = realHeight;
        }

        public String getUrl() { return url; }
        public int getMaxWidth() { return maxWidth; }
        public int getMaxHeight() { return maxHeight; }
        public int getRealWidth() { return realWidth; }
        public int getRealHeight() { return realHeight; }
    }

    private final String url;
    private final List<Thumbnail> thumbnails;

    public FileMessage(long messageId, long createdAt, User sender, String url, List<Thumbnail> thumbnails) {
        super(messageId, createdAt, sender);
        this.url = url;
        this.thumbnails = thumbnails != null ? thumbnails : Collections.<Thumbnail>emptyList();
    }

    public String getUrl() { return url; }
    public List<Thumbnail> getThumbnails() { return thumbnails; }
}
