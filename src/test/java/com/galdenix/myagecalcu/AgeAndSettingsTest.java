/*
 * Covers the age screen and the date format settings screen as Robolectric activities sharing the
 * myAgePrefs preferences. The first test saves a format and separator, picks a birth date through
 * the date dialog, and checks both the shown dates and the computed age. It then follows the
 * settings and back navigation. The settings tests click every radio choice, check what is stored
 * and shown, and check which result goes back when the screen closes.
 */
package com.galdenix.myagecalcu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.galdenix.myagecalcu.StartScreenTest.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AgeAndSettingsTest {

    /**
     * Opens the same preferences file with mode 0 that the activities use, so values written here
     * are seen by them.
     */
    static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myAgePrefs", 0);
    }

    @Test
    public void birthDateGivesAgeInSavedFormat() throws Exception {
        // The stored pattern uses dashes and the separator is kept apart; the screen is expected
        // to combine them, so dd-MM-yyyy with / shows as dd/MM/yyyy.
        preferences().edit().putString("myDateFormate", "dd-MM-yyyy").putString("mySeprator", "/").commit();
        Bits_MainActivity activity = Robolectric.setupActivity(Bits_MainActivity.class);
        LocalDate today = LocalDate.now();
        assertEquals(today.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), activity.todayText.getText().toString());

        // Taking the first of the month, two months and thirty years back, makes the year and
        // month parts exact so only the days vary: on the 15th the age reads 30 Years 2 Months 14
        // Days.
        LocalDate birth = today.withDayOfMonth(1).minusYears(30).minusMonths(2);
        activity.birthDateText.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, hence the minus one.
        dialog.updateDate(birth.getYear(), birth.getMonthValue() - 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the main looper run any work posted by the click before the texts are read.
        ShadowLooper.idleMainLooper();
        assertEquals(birth.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), activity.birthDateText.getText().toString());
        assertEquals("30 Years 2 Months " + (today.getDayOfMonth() - 1) + " Days", activity.ageText.getText().toString());

        activity.findViewById(R.id.settings).performClick();
        assertEquals(Bits_SettingActivity.class, next(activity));
        activity.onBackPressed();
        assertEquals(Bits_StartActivity.class, next(activity));
    }

    @Test
    public void eachChoiceSavesItsFormatAndClosesTheDialog() throws Exception {
        String[] shown = {"dd-MM-yyyy", "MM-dd-yyyy", "yyyy-MM-dd", "dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd", "dd.MM.yyyy", "MM.dd.yyyy", "yyyy.MM.dd"};
        Bits_SettingActivity activity = Robolectric.setupActivity(Bits_SettingActivity.class);
        assertEquals("Date format (dd-MM-yyyy)", activity.dateFormatPreference.getSummary().toString());
        // Going from the last choice to the first means each opening of the dialog should have the
        // previous pick, child i+1, checked. The exception is the first pass, where the initial
        // choice checks child 0.
        for (int i = shown.length - 1; i >= 0; i--) {
            // Item 0 of the preference list is the date format entry that opens the dialog.
            shadowOf(activity.getListView()).performItemClick(0);
            RadioGroup group = activity.dateFormatDialog.findViewById(R.id.radioGroup1);
            assertEquals(group.getChildAt(i == 8 ? 0 : i + 1).getId(), group.getCheckedRadioButtonId());
            ((RadioButton) group.getChildAt(i)).performClick();
            assertFalse(activity.dateFormatDialog.isShowing());
            assertEquals(shown[i], ((RadioButton) group.getChildAt(i)).getText().toString());
            // The stored pattern always uses dashes. The separator is the character at index 2, or
            // at index 4 for year-first patterns, whose index 2 is y: yyyy.MM.dd stores yyyy-MM-dd
            // with a dot as separator.
            assertEquals(shown[i].replaceAll("[/.]", "-"), preferences().getString("myDateFormate", null));
            assertEquals(shown[i].substring(2, 3).replace("y", shown[i].substring(4, 5)), preferences().getString("mySeprator", null));
            assertEquals(i, preferences().getInt("selectedradiogroupno", -1));
            assertEquals("Date format (" + shown[i] + ")", activity.dateFormatPreference.getSummary().toString());
        }
        // The loop ends on choice 0, so the result sent back is dd-MM-yyyy with code
        // RESULT_FIRST_USER.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
        assertEquals("dd-MM-yyyy", shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertEquals(Bits_MainActivity.class, next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upWithoutChoiceCancels() throws Exception {
        Bits_SettingActivity activity = Robolectric.setupActivity(Bits_SettingActivity.class);
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent().getExtras());
        assertEquals(Bits_MainActivity.class, next(activity));
    }
}
