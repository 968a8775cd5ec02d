/*
 * Applies movable-area attributes: the base handler runs first, then the keys are scanned and only
 * scale-area is routed to a method of its own.
 */
package com.dorrobex.movable;

import com.dorrobex.core.Attributes;
import com.dorrobex.core.ComponentContext;
import com.dorrobex.core.ui.AttrHandler;

public class MovableAreaHandler extends AttrHandler<MovableArea> {

    public MovableAreaHandler(ComponentContext context) {
        super(context);
    }

    private void scaleArea(MovableArea view, Attributes attributes) {

    }

    @Override
    public void apply(MovableArea view, Attributes attributes) {
        super.apply(view, attributes);

        // scaleArea gets the whole attribute set, not one value, so it reads its key itself;
        // unlisted keys are skipped.
        for(String key : attributes.keys()) {
            switch (key) {
                case "scale-area":
                    scaleArea(view, attributes);
                    break;
                default:
                    break;
            }
        }
    }
}
