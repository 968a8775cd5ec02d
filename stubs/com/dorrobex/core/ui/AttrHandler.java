// Stand-in for the component runtime's AttrHandler: the base of the attribute handlers, which
// applies the width and height every element has.
package com.dorrobex.core.ui;

import android.view.View;

import com.dorrobex.core.Attributes;
import com.dorrobex.core.ComponentContext;
import com.dorrobex.core.model.ComponentModel;
import com.dorrobex.core.ui.widget.layout.params.SizeLayoutParams;

public class AttrHandler<T extends View> implements ComponentModel<T> {
    public AttrHandler(ComponentContext context) {
    }

    @Override
    public void apply(T view, Attributes attributes) {
        String width = attributes.get("width", null);
        String height = attributes.get("height", null);

        // Sizes are given as "<n>px"; an element without both keeps the size it has.
        if(width != null && height != null) {
            view.setLayoutParams(new SizeLayoutParams(toPx(width), toPx(height)));
        }
    }

    private static int toPx(String size) {
        return Integer.parseInt(size.trim().replace("px", ""));
    }
}
