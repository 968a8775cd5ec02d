// Stand-in for the component runtime's BaseView: the components' base, a FrameLayout that lays
// out its children.
package com.dorrobex.core.ui.widget.base;

import android.content.Context;
import android.widget.FrameLayout;

import com.dorrobex.core.ComponentContext;

public class BaseView extends FrameLayout {

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(ComponentContext context) {
        this(context.getContext());
    }

    /**
     * The stand-in places children as a FrameLayout does, whatever the alignment code.
     */
    public void setAlignment(int alignment) {
    }
}
