// Stand-in for the component runtime's ComponentModel: what a factory's getModel returns, so the
// host can apply an element's attributes to its view.
package com.dorrobex.core.model;

import android.view.View;

import com.dorrobex.core.Attributes;

public interface ComponentModel<T extends View> {
    void apply(T view, Attributes attributes);
}
