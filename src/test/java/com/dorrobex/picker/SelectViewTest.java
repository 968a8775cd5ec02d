/*
 * Tests SelectView as a user meets it. The test places a three-row select in content at a given
 * width, clicks it to open its drop-down and chooses a row. It also checks how wide the drop-down
 * is made.
 */
package com.dorrobex.picker;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.Spinner;

import com.dorrobex.Host;
import com.dorrobex.core.ui.widget.layout.params.SizeLayoutParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SelectViewTest {
    private final Host host = new Host();

    private SelectView select(int width) {
        SelectView select = new SelectView(host.activity);
        select.setAdapter(new ArrayAdapter<>(host.activity, android.R.layout.simple_spinner_item, new String[]{"red", "green", "blue"}));
        host.content().addView(select, new SizeLayoutParams(width, 40));
        // Idling lets work posted while adding, such as the first layout, run before the select is
        // returned.
        ShadowLooper.idleMainLooper();
        return select;
    }

    @Test
    public void clickOpensTheDropDownAndAChoiceReachesTheListener() {
        SelectView select = select(120);
        int[] chosen = {-1};
        select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                chosen[0] = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Idled so anything posted since setup runs before the click.
        ShadowLooper.idleMainLooper();

        select.performClick();
        ListPopupWindow dropDown = ShadowListPopupWindow.getLatestListPopupWindow();
        // The click shows a list popup holding a row for each of the three colours.
        assertEquals(Arrays.asList(true, 3), Arrays.asList(dropDown.isShowing(), dropDown.getListView().getCount()));
        dropDown.getListView().performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
        assertEquals(2, chosen[0]);

        // A selection set in code, without animation, also reaches the listener once the looper
        // runs.
        select.setSelection(1, false);
        ShadowLooper.idleMainLooper();
        assertEquals(1, chosen[0]);
    }

    @Test
    public void dropDownIsAsWideAsTheBoxAndAZeroWidthIsSkipped() {
        // The select's first child is the Spinner whose drop-down width is read.
        Spinner wide = (Spinner) select(120).getChildAt(0);
        Spinner empty = (Spinner) select(0).getChildAt(0);

        // 120 is the box's width copied to the drop-down; -2 is WRAP_CONTENT, the Spinner's own
        // setting, left in place when the box is 0 wide.
        assertEquals(Arrays.asList(120, -2), Arrays.asList(wide.getDropDownWidth(), empty.getDropDownWidth()));
    }
}
