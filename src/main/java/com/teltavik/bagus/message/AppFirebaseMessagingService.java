/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the app. onMessageReceived
 * shows a local notification only when a push has both a notification part and a data payload
 * whose book_id is a positive integer. It then hands that id to sendNotification, which builds a
 * tap action opening HomeActivity and posts the notification, with one path for Android versions
 * before 8.0 and another for 8.0 and later. onNewToken saves the refreshed token through InitSDK
 * first and then calls ApiUtil to report it.
 */
package com.teltavik.bagus.message;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.teltavik.bagus.R;
import com.teltavik.bagus.http.ApiUtil;
import com.teltavik.bagus.ui.activity.HomeActivity;
import com.cyririx.lib.utils.InitSDK;
import com.cyririx.lib.utils.Log;

import org.json.JSONObject;

public class AppFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {

        Log.e("zzs", "推送 : " + message.toString());
        try {
            // Data-only pushes have no notification part, so nothing is shown for them, because
            // the title and body are read only from that part.
            if (message.getNotification() != null) {
                RemoteMessage.Notification notification = message.getNotification();
                Log.e("zzs", "通知 : " + notification.toString());
                Log.e("zzs", "通知 : " + notification.getTitle());
                Log.e("zzs", "通知 : " + notification.getBody());

                if (message.getData().size() > 0) {
                    Log.e("zzs", "消息 : " + message.getData());

                    // The data map holds string values, so optInt parses "42" into 42; a missing
                    // or non-numeric book_id yields 0, which the check below filters out.
                    JSONObject wish_task_id = new JSONObject(message.getData());
                    int bookId = wish_task_id.optInt("book_id");

                    // 只有带有效书籍 ID 的推送才显示通知
                    if (bookId > 0) {
                        sendNotification(bookId, notification);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while reading the payload is only printed, and the push is dropped
            // without a notification.
            e.printStackTrace();
        }

    }

    private void sendNotification(int bookId, RemoteMessage.Notification notification) {
        Intent intent = new Intent(this, HomeActivity.class);
        // If HomeActivity is already in the task, CLEAR_TOP finishes the activities above it
        // instead of stacking a new copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("status", "Message");
        //传过来的推送消息的json中的 book_id 只是一个int 直接获取数据后，在这里 putExtra 为带到下一页
        intent.putExtra("book_id", bookId);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one PendingIntent
        // whose extras are replaced by the latest book_id, and FLAG_ONE_SHOT lets it fire once.
        PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        String messageTitle = notification.getTitle();
        // Versions before 8.0 have no notification channels, so this branch sets the default
        // notification sound directly on the builder.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = getResources().getString(R.string.default_notification_channel_id);
            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

            notificationBuilder
                    .setSmallIcon(R.drawable.ic_launcher_monochrome)
                    .setContentTitle(messageTitle)
                    .setContentText(notification.getBody())
                    .setAutoCancel(true)
                    .setSound(notificationSound)
                    .setContentIntent(pIntent)
            ;

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // The fixed id 0 makes each new push replace the previous notification on this path.
            notificationManager.notify(0, notificationBuilder.build());
        } else {
            String notificationChannelId = "1";
            // Creating a channel whose id already exists does not build a second one, so calling
            // this on every push is harmless; IMPORTANCE_HIGH and the channel's default sound
            // govern alerting on 8.0 and later.
            NotificationChannel channel = new NotificationChannel(notificationChannelId, "channel_app", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, notificationChannelId);
            notificationBuilder
                    .setSmallIcon(R.drawable.ic_launcher_monochrome)
                    .setContentTitle(messageTitle)
                    .setContentText(notification.getBody())
                    .setAutoCancel(true)
                    .setContentIntent(pIntent)
                    .setPriority(0)
            ;
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, notificationBuilder.build());
        }
    }

    @Override
    public void onNewToken(@NonNull String s) {
        // 保存新的推送 token 并上报到应用服务器
        Log.d("zzs", "Refreshed token");
        // The token is saved before the report call is made.
        InitSDK.get().setFCMToken(s);
        ApiUtil.get().上报推送TOKEN();
    }



}
