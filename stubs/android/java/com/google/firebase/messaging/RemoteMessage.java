// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging):
// a push message carrying a notification's title and body.
package com.google.firebase.messaging;

public class RemoteMessage {
    private final Notification notification;

    /** A message with no title and no body is data-only: it has no notification. */
    public RemoteMessage(String title, String body) {
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
