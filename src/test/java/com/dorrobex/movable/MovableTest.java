/*
 * Drives the movable area and movable view through Host, which makes views the way the runtime
 * does. Each test either drags a finger across an area and checks where its children land, or
 * sends events to a view and checks what the page records.
 */
package com.dorrobex.movable;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dorrobex.Host;
import com.dorrobex.core.ui.ComponentFactory;
import com.dorrobex.core.ui.widget.layout.params.SizeLayoutParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MovableTest {
    private final Host host = new Host();

    @Test
    public void dragMovesTheLastChildAddedAndLeavesAnotherPut() {
        MovableArea area = (MovableArea) host.create(new MovableAreaFactory(host.context), host.content(), "width", "100px", "height", "100px");
        View first = new View(host.activity);
        View last = new View(host.activity);
        first.setLayoutParams(new SizeLayoutParams(20, 20));
        last.setLayoutParams(new SizeLayoutParams(20, 20));
        area.addView(first);
        area.addView(last);

        // The finger goes down on both children, as each is 20 by 20 at (0, 0); the area takes the
        // last one added, and two moves of (15, 20) put it at (30, 40).
        Host.drag(area, 5, 5, 35, 45);
        assertEquals(Arrays.asList(100, 30, 40), Arrays.asList(area.getWidth(), last.getLeft(), last.getTop()));

        // The first child, now uncovered, is not captured.
        Host.drag(area, 5, 5, 55, 55);
        // The last child has left (5, 5), so the drag starts over the first child alone; neither
        // child moves.
        assertEquals(Arrays.asList(0, 0, 30, 40), Arrays.asList(first.getLeft(), first.getTop(), last.getLeft(), last.getTop()));
    }

    @Test
    public void directionDecidesTheAxesAMovableViewIsDraggedOn() {
        MovableAreaFactory areas = new MovableAreaFactory(host.context);
        MovableViewFactory views = new MovableViewFactory(host.context);
        String[][] directions = {{"direction", "all"}, {"direction", "vertical"}, {"direction", "horizontal"}, {"direction", "none"}, {}};
        // Expected left and top for each row of directions after a drag of (30, 40); the empty row
        // sets no direction, and the defaults then keep the view still, as none does.
        int[][] ends = {{30, 40}, {0, 40}, {30, 0}, {0, 0}, {0, 0}};

        for(int i = 0; i < directions.length; i++) {
            MovableArea area = (MovableArea) host.create(areas, host.content(), "width", "100px", "height", "100px");
            View view = host.create(views, area, directions[i]);

            Host.drag(area, 5, 5, 35, 45);
            // The direction pair names the failing row; the 10 by 10 size checks the factory
            // defaults, which keep (5, 5) on the view.
            assertEquals(Arrays.toString(directions[i]), Arrays.asList(10, 10, ends[i][0], ends[i][1]),
                    Arrays.asList(view.getWidth(), view.getHeight(), view.getLeft(), view.getTop()));
            // Removing each area leaves content with one area at a time, so every pass starts from
            // the same layout.
            host.content().removeView(area);
        }
    }

    @Test
    public void tapReachesThePageAndChangeIsDropped() {
        ComponentFactory factory = new MovableViewFactory(host.context);
        View view = host.create(factory, host.content());

        factory.dispatchEvent("key", view, "change", false);
        assertEquals(Collections.emptyList(), host.events);

        factory.dispatchEvent("key", view, "tap", false);
        // Host.register formats the view's text, here [movable-view], followed by the event name.
        assertEquals(Collections.singletonList("[movable-view] tap"), host.events);
    }
}
