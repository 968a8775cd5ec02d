// Stand-in for the component runtime's ComponentFactory: makes one kind of component's views,
// serves their model and hands their events to the page.
package com.dorrobex.core.ui;

import android.view.View;

import com.dorrobex.core.Attributes;
import com.dorrobex.core.ComponentContext;
import com.dorrobex.core.model.ComponentModel;

public abstract class ComponentFactory {
    private final ComponentContext context;

    public ComponentFactory(ComponentContext context) {
        this.context = context;
    }

    public ComponentContext getContext() {
        return context;
    }

    public abstract View createChildView(Attributes attrs);

    public abstract ComponentModel getModel(Object obj);

    public abstract String getName();

    public abstract Attributes getDefaultAttributes();

    /**
     * Delivers the event for the view to the page through the EventManager.
     */
    public void dispatchEvent(String key, View view, String event, boolean sync) {
        context.getEventManager().register(view).dispatch(event);
    }
}
