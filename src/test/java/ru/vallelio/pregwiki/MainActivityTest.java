/*
 * Robolectric tests of the start activity: the week fragment in its container, the first-run date
 * picker whose answer is stored and turned into a week count, and the alarm whose broadcast posts
 * a notification. Robolectric gives each test fresh preferences, so the picker is open after
 * setup.
 */
package ru.vallelio.pregwiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.vallelio.pregwiki.WeekScreenTest.assertImage;
import static ru.vallelio.pregwiki.WeekScreenTest.assertText;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import ru.vallelio.pregwiki.Fragment.Fragment_beremen;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsWeekScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Fragment_beremen);
    }

    @Test
    public void pickedDateIsSavedAndShownAsWeek() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // With no date yet the screen shows week 0, the logo and the n0 text, but the nv1 and nr1
        // texts.
        assertEquals("0", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
        assertImage(R.drawable.log, activity.findViewById(R.id.imageView));
        assertText(R.string.n0, activity.findViewById(R.id.textView3));
        assertText(R.string.nv1, activity.findViewById(R.id.textView5));
        assertText(R.string.nr1, activity.findViewById(R.id.textView6));

        Calendar begun = Calendar.getInstance();
        // 66 days back is 9 weeks and 3 days; the count keeps whole weeks, so week 9 is expected.
        begun.add(Calendar.DAY_OF_MONTH, -(7 * 9 + 3));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate only moves the dialog's pickers; the positive button is what calls onDateSet.
        picker.updateDate(begun.get(Calendar.YEAR), begun.get(Calendar.MONTH), begun.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // commit in showWeek runs the transaction later on the main looper, so it is drained
        // before the new week is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(new SimpleDateFormat("dd. MM. yyyy").format(begun.getTime()),
                activity.getSharedPreferences(Fragment_beremen.APP_PREFERENCES, Context.MODE_PRIVATE)
                        .getString(Fragment_beremen.APP_PREFERENCES_DATA, null));
        assertEquals("9", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void alarmPostsNotification() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Sends the armed PendingIntent directly rather than waiting a day.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        // The broadcast reaches AlertReceiver only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(0);
        assertEquals("Отдам даром", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("notify_pregwiki", notification.getChannelId());
        // getSavedIntent gives the intent inside the content PendingIntent, so the tap target is
        // checked without firing it.
        Intent store = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=ru.dmnd.otdamdarom", store.getDataString());
    }
}
