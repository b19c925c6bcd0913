/*
 * Runs as a foreground service with a silent, ongoing notification and, while alive, turns each
 * battery-change broadcast into an update broadcast for BatteryProvider. onCreate posts the
 * notification and registers the receiver, and onDestroy unregisters it. It does not support
 * binding.
 */
package com.valvotra.countday.controller

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import app.data.AppHelper
import com.valvotra.countday.MainActivity
import com.valvotra.countday.R
import com.valvotra.countday.controller.broadcastReceiver.AlarmReceiver
import com.valvotra.countday.widgets.BatteryProvider

class BarService : Service() {
    private val tag = BarService::class.java.simpleName
    /**
     * Id of the foreground notification; posting again with the same id replaces that
     * notification.
     */
    private val notificationId = 1009
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Log.d(tag, "onCreate")
        // The app name string is used as the notification channel id.
        val channelId = AppHelper.getStringById(applicationContext, R.string.app_name)
        val notification = NotificationCompat.Builder(applicationContext).apply {
            setSmallIcon(R.drawable.ic_notification_statusbar)
            setContentText(StringBuilder("App is display ").apply {
                append(applicationContext.resources.getString(R.string.app_name))
            }.toString())
            setVisibility(NotificationCompat.VISIBILITY_SECRET)
            setPriority(NotificationCompat.PRIORITY_MIN)
            setColor(applicationContext.resources.getColor(R.color.colorPrimary))
            setContentIntent(PendingIntent.getActivity(applicationContext, 0, Intent(applicationContext, MainActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT))
            setOngoing(true)
            // Channels exist only from Android O. Creating the channel again with the same id on
            // each onCreate adds no second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setChannelId(channelId)
                val notificationChannel = NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_MIN)
                notificationChannel.setShowBadge(false)
                val notificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }.build()
        // Called from onCreate, so the service is in the foreground before any start command
        // reaches it.
        startForeground(notificationId, notification)

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is sticky and reaches only receivers registered at runtime, so
        // registering delivers the current state at once and triggers a first update.
        registerReceiver(batteryReceiver, filter)
    }

    /**
     * This initializer runs when the service object is constructed, before onCreate, so the
     * receiver already exists when onCreate registers it.
     */
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (action == Intent.ACTION_BATTERY_CHANGED) {
                // Uses the service's applicationContext rather than the context passed to
                // onReceive.
                AlarmReceiver().sendUpdateBroadcast(applicationContext, BatteryProvider::class.java)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(batteryReceiver)
    }
}
