// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android), which no registry here serves: the
// message, user and channel model classes the chat mappers read. No Sendbird server is contacted.
package com.sendbird.android;

public class Member extends User {
    public Member(String userId, String nickname, String profileUrl, boolean active, ConnectionStatus connectionStatus) {
        super(userId, nickname, profileUrl, active, connectionStatus);
    }
}
