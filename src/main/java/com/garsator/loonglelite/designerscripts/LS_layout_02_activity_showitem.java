/*
 * Splits the screen between a scrolling item area and a context-menu strip that is 80*scale thick.
 * On a tall screen the strip sits along the bottom, and on a wide one it sits on the right with a
 * 5*scale gap.
 */
package com.garsator.loonglelite.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_layout_02_activity_showitem 
{
public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.3);
String menuWidth = BA.NumberToString((double)(80d)*scale);
String gapWidth = BA.NumberToString((double)(5d)*scale);
// portrait: context menu at the bottom; landscape: context menu on the right
if (1d*width<1d*height) {
views.get("panelcontextmenuholder").setLeft((int)(0d));
views.get("panelcontextmenuholder").setWidth((int)((1d*width)-(0d)));
views.get("panelcontextmenuholder").setTop((int)((1d*height)-Double.parseDouble(menuWidth)));
// Simplifies to the menu thickness. For example, height 800 at scale 2 gives a top of 640 and a
// height of 160.
views.get("panelcontextmenuholder").setHeight((int)((1d*height)-((1d*height)-Double.parseDouble(menuWidth))));
views.get("scrollviewitemholder").setLeft((int)(0d));
views.get("scrollviewitemholder").setWidth((int)((1d*width)-(0d)));
views.get("scrollviewitemholder").setTop((int)(0d));
// The item area fills everything above the menu, which is 640 in the example above.
views.get("scrollviewitemholder").setHeight((int)((height*1d)-Double.parseDouble(menuWidth)-(0d)));
}else {
views.get("panelcontextmenuholder").setLeft((int)((1d*width)-Double.parseDouble(menuWidth)));
views.get("panelcontextmenuholder").setWidth((int)((1d*width)-((1d*width)-Double.parseDouble(menuWidth))));
views.get("panelcontextmenuholder").setTop((int)(0d));
views.get("panelcontextmenuholder").setHeight((int)((1d*height)-(0d)));
views.get("scrollviewitemholder").setLeft((int)(0d));
// For example, width 1200 at scale 2 puts the menu at 1040 and gives the item area a width of
// 1200-160-10 = 1030, leaving a 10-pixel gap.
views.get("scrollviewitemholder").setWidth((int)((1d*width)-Double.parseDouble(menuWidth)-Double.parseDouble(gapWidth)-(0d)));
views.get("scrollviewitemholder").setTop((int)(0d));
views.get("scrollviewitemholder").setHeight((int)((height*1d)-(0d)));
}
}
}
