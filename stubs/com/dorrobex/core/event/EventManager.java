// Stand-in for the component runtime's EventManager: the page's side of events, handed in by the
// host.
package com.dorrobex.core.event;

import android.view.View;

public interface EventManager {
    EventCallback register(View view);
}
