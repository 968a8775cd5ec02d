/*
 * Builds a page holding a movable area with one movable view, a two-column multiple picker and a
 * three-row select. It then drags, taps, confirms and picks on them in that order, printing each
 * page event and listener call. The Host subclass prints events rather than storing them, so the
 * run has no assertions and its printed output is the result.
 */
package com.dorrobex.example;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.dorrobex.Host;
import com.dorrobex.movable.MovableAreaFactory;
import com.dorrobex.movable.MovableViewFactory;
import com.dorrobex.picker.PickerView;
import com.dorrobex.picker.SelectView;
import com.dorrobex.core.ui.widget.layout.params.SizeLayoutParams;
import com.dorrobex.core.ui.widget.picker.support.PickerModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays the runtime's part for the four components in an Activity and does with them what a user
 * would, printing what comes back. Run with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // The page prints each event with its view and data.
        Host host = new Host() {
            // Overriding onEvent replaces the list the base Host fills, so host.events stays empty
            // in this run.
            @Override
            protected void onEvent(String event) {
                System.out.println("event: " + event);
            }
        };
        LinearLayout page = new LinearLayout(host.activity);
        page.setOrientation(LinearLayout.VERTICAL);
        host.content().addView(page);

        ViewGroup area = (ViewGroup) host.create(new MovableAreaFactory(host.context), page);
        MovableViewFactory movableViews = new MovableViewFactory(host.context);
        // The view gets no size, so the factory's defaults decide it; MovableTest finds them 10 by
        // 10 at the area's top left, which puts the drag's start at (5, 5) on it.
        View movable = host.create(movableViews, area, "direction", "all");

        PickerView picker = new PickerView(host.context);
        // Two columns, years and months, each starting at row 0 because the model's rows begin at
        // zero.
        picker.setPickerData(new PickerModel(new String[]{"2026", "2027"}, new String[]{"Jan", "Feb"}));
        picker.setMultiple(true);
        page.addView(picker, new SizeLayoutParams(200, 40));

        SelectView select = new SelectView(host.activity);
        select.setAdapter(new ArrayAdapter<>(host.activity, android.R.layout.simple_spinner_item, new String[]{"red", "green", "blue"}));
        select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                System.out.println("select: " + parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        page.addView(select, new SizeLayoutParams(200, 40));

        // Host.drag moves the finger through (6, 7) to (8, 9), so the captured view is offered
        // steps of (1, 2) and then (2, 2), 3 and 4 in all; the area's clamps decide where it
        // lands.
        Host.drag(area, 5, 5, 8, 9);
        System.out.println("movable-view dragged by (3, 4) to (" + movable.getLeft() + ", " + movable.getTop() + ")");

        // Of the events the factory may send, tap is the one passed on to the page, printed as the
        // view followed by tap.
        movableViews.dispatchEvent("tap", movable, "tap", false);

        picker.performClick();
        // The looper is idled before the latest dialog is read, as PickerViewTest's open helper
        // does.
        ShadowLooper.idleMainLooper();
        // No row was chosen, so confirm carries row 0 of both columns, and because the picker is
        // multiple it sends every column as a list rather than the first alone.
        System.out.println("picker: confirm");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        select.performClick();
        System.out.println("select: pick row 2");
        // Row 2 of the adapter is blue, which the listener prints once the looper has run.
        ShadowListPopupWindow.getLatestListPopupWindow().getListView().performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
    }
}
