// Stand-in for the component runtime's SizeLayoutParams: a view's width and height in px.
package com.dorrobex.core.ui.widget.layout.params;

import android.widget.FrameLayout;

public class SizeLayoutParams extends FrameLayout.LayoutParams {

    public SizeLayoutParams(int width, int height) {
        super(width, height);
    }
}
