package com.dorrobex;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorrobex.core.Attributes;
import com.dorrobex.core.ComponentContext;
import com.dorrobex.core.event.EventCallback;
import com.dorrobex.core.event.EventManager;
import com.dorrobex.core.ui.ComponentFactory;
import com.dorrobex.core.ui.common.EventData;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the runtime's part in the tests: an Activity, a page that records each event, and views
 * made and placed as the runtime makes them.
 */
public class Host implements EventManager {
    /**
     * setup() takes the Activity through create, start and resume, so its content view exists for
     * content().
     */
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    public final ComponentContext context = new ComponentContext(activity, this);
    public final List<String> events = new ArrayList<>();

    @Override
    public EventCallback register(View view) {
        // Each event is kept as the view's text, the event name and, when given, the data's map
        // text, as in "[picker] change {value=b}" in the tests.
        return new EventCallback() {
            @Override
            public void dispatch(String event) {
                onEvent(view + " " + event);
            }

            @Override
            public void dispatch(String event, EventData data) {
                onEvent(view + " " + event + " " + data);
            }
        };
    }

    /**
     * A subclass that overrides this, as Example does, leaves events empty.
     */
    protected void onEvent(String event) {
        events.add(event);
    }

    /**
     * Makes a view from the factory with its defaults and the given name, value pairs over them,
     * applies them through the factory's model and adds the view to the parent.
     */
    @SuppressWarnings("unchecked")
    public View create(ComponentFactory factory, ViewGroup parent, String... attrs) {
        Attributes attributes = factory.getDefaultAttributes();
        // attrs alternates names and values; an odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for(int i = 0; i < attrs.length; i += 2) {
            attributes.put(attrs[i], attrs[i + 1]);
        }
        View view = factory.createChildView(attributes);
        // The model is applied before addView, so the SizeLayoutParams it sets are the ones the
        // parent lays the view out with.
        factory.getModel(view).apply(view, attributes);
        parent.addView(view);
        return view;
    }

    public ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Drags a finger across the view from one point to another, in its own coordinates.
     */
    public static void drag(View view, int fromX, int fromY, int toX, int toY) {
        // Pending layout runs first, so the children have bounds when the drag looks for the one
        // under the finger.
        ShadowLooper.idleMainLooper();
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        // The move is split in two steps; integer division makes the halfway point of 5 to 8 equal
        // 6.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
