package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The cities picked so far, one removable chip each. */
public class CityGroupView extends LinearLayout {
    private final List<String> cities = new ArrayList<>();

    public CityGroupView(Context context) {
        super(context);
    }

    public CityGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds the city once; tapping its chip removes it. */
    public void addCity(final String city) {
        if (city == null || cities.contains(city)) return;
        cities.add(city);
        final TextView chip = new TextView(getContext());
        chip.setText(city);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        chip.setPadding(pad, pad / 2, pad, pad / 2);
        chip.setOnClickListener(v -> {
            cities.remove(city);
            removeView(chip);
        });
        addView(chip);
    }

    public List<String> getCities() {
        return new ArrayList<>(cities);
    }
}
