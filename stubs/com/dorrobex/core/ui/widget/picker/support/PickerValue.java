// Stand-in for the component runtime's PickerValue: the text of the row chosen in one column.
package com.dorrobex.core.ui.widget.picker.support;

public class PickerValue {
    private final int column;
    private final String value;

    PickerValue(int column, String value) {
        this.column = column;
        this.value = value;
    }

    public int getColumn() {
        return column;
    }

    public String getValue() {
        return value;
    }
}
