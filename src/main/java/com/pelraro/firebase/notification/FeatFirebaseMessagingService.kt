package com.pelraro.firebase.notification

import R2.OnBottomSheetHeightChangeListener
import Y0.o_2
import Y0.q_2
import Y0.s_2
import Y0.w_2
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
    lateinit var manager: w_2

    private val notificationIcon = R.drawable.ic_notification

    /**
     * Returns the channel for the configured id. If one is already registered, its settings are
     * copied and kept as they are. Otherwise a high-importance channel with the configured name is
     * created.
     */
    private fun getOrCreateChannel(): o_2 {
        val channelManager = manager

        val id = applicationContext.getString(R.string.feat_notification_channel_id)
        val sdkInt = Build.VERSION.SDK_INT

        // Reads an already registered system channel into its compat form
        val existingChannel: NotificationChannel? = w_2.b_2.i(channelManager.b_4, id)
        var notificationChannelCompat: o_2? = null
        if (existingChannel != null) {
            val compat = o_2(o_2.a_2.i(existingChannel), o_2.a_2.j(existingChannel))
            compat.b = o_2.a_2.m(existingChannel)
            compat.d = o_2.a_2.g(existingChannel)
            compat.e = o_2.a_2.h(existingChannel)
            o_2.a_2.b(existingChannel)
            compat.f = o_2.a_2.n(existingChannel)
            compat.g = o_2.a_2.f(existingChannel)
            compat.h = o_2.a_2.v(existingChannel)
            o_2.a_2.k(existingChannel)
            compat.i = o_2.a_2.w(existingChannel)
            compat.j = o_2.a_2.o(existingChannel)
            // Conversation fields are read only on API 30 and above.
            if (sdkInt >= 30) {
                compat.k = o_2.c_2.b(existingChannel)
                compat.l = o_2.c_2.a(existingChannel)
            }
            o_2.a_2.a(existingChannel)
            o_2.a_2.l(existingChannel)
            if (sdkInt >= 29) {
                o_2.b_2.a(existingChannel)
            }
            if (sdkInt >= 30) {
                o_2.c_2.c(existingChannel)
            }
            notificationChannelCompat = compat
        }

        // Reached only when no channel with this id exists, so an existing channel is never
        // overwritten here.
        if (notificationChannelCompat == null) {
            val newChannel = o_2(
                applicationContext.getString(R.string.feat_notification_channel_id),
                NotificationManager.IMPORTANCE_HIGH
            )
            val name = applicationContext.getString(R.string.feat_notification_channel_name)
            newChannel.b = name
            val createManager = manager

            // Registers the channel with the system
            val systemChannel = o_2.a_2.c(newChannel.a, name, newChannel.c)
            o_2.a_2.p(systemChannel, newChannel.d)
            o_2.a_2.q(systemChannel, newChannel.e)
            o_2.a_2.s(systemChannel, true)
            o_2.a_2.t(systemChannel, newChannel.f, newChannel.g)
            o_2.a_2.d(systemChannel, newChannel.h)
            o_2.a_2.r(systemChannel, 0)
            o_2.a_2.u(systemChannel, newChannel.j)
            o_2.a_2.e(systemChannel, newChannel.i)
            // Parent and conversation ids are applied only on API 30+, and only when both are
            // non-null.
            if (sdkInt >= 30) {
                val parentId = newChannel.k
                if (parentId != null) {
                    val conversationId = newChannel.l
                    if (conversationId != null) {
                        o_2.c_2.d(systemChannel, parentId, conversationId)
                    }
                }
            }
            w_2.b_2.a(createManager.b_4, systemChannel)
            notificationChannelCompat = newChannel
        }
        return notificationChannelCompat
    }

    override fun onCreate() {
        super.onCreate()
        // Built here rather than at declaration, because applicationContext is not usable before
        // the service is attached.
        manager = w_2(applicationContext)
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
                val builder = s_2(this, channel.a)
                builder.s.icon = notificationIcon
                builder.o = Z0.a_2.d_2.a(applicationContext, R.color.feat_primary)
                builder.e = s_2.c(title)
                builder.f = s_2.c(text)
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
                        val style = q_2()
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
                        val task = w_2.c_2(notificationManager.a.packageName, notification)
                        // The shared w_2.g is created lazily inside the lock, so concurrent
                        // messages never create two instances.
                        synchronized(w_2.f) {
                            if (w_2.g == null) {
                                w_2.g = w_2.e_2(notificationManager.a.applicationContext)
                            }
                            w_2.g.b_4.obtainMessage(0, task).sendToTarget()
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
