/*
 * Shows a pregnancy-week dashboard, built once each time the fragment's view is created. A date
 * saved in the "mysettings" preferences is compared with today's date, and the number of whole
 * weeks between them is written to textView. That text then drives everything else: the arc's
 * progress, the per-week picture and captions, and the value passed on to ActivityResult. All the
 * work happens in onCreateView, in a fixed order: bind the views, compute the weeks, set up the
 * arc, fill the two week switches, then wire the button. The button's click listener reads
 * textView again at click time and may first request an interstitial ad.
 */
package ru.vallelio.pregwiki.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import devlight.io.library.ArcProgressStackView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import ru.vallelio.pregwiki.ActivityResult;
import ru.vallelio.pregwiki.R;

/**
 * View references are kept as fields so that the click listener created in onCreateView can still
 * read textView after that method has returned.
 */
public class Fragment_beremen extends Fragment {

    FloatingActionButton floatingActionButton;
    TextView textView,textView2,textView3;
    TextView textView5,textView6;
    ImageView imageView,imageView2,imageView3;
    /**
     * Replaced with a new ad object on each click that takes the ad branch. The load listener
     * reads this field when loading finishes, so it shows whichever ad the field holds at that
     * moment.
     */
    private InterstitialAd interstitial;

    /**
     * Names the preferences file read in onCreateView. Whatever writes the start date must use
     * this same file name and the "data" key below, or this screen only ever sees the default
     * value.
     */
    public static final String APP_PREFERENCES = "mysettings"; // Имя файла
    public static final String APP_PREFERENCES_DATA = "data"; // Ключ

    /**
     * Only read here, never written. mData holds the raw saved string, or "0" when nothing has
     * been saved yet.
     */
    private SharedPreferences mSettings;
    private String mData;

    /**
     * Sizes both color arrays and the loop that fills them. The color resource arrays read in
     * onCreateView therefore need entries at indices 0 through 3.
     */
    public static final int MODEL_COUNT = 4;
    private ArcProgressStackView mArcProgressStackView;
    private int[] mStartColors = new int[MODEL_COUNT];
    private int[] mEndColors = new int[MODEL_COUNT];
    /**
     * Builds the whole screen in one pass. The week count is computed first and stored as
     * textView's text. Every later step reads it back from that text rather than from a variable,
     * so the blocks below must stay in this order: the arc, both switches and the button all
     * depend on the text being set first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_beremen, container, false);


        imageView = v.findViewById(R.id.imageView);
        imageView2 = v.findViewById(R.id.imageView2);
        imageView3 = v.findViewById(R.id.imageView3);
        textView3 = v.findViewById(R.id.textView3);
        textView2 = v.findViewById(R.id.textView2);
        textView5 = v.findViewById(R.id.textView5);
        textView6 = v.findViewById(R.id.textView6);

        floatingActionButton = v.findViewById(R.id.floatingActionButton);
        // Loads the font from the app's assets once; all four text views below share the same
        // Typeface object.
        Typeface f = Typeface.createFromAsset(getActivity().getAssets(), "fonts/f.ttf");
        textView3.setTypeface(f);
        textView2.setTypeface(f);
        textView5.setTypeface(f);
        textView6.setTypeface(f);


        //Определяние системной даты
        Date currentDate = new Date();
        // This display pattern has no spaces, while the pattern used to parse the stored date
        // below has a space after each dot, so the two formatters are not interchangeable.
        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        String dateText = dateFormat.format(currentDate);
        textView2.setText("Сегодня: " + dateText);

        textView = v.findViewById(R.id.textView);
        //Получаем данные которые ввел пользователь
        mSettings = getActivity().getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        // Falls back to "0" when no date has been saved. That value cannot be parsed by the
        // pattern below, so the try block ends in its catch and no week count is written.
        mData = mSettings.getString(APP_PREFERENCES_DATA, "0");

        // Создаем SimpleDateFormat, который позволит нам задать формат создаваемой даты
        SimpleDateFormat myFormat = new SimpleDateFormat("dd. MM. yyyy");
        // Дата, введенная пользователем
        String inputString1 = String.valueOf(mData);
        //Получаем системную дату
        Calendar cal = Calendar.getInstance();
        // Formatting today and parsing it back drops the time of day. Both dates then sit at local
        // midnight, and with the clock changes between them added back the difference counts whole days.
        String inputString2 = myFormat.format(cal.getTime());
        // Both strings go through the same formatter, so both Dates are midnights in the device's
        // time zone, and their difference should be a whole number of days once clock changes are
        // accounted for.
        try {
            Date date1 = myFormat.parse(inputString1);
            Date date2 = myFormat.parse(inputString2);
            long diff = date2.getTime() - date1.getTime();
            // For example, if a spring clock change falls between the two dates, the raw
            // difference is 3,600,000 ms short of whole days. The later offset minus the earlier
            // offset is +3,600,000, which restores it, so the day conversion below does not lose a
            // day.
            diff += cal.getTimeZone().getOffset(date2.getTime()) - cal.getTimeZone().getOffset(date1.getTime());
            // TimeUnit conversion truncates toward zero, and integer division by 7 then gives
            // completed weeks: 20 days gives 2, and 139 days gives 19. If the saved date is after
            // today, the difference is negative: 10 days ahead gives -1, which later reaches the
            // default switch branches, while 6 days ahead gives 0.
            textView.setText(String.valueOf(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) / 7));
            // Prints the raw day count to standard output; nothing in the app reads it back.
            System.out.println("Days: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
        } catch (ParseException e) {
            // When parsing fails, textView keeps whatever text the layout gave it, and the arc and
            // both switches below work from that text.
            e.printStackTrace();
        }

        mArcProgressStackView = v.findViewById(R.id.apsv);

        // Reads three color string arrays from resources. Each entry used must be a string that
        // Color.parseColor accepts; otherwise it throws IllegalArgumentException while the view is
        // being built.
        String[] sColors = this.getResources().getStringArray(R.array.devlight);
        String[] eColors = this.getResources().getStringArray(R.array.default_preview);
        String[] bgColors = this.getResources().getStringArray(R.array.medical_express);

        // Fills both color arrays up to MODEL_COUNT. The single model below takes only index 0 of
        // the start colors and of bgColors.
        for (int i = 0; i < MODEL_COUNT; i++) {
            mStartColors[i] = Color.parseColor(sColors[i]);
            mEndColors[i] = Color.parseColor(eColors[i]);
        }

        ArrayList<ArcProgressStackView.Model> models = new ArrayList<>();
        // Adds one arc only, with an empty title. Whatever progress the constructor sets is
        // overwritten in the loop below before the animation starts.
        models.add(new ArcProgressStackView.Model("", 50f, Color.parseColor(bgColors[0]), mStartColors[0]));

        mArcProgressStackView.setModels(models);
        mArcProgressStackView.setDrawWidthFraction(0.2f);
        mArcProgressStackView.setShadowDistance(0f);
        mArcProgressStackView.setShadowAngle(0);
        mArcProgressStackView.setShadowRadius(0f);
        // Progress is 2.5 per week, so week 40 maps to 100 and week 16 maps to 40.
        // Integer.parseInt needs the text to be an integer. After a successful date calculation it
        // always is, including negatives such as "-1", which give -2.5.
        for (ArcProgressStackView.Model model : mArcProgressStackView.getModels()) {
            model.setProgress((float) (2.5 * Integer.parseInt(String.valueOf(textView.getText()))));
        }
        // Starts the animation only after all model progress values have been set.
        mArcProgressStackView.animateProgress();

        //Подгрузка нужного изображения по неделям
        String s = textView.getText().toString();

        // Matches the week text as a string, so only exactly "1" through "40" choose a numbered
        // picture and caption. Any other value takes the default branch, including "0", negatives,
        // weeks above 40 and leftover layout text.
        switch (s){
            case "1":
                imageView.setImageResource(R.drawable.b1);
                textView3.setText(R.string.n1);
                break;
            case "2":
                imageView.setImageResource(R.drawable.b2);
                textView3.setText(R.string.n2);
                break;
            case "3":
                imageView.setImageResource(R.drawable.b3);
                textView3.setText(R.string.n3);
                break;
            case "4":
                imageView.setImageResource(R.drawable.b4);
                textView3.setText(R.string.n4);
                break;
            case "5":
                imageView.setImageResource(R.drawable.b5);
                textView3.setText(R.string.n5);
                break;
            case "6":
                imageView.setImageResource(R.drawable.b6);
                textView3.setText(R.string.n6);
                break;
            case "7":
                imageView.setImageResource(R.drawable.b7);
                textView3.setText(R.string.n7);
                break;
            case "8":
                imageView.setImageResource(R.drawable.b8);
                textView3.setText(R.string.n8);
                break;
            case "9":
                imageView.setImageResource(R.drawable.b9);
                textView3.setText(R.string.n9);
                break;
            case "10":
                imageView.setImageResource(R.drawable.b10);
                textView3.setText(R.string.n10);
                break;
            case "11":
                imageView.setImageResource(R.drawable.b11);
                textView3.setText(R.string.n11);
                break;
            case "12":
                imageView.setImageResource(R.drawable.b12);
                textView3.setText(R.string.n12);
                break;
            case "13":
                imageView.setImageResource(R.drawable.b13);
                textView3.setText(R.string.n13);
                break;
            case "14":
                imageView.setImageResource(R.drawable.b14);
                textView3.setText(R.string.n14);
                break;
            case "15":
                imageView.setImageResource(R.drawable.b15);
                textView3.setText(R.string.n15);
                break;
            case "16":
                imageView.setImageResource(R.drawable.b16);
                textView3.setText(R.string.n16);
                break;
            case "17":
                imageView.setImageResource(R.drawable.b17);
                textView3.setText(R.string.n17);
                break;
            case "18":
                imageView.setImageResource(R.drawable.b18);
                textView3.setText(R.string.n18);
                break;
            case "19":
                imageView.setImageResource(R.drawable.b19);
                textView3.setText(R.string.n19);
                break;
            case "20":
                imageView.setImageResource(R.drawable.b20);
                textView3.setText(R.string.n20);
                break;
            case "21":
                imageView.setImageResource(R.drawable.b21);
                textView3.setText(R.string.n21);
                break;
            case "22":
                imageView.setImageResource(R.drawable.b22);
                textView3.setText(R.string.n22);
                break;
            case "23":
                imageView.setImageResource(R.drawable.b23);
                textView3.setText(R.string.n23);
                break;
            case "24":
                imageView.setImageResource(R.drawable.b24);
                textView3.setText(R.string.n24);
                break;
            case "25":
                imageView.setImageResource(R.drawable.b25);
                textView3.setText(R.string.n25);
                break;
            case "26":
                imageView.setImageResource(R.drawable.b26);
                textView3.setText(R.string.n26);
                break;
            case "27":
                imageView.setImageResource(R.drawable.b27);
                textView3.setText(R.string.n27);
                break;
            case "28":
                imageView.setImageResource(R.drawable.b28);
                textView3.setText(R.string.n28);
                break;
            case "29":
                imageView.setImageResource(R.drawable.b29);
                textView3.setText(R.string.n29);
                break;
            case "30":
                imageView.setImageResource(R.drawable.b30);
                textView3.setText(R.string.n30);
                break;
            case "31":
                imageView.setImageResource(R.drawable.b31);
                textView3.setText(R.string.n31);
                break;
            case "32":
                imageView.setImageResource(R.drawable.b32);
                textView3.setText(R.string.n32);
                break;
            case "33":
                imageView.setImageResource(R.drawable.b33);
                textView3.setText(R.string.n33);
                break;
            case "34":
                imageView.setImageResource(R.drawable.b34);
                textView3.setText(R.string.n34);
                break;
            case "35":
                imageView.setImageResource(R.drawable.b35);
                textView3.setText(R.string.n35);
                break;
            case "36":
                imageView.setImageResource(R.drawable.b36);
                textView3.setText(R.string.n36);
                break;
            case "37":
                imageView.setImageResource(R.drawable.b37);
                textView3.setText(R.string.n37);
                break;
            case "38":
                imageView.setImageResource(R.drawable.b38);
                textView3.setText(R.string.n38);
                break;
            case "39":
                imageView.setImageResource(R.drawable.b39);
                textView3.setText(R.string.n39);
                break;
            case "40":
                imageView.setImageResource(R.drawable.b40);
                textView3.setText(R.string.n40);
                break;
            // Shows the log picture and the n0 caption; a count of 42 weeks, for example, ends up
            // here.
            default:
                imageView.setImageResource(R.drawable.log);
                textView3.setText(R.string.n0);
                break;
        }
        //Подгрузка изображения по валидности
        String s2 = textView.getText().toString();

        // Reads the same text again, so this switch picks the same week as the first one. Weeks 1
        // and 2 set only the two captions. Week 3 also sets imageView3, and weeks 4 to 40 set both
        // imageView2 and imageView3.
        switch (s2){
            case "1":
                textView5.setText(R.string.nv1);
                textView6.setText(R.string.nr1);
                break;
            case "2":
                textView5.setText(R.string.nv2);
                textView6.setText(R.string.nr2);
                break;
            case "3":
                textView5.setText(R.string.nv3);
                textView6.setText(R.string.nr3);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "4":
                textView5.setText(R.string.nv4);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr4);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "5":
                textView5.setText(R.string.nv5);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr5);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "6":
                textView5.setText(R.string.nv6);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr6);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "7":
                textView5.setText(R.string.nv7);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr7);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "8":
                textView5.setText(R.string.nv8);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr8);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "9":
                textView5.setText(R.string.nv9);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr9);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "10":
                textView5.setText(R.string.nv10);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr10);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "11":
                textView5.setText(R.string.nv11);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr11);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "12":
                textView5.setText(R.string.nv12);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr12);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "13":
                textView5.setText(R.string.nv13);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr13);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "14":
                textView5.setText(R.string.nv14);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr14);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "15":
                textView5.setText(R.string.nv15);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr15);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "16":
                textView5.setText(R.string.nv16);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr16);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "17":
                textView5.setText(R.string.nv17);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr17);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "18":
                textView5.setText(R.string.nv18);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr18);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "19":
                textView5.setText(R.string.nv19);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr19);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "20":
                textView5.setText(R.string.nv20);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr20);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "21":
                textView5.setText(R.string.nv21);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr21);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "22":
                textView5.setText(R.string.nv22);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr22);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "23":
                textView5.setText(R.string.nv23);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr23);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "24":
                textView5.setText(R.string.nv24);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr24);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "25":
                textView5.setText(R.string.nv25);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr25);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "26":
                textView5.setText(R.string.nv26);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr26);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "27":
                textView5.setText(R.string.nv27);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr27);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "28":
                textView5.setText(R.string.nv28);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr28);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "29":
                textView5.setText(R.string.nv29);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr29);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "30":
                textView5.setText(R.string.nv30);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr30);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "31":
                textView5.setText(R.string.nv31);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr31);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "32":
                textView5.setText(R.string.nv32);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr32);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "33":
                textView5.setText(R.string.nv33);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr33);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "34":
                textView5.setText(R.string.nv34);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr34);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "35":
                textView5.setText(R.string.nv35);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr35);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "36":
                textView5.setText(R.string.nv36);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr36);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "37":
                textView5.setText(R.string.nv37);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr37);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "38":
                textView5.setText(R.string.nv38);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr38);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "39":
                textView5.setText(R.string.nv39);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr39);
                imageView3.setImageResource(R.drawable.ir);
                break;
            case "40":
                textView5.setText(R.string.nv40);
                imageView2.setImageResource(R.drawable.iv);
                textView6.setText(R.string.nr40);
                imageView3.setImageResource(R.drawable.ir);
                break;
            // Reuses the week 1 captions and leaves imageView2 and imageView3 showing whatever the
            // layout gives them.
            default:
                textView5.setText(R.string.nv1);
                textView6.setText(R.string.nr1);
                break;
        }

        // The listener is registered once per view creation. Because it reads textView when it
        // runs, it always passes on the text shown at the moment of the click.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The ad request is built on every click, even when the random draw below skips
                // the ad.
                AdRequest adRequest = new AdRequest.Builder().build();
                // nextInt(3) returns 0, 1 or 2, so the value here is 1 to 3. Only a 1, about one
                // click in three, creates and loads an ad. A 2 or 3 matches no case and goes
                // straight to starting the activity.
                switch (new Random().nextInt(3) + 1){
                    case 1:
                        // Создание межстраничного баннера
                        interstitial = new InterstitialAd(view.getContext());
                        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

                        // Запрос объявления для межстраничного баннера
                        interstitial.loadAd(adRequest);

                        // show is called only from onAdLoaded, so the ad appears once loading
                        // completes rather than on the click itself.
                        interstitial.setAdListener(new AdListener() {
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                interstitial.show();
                            }
                        });
                        break;
                }

                // The activity starts on every click without waiting for the ad, whose loading
                // completes later through the listener callback.
                Intent intent = new Intent(view.getContext(), ActivityResult.class);

                // Passes the week text under the "send" key. This is the same string both switches
                // used, so it may be layout text if the saved date failed to parse.
                intent.putExtra("send", String.valueOf(textView.getText()));
                view.getContext().startActivity(intent);
            }
        });
        // Returns the inflated view. Everything it shows was set above and is recomputed each time
        // the view is created, so a newly saved date appears the next time the view is built.
        return v;
    }
}
