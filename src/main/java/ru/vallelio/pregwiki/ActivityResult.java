package ru.vallelio.pregwiki;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows one numbered entry, chosen by the "send" extra, as a picture plus five text blocks. Each
 * key N from "1" to "40" maps to drawable bN and strings nN, nsN, ntN, nvN and nrN. Adding an
 * entry therefore needs all six resources and a matching case in both switches below.
 */
public class ActivityResult extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // getExtras() returns null when the starting intent carried no extras, and the next line
        // would then throw. Callers must always put "send".
        Bundle extras = getIntent().getExtras();
        // The value must be a plain decimal string such as "7". A missing key gives null here, and
        // so does a value stored under this key with another type, such as an int.
        String se = extras.getString("send");

        // textView8 shows the raw key, and both switches read the key back from it. It must hold
        // exactly the extra's text for any case to match.
        final TextView r = findViewById(R.id.textView8);
        TextView t = findViewById(R.id.textView4);
        TextView go = findViewById(R.id.textView5);
        TextView ns = findViewById(R.id.textView6);
        TextView sg = findViewById(R.id.textView7);
        TextView kt = findViewById(R.id.textView9);
        final ImageView im = findViewById(R.id.imageView);
        ImageView vprav = findViewById(R.id.imageView2);
        ImageView ryc = findViewById(R.id.imageView3);
        // createFromAsset throws a RuntimeException when fonts/f.ttf is not in the assets. That
        // would end onCreate before any entry content is filled in.
        final Typeface type = Typeface.createFromAsset(getAssets(),"fonts/f.ttf");
        // Only the five text blocks get the asset font. The key view r and the images keep the
        // layout's settings.
        t.setTypeface(type);
        sg.setTypeface(type);
        go.setTypeface(type);
        ns.setTypeface(type);
        kt.setTypeface(type);

        // The layout must contain adView, or loadAd below is called on null.
        AdView mAdView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads asynchronously. The entry content below is filled in whether or not an ad
        // ever arrives.
        mAdView.loadAd(adRequest);

        // A null key becomes empty text here. It then matches no case in either switch instead of
        // throwing.
        r.setText(se);
        String s = r.getText().toString();
        // Matching is exact string equality, so "07", " 7" or "41" hit no case. In that case im,
        // t, sg and kt keep whatever the layout defines.
        switch (s){
            // Example: key "1" sets im to b1, t to n1, sg to ns1 and kt to nt1. The second switch
            // then adds nv1 and nr1.
            case "1":
                im.setImageResource(R.drawable.b1);
                t.setText(R.string.n1);
                sg.setText(R.string.ns1);
                kt.setText(R.string.nt1);
                break;
            case "2":
                im.setImageResource(R.drawable.b2);
                t.setText(R.string.n2);
                sg.setText(R.string.ns2);
                kt.setText(R.string.nt2);
                break;
            case "3":
                im.setImageResource(R.drawable.b3);
                t.setText(R.string.n3);
                sg.setText(R.string.ns3);
                kt.setText(R.string.nt3);
                break;
            case "4":
                im.setImageResource(R.drawable.b4);
                t.setText(R.string.n4);
                sg.setText(R.string.ns4);
                kt.setText(R.string.nt4);
                break;
            case "5":
                im.setImageResource(R.drawable.b5);
                t.setText(R.string.n5);
                sg.setText(R.string.ns5);
                kt.setText(R.string.nt5);
                break;
            case "6":
                im.setImageResource(R.drawable.b6);
                t.setText(R.string.n6);
                sg.setText(R.string.ns6);
                kt.setText(R.string.nt6);
                break;
            case "7":
                im.setImageResource(R.drawable.b7);
                t.setText(R.string.n7);
                sg.setText(R.string.ns7);
                kt.setText(R.string.nt7);
                break;
            case "8":
                im.setImageResource(R.drawable.b8);
                t.setText(R.string.n8);
                sg.setText(R.string.ns8);
                kt.setText(R.string.nt8);
                break;
            case "9":
                im.setImageResource(R.drawable.b9);
                t.setText(R.string.n9);
                sg.setText(R.string.ns9);
                kt.setText(R.string.nt9);
                break;
            case "10":
                im.setImageResource(R.drawable.b10);
                t.setText(R.string.n10);
                sg.setText(R.string.ns10);
                kt.setText(R.string.nt10);
                break;
            case "11":
                im.setImageResource(R.drawable.b11);
                t.setText(R.string.n11);
                sg.setText(R.string.ns11);
                kt.setText(R.string.nt11);
                break;
            case "12":
                im.setImageResource(R.drawable.b12);
                t.setText(R.string.n12);
                sg.setText(R.string.ns12);
                kt.setText(R.string.nt12);
                break;
            case "13":
                im.setImageResource(R.drawable.b13);
                t.setText(R.string.n13);
                sg.setText(R.string.ns13);
                kt.setText(R.string.nt13);
                break;
            case "14":
                im.setImageResource(R.drawable.b14);
                t.setText(R.string.n14);
                sg.setText(R.string.ns14);
                kt.setText(R.string.nt14);
                break;
            case "15":
                im.setImageResource(R.drawable.b15);
                t.setText(R.string.n15);
                sg.setText(R.string.ns15);
                kt.setText(R.string.nt15);
                break;
            case "16":
                im.setImageResource(R.drawable.b16);
                t.setText(R.string.n16);
                sg.setText(R.string.ns16);
                kt.setText(R.string.nt16);
                break;
            case "17":
                im.setImageResource(R.drawable.b17);
                t.setText(R.string.n17);
                sg.setText(R.string.ns17);
                kt.setText(R.string.nt17);
                break;
            case "18":
                im.setImageResource(R.drawable.b18);
                t.setText(R.string.n18);
                sg.setText(R.string.ns18);
                kt.setText(R.string.nt18);
                break;
            case "19":
                im.setImageResource(R.drawable.b19);
                t.setText(R.string.n19);
                sg.setText(R.string.ns19);
                kt.setText(R.string.nt19);
                break;
            case "20":
                im.setImageResource(R.drawable.b20);
                t.setText(R.string.n20);
                sg.setText(R.string.ns20);
                kt.setText(R.string.nt20);
                break;
            case "21":
                im.setImageResource(R.drawable.b21);
                t.setText(R.string.n21);
                sg.setText(R.string.ns21);
                kt.setText(R.string.nt21);
                break;
            case "22":
                im.setImageResource(R.drawable.b22);
                t.setText(R.string.n22);
                sg.setText(R.string.ns22);
                kt.setText(R.string.nt22);
                break;
            case "23":
                im.setImageResource(R.drawable.b23);
                t.setText(R.string.n23);
                sg.setText(R.string.ns23);
                kt.setText(R.string.nt23);
                break;
            case "24":
                im.setImageResource(R.drawable.b24);
                t.setText(R.string.n24);
                sg.setText(R.string.ns24);
                kt.setText(R.string.nt24);
                break;
            case "25":
                im.setImageResource(R.drawable.b25);
                t.setText(R.string.n25);
                sg.setText(R.string.ns25);
                kt.setText(R.string.nt25);
                break;
            case "26":
                im.setImageResource(R.drawable.b26);
                t.setText(R.string.n26);
                sg.setText(R.string.ns26);
                kt.setText(R.string.nt26);
                break;
            case "27":
                im.setImageResource(R.drawable.b27);
                t.setText(R.string.n27);
                sg.setText(R.string.ns27);
                kt.setText(R.string.nt27);
                break;
            case "28":
                im.setImageResource(R.drawable.b28);
                t.setText(R.string.n28);
                sg.setText(R.string.ns28);
                kt.setText(R.string.nt28);
                break;
            case "29":
                im.setImageResource(R.drawable.b29);
                t.setText(R.string.n29);
                sg.setText(R.string.ns29);
                kt.setText(R.string.nt29);
                break;
            case "30":
                im.setImageResource(R.drawable.b30);
                t.setText(R.string.n30);
                sg.setText(R.string.ns30);
                kt.setText(R.string.nt30);
                break;
            case "31":
                im.setImageResource(R.drawable.b31);
                t.setText(R.string.n31);
                sg.setText(R.string.ns31);
                kt.setText(R.string.nt31);
                break;
            case "32":
                im.setImageResource(R.drawable.b32);
                t.setText(R.string.n32);
                sg.setText(R.string.ns32);
                kt.setText(R.string.nt32);
                break;
            case "33":
                im.setImageResource(R.drawable.b33);
                t.setText(R.string.n33);
                sg.setText(R.string.ns33);
                kt.setText(R.string.nt33);
                break;
            case "34":
                im.setImageResource(R.drawable.b34);
                t.setText(R.string.n34);
                sg.setText(R.string.ns34);
                kt.setText(R.string.nt34);
                break;
            case "35":
                im.setImageResource(R.drawable.b35);
                t.setText(R.string.n35);
                sg.setText(R.string.ns35);
                kt.setText(R.string.nt35);
                break;
            case "36":
                im.setImageResource(R.drawable.b36);
                t.setText(R.string.n36);
                sg.setText(R.string.ns36);
                kt.setText(R.string.nt36);
                break;
            case "37":
                im.setImageResource(R.drawable.b37);
                t.setText(R.string.n37);
                sg.setText(R.string.ns37);
                kt.setText(R.string.nt37);
                break;
            case "38":
                im.setImageResource(R.drawable.b38);
                t.setText(R.string.n38);
                sg.setText(R.string.ns38);
                kt.setText(R.string.nt38);
                break;
            case "39":
                im.setImageResource(R.drawable.b39);
                t.setText(R.string.n39);
                sg.setText(R.string.ns39);
                kt.setText(R.string.nt39);
                break;
            case "40":
                im.setImageResource(R.drawable.b40);
                t.setText(R.string.n40);
                sg.setText(R.string.ns40);
                kt.setText(R.string.nt40);
                break;
        }

        // Re-reads the same key. Nothing between the two switches changes r, so both always take
        // the same branch.
        s = r.getText().toString();
        // Fills go and ns and decides the two small images. vprav and ryc are set only for some
        // keys. For the other keys they show the layout's own drawable, because nothing here
        // clears them.
        switch (s){
            // Keys "1" and "2" set text only, so vprav and ryc stay as the layout defines them.
            case "1":
                go.setText(R.string.nv1);
                ns.setText(R.string.nr1);
                break;
            case "2":
                go.setText(R.string.nv2);
                ns.setText(R.string.nr2);
                break;
            // "3" is the only key that sets ryc to ir without also setting vprav.
            case "3":
                go.setText(R.string.nv3);
                ns.setText(R.string.nr3);
                ryc.setImageResource(R.drawable.ir);
                break;
            // Every key from "4" through "40" sets vprav to iv and ryc to ir. A new key beyond
            // "40" needs both calls to behave the same way.
            case "4":
                go.setText(R.string.nv4);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr4);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "5":
                go.setText(R.string.nv5);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr5);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "6":
                go.setText(R.string.nv6);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr6);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "7":
                go.setText(R.string.nv7);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr7);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "8":
                go.setText(R.string.nv8);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr8);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "9":
                go.setText(R.string.nv9);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr9);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "10":
                go.setText(R.string.nv10);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr10);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "11":
                go.setText(R.string.nv11);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr11);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "12":
                go.setText(R.string.nv12);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr12);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "13":
                go.setText(R.string.nv13);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr13);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "14":
                go.setText(R.string.nv14);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr14);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "15":
                go.setText(R.string.nv15);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr15);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "16":
                go.setText(R.string.nv16);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr16);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "17":
                go.setText(R.string.nv17);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr17);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "18":
                go.setText(R.string.nv18);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr18);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "19":
                go.setText(R.string.nv19);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr19);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "20":
                go.setText(R.string.nv20);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr20);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "21":
                go.setText(R.string.nv21);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr21);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "22":
                go.setText(R.string.nv22);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr22);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "23":
                go.setText(R.string.nv23);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr23);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "24":
                go.setText(R.string.nv24);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr24);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "25":
                go.setText(R.string.nv25);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr25);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "26":
                go.setText(R.string.nv26);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr26);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "27":
                go.setText(R.string.nv27);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr27);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "28":
                go.setText(R.string.nv28);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr28);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "29":
                go.setText(R.string.nv29);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr29);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "30":
                go.setText(R.string.nv30);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr30);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "31":
                go.setText(R.string.nv31);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr31);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "32":
                go.setText(R.string.nv32);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr32);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "33":
                go.setText(R.string.nv33);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr33);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "34":
                go.setText(R.string.nv34);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr34);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "35":
                go.setText(R.string.nv35);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr35);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "36":
                go.setText(R.string.nv36);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr36);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "37":
                go.setText(R.string.nv37);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr37);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "38":
                go.setText(R.string.nv38);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr38);
                ryc.setImageResource(R.drawable.ir);
                break;
            case "39":
                go.setText(R.string.nv39);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr39);
                ryc.setImageResource(R.drawable.ir);
                break;
            // "40" is the highest key handled here and in the first switch. Both bounds must move
            // together.
            case "40":
                go.setText(R.string.nv40);
                vprav.setImageResource(R.drawable.iv);
                ns.setText(R.string.nr40);
                ryc.setImageResource(R.drawable.ir);
                break;
        }
    }
}
