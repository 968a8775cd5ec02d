/*
 * Applies movable-view attributes. The base handler runs first, then each recognised key is routed
 * to its own apply method, which receives the whole attribute set. direction is turned into the
 * integer code that MovableView stores and MovableArea reads when deciding which axes to lock.
 */
package com.dorrobex.movable;

import com.dorrobex.core.Attributes;
import com.dorrobex.core.ComponentContext;
import com.dorrobex.core.ui.AttrHandler;

public class MovableViewHandler extends AttrHandler<MovableView> {

    public MovableViewHandler(ComponentContext context) {
        super(context);
    }

    private void applyScaleValue(MovableView view, Attributes attributes) {

    }

    private void applyScaleMax(MovableView view, Attributes attributes) {

    }

    private void applyScaleMin(MovableView view, Attributes attributes) {

    }

    private void applyFriction(MovableView view, Attributes attributes) {

    }

    private void applyDirection(MovableView view, Attributes attributes) {
        // A missing direction falls back to "none", which parseDirection maps to 3 and which locks
        // both axes.
        String direction = attributes.get("direction", "none");

        view.setDirection(parseDirection(direction));
    }

    /**
     * Maps "all" to 0, "vertical" to 1, "horizontal" to 2 and anything else to 3; matching is
     * case-sensitive, so "Vertical" gives 3. For example, "vertical" gives 1, which makes
     * MovableArea hold the view's left so it moves only up and down. A null string throws
     * NullPointerException in the switch.
     */
    private static int parseDirection(String direction) {
        // Every branch overwrites this initial value.
        int result = 0;

        switch (direction) {
            case "all":
                result = 0;
                break;
            case "vertical":
                result = 1;
                break;
            case "horizontal":
                result = 2;
                break;
            default:
                result = 3;
                break;
        }

        return result;
    }

    private void applyOutOfBounds(MovableView view, Attributes attributes) {

    }

    private void applyX(MovableView view, Attributes attributes) {

    }

    private void applyY(MovableView view, Attributes attributes) {

    }

    private void applyDamping(MovableView view, Attributes attributes) {

    }

    private void applyInertia(MovableView view, Attributes attributes) {

    }

    private void applyDisabled(MovableView view, Attributes attributes) {

    }

    private void applyScale(MovableView view, Attributes attributes) {

    }

    private void applyAnimation(MovableView view, Attributes attributes) {

    }

    @Override 
    public void apply(MovableView view, Attributes attributes) {
        // Common attributes are applied before the movable-specific ones.
        super.apply(view, attributes);

        // Keys are handled in the order keys() returns them; a key not listed falls through with
        // no default and is skipped.
        for(String key : attributes.keys()) {
            switch (key) {
                case "scale-value":
                    applyScaleValue(view, attributes);
                    break;
                case "scale-min":
                    applyScaleMin(view, attributes);
                    break;
                case "scale-max":
                    applyScaleMax(view, attributes);
                    break;
                case "friction":
                    applyFriction(view, attributes);
                    break;
                case "scale":
                    applyScale(view, attributes);
                    break;
                case "damping":
                    applyDamping(view, attributes);
                    break;
                case "x":
                    applyX(view, attributes);
                    break;
                case "y":
                    applyY(view, attributes);
                    break;
                case "inertia":
                    applyInertia(view, attributes);
                    break;
                case "out-of-bounds":
                    applyOutOfBounds(view, attributes);
                    break;
                case "direction":
                    applyDirection(view, attributes);
                    break;
                case "animation":
                    applyAnimation(view, attributes);
                    break;
                case "disabled":
                    applyDisabled(view, attributes);
                    break;
            }
        }
    }
}
