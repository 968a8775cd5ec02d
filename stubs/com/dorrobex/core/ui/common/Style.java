// Stand-in for the component runtime's Style: only a return type here.
package com.dorrobex.core.ui.common;

public class Style {
}
