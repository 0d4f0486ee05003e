/*
 * Makes mainscrollpanel span the full width and fill the screen below a 43*scale strip at the top.
 */
package com.garsator.loonglelite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_layout_00_activity_main 
{
public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.3);
//mainscrollpanel
views.get("mainscrollpanel").setWidth((int)((width*1d)));
views.get("mainscrollpanel").setTop((int)((43d)*scale));
// Subtracting the top offset makes the panel end exactly at the bottom edge.
views.get("mainscrollpanel").setHeight((int)((height*1d)-(43d)*scale));
views.get("mainscrollpanel").setLeft((int)((0d)*scale));
views.get("mainscrollpanel").setWidth((int)((width*1d)-(0d)*scale));
}
}
