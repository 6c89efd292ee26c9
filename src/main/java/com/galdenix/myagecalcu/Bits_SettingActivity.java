/*
 * Shows the settings screen from R.xml.settings, with one date-format entry whose summary shows
 * the format saved in "myAgePrefs". Clicking the entry opens a dialog with no title. Its radio
 * group starts on the stored button index, and later changes go to DateFormatChangeListener. The
 * back key and the Up arrow leave the same way: they set a result from resultValue, start
 * Bits_MainActivity and finish, so both exits must be kept in step when the result rules change.
 */
package com.galdenix.myagecalcu;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.view.MenuItem;
import android.view.Window;
import android.widget.RadioGroup;

import app.ui.DateFormatChangeListener;

/**
 * Preference screen for the date format. Leaving it by back or the Up arrow sets an activity
 * result from `resultValue`, then opens the main screen and finishes.
 */
public class Bits_SettingActivity extends AppCompatPreferenceActivity {
    /**
     * The "DATE_FORMATS" entry, found in onCreate. Its summary is the summary string followed by
     * the saved format in parentheses.
     */
    public Preference dateFormatPreference;
    /**
     * Replaced on each click of the entry, so each click builds and shows a new dialog.
     */
    public Dialog dateFormatDialog;
    public SharedPreferences preferences;
    /**
     * The empty start value makes leaving without a choice report RESULT_CANCELED.
     */
    public String resultValue = "";
    /**
     * Stored index from 0 to 8 of the checked radio button: 0 checks rb1 and 8 checks rb9.
     */
    public int selectedRadioIndex = 0;

    @Override
    public void onBackPressed() {

        // An empty `resultValue` means no format was chosen, so the result is RESULT_CANCELED with no
        // extra. Otherwise it is RESULT_FIRST_USER carrying the "result" extra.
        if (resultValue.equals("")) {
            Intent b = new Intent();
            setResult(RESULT_CANCELED, b);
        } else {
            Intent b = new Intent();
            b.putExtra("result", resultValue);
            setResult(RESULT_FIRST_USER, b);
        }
        // Once the result is set, the main screen is started directly and this screen finishes.
        Intent a = new Intent(this, Bits_MainActivity.class);
        startActivity(a);
        finish();

        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.settings);
        if (getSupportActionBar() != null) {

            getSupportActionBar().setTitle("Settings");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }
        // The same private preferences file is read for both the format string and the radio
        // index.
        preferences = getSharedPreferences("myAgePrefs", MODE_PRIVATE);


        // "dd-MM-yyyy" is used when nothing is saved, so the summary then ends in "(dd-MM-yyyy)".
        final String savedValue = preferences.getString("myDateFormate", "dd-MM-yyyy");
        dateFormatPreference = findPreference("DATE_FORMATS");
        dateFormatPreference.setSummary(getString(R.string.DATE_FORMATS_SUMMARY) + " (" + savedValue + ")");
        dateFormatPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                dateFormatDialog = null;

                dateFormatDialog = new Dialog(Bits_SettingActivity.this);
                dateFormatDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The content view is set before show() and findViewById, so radioGroup1 can be
                // found in the dialog.
                dateFormatDialog.setContentView(R.layout.dateformat_dialoag);
                dateFormatDialog.show();
                // An index outside 0 to 8 matches no case below, so no button starts checked.
                selectedRadioIndex =preferences.getInt("selectedradiogroupno", 0);
                RadioGroup myRadioGroup = (RadioGroup) dateFormatDialog.findViewById(R.id.radioGroup1);
                switch (selectedRadioIndex) {
                    case 0:
                        myRadioGroup.check(R.id.rb1);
                        break;
                    case 1:
                        myRadioGroup.check(R.id.rb2);
                        break;
                    case 2:
                        myRadioGroup.check(R.id.rb3);
                        break;
                    case 3:
                        myRadioGroup.check(R.id.rb4);
                        break;
                    case 4:
                        myRadioGroup.check(R.id.rb5);
                        break;
                    case 5:
                        myRadioGroup.check(R.id.rb6);
                        break;
                    case 6:
                        myRadioGroup.check(R.id.rb7);
                        break;
                    case 7:
                        myRadioGroup.check(R.id.rb8);
                        break;
                    case 8:
                        myRadioGroup.check(R.id.rb9);
                        break;

                }

                // The listener is attached only after the stored button is checked, so that first
                // check() does not reach it.
                myRadioGroup.setOnCheckedChangeListener(new DateFormatChangeListener(Bits_SettingActivity.this));

                // Returning false leaves the click unconsumed, so the preference still runs its
                // own click handling.
                return false;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the Up arrow leaves this screen, with the same result rules as onBackPressed. Every
        // item, home included, is still passed to the superclass at the end.
        if (id == android.R.id.home) {

            if (resultValue.equals("")) {
                Intent b = new Intent();
                setResult(RESULT_CANCELED, b);
            } else {
                Intent b = new Intent();
                b.putExtra("result", resultValue);
                setResult(RESULT_FIRST_USER, b);
            }
            Intent a = new Intent(this, Bits_MainActivity.class);
            startActivity(a);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
