// Stand-in for the component runtime's Selectable: what form components report to it.
package com.dorrobex.core.ui.widget.form;

import com.dorrobex.core.ui.common.Style;

public interface Selectable {
    int getType();

    Style getStyle();

    void reset();
}
