/*
 * Receives Firebase push messages and shows them as notifications in one channel. onCreate sets up
 * the notification manager, which getOrCreateChannel and the local posting path both read, so
 * message handling depends on onCreate having run first. Each message takes one of two paths. If
 * PushService can parse its data, the message and the channel's id, name and description go to
 * Galvenor.handleRemoteMessage. Otherwise a notification is built here from the message's title,
 * body and optional image, and tapping it opens AppActivity. A new token is saved in private
 * preferences and then passed to Galvenor.
 */
package com.pelraro.firebase.notification

import androidx.core.app.NotificationCompat.BigPictureStyle
import androidx.core.app.NotificationCompat.Builder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import galvenor.work.OneTimeEventWorkScheduler
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import cloud.galvenor.mobile_sdk.Galvenor
import androidx.core.graphics.drawable.IconCompat
import cloud.galvenor.mobile_sdk.utils.f_2
import com.pelraro.feat.ui.app.AppActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import cloud.galvenor.mobile_sdk.pushes.PushService
import java.net.HttpURLConnection
import java.net.URL
import com.pelraro.feat.R

public class FeatFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var manager: NotificationManagerCompat

    private val notificationIcon = R.drawable.ic_notification

    /**
     * Returns the channel whose id comes from R.string.feat_notification_channel_id. The channel
     * is created only when no channel with that id is registered yet, so later messages reuse the
     * one created by the first.
     */
    private fun getOrCreateChannel(): NotificationChannelCompat {
        val channelManager = manager

        val id = applicationContext.getString(R.string.feat_notification_channel_id)
        val sdkInt = Build.VERSION.SDK_INT

        // Reads an already registered system channel into its compat form
        val existingChannel: NotificationChannelCompat? = channelManager.getNotificationChannelCompat(id)
        var notificationChannelCompat: NotificationChannelCompat? = existingChannel

        // Runs on the first message after install, or after the channel was deleted. The builder
        // sets no description, so a channel created here has a null description when it reaches
        // handleRemoteMessage.
        if (notificationChannelCompat == null) {
            val newChannel = NotificationChannelCompat.Builder(
                applicationContext.getString(R.string.feat_notification_channel_id),
                NotificationManager.IMPORTANCE_HIGH
            ).setName(applicationContext.getString(R.string.feat_notification_channel_name)).build()
            val createManager = manager

            createManager.createNotificationChannel(newChannel)
            notificationChannelCompat = newChannel
        }
        return notificationChannelCompat
    }

    override fun onCreate() {
        super.onCreate()
        manager = NotificationManagerCompat.from(applicationContext)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Parsing is wrapped in runCatching, so a parse exception counts the same as a null result
        // and sends the message down the local path.
        val pushData = PushService.toPushData(remoteMessage)
        // Messages the push service can read are shown through it
        if (runCatching { PushService.parsePushData(pushData) }.getOrNull() != null) {
            getOrCreateChannel().let { channel ->
                f_2.a.c(
                    false,
                    {
                        Galvenor.handleRemoteMessage(applicationContext, remoteMessage, channel.id, channel.name.toString(),
                            notificationIcon, AppActivity::class.java, channel.description)
                    },
                )
            }
        } else {
            val title: String? = remoteMessage.notification?.title
            val text: String? = remoteMessage.notification?.body

            // The message's extras travel in the intent so AppActivity can read them. CLEAR_TOP
            // with SINGLE_TOP reuses an AppActivity already in the task instead of stacking a new
            // one.
            val intent = remoteMessage.toIntent().apply {
                setClass(applicationContext, AppActivity::class.java)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

            getOrCreateChannel().let { channel ->
                val builder = Builder(this, channel.id)
                builder.setSmallIcon(notificationIcon)
                builder.setColor(ContextCompat.getColor(applicationContext, R.color.feat_primary))
                builder.setContentTitle(title)
                builder.setContentText(text)
                builder.setPriority(0)
                // The pattern waits 0 ms, then vibrates for 100 ms.
                builder.setVibrate(longArrayOf(0L, 100L))
                builder.setAutoCancel(true)
                // Request code 0 is fixed, so with FLAG_UPDATE_CURRENT each new message replaces
                // the extras held by the previous pending intent. FLAG_ONE_SHOT lets the intent
                // fire only once.
                builder.setContentIntent(PendingIntent.getActivity(
                    applicationContext,
                    0,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                ))

                val imageUrl = remoteMessage.notification?.imageUrl
                // The image is downloaded synchronously before posting, so a slow image host
                // delays the notification.
                if (imageUrl != null) {
                    try {
                        val url = URL(imageUrl.toString())
                        val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
                        try {
                            urlConnection.doInput = true
                            urlConnection.connect()
                            val myBitmap: Bitmap = urlConnection.inputStream.use { BitmapFactory.decodeStream(it) }
                            builder.setLargeIcon(myBitmap)
                            val style = BigPictureStyle()
                            style.bigPicture(myBitmap)
                            builder.setStyle(style)
                        } finally {
                            // Disconnect runs whether decoding succeeds or throws, and it runs
                            // before the outer catch handles the exception.
                            urlConnection.disconnect()
                        }
                    } catch (e: Exception) {
                        // The notification is shown without the image
                    }
                }

                // On Android 13 and later, without this permission nothing is posted, and the call
                // below is skipped as well.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    checkCallingOrSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                    val notificationManager = manager
                    val notification = builder.build()
                    // The null tag and id 0 never change, so each notification posted here
                    // replaces the previous one from this path.
                    notificationManager.notify(null, 0, notification)

                    // Reached only when the notification was actually posted.
                    f_2.a.c(Unit, OneTimeEventWorkScheduler(applicationContext))
                }
            }
        }
    }

    @SuppressLint("CommitPrefEdits")
    override fun onNewToken(token: String) {
        // The token is kept in a private preferences file under a fixed key. apply makes the value
        // readable at once but may write it to disk later.
        val sharedPreferences: SharedPreferences = applicationContext.getSharedPreferences(
            "FIREBASE_MESSAGING",
            MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        editor.putString("feat_firebase_messaging_token", token)
        editor.apply()

        // Galvenor.updatePushToken runs inside the lambda given to f_2.a.d, after the token has
        // been saved locally.
        f_2.a.d { Galvenor.updatePushToken(applicationContext, token, PushService) }
    }
}
