// Stand-in for the component runtime's EventData: the named values an event carries to the page.
package com.dorrobex.core.ui.common;

import java.util.LinkedHashMap;

public class EventData extends LinkedHashMap<String, Object> {
}
