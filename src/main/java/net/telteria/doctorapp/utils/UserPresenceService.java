/*
 * Runs a background loop for as long as the service stays started. Each pass sends a
 * "SLEEP_MODE.CHECKUP" broadcast, pings the connection through GeneralViewModel on some passes,
 * and then sleeps five minutes. onStartCommand launches the loop thread only when none is running.
 * onDestroy clears the flag, so the loop exits after its current sleep and calls stopSelf.
 */
package net.telteria.doctorapp.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import net.telteria.doctorapp.connection.GeneralViewModel;

public class UserPresenceService extends Service {

    private static final String TAG = UserPresenceService.class.getSimpleName();

    private static final long INTERVAL = TimeUnit.MINUTES.toMillis(5);
    /**
     * Volatile so the loop thread sees the write from onDestroy; it also keeps repeated start
     * commands from spawning a second thread.
     */
    private volatile boolean running = false;
    /**
     * Only the loop thread touches this count of completed passes.
     */
    private int count = 0;

    public UserPresenceService() {
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "UserPresenceService Stopping service 'KioskService'");
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind and can only start the service.
        return null;
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "UserPresenseService Starting service 'KioskService'");

        if (running) {
            return START_NOT_STICKY;
        }
        running = true;
        new Thread(() -> {
            do {
                Log.i(TAG, "UserPresenseService Starting service sleep mode");

                handleSleepMode();

                // Sync the last-seen value on the first pass and every third pass after that
                if (count == 0 || count % 3 == 0) {
                    Log.i(TAG, "UserPresenseService Starting service last seen");

                    SyncLastSeenValue();
                }

                // Incrementing after the check makes passes 0, 3, 6 ping, which at the five-minute
                // interval is every fifteen minutes.
                count++;

                try {
                    Thread.sleep(INTERVAL);
                } catch (Exception e) {
                    Log.i(TAG, "UserPresenceService Thread interrupted: 'KioskService'");
                }
            } while (running);

            stopSelf();
        }).start();

        return START_NOT_STICKY;

    }

    private void SyncLastSeenValue() {
        GeneralViewModel.INSTANCE.pingConnection(this);
    }

    private void handleSleepMode() {
        try {
            Intent broadcastIntent = new Intent();
            broadcastIntent.setAction("SLEEP_MODE.CHECKUP");
            sendBroadcast(broadcastIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
