/*
 * Form field that opens a picker when tapped and turns the picker's callbacks into cancel, change
 * and columnchange events. A tap registers the view with the event manager, then initialises and
 * shows the PickerController with the current PickerModel. The controller's listener feeds
 * handlePickerEvent, which can dispatch only after that registration has produced a callback. The
 * value and the model can be set in either order, because each setter pushes the stored value into
 * the model once both exist.
 */
package com.dorrobex.picker;

import android.view.View;

import com.dorrobex.core.ComponentContext;
import com.dorrobex.core.event.EventCallback;
import com.dorrobex.core.ui.common.EventData;
import com.dorrobex.core.ui.common.Style;
import com.dorrobex.core.ui.widget.base.BaseView;
import com.dorrobex.core.ui.widget.form.Selectable;
import com.dorrobex.core.ui.widget.picker.support.PickerController;
import com.dorrobex.core.ui.widget.picker.support.PickerModel;
import com.dorrobex.core.ui.widget.picker.support.PickerValue;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends BaseView implements Selectable {
    private PickerController pickerController;
    private PickerModel pickerData;
    private String value;
    private boolean multiple;
    private EventCallback eventCallback;
    private ComponentContext componentContext;

    public PickerView(ComponentContext context) {
        super(context.getContext());
        componentContext = context;
        setupListeners(context);
    }

    private void handlePickerEvent(int event, List<PickerValue> values) {
        // No callback exists until the picker has been shown once, so earlier events are dropped.
        if(eventCallback == null) {
            return;
        }

        if(-1627127801 == event) {
            eventCallback.dispatch("cancel");
        } else if(-1627127800 == event) {
            // A change with no values dispatches nothing.
            if(values==null||values.isEmpty()) {
                return;
            }

            Object value = null;

            // In multiple mode, values [a, b] become a list [a, b]; otherwise only a is sent.
            if(multiple) {
                List<Object> valueList = new ArrayList<>();
                value = valueList;

                for(PickerValue val : values) {
                    valueList.add(val.getValue());
                }
            } else {
                value = values.get(0).getValue();
            }

            EventData eventData = new EventData();
            eventData.put("value", value);

            eventCallback.dispatch("change", eventData);
        } else {
            // Any code other than the two above is reported as a column change carrying the first
            // value and its column.
            PickerValue pickerValue = values.get(0);

            EventData eventData = new EventData();
            eventData.put("value", pickerValue.getValue());
            eventData.put("column", pickerValue.getColumn());

            eventCallback.dispatch("columnchange", eventData);
        }
    }

    private void setupListeners(ComponentContext context) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker();
            }
        });

        pickerController = new PickerController();
        pickerController.setListener(new PickerController.Listener() {
            @Override
            public void onPickerEvent(int type, List<PickerValue> values) {
                handlePickerEvent(type, values);
            }
        });
    }

    private void showPicker() {
        // Registration runs again on every tap and replaces the earlier callback.
        eventCallback = componentContext.getEventManager().register(this);
        pickerController.init(getContext(), pickerData);
        pickerController.show();
    }

    @Override
    public int getType() {
        return 4;
    }

    public void setPickerData(PickerModel pickerData) {
        this.pickerData = pickerData;

        // Reapplies a value that was set before any model arrived.
        if(value!=null && this.pickerData!=null) {
            this.pickerData.setValue(value);
        }

        // Pushes the new model into an open picker so it refreshes without being reopened.
        if(this.pickerData!=null && pickerController.isShowing())
            pickerController.update(this.pickerData);
    }

    public void setValue(String value) {
        this.value = value;

        // Without a model, the value is only stored, and setPickerData applies it later.
        if(pickerData!=null)
            pickerData.setValue(value);
    }

    public void setValues(List<Integer> values) {
        // Goes straight to the controller and bypasses pickerData and value.
        pickerController.setValues(values);
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    @Override
    public Style getStyle() {
        return null;
    }

    @Override
    public void reset() {

    }

    @Override
    public String toString() {
        return "[picker]";
    }
}
