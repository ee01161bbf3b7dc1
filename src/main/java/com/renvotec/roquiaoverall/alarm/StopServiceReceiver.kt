/*
 * Handles the notification's delete broadcast by stopping the shared player through a new
 * AlarmServices instance.
 */
package com.renvotec.roquiaoverall.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class StopServiceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Stop the Azan sound
        context?.let {
            AlarmServices(it).stopAzanSound()
        }
    }
}
