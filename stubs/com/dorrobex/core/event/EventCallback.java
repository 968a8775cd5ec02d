// Stand-in for the component runtime's EventCallback: sends one view's events to the page.
package com.dorrobex.core.event;

import com.dorrobex.core.ui.common.EventData;

public interface EventCallback {
    void dispatch(String event);

    void dispatch(String event, EventData data);
}
