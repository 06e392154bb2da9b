/*
 * Robolectric tests of the week screen reached through MainActivity with a start date already
 * stored. startDaysAfterDate stores the date with the picker's pattern and then launches the
 * activity; assertImage and assertText, also used by the other tests, compare a view with a
 * drawable or string resource.
 */
package ru.vallelio.pregwiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import devlight.io.library.ArcProgressStackView;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.zone.ZoneOffsetTransition;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.TimeZone;

import ru.vallelio.pregwiki.Fragment.Fragment_beremen;

@RunWith(RobolectricTestRunner.class)
public class WeekScreenTest {

    /** Saves a date that many days ago, as the picker does, and starts the app. */
    static MainActivity startDaysAfterDate(int days) {
        Calendar begun = Calendar.getInstance();
        // Calendar moves back by calendar days and keeps the time of day, so a day shortened by a
        // clock change still counts as one day.
        begun.add(Calendar.DAY_OF_MONTH, -days);
        RuntimeEnvironment.getApplication().getSharedPreferences(Fragment_beremen.APP_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(Fragment_beremen.APP_PREFERENCES_DATA,
                        new SimpleDateFormat("dd. MM. yyyy").format(begun.getTime())).commit();
        return Robolectric.setupActivity(MainActivity.class);
    }

    static void assertImage(int drawable, ImageView view) {
        // getCreatedFromResId is the resource id Robolectric records for a drawable loaded from
        // resources.
        assertEquals(drawable, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    static void assertText(int string, TextView view) {
        assertEquals(view.getResources().getString(string), view.getText().toString());
    }

    @Test
    public void showsWholeWeeksSinceSavedDate() {
        // 38 days is 5 weeks and 3 days, so week 5 is expected and the arc at 12.5, that is 5 of
        // 40.
        MainActivity activity = startDaysAfterDate(7 * 5 + 3);

        assertEquals("5", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
        assertImage(R.drawable.b5, activity.findViewById(R.id.imageView));
        assertText(R.string.n5, activity.findViewById(R.id.textView3));
        assertText(R.string.nv5, activity.findViewById(R.id.textView5));
        assertText(R.string.nr5, activity.findViewById(R.id.textView6));
        assertImage(R.drawable.iv, activity.findViewById(R.id.imageView2));
        assertImage(R.drawable.ir, activity.findViewById(R.id.imageView3));
        ArcProgressStackView arc = activity.findViewById(R.id.apsv);
        assertEquals(12.5f, arc.getModels().get(0).getProgress(), 0f);
    }

    @Test
    public void countsWholeWeeksAcrossSpringClockChange() {
        TimeZone before = TimeZone.getDefault();
        try {
            // One of these zones has moved its clocks forward last of all its changes.
            for (String id : new String[] {"Europe/Berlin", "Australia/Sydney"}) {
                ZoneId zone = ZoneId.of(id);
                // Searching back from the start of today finds the zone's latest offset change;
                // only a gap, where clocks move forward, is used.
                ZoneOffsetTransition change = zone.getRules()
                        .previousTransition(LocalDate.now(zone).atStartOfDay(zone).toInstant());
                if (change.isGap()) {
                    TimeZone.setDefault(TimeZone.getTimeZone(zone));
                    // Whole days since the change, divided by seven, plus one, give a span that
                    // reaches past the change: 20 days after it gives 20 / 7 + 1 = 3 weeks, and so
                    // a date 21 days back.
                    int weeks = (int) ChronoUnit.DAYS.between(change.getDateTimeBefore().toLocalDate(), LocalDate.now(zone)) / 7 + 1;
                    MainActivity activity = startDaysAfterDate(7 * weeks);
                    assertEquals(String.valueOf(weeks), ((TextView) activity.findViewById(R.id.textView)).getText().toString());
                    // One zone with a gap is enough; finally still runs on return.
                    return;
                }
            }
            fail("no zone changed its clocks forward last");
        } finally {
            // The default zone is shared by the whole JVM, so later tests would otherwise run in
            // the changed zone.
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void weekThreeSetsOnlyTheSecondImage() {
        MainActivity activity = startDaysAfterDate(7 * 3 + 3);

        assertImage(R.drawable.ir, activity.findViewById(R.id.imageView3));
        assertNull(((ImageView) activity.findViewById(R.id.imageView2)).getDrawable());
    }

    @Test
    public void buttonOpensEntryOfShownWeek() {
        // 87 days is week 12, so the extra must carry "12".
        MainActivity activity = startDaysAfterDate(7 * 12 + 3);
        activity.findViewById(R.id.floatingActionButton).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityResult.class.getName(), started.getComponent().getClassName());
        assertEquals("12", started.getStringExtra("send"));
    }
}
