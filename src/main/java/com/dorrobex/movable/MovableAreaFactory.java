/*
 * Registers the movable-area component: it builds a bare MovableArea for each element, supplies
 * 10px by 10px defaults, and returns one MovableAreaHandler as the model for every area.
 */
package com.dorrobex.movable;

import android.view.View;

import com.dorrobex.core.Attributes;
import com.dorrobex.core.ComponentContext;
import com.dorrobex.core.model.ComponentModel;
import com.dorrobex.core.ui.ComponentFactory;

public class MovableAreaFactory extends ComponentFactory {

    /**
     * Created once and shared by every MovableArea this factory makes.
     */
    private final MovableAreaHandler handler;

    public MovableAreaFactory(ComponentContext context) {
        super(context);
        handler = new MovableAreaHandler(context);
    }

    @Override
    public View createChildView(Attributes attrs) {
        return createView(attrs);
    }

    @Override
    public ComponentModel getModel(Object obj) {
        // Throws ClassCastException if obj is not a MovableArea.
        return getHandler((MovableArea) obj);
    }

    public MovableAreaHandler getHandler(MovableArea view) {
        return this.handler;
    }

    @Override
    public String getName() {
        return "movable-area";
    }

    @Override
    public Attributes getDefaultAttributes() {
        Attributes defaults = new Attributes();

        defaults.put("width", "10px");
        defaults.put("height", "10px");

        return defaults;
    }

    public MovableArea createView(Attributes attrs) {
        // attrs are not read at construction time.
        return new MovableArea(getContext());
    }
}
