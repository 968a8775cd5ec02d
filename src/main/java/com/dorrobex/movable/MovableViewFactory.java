/*
 * Registers the movable-view component. It builds a bare MovableView with 10px by 10px defaults
 * for each element and returns one shared MovableViewHandler as the model. Events named change,
 * scale, htouchmove and vtouchmove go to their own methods, and any other name goes to the base
 * factory.
 */
package com.dorrobex.movable;

import android.view.View;

import com.dorrobex.core.Attributes;
import com.dorrobex.core.ComponentContext;
import com.dorrobex.core.model.ComponentModel;
import com.dorrobex.core.ui.ComponentFactory;

public class MovableViewFactory extends ComponentFactory {

    /**
     * Created once and shared by every MovableView this factory makes.
     */
    private final MovableViewHandler handler;

    public MovableViewFactory(ComponentContext context) {
        super(context);
        handler = new MovableViewHandler(context);
    }

    @Override
    public View createChildView(Attributes attrs) {
        return createView(attrs);
    }

    @Override
    public ComponentModel getModel(Object obj) {
        return getHandler((MovableView) obj);
    }

    public MovableViewHandler getHandler(MovableView view) {
        return this.handler;
    }

    @Override
    public String getName() {
        return "movable-view";
    }

    @Override
    public Attributes getDefaultAttributes() {
        Attributes defaults = new Attributes();

        defaults.put("width", "10px");
        defaults.put("height", "10px");

        return defaults;
    }

    @Override
    public void dispatchEvent(String key, View v, String event, boolean sync) {
        // The cast selects the MovableView overload; without it, this call would resolve to this
        // same method and recurse.
        dispatchEvent(key, (MovableView) v, event, sync);
    }

    public MovableView createView(Attributes attrs) {
        return new MovableView(getContext());
    }

    public void dispatchEvent(String key, MovableView view, String event, boolean sync) {
        // A null event name makes this switch throw NullPointerException.
        switch (event) {
            case "change":
                onChange(view, sync);
                break;
            case "scale":
                onScale(view, sync);
                break;
            case "htouchmove":
                onHorizontalTouchMove(view, sync);
                break;
            case "vtouchmove":
                onVerticalTouchMove(view, sync);
                break;
            default:
                // Names not handled here are passed on unchanged to the base factory.
                super.dispatchEvent(key, view, event, sync);
        }
    }

    private void onChange(MovableView view, boolean sync) {

    }

    private void onScale(MovableView view, boolean sync) {

    }

    private void onHorizontalTouchMove(MovableView view, boolean sync) {

    }

    private void onVerticalTouchMove(MovableView view, boolean sync) {

    }
}
