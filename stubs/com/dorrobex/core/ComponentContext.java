// Stand-in for the component runtime's ComponentContext: the Android context and the page's
// EventManager that the host hands to every component.
package com.dorrobex.core;

import android.content.Context;

import com.dorrobex.core.event.EventManager;

public class ComponentContext {
    private final Context context;
    private final EventManager eventManager;

    public ComponentContext(Context context, EventManager eventManager) {
        this.context = context;
        this.eventManager = eventManager;
    }

    public Context getContext() {
        return context;
    }

    public EventManager getEventManager() {
        return eventManager;
    }
}
