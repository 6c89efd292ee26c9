package com.galdenix.myagecalcu;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;

/**
 * Age calculator: the user sets a birth date and sees the age in years, months and days. Dates
 * are shown in the format and separator that Bits_SettingActivity saved in "myAgePrefs".
 */
public class Bits_MainActivity extends AppCompatActivity {
    public TextView todayText, birthDateText, ageText;
    public DateTimeFormatter dateFormatter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bits_activity_main);
        SharedPreferences preferences = getSharedPreferences("myAgePrefs", MODE_PRIVATE);
        // The saved pattern is hyphenated; the separator saved beside it replaces the hyphens.
        dateFormatter = DateTimeFormatter.ofPattern(preferences.getString("myDateFormate", "dd-MM-yyyy")
                .replace("-", preferences.getString("mySeprator", "-")));
        todayText = (TextView) findViewById(R.id.today_date);
        birthDateText = (TextView) findViewById(R.id.birth_date);
        ageText = (TextView) findViewById(R.id.age_result);
        todayText.setText(LocalDate.now().format(dateFormatter));
        birthDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LocalDate today = LocalDate.now();
                DatePickerDialog dialog = new DatePickerDialog(Bits_MainActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months start at 0.
                        showAge(LocalDate.of(year, month + 1, day));
                    }
                }, today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }
        });
        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings opens this screen again when it closes, with the new format.
                startActivity(new Intent(Bits_MainActivity.this, Bits_SettingActivity.class));
                finish();
            }
        });
    }

    public void showAge(LocalDate birthDate) {
        Period age = Period.between(birthDate, LocalDate.now());
        birthDateText.setText(birthDate.format(dateFormatter));
        ageText.setText(age.getYears() + " Years " + age.getMonths() + " Months " + age.getDays() + " Days");
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Bits_StartActivity.class));
        finish();
    }
}
