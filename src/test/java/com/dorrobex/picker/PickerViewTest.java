/*
 * Tests PickerView against its picker dialog. Each test sets data and values, opens the dialog
 * with a click, and presses a button or chooses a row. It then checks the events the page records,
 * which Host formats as the view, the event name and its data. Values set before the data, or
 * while the dialog is open, must still reach what is sent.
 */
package com.dorrobex.picker;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorrobex.Host;
import com.dorrobex.core.ui.widget.picker.support.PickerModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PickerViewTest {
    private final Host host = new Host();
    /**
     * A fresh picker for each test, since JUnit makes a new instance for every test method.
     */
    private final PickerView picker = new PickerView(host.context);

    /**
     * The picker is added to content before the click, and the looper is idled so the dialog
     * exists when the latest one is read.
     */
    private AlertDialog open() {
        host.content().addView(picker);
        picker.performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * AlertDialog places the set view inside android.R.id.custom; its first child is the row of
     * lists, one per column, in column order.
     */
    private static ListView column(AlertDialog dialog, int column) {
        ViewGroup custom = dialog.findViewById(android.R.id.custom);
        return (ListView) ((ViewGroup) custom.getChildAt(0)).getChildAt(column);
    }

    @Test
    public void confirmSendsTheFirstColumnsValueSetBeforeTheData() {
        // The value comes before any data; the test expects the picker to keep it and select b
        // once data arrives.
        picker.setValue("b");
        picker.setPickerData(new PickerModel(new String[]{"a", "b"}, new String[]{"x", "y"}));
        AlertDialog dialog = open();

        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // Without multiple, confirm sends only the first column's text as a plain string, not a
        // list.
        assertEquals(Collections.singletonList("[picker] change {value=b}"), host.events);
    }

    @Test
    public void multipleConfirmSendsEveryColumnOfTheRowsSetByIndex() {
        picker.setPickerData(new PickerModel(new String[]{"a", "b"}, new String[]{"x", "y"}));
        picker.setMultiple(true);
        AlertDialog dialog = open();

        // Set after the dialog is open, rows 1 and 1 give b and y, sent together as one list.
        picker.setValues(Arrays.asList(1, 1));
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Collections.singletonList("[picker] change {value=[b, y]}"), host.events);
    }

    @Test
    public void choosingARowSendsColumnChangeAndCancelSendsCancel() {
        picker.setPickerData(new PickerModel(new String[]{"a", "b"}, new String[]{"x", "y"}));
        AlertDialog dialog = open();

        // Choosing row 1 of column 1 sets that column's row and reports its text together with the
        // column index.
        column(dialog, 1).performItemClick(null, 1, 1);
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("[picker] columnchange {value=y, column=1}", "[picker] cancel"), host.events);
    }

    @Test
    public void newDataRefreshesAnOpenPicker() {
        picker.setPickerData(new PickerModel(new String[]{"a", "b"}));
        AlertDialog dialog = open();

        // With the dialog open, new data refills the same lists, so column 0 now reads c and d.
        picker.setPickerData(new PickerModel(new String[]{"c", "d"}));
        assertEquals("d", column(dialog, 0).getItemAtPosition(1));
        column(dialog, 0).performItemClick(null, 1, 1);
        assertEquals(Collections.singletonList("[picker] columnchange {value=d, column=0}"), host.events);
    }

    @Test
    public void confirmWithNoValuesAndAnEventBeforeTheFirstOpenSendNothing() throws Exception {
        // The controller's events reach the view through this method; before a click none is
        // registered with the page.
        Method handle = PickerView.class.getDeclaredMethod("handlePickerEvent", int.class, List.class);
        handle.setAccessible(true);
        // The code matches the controller's cancel constant; with no page callback yet and null
        // values, the call must return without sending anything.
        handle.invoke(picker, -1627127801, null);

        // A model with no columns gives an empty selection on confirm, and the picker sends no
        // change for it.
        picker.setPickerData(new PickerModel());
        press(open(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(Collections.emptyList(), host.events);
    }
}
