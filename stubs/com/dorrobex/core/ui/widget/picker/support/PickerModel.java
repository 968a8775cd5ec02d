// Stand-in for the component runtime's PickerModel: a picker's item texts, one array a column,
// with the selected row of each column.
package com.dorrobex.core.ui.widget.picker.support;

import java.util.Arrays;

public class PickerModel {
    final String[][] columns;
    final int[] rows;

    public PickerModel(String[]... columns) {
        this.columns = columns;
        rows = new int[columns.length];
    }

    /**
     * Selects the row with this text in each column that has it.
     */
    public void setValue(String value) {
        for(int column = 0; column < columns.length; column++) {
            int row = Arrays.asList(columns[column]).indexOf(value);
            if(row >= 0) {
                rows[column] = row;
            }
        }
    }

    PickerValue valueOf(int column) {
        return new PickerValue(column, columns[column][rows[column]]);
    }
}
