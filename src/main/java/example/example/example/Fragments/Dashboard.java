/*
 * Builds the home screen: one tappable tile per sign in a grid, each showing the sign's name and
 * icon, plus an age button. A tile tap writes the sign and icon id into the navigation
 * controller's arguments and then pushes a ShowHoroscope screen, so the arguments are in place
 * before presentFragment runs. The age button opens a date picker whose chosen date goes straight
 * to MainActivity.updateAgeInfo, so the host activity must be a MainActivity.
 */
package example.example.example.Fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.GridLayout;
import android.widget.TextView;

import bangla.daily.rashifal2018.R;

import example.example.example.MainActivity;

import java.util.Calendar;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;

/**
 * The root screen: a tile for each sign, which opens its horoscope, and the age calculator.
 */
public class Dashboard extends AndroidFragment {
    /**
     * In the order of ShowHoroscope.signDrawables: the first six signs down the left column, the
     * last six down the right.
     */
    String[] signNames = {"Aries", "Libra", "Taurus", "Scorpio", "Gemini", "Sagittarius", "Cancer", "Capricorn",
            "Leo", "Aquarius", "Virgo", "Pisces"};

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dashboard, container, false);
        GridLayout signGrid = rootView.findViewById(R.id.signGrid);
        // A ShowHoroscope is created only to read its icon array. Index i of that array must name
        // the same sign as signNames[i], or the tiles show the wrong icons.
        int[] signDrawables = new ShowHoroscope().signDrawables;
        for (int i = 0; i < signNames.length; i++) {
            // The values are copied into finals so that each click listener keeps its own tile's
            // sign and icon.
            final String sign = signNames[i];
            final int drawable = signDrawables[i];
            TextView tile = new TextView(getActivity());
            tile.setText(sign);
            tile.setGravity(Gravity.CENTER);
            tile.setPadding(0, 24, 0, 24);
            // The icon goes in the top slot, above the name.
            tile.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
            tile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getNavigationController().getArguments().putString("sign", sign);
                    getNavigationController().getArguments().putInt("drawable", drawable);
                    getNavigationController().presentFragment(new ShowHoroscope());
                }
            });
            // An UNDEFINED row and column let the grid put each tile in its next free cell. The
            // column weight of 1 shares spare width evenly between the columns.
            signGrid.addView(tile, new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f)));
        }

        rootView.findViewById(R.id.ageButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date.
                Calendar now = Calendar.getInstance();
                // DatePicker gives the month counting from 0, and it is passed on unchanged, so
                // updateAgeInfo receives a 0-based month.
                new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        ((MainActivity) getActivity()).updateAgeInfo(year, month, dayOfMonth);
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        return rootView;
    }
}
