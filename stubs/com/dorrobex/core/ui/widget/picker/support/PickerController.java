// Stand-in for the component runtime's PickerController: a dialog with one list of rows a column
// of its PickerModel, OK and Cancel, that reports confirm, cancel and column changes.
package com.dorrobex.core.ui.widget.picker.support;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PickerController {
    private static final int CANCEL = -1627127801;
    private static final int CONFIRM = -1627127800;
    private static final int COLUMN_CHANGE = -1627127799;

    public interface Listener {
        void onPickerEvent(int type, List<PickerValue> values);
    }

    private Listener listener;
    private Context context;
    private PickerModel model;
    private AlertDialog dialog;
    private LinearLayout columnsView;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void init(Context context, PickerModel model) {
        this.context = context;
        columnsView = new LinearLayout(context);
        dialog = new AlertDialog.Builder(context)
                .setView(columnsView)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onPickerEvent(CONFIRM, selectedValues()))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onPickerEvent(CANCEL, Collections.emptyList()))
                .create();
        update(model);
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Shows one list a column of the model, each checked at its selected row.
     */
    public void update(PickerModel model) {
        this.model = model;
        columnsView.removeAllViews();

        for(int column = 0; column < model.columns.length; column++) {
            final int changed = column;
            ListView list = new ListView(context);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, model.columns[column]));
            list.setItemChecked(model.rows[column], true);
            list.setOnItemClickListener((parent, view, row, id) -> {
                model.rows[changed] = row;
                listener.onPickerEvent(COLUMN_CHANGE, Collections.singletonList(model.valueOf(changed)));
            });
            columnsView.addView(list, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Selects the row at each index, column by column; before the first init there is nothing to
     * select in.
     */
    public void setValues(List<Integer> values) {
        if(model == null) {
            return;
        }
        for(int column = 0; column < values.size(); column++) {
            model.rows[column] = values.get(column);
        }
        update(model);
    }

    private List<PickerValue> selectedValues() {
        List<PickerValue> values = new ArrayList<>();
        for(int column = 0; column < model.columns.length; column++) {
            values.add(model.valueOf(column));
        }
        return values;
    }
}
