/*
 * Robolectric tests that open ActivityResult with a week in the "send" extra and check what it
 * shows. A known week fills every view from that week's resources, while a key outside the weeks
 * leaves the layout's own content in place.
 */
package ru.vallelio.pregwiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static ru.vallelio.pregwiki.WeekScreenTest.assertImage;
import static ru.vallelio.pregwiki.WeekScreenTest.assertText;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {

    /**
     * setup runs the activity through create, start, resume and visible, so its views are filled
     * before it is returned.
     */
    private static ActivityResult open(String week) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityResult.class).putExtra("send", week);
        return Robolectric.buildActivity(ActivityResult.class, intent).setup().get();
    }

    @Test
    public void showsEntryOfWeek() {
        // Week 7 also shows both the iv and ir images, together with the nv7 and nr7 texts beside
        // them.
        ActivityResult activity = open("7");

        assertEquals("7", ((TextView) activity.findViewById(R.id.textView8)).getText().toString());
        assertImage(R.drawable.b7, activity.findViewById(R.id.imageView));
        assertText(R.string.n7, activity.findViewById(R.id.textView4));
        assertText(R.string.ns7, activity.findViewById(R.id.textView7));
        assertText(R.string.nt7, activity.findViewById(R.id.textView9));
        assertText(R.string.nv7, activity.findViewById(R.id.textView5));
        assertText(R.string.nr7, activity.findViewById(R.id.textView6));
        assertImage(R.drawable.iv, activity.findViewById(R.id.imageView2));
        assertImage(R.drawable.ir, activity.findViewById(R.id.imageView3));
    }

    @Test
    public void keyOutsideWeeksKeepsLayoutContent() {
        // Key 41 lies outside the weeks, so the views keep what the layout gives them: the logo
        // image, the n0 text, an empty text view and no drawable in imageView3.
        ActivityResult activity = open("41");

        assertImage(R.drawable.log, activity.findViewById(R.id.imageView));
        assertText(R.string.n0, activity.findViewById(R.id.textView4));
        assertEquals("", ((TextView) activity.findViewById(R.id.textView5)).getText().toString());
        assertNull(((ImageView) activity.findViewById(R.id.imageView3)).getDrawable());
    }
}
