/*
 * Form field that wraps a PickerSpinner and opens its dropdown when the view itself is tapped.
 * Selection, adapter and listener calls pass straight through to the spinner. The spinner is added
 * with SizeLayoutParams(0, 0), and after layout the dropdown width is set to this view's width.
 */
package com.dorrobex.picker;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import com.dorrobex.core.ui.common.Style;
import com.dorrobex.core.ui.widget.base.BaseView;
import com.dorrobex.core.ui.widget.form.Selectable;
import com.dorrobex.core.ui.widget.layout.params.SizeLayoutParams;

public class SelectView extends BaseView implements Selectable {
    private PickerSpinner spinner;

    public SelectView(Context context) {
        super(context);

        init(context);
    }

    private void init(Context context) {
        setLayoutMode(2);
        setAlignment(0);

        spinner = new PickerSpinner(context);

        spinner.setLayoutParams(new SizeLayoutParams(0, 0));
        addView(spinner);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown();
            }
        });
    }

    private void showDropDown() {
        // The field's click is forwarded to the spinner, and the spinner's own click handling
        // opens the list.
        spinner.performClick();
    }

    @Override
    public int getType() {
        return 4;
    }

    public void setSelection(int selection, boolean animate) {
        spinner.setSelection(selection, animate);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        spinner.setOnItemSelectedListener(listener);
    }

    public void setAdapter(SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    @Override
    public Style getStyle() {
        return null;
    }

    @Override
    public void reset() {
        // do nothing
    }

    public SpinnerAdapter getAdapter() {
        return spinner.getAdapter();
    }

    public AdapterView.OnItemSelectedListener getOnItemSelectedListener() {
        return spinner.getOnItemSelectedListener();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int newWidth = right-left;
        // Updates only when the bounds changed and the width is positive, so left 20 and right 320
        // give a 300 px dropdown, while a zero-width pass keeps the previous width.
        if(changed && newWidth > 0) {
            spinner.setDropDownWidth(newWidth);
        }
    }

    @Override
    public String toString() {
        return "[select]";
    }

}
