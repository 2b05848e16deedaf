package com.pelraro.firebase.notification

import androidx.core.app.NotificationCompat.BigPictureStyle
import androidx.core.app.NotificationCompat.Builder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import R2.OnBottomSheetHeightChangeListener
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
import androidx.compose.ui.platform.q0_2
import androidx.core.graphics.drawable.IconCompat
import cloud.galvenor.mobile_sdk.utils.f_2
import com.pelraro.feat.ui.app.AppActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import gf.x_2
import java.net.HttpURLConnection
import java.net.URL
import y2.PushService
import push.click.k_2

/**
 * Messages the push service can parse are handed to it. All others are built into a local
 * notification here, and new tokens are stored and passed on.
 */
public class FeatFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Set in onCreate. Reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var manager: NotificationManagerCompat

    private val notificationIcon = R.drawable.ic_notification

    /**
     * Returns the channel for the configured id. If one is already registered, its settings are
     * copied and kept as they are. Otherwise a high-importance channel with the configured name is
     * created.
     */
    private fun getOrCreateChannel(): NotificationChannelCompat {
        val channelManager = manager

        val id = applicationContext.getString(R.string.feat_notification_channel_id)
        val sdkInt = Build.VERSION.SDK_INT

        // Reads an already registered system channel into its compat form
        val existingChannel: NotificationChannel? = NotificationManagerCompat.Api26Impl.i(channelManager.b_4, id)
        var notificationChannelCompat: NotificationChannelCompat? = null
        if (existingChannel != null) {
            val compat = NotificationChannelCompat(NotificationChannelCompat.Api26Impl.i(existingChannel), NotificationChannelCompat.Api26Impl.j(existingChannel))
            compat.b = NotificationChannelCompat.Api26Impl.m(existingChannel)
            compat.d = NotificationChannelCompat.Api26Impl.g(existingChannel)
            compat.e = NotificationChannelCompat.Api26Impl.h(existingChannel)
            NotificationChannelCompat.Api26Impl.b(existingChannel)
            compat.f = NotificationChannelCompat.Api26Impl.n(existingChannel)
            compat.g = NotificationChannelCompat.Api26Impl.f(existingChannel)
            compat.h = NotificationChannelCompat.Api26Impl.v(existingChannel)
            NotificationChannelCompat.Api26Impl.k(existingChannel)
            compat.i = NotificationChannelCompat.Api26Impl.w(existingChannel)
            compat.j = NotificationChannelCompat.Api26Impl.o(existingChannel)
            // Conversation fields are read only on API 30 and above.
            if (sdkInt >= 30) {
                compat.k = NotificationChannelCompat.c_2.b(existingChannel)
                compat.l = NotificationChannelCompat.c_2.a(existingChannel)
            }
            NotificationChannelCompat.Api26Impl.a(existingChannel)
            NotificationChannelCompat.Api26Impl.l(existingChannel)
            if (sdkInt >= 29) {
                NotificationChannelCompat.Api29Impl.a(existingChannel)
            }
            if (sdkInt >= 30) {
                NotificationChannelCompat.c_2.c(existingChannel)
            }
            notificationChannelCompat = compat
        }

        // Reached only when no channel with this id exists, so an existing channel is never
        // overwritten here.
        if (notificationChannelCompat == null) {
            val newChannel = NotificationChannelCompat(
                applicationContext.getString(R.string.feat_notification_channel_id),
                NotificationManager.IMPORTANCE_HIGH
            )
            val name = applicationContext.getString(R.string.feat_notification_channel_name)
            newChannel.b = name
            val createManager = manager

            // Registers the channel with the system
            val systemChannel = NotificationChannelCompat.Api26Impl.c(newChannel.a, name, newChannel.c)
            NotificationChannelCompat.Api26Impl.p(systemChannel, newChannel.d)
            NotificationChannelCompat.Api26Impl.q(systemChannel, newChannel.e)
            NotificationChannelCompat.Api26Impl.s(systemChannel, true)
            NotificationChannelCompat.Api26Impl.t(systemChannel, newChannel.f, newChannel.g)
            NotificationChannelCompat.Api26Impl.d(systemChannel, newChannel.h)
            NotificationChannelCompat.Api26Impl.r(systemChannel, 0)
            NotificationChannelCompat.Api26Impl.u(systemChannel, newChannel.j)
            NotificationChannelCompat.Api26Impl.e(systemChannel, newChannel.i)
            // Parent and conversation ids are applied only on API 30+, and only when both are
            // non-null.
            if (sdkInt >= 30) {
                val parentId = newChannel.k
                if (parentId != null) {
                    val conversationId = newChannel.l
                    if (conversationId != null) {
                        NotificationChannelCompat.c_2.d(systemChannel, parentId, conversationId)
                    }
                }
            }
            NotificationManagerCompat.Api26Impl.a(createManager.b_4, systemChannel)
            notificationChannelCompat = newChannel
        }
        return notificationChannelCompat
    }

    override fun onCreate() {
        super.onCreate()
        // Built here rather than at declaration, because applicationContext is not usable before
        // the service is attached.
        manager = NotificationManagerCompat(applicationContext)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val pushData = PushService.toPushData(remoteMessage)
        // Messages the push service can read are shown through it
        if (runCatching { PushService.parsePushData(pushData) }.getOrNull() != null) {
            getOrCreateChannel().let { channel ->
                q0_2.H(
                    false,
                    k_2(
                        channel.a,
                        channel.b.toString(),
                        channel.d,
                        null,
                        remoteMessage,
                        applicationContext,
                        notificationIcon,
                    ),
                )
            }
        } else {
            // Either may be null, for example in a data-only message. The notification is still
            // built.
            val title: String? = remoteMessage.notification?.title
            val text: String? = remoteMessage.notification?.body

            // The activity is routed to AppActivity. CLEAR_TOP with SINGLE_TOP reuses a running
            // instance at the top instead of stacking a new one.
            val intent = remoteMessage.toIntent().apply {
                setClass(applicationContext, AppActivity::class.java)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

            getOrCreateChannel().let { channel ->
                val builder = Builder(this, channel.a)
                builder.s.icon = notificationIcon
                builder.o = ContextCompat.d_2.a(applicationContext, R.color.feat_primary)
                builder.e = Builder.c(title)
                builder.f = Builder.c(text)
                builder.j = 0
                // The pattern means no delay, then vibrate for 100 ms.
                builder.s.vibrate = longArrayOf(0L, 100L)
                builder.d(Notification.FLAG_AUTO_CANCEL, true)
                // ONE_SHOT lets this intent be sent only once. IMMUTABLE stops receivers from
                // changing the message extras it carries.
                builder.g = PendingIntent.getActivity(
                    applicationContext,
                    0,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
                )

                val imageUrl = remoteMessage.notification?.imageUrl
                // The image is downloaded on the calling thread before posting, so a slow host
                // delays the notification.
                if (imageUrl != null) {
                    try {
                        val url = URL(imageUrl.toString())
                        val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
                        urlConnection.doInput = true
                        urlConnection.connect()
                        val myBitmap: Bitmap = BitmapFactory.decodeStream(urlConnection.inputStream)
                        builder.e(myBitmap)
                        val style = BigPictureStyle()
                        val icon = IconCompat(IconCompat.TYPE_BITMAP)
                        icon.b = myBitmap
                        style.e = icon
                        builder.f(style)
                    } catch (e: Exception) {
                        // The notification is shown without the image
                    }
                }

                // Without this permission nothing is posted, and the call below is skipped as
                // well.
                if (checkCallingOrSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                    val notificationManager = manager
                    val notification = builder.b()
                    val extras = notification.extras
                    // Notifications flagged for the side channel are delivered through it
                    if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                        val task = NotificationManagerCompat.NotifyTask(notificationManager.a.packageName, notification)
                        // The shared NotificationManagerCompat.sSideChannelManager is created lazily inside the lock, so concurrent
                        // messages never create two instances.
                        synchronized(NotificationManagerCompat.f) {
                            if (NotificationManagerCompat.sSideChannelManager == null) {
                                NotificationManagerCompat.sSideChannelManager = NotificationManagerCompat.e_2(notificationManager.a.applicationContext)
                            }
                            NotificationManagerCompat.sSideChannelManager.b_4.obtainMessage(0, task).sendToTarget()
                        }
                        // Both paths use tag null and id 0, so each new notification replaces the
                        // previous one instead of stacking.
                        notificationManager.b_4.cancel(null, 0)
                    } else {
                        notificationManager.b_4.notify(null, 0, notification)
                    }

                    f_2.a.c(Unit, OnBottomSheetHeightChangeListener(applicationContext, 1))
                }
            }
        }
    }

    @SuppressLint("CommitPrefEdits")
    override fun onNewToken(token: String) {
        val sharedPreferences: SharedPreferences = applicationContext.getSharedPreferences(
            "FIREBASE_MESSAGING",
            MODE_PRIVATE
        )
        // The token is saved before being passed on, so a later read of this preference gets the
        // newest token. Apply writes asynchronously.
        val editor = sharedPreferences.edit()
        editor.putString("feat_firebase_messaging_token", token)
        editor.apply()

        q0_2.I(x_2(applicationContext, token, PushService, 1))
    }
}
