/*
 * Adds the week fragment at start, opens a date picker only when no start date is stored, and adds
 * a fresh fragment once a date is picked so it reads the new value. Each onCreate also schedules
 * one broadcast to AlertReceiver, a day ahead.
 */
package ru.vallelio.pregwiki;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import ru.vallelio.pregwiki.Fragment.Fragment_beremen;

/**
 * Hosts the week screen. Asks for the date the pregnancy began when none is saved, and arms the
 * alarm that starts AlertReceiver a day later.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The fragment is added before the date check, so on a first start it appears with no
        // saved date and the picker opens above it.
        showWeek();

        final SharedPreferences settings = getSharedPreferences(Fragment_beremen.APP_PREFERENCES, MODE_PRIVATE);
        if (!settings.contains(Fragment_beremen.APP_PREFERENCES_DATA)) {
            Calendar today = Calendar.getInstance();
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    Calendar picked = Calendar.getInstance();
                    // Only the date fields are set; the time of day stays that of the moment of
                    // picking, which the saved pattern drops.
                    picked.set(year, month, dayOfMonth);
                    // The fragment parses the saved date with this same pattern.
                    settings.edit().putString(Fragment_beremen.APP_PREFERENCES_DATA,
                            new SimpleDateFormat("dd. MM. yyyy").format(picked.getTime())).apply();
                    // apply updates the in-memory preferences at once, so the new fragment already
                    // sees the date while the disk write runs in the background.
                    showWeek();
                }
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
        }

        // The same request code and an intent with no extras match the earlier PendingIntent, so
        // set replaces any pending alarm instead of adding one; RTC does not wake a sleeping
        // device.
        PendingIntent alert = PendingIntent.getBroadcast(this, 0, new Intent(this, AlertReceiver.class), 0);
        ((AlarmManager) getSystemService(ALARM_SERVICE))
                .set(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, alert);
    }

    private void showWeek() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new Fragment_beremen()).commit();
    }
}
