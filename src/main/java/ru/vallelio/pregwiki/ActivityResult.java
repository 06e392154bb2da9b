/*
 * Shows one result screen picked by a string key that the launching Intent carries under the extra
 * "send". onCreate inflates the layout, finds five text blocks, a key label and three images,
 * gives the text blocks a font from the app assets, and starts a banner ad request. The key is
 * written into the key label and then read back from it. Two switch statements on that text pick
 * numbered string and drawable resources: the first fills the main image and three text blocks,
 * and the second fills two more text blocks and the two small images. Only the keys "1" to "40"
 * are handled, and any other text leaves the layout's defaults in place.
 */
package ru.vallelio.pregwiki;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Activity with no fields. All of its state lives in the views of its layout, which are filled
 * once in onCreate from the Intent that started this instance.
 */
public class ActivityResult extends AppCompatActivity {

    /**
     * Does all of the screen setup in one pass, in this order: layout, view lookups, font, ad,
     * then the two key switches. When a configuration change recreates the activity, this runs
     * again with the same Intent, so the screen is rebuilt with the same content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because AppCompatActivity sets up its window here. If an
        // override leaves out this call, Android throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds every id looked up below. Each findViewById call must
        // come after this line, or it returns null and the first use of that view fails.
        setContentView(R.layout.activity_result);

        // Precondition: whoever starts this activity must attach extras. getExtras returns null
        // when the Intent has none, and the next line then dereferences it.
        Bundle extras = getIntent().getExtras();
        // The key is read as a String. getString returns null if "send" is absent or was stored as
        // another type, such as an int, so the sender must put a String value like "7".
        String key = extras.getString("send");

        // keyView shows the raw key and is also the source that both switches read, so the key on
        // screen and the branch taken always agree.
        final TextView keyView = findViewById(R.id.textView8);
        // nView, nsView and ntView are filled by the first switch, and nvView and nrView by the
        // second.
        TextView nView = findViewById(R.id.textView4);
        TextView nvView = findViewById(R.id.textView5);
        TextView nrView = findViewById(R.id.textView6);
        TextView nsView = findViewById(R.id.textView7);
        TextView ntView = findViewById(R.id.textView9);
        // bView is the main image set by the first switch. ivView and irView are the two small
        // images, and only the second switch touches them.
        final ImageView bView = findViewById(R.id.imageView);
        // ivView and irView get no typeface or text. Their drawable comes either from the second
        // switch or from the layout.
        ImageView ivView = findViewById(R.id.imageView2);
        ImageView irView = findViewById(R.id.imageView3);
        // The font is loaded from assets on every onCreate and shared by five views.
        // createFromAsset throws a RuntimeException if the file is not in assets, which stops the
        // screen before any text is set.
        final Typeface type = Typeface.createFromAsset(getAssets(),"fonts/f.ttf");
        // Only the five text blocks get the asset font. The key view and the images keep the
        // layout's settings.
        nView.setTypeface(type);
        // The order of these setTypeface calls does not matter, because each call only points its
        // view at the same Typeface object.
        nsView.setTypeface(type);
        nvView.setTypeface(type);
        nrView.setTypeface(type);
        ntView.setTypeface(type);

        // The banner is found and loaded before the key switches run.
        AdView mAdView = findViewById(R.id.adView);
        // A fresh default request with no extra options is built each time the screen is created.
        final AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd starts an asynchronous request and returns at once, so the content below is
        // filled without waiting for the ad to arrive.
        mAdView.loadAd(adRequest);

        // Writing the key into keyView first lets both switches read it back from the view rather
        // than from the local variable. Example: with extras {"send": "5"}, s becomes "5". The
        // screen then shows b5, n5, ns5 and nt5 from the first switch, and nv5, nr5, iv and ir
        // from the second.
        keyView.setText(key);
        // s equals key whenever key is non-null. If key is null, TextView stores empty text, so s
        // is the empty string and matches no case in either switch.
        String s = keyView.getText().toString();
        // Matching is exact string equality, so "07", " 7" or "41" hit no case. In that case bView,
        // nView, nsView and ntView keep whatever the layout defines.
        switch (s){
            // Example: key "1" sets bView to b1, nView to n1, nsView to ns1 and ntView to nt1. The
            // second switch then adds nv1 and nr1.
            case "1":
                // Each case in this switch sets the same four views from resources that share its
                // number. For example, key "12" uses b12, n12, ns12 and nt12. A new key needs all
                // four resources to exist, or the build fails on the missing R field.
                bView.setImageResource(R.drawable.b1);
                // setText with a resource id looks the string up in the resources of the current
                // locale, so translated values under the same name are used without any code
                // change.
                nView.setText(R.string.n1);
                nsView.setText(R.string.ns1);
                ntView.setText(R.string.nt1);
                // The break stops fall-through. Without it, key "1" would run on into case "2" and
                // apply the "2" resources over its own.
                break;
            case "2":
                bView.setImageResource(R.drawable.b2);
                nView.setText(R.string.n2);
                nsView.setText(R.string.ns2);
                ntView.setText(R.string.nt2);
                break;
            case "3":
                bView.setImageResource(R.drawable.b3);
                nView.setText(R.string.n3);
                nsView.setText(R.string.ns3);
                ntView.setText(R.string.nt3);
                break;
            case "4":
                bView.setImageResource(R.drawable.b4);
                nView.setText(R.string.n4);
                nsView.setText(R.string.ns4);
                ntView.setText(R.string.nt4);
                break;
            case "5":
                bView.setImageResource(R.drawable.b5);
                nView.setText(R.string.n5);
                nsView.setText(R.string.ns5);
                ntView.setText(R.string.nt5);
                break;
            case "6":
                bView.setImageResource(R.drawable.b6);
                nView.setText(R.string.n6);
                nsView.setText(R.string.ns6);
                ntView.setText(R.string.nt6);
                break;
            case "7":
                bView.setImageResource(R.drawable.b7);
                nView.setText(R.string.n7);
                nsView.setText(R.string.ns7);
                ntView.setText(R.string.nt7);
                break;
            case "8":
                bView.setImageResource(R.drawable.b8);
                nView.setText(R.string.n8);
                nsView.setText(R.string.ns8);
                ntView.setText(R.string.nt8);
                break;
            case "9":
                bView.setImageResource(R.drawable.b9);
                nView.setText(R.string.n9);
                nsView.setText(R.string.ns9);
                ntView.setText(R.string.nt9);
                break;
            case "10":
                // Two-digit keys are cases of their own, so "10" matches here and is never treated
                // as "1". A String switch compares the whole string with equals.
                bView.setImageResource(R.drawable.b10);
                nView.setText(R.string.n10);
                nsView.setText(R.string.ns10);
                ntView.setText(R.string.nt10);
                break;
            case "11":
                bView.setImageResource(R.drawable.b11);
                nView.setText(R.string.n11);
                nsView.setText(R.string.ns11);
                ntView.setText(R.string.nt11);
                break;
            case "12":
                bView.setImageResource(R.drawable.b12);
                nView.setText(R.string.n12);
                nsView.setText(R.string.ns12);
                ntView.setText(R.string.nt12);
                break;
            case "13":
                bView.setImageResource(R.drawable.b13);
                nView.setText(R.string.n13);
                nsView.setText(R.string.ns13);
                ntView.setText(R.string.nt13);
                break;
            case "14":
                bView.setImageResource(R.drawable.b14);
                nView.setText(R.string.n14);
                nsView.setText(R.string.ns14);
                ntView.setText(R.string.nt14);
                break;
            case "15":
                bView.setImageResource(R.drawable.b15);
                nView.setText(R.string.n15);
                nsView.setText(R.string.ns15);
                ntView.setText(R.string.nt15);
                break;
            case "16":
                bView.setImageResource(R.drawable.b16);
                nView.setText(R.string.n16);
                nsView.setText(R.string.ns16);
                ntView.setText(R.string.nt16);
                break;
            case "17":
                bView.setImageResource(R.drawable.b17);
                nView.setText(R.string.n17);
                nsView.setText(R.string.ns17);
                ntView.setText(R.string.nt17);
                break;
            case "18":
                bView.setImageResource(R.drawable.b18);
                nView.setText(R.string.n18);
                nsView.setText(R.string.ns18);
                ntView.setText(R.string.nt18);
                break;
            case "19":
                bView.setImageResource(R.drawable.b19);
                nView.setText(R.string.n19);
                nsView.setText(R.string.ns19);
                ntView.setText(R.string.nt19);
                break;
            case "20":
                bView.setImageResource(R.drawable.b20);
                nView.setText(R.string.n20);
                nsView.setText(R.string.ns20);
                ntView.setText(R.string.nt20);
                break;
            case "21":
                bView.setImageResource(R.drawable.b21);
                nView.setText(R.string.n21);
                nsView.setText(R.string.ns21);
                ntView.setText(R.string.nt21);
                break;
            case "22":
                bView.setImageResource(R.drawable.b22);
                nView.setText(R.string.n22);
                nsView.setText(R.string.ns22);
                ntView.setText(R.string.nt22);
                break;
            case "23":
                bView.setImageResource(R.drawable.b23);
                nView.setText(R.string.n23);
                nsView.setText(R.string.ns23);
                ntView.setText(R.string.nt23);
                break;
            case "24":
                bView.setImageResource(R.drawable.b24);
                nView.setText(R.string.n24);
                nsView.setText(R.string.ns24);
                ntView.setText(R.string.nt24);
                break;
            case "25":
                bView.setImageResource(R.drawable.b25);
                nView.setText(R.string.n25);
                nsView.setText(R.string.ns25);
                ntView.setText(R.string.nt25);
                break;
            case "26":
                bView.setImageResource(R.drawable.b26);
                nView.setText(R.string.n26);
                nsView.setText(R.string.ns26);
                ntView.setText(R.string.nt26);
                break;
            case "27":
                bView.setImageResource(R.drawable.b27);
                nView.setText(R.string.n27);
                nsView.setText(R.string.ns27);
                ntView.setText(R.string.nt27);
                break;
            case "28":
                bView.setImageResource(R.drawable.b28);
                nView.setText(R.string.n28);
                nsView.setText(R.string.ns28);
                ntView.setText(R.string.nt28);
                break;
            case "29":
                bView.setImageResource(R.drawable.b29);
                nView.setText(R.string.n29);
                nsView.setText(R.string.ns29);
                ntView.setText(R.string.nt29);
                break;
            case "30":
                bView.setImageResource(R.drawable.b30);
                nView.setText(R.string.n30);
                nsView.setText(R.string.ns30);
                ntView.setText(R.string.nt30);
                break;
            case "31":
                bView.setImageResource(R.drawable.b31);
                nView.setText(R.string.n31);
                nsView.setText(R.string.ns31);
                ntView.setText(R.string.nt31);
                break;
            case "32":
                bView.setImageResource(R.drawable.b32);
                nView.setText(R.string.n32);
                nsView.setText(R.string.ns32);
                ntView.setText(R.string.nt32);
                break;
            case "33":
                bView.setImageResource(R.drawable.b33);
                nView.setText(R.string.n33);
                nsView.setText(R.string.ns33);
                ntView.setText(R.string.nt33);
                break;
            case "34":
                bView.setImageResource(R.drawable.b34);
                nView.setText(R.string.n34);
                nsView.setText(R.string.ns34);
                ntView.setText(R.string.nt34);
                break;
            case "35":
                bView.setImageResource(R.drawable.b35);
                nView.setText(R.string.n35);
                nsView.setText(R.string.ns35);
                ntView.setText(R.string.nt35);
                break;
            case "36":
                bView.setImageResource(R.drawable.b36);
                nView.setText(R.string.n36);
                nsView.setText(R.string.ns36);
                ntView.setText(R.string.nt36);
                break;
            case "37":
                bView.setImageResource(R.drawable.b37);
                nView.setText(R.string.n37);
                nsView.setText(R.string.ns37);
                ntView.setText(R.string.nt37);
                break;
            case "38":
                bView.setImageResource(R.drawable.b38);
                nView.setText(R.string.n38);
                nsView.setText(R.string.ns38);
                ntView.setText(R.string.nt38);
                break;
            case "39":
                bView.setImageResource(R.drawable.b39);
                nView.setText(R.string.n39);
                nsView.setText(R.string.ns39);
                ntView.setText(R.string.nt39);
                break;
            case "40":
                // "40" is the highest key that this switch handles. This range must stay in step
                // with the second switch, which also stops at "40".
                bView.setImageResource(R.drawable.b40);
                nView.setText(R.string.n40);
                nsView.setText(R.string.ns40);
                ntView.setText(R.string.nt40);
                break;
        }

        // Re-reads the same key. Nothing between the two switches changes keyView, so both always
        // take the same branch.
        s = keyView.getText().toString();
        // Fills nvView and nrView and decides the two small images. ivView and irView are set only
        // for some keys. For the other keys they show the layout's own drawable, because nothing
        // here clears them.
        switch (s){
            // Keys "1" and "2" set text only, so ivView and irView stay as the layout defines them.
            case "1":
                // nvView and nrView use the same numbering as the first switch, so key "1" shows
                // nv1 and nr1 beside n1, ns1 and nt1.
                nvView.setText(R.string.nv1);
                nrView.setText(R.string.nr1);
                break;
            case "2":
                nvView.setText(R.string.nv2);
                nrView.setText(R.string.nr2);
                break;
            // "3" is the only key that sets irView to ir without also setting ivView.
            case "3":
                // Key "3" gets its numbered text like every other key. Only the image handling
                // below sets it apart from its neighbours.
                nvView.setText(R.string.nv3);
                nrView.setText(R.string.nr3);
                irView.setImageResource(R.drawable.ir);
                // The break keeps "3" from falling into "4". Without it, "3" would also set ivView
                // and replace nv3 and nr3 with the "4" texts.
                break;
            // Every key from "4" through "40" sets ivView to iv and irView to ir. A new key beyond
            // "40" needs both calls to behave the same way.
            case "4":
                // From here on, each case mixes text and image calls, but they touch different
                // views, so their order inside a case has no visible effect.
                nvView.setText(R.string.nv4);
                // Unlike the text resources, the image resource names carry no number. Swapping
                // the iv or ir drawable therefore changes the small images for every key that sets
                // them.
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr4);
                irView.setImageResource(R.drawable.ir);
                break;
            case "5":
                nvView.setText(R.string.nv5);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr5);
                irView.setImageResource(R.drawable.ir);
                break;
            case "6":
                nvView.setText(R.string.nv6);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr6);
                irView.setImageResource(R.drawable.ir);
                break;
            case "7":
                nvView.setText(R.string.nv7);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr7);
                irView.setImageResource(R.drawable.ir);
                break;
            case "8":
                nvView.setText(R.string.nv8);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr8);
                irView.setImageResource(R.drawable.ir);
                break;
            case "9":
                nvView.setText(R.string.nv9);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr9);
                irView.setImageResource(R.drawable.ir);
                break;
            case "10":
                nvView.setText(R.string.nv10);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr10);
                irView.setImageResource(R.drawable.ir);
                break;
            case "11":
                nvView.setText(R.string.nv11);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr11);
                irView.setImageResource(R.drawable.ir);
                break;
            case "12":
                nvView.setText(R.string.nv12);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr12);
                irView.setImageResource(R.drawable.ir);
                break;
            case "13":
                nvView.setText(R.string.nv13);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr13);
                irView.setImageResource(R.drawable.ir);
                break;
            case "14":
                nvView.setText(R.string.nv14);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr14);
                irView.setImageResource(R.drawable.ir);
                break;
            case "15":
                nvView.setText(R.string.nv15);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr15);
                irView.setImageResource(R.drawable.ir);
                break;
            case "16":
                nvView.setText(R.string.nv16);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr16);
                irView.setImageResource(R.drawable.ir);
                break;
            case "17":
                nvView.setText(R.string.nv17);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr17);
                irView.setImageResource(R.drawable.ir);
                break;
            case "18":
                nvView.setText(R.string.nv18);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr18);
                irView.setImageResource(R.drawable.ir);
                break;
            case "19":
                nvView.setText(R.string.nv19);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr19);
                irView.setImageResource(R.drawable.ir);
                break;
            case "20":
                nvView.setText(R.string.nv20);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr20);
                irView.setImageResource(R.drawable.ir);
                break;
            case "21":
                nvView.setText(R.string.nv21);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr21);
                irView.setImageResource(R.drawable.ir);
                break;
            case "22":
                nvView.setText(R.string.nv22);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr22);
                irView.setImageResource(R.drawable.ir);
                break;
            case "23":
                nvView.setText(R.string.nv23);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr23);
                irView.setImageResource(R.drawable.ir);
                break;
            case "24":
                nvView.setText(R.string.nv24);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr24);
                irView.setImageResource(R.drawable.ir);
                break;
            case "25":
                nvView.setText(R.string.nv25);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr25);
                irView.setImageResource(R.drawable.ir);
                break;
            case "26":
                nvView.setText(R.string.nv26);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr26);
                irView.setImageResource(R.drawable.ir);
                break;
            case "27":
                nvView.setText(R.string.nv27);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr27);
                irView.setImageResource(R.drawable.ir);
                break;
            case "28":
                nvView.setText(R.string.nv28);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr28);
                irView.setImageResource(R.drawable.ir);
                break;
            case "29":
                nvView.setText(R.string.nv29);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr29);
                irView.setImageResource(R.drawable.ir);
                break;
            case "30":
                nvView.setText(R.string.nv30);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr30);
                irView.setImageResource(R.drawable.ir);
                break;
            case "31":
                nvView.setText(R.string.nv31);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr31);
                irView.setImageResource(R.drawable.ir);
                break;
            case "32":
                nvView.setText(R.string.nv32);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr32);
                irView.setImageResource(R.drawable.ir);
                break;
            case "33":
                nvView.setText(R.string.nv33);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr33);
                irView.setImageResource(R.drawable.ir);
                break;
            case "34":
                nvView.setText(R.string.nv34);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr34);
                irView.setImageResource(R.drawable.ir);
                break;
            case "35":
                nvView.setText(R.string.nv35);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr35);
                irView.setImageResource(R.drawable.ir);
                break;
            case "36":
                nvView.setText(R.string.nv36);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr36);
                irView.setImageResource(R.drawable.ir);
                break;
            case "37":
                nvView.setText(R.string.nv37);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr37);
                irView.setImageResource(R.drawable.ir);
                break;
            case "38":
                nvView.setText(R.string.nv38);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr38);
                irView.setImageResource(R.drawable.ir);
                break;
            case "39":
                nvView.setText(R.string.nv39);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr39);
                irView.setImageResource(R.drawable.ir);
                break;
            case "40":
                // Key "40" ends the range. Any new key needs a matching case in both switches, or
                // the screen shows only part of its content: the main image and three texts from
                // one switch, and the layout defaults for the views the other switch would have
                // set.
                nvView.setText(R.string.nv40);
                ivView.setImageResource(R.drawable.iv);
                nrView.setText(R.string.nr40);
                irView.setImageResource(R.drawable.ir);
                break;
        }
    }
}
