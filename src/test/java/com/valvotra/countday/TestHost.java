/*
 * Shared Robolectric setup: start resets the app's singleton helpers and posts a discharging
 * battery status, and sendBattery lets a test change that status mid-test.
 */
package com.valvotra.countday;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import app.data.AppPreferences;
import app.data.DatabaseHelper;

import org.robolectric.RuntimeEnvironment;

/** The set-up every Robolectric test of the app shares. */
public final class TestHost {

    private TestHost() {}

    /**
     * Gives the test a fresh start: the database and preference helpers are process singletons that
     * would keep a previous test's application, so they are dropped; and the host gets the battery
     * status a device always has (BatteryWidgetRenderer reads it), discharging at the given level.
     */
    public static Application start(int batteryLevel) {
        // Must run before any getInstance call in the test, otherwise the old instance is returned
        // again.
        DatabaseHelper.instance = null;
        AppPreferences.instance = null;
        sendBattery(batteryLevel, BatteryManager.BATTERY_STATUS_DISCHARGING);
        return RuntimeEnvironment.getApplication();
    }

    /** Sends the sticky battery status at this level (of 100) and status. */
    public static void sendBattery(int level, int status) {
        // Sticky, so a receiver registered later still gets this last status; with a scale of 100
        // the level reads as a percent, 50 giving half charge.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status));
    }
}
