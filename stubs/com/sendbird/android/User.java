// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android), which no registry here serves: the
// message, user and channel model classes the chat mappers read. No Sendbird server is contacted.
package com.sendbird.android;

public class User {
    public enum ConnectionStatus { NON_AVAILABLE, ONLINE, OFFLINE }

    private final String userId;
    private final String nickname;
    private final String profileUrl;
    private final boolean active;
    private final ConnectionStatus connectionStatus;

    public User(String userId, String nickname, String profileUrl, boolean active, ConnectionStatus connectionStatus) {
        this.userId = userId;
        this.nickname = nickname;
        this.profileUrl = profileUrl;
        this.active = active;
        this.connectionStatus = connectionStatus;
    }

    public String getUserId() { return userId; }
    public String getNickname() { return nickname; }
    public String getProfileUrl() { return profileUrl; }
    public boolean isActive() { return active; }
    public ConnectionStatus getConnectionStatus() { return connectionStatus; }
}
