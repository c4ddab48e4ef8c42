/*
 * Shows each incoming Firebase message that carries a notification payload as a system
 * notification with its title and body; messages without that payload post nothing.
 */
package com.example.walletbd2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {

        if (message.getNotification() != null) {
            String title = message.getNotification().getTitle();
            String body = message.getNotification().getBody();
            NotificationManager manager = getSystemService(NotificationManager.class);
            // From Android O a notification must name an existing channel, so the "push" channel
            // is created here; creating it again with the same id on later messages does no harm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel("push", "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            }
            // The current time in milliseconds, cut to an int, is the id, so a new message usually
            // adds a notification instead of replacing the last one.
            manager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(this, "push")
                    .setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title).setContentText(body).setAutoCancel(true).build());
        }
    }
}
