/*
 * Reacts to a choice in the date format radio group. It maps the chosen button's position to a
 * display pattern and writes the format and separator into the activity's shared preferences. It
 * then shows the pattern in the preference summary, saves the position and closes the dialog. The
 * activity owns the preferences, the summary preference and the dialog, and this listener only
 * writes into those fields.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.galdenix.myagecalcu.Bits_SettingActivity;
import com.galdenix.myagecalcu.R;

/**
 * Saves the chosen date format and separator and updates the preference summary.
 */


public class DateFormatChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final Bits_SettingActivity activity;

    public DateFormatChangeListener(Bits_SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The position is the checked button's child index in the group, not its id, so the order
        // of buttons in the layout decides the format; for example, the fourth button gives 3,
        // which means "dd/MM/yyyy".
        int indexOfChild = radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()));
        activity.selectedRadioIndex = indexOfChild;
        SharedPreferences.Editor edit = activity.preferences.edit();
        int selectedIndex = activity.selectedRadioIndex;
        // Indices 0–2 use dashes, and 3–5 and 6–8 repeat the same three orders with "/" and "." as
        // separators. "myDateFormate" always stores a dash pattern and "mySeprator" holds the real
        // separator, so readers must combine the two; for example, index 7 stores "MM-dd-yyyy"
        // with ".". An index outside 0–8 matches no branch, and the format keys stay unchanged.
        if (selectedIndex == 0) {
            activity.resultValue = "dd-MM-yyyy";
            edit.putString("myDateFormate", "dd-MM-yyyy");
            edit.putString("mySeprator", "-");
            activity.dateFormatPreference.setSummary(activity.getString(R.string.DATE_FORMATS_SUMMARY) + " (" + activity.resultValue + ")");
        } else if (selectedIndex == 1) {
            activity.resultValue = "MM-dd-yyyy";
            edit.putString("myDateFormate", "MM-dd-yyyy");
            edit.putString("mySeprator", "-");
            activity.dateFormatPreference.setSummary(activity.getString(R.string.DATE_FORMATS_SUMMARY) + " (" + activity.resultValue + ")");
        } else if (selectedIndex == 2) {
            activity.resultValue = "yyyy-MM-dd";
            edit.putString("myDateFormate", "yyyy-MM-dd");
            edit.putString("mySeprator", "-");
            activity.dateFormatPreference.setSummary(activity.getString(R.string.DATE_FORMATS_SUMMARY) + " (" + activity.resultValue + ")");
        } else if (selectedIndex == 3) {
            activity.resultValue = "dd/MM/yyyy";
            edit.putString("myDateFormate", "dd-MM-yyyy");
            edit.putString("mySeprator", "/");
            activity.dateFormatPreference.setSummary(activity.getString(R.string.DATE_FORMATS_SUMMARY) + " (" + activity.resultValue + ")");
        } else if (selectedIndex == 4) {
            activity.resultValue = "MM/dd/yyyy";
            edit.putString("myDateFormate", "MM-dd-yyyy");
            edit.putString("mySeprator", "/");
            activity.dateFormatPreference.setSummary(activity.getString(R.string.DATE_FORMATS_SUMMARY) + " (" + activity.resultValue + ")");
        } else if (selectedIndex == 5) {
            activity.resultValue = "yyyy/MM/dd";
            edit.putString("myDateFormate", "yyyy-MM-dd");
            edit.putString("mySeprator", "/");
            activity.dateFormatPreference.setSummary(activity.getString(R.string.DATE_FORMATS_SUMMARY) + " (" + activity.resultValue + ")");
        } else if (selectedIndex == 6) {
            activity.resultValue = "dd.MM.yyyy";
            edit.putString("myDateFormate", "dd-MM-yyyy");
            edit.putString("mySeprator", ".");
            activity.dateFormatPreference.setSummary(activity.getString(R.string.DATE_FORMATS_SUMMARY) + " (" + activity.resultValue + ")");
        } else if (selectedIndex == 7) {
            activity.resultValue = "MM.dd.yyyy";
            edit.putString("myDateFormate", "MM-dd-yyyy");
            edit.putString("mySeprator", ".");
            activity.dateFormatPreference.setSummary(activity.getString(R.string.DATE_FORMATS_SUMMARY) + " (" + activity.resultValue + ")");
        } else if (selectedIndex == 8) {
            activity.resultValue = "yyyy.MM.dd";
            edit.putString("myDateFormate", "yyyy-MM-dd");
            edit.putString("mySeprator", ".");
            activity.dateFormatPreference.setSummary(activity.getString(R.string.DATE_FORMATS_SUMMARY) + " (" + activity.resultValue + ")");
        }
        edit.commit();
        // The index is written with a second editor and commit, so it is saved even when no format
        // branch matched. commit() writes synchronously before the dialog closes.
        SharedPreferences.Editor edit2 = activity.preferences.edit();
        edit2.putInt("selectedradiogroupno", indexOfChild);
        edit2.commit();
        activity.dateFormatDialog.dismiss();
    }
}
