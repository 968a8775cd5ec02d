package com.dorrobex.picker;

import android.content.Context;
import android.widget.Spinner;

/**
 * The Spinner behind SelectView; it shows its items as a drop-down list.
 */
public class PickerSpinner extends Spinner {

    public PickerSpinner(Context context) {
        // MODE_DROPDOWN shows the items as a popup list under the box, not in a dialog.
        super(context, Spinner.MODE_DROPDOWN);
    }
}
