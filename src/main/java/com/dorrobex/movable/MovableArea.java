/*
 * Lets the user drag child views inside this container by feeding all of its touch events to one
 * ViewDragHelper. addView records each new child as the capture target and, for a MovableView, may
 * also register it as locked on the horizontal axis, the vertical axis or both. During a drag, the
 * helper's callback returns the child's current coordinate for a locked axis instead of the
 * proposed one, which cancels movement on that axis. computeScroll keeps any settle animation the
 * helper runs going, frame by frame.
 */
package com.dorrobex.movable;

import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;

import com.dorrobex.core.ComponentContext;
import com.dorrobex.core.ui.widget.base.BaseView;

/**
 * Hosts draggable children through a ViewDragHelper; the last child added is the one that can move
 * on both axes, or, for a MovableView, on the axes its direction allows.
 */
public class MovableArea extends BaseView {

    /**
     * Built once in the constructor and bound to this view; every capture, clamp and release
     * decision comes from its callback.
     */
    ViewDragHelper dragHelper;
    ComponentContext context;
    /**
     * Replaced on each addView call, so it always refers to the most recently added child.
     */
    View childView;
    /**
     * Set in addView and never cleared, so these can still point at children added before
     * childView.
     */
    View horizontalChild;
    View verticalChild;

    /**
     * Taken from childView when a drag starts; capture repeats while either is zero, so a child at
     * left 40, top 0 is re-read on every drag.
     */
    int savedLeft;
    int savedTop;

    public MovableArea(ComponentContext componentContext) {
        super(componentContext.getContext());

        context = componentContext;

        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
                    @Override
                    public boolean tryCaptureView(View child, int pointerId) {
                        if(savedLeft == 0 || savedTop == 0) {
                            savedLeft = childView.getLeft();
                            savedTop = childView.getTop();
                        }

                        // Capture succeeds for the last added child and for any axis-locked
                        // MovableView, even one added earlier.
                        return child == verticalChild || child == horizontalChild || child == childView;
                    }

                    @Override
                    public int clampViewPositionVertical(View child, int top, int dy) {
                        // Returning getTop() cancels dy, so a verticalChild (direction 2 or 3)
                        // stays at its height while other children follow the finger.
                        if(child != verticalChild) {
                            return top;
                        } else {
                            return child.getTop();
                        }

                    }

                    @Override
                    public int clampViewPositionHorizontal(View child, int left, int dx) {
                        // Returning getLeft() cancels dx, so a horizontalChild (direction 1 or 3)
                        // keeps its x position.
                        if(child != horizontalChild) {
                            return left;
                        } else {
                            return child.getLeft();
                        }
                    }

                    @Override
                    public void onViewReleased(View releasedChild, float xvel, float yvel) {
                        if(releasedChild != childView) {
                            super.onViewReleased(releasedChild, xvel, yvel);
                        }
                    }
                });
    }

    @Override
    public void addView(View child, int index) {
        // The child is attached by the superclass first, then becomes the new capture target.
        super.addView(child, index);
        childView = child;

        // A MovableView's direction holds its left when vertical (1) or none (3), and its top
        // when horizontal (2) or none.
        if(child instanceof MovableView) {
            int direction = ((MovableView) child).getDirection();
            // A direction of 0 matches neither branch, so the child moves on both axes while it is
            // the last one added.
            if(direction == 1 || direction == 3) {
                horizontalChild = child;
            }
            if(direction == 2 || direction == 3) {
                verticalChild = child;
            }
        }
    }

    @Override
    public void computeScroll() {
        // continueSettling returns true while a settle animation still has frames; invalidate
        // triggers another computeScroll on the next frame.
        if(dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Becomes true once the helper detects a drag, after which the following events arrive in
        // onTouchEvent.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true claims the whole gesture, so move and up events keep arriving here even
        // when no child was captured.
        return true;
    }

    @Override
    public String toString() {
        return "[movable-area]";
    }
}
