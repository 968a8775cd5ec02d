/*
 * Draggable child whose integer direction code tells an enclosing MovableArea which axes to lock.
 */
package com.dorrobex.movable;

import com.dorrobex.core.ComponentContext;
import com.dorrobex.core.ui.widget.base.BaseView;

public class MovableView extends BaseView {

    /**
     * Matches parseDirection's fallback for "none", so a view with no direction attribute has both
     * axes locked inside a MovableArea.
     */
    private int direction = 3;

    public MovableView(ComponentContext context) {
        super(context);
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getDirection() {
        return direction;
    }

    @Override
    public String toString() {
        return "[movable-view]";
    }
}
