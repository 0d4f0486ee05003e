/*
 * Lays out a number-input panel and an interval-selector panel from the screen width, height and
 * scale. When the screen is taller than wide they are stacked with equal vertical gaps; otherwise
 * they sit side by side at half width. Each step reads sizes set by earlier steps, so the order of
 * the lines matters. Inside each panel, four labels share two equal columns, and a full-width
 * panel is placed just below the first label.
 */
package com.garsator.loonglelite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_eatimeperiodinput 
{
public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.3);
views.get("panelnumberinput").setLeft((int)((4d)*scale));
// portrait: panels stacked vertically; landscape: side by side
if (1d*width<1d*height) {
// Splits the height left over after two panels of this height into three equal gaps: above,
// between and below. For example, height 900 and panel height 300 give a top of (900-600)/3 = 100.
views.get("panelnumberinput").setTop((int)((1d*height-2d*views.get("panelnumberinput").getHeight())/3d));
// A 4*scale left inset plus this width leaves a 6*scale margin on the right.
views.get("panelnumberinput").setWidth((int)((1d*width)-10d*scale));
views.get("panelintervalselector").setLeft(views.get("panelnumberinput").getLeft());
// In the same example the top is 100 + 300 + 100 = 500, which leaves a final gap of 100 below a
// panel of equal height.
views.get("panelintervalselector").setTop((int)(views.get("panelnumberinput").getTop()+views.get("panelnumberinput").getHeight()+(1d*height-2d*views.get("panelnumberinput").getHeight())/3d));
}else {
// Centres the panel vertically. getHeight()/2 is integer division, so an odd height loses half a
// pixel.
views.get("panelnumberinput").setTop((int)((double)(1d*height/2d)-(double)(views.get("panelnumberinput").getHeight()/2)));
// For example, width 1000 at scale 1 gives 495. The selector then starts at 4+495+2 = 501 and ends
// at 996.
views.get("panelnumberinput").setWidth((int)((1d*width-10d*scale)/2d));
views.get("panelintervalselector").setLeft((int)(views.get("panelnumberinput").getLeft()+views.get("panelnumberinput").getWidth()+(2d)*scale));
views.get("panelintervalselector").setTop(views.get("panelnumberinput").getTop());
};
// This runs in both branches, so the two panels always have equal width.
views.get("panelintervalselector").setWidth(views.get("panelnumberinput").getWidth());
views.get("panelnumber").setLeft((int)((0d)*scale));
views.get("panelnumber").setWidth(views.get("panelnumberinput").getWidth());
// Depends on labelplusten's top and height, which this method never sets.
views.get("panelnumber").setTop((int)(views.get("labelplusten").getTop()+views.get("labelplusten").getHeight()+(6d)*scale));
views.get("labelnumber").setWidth(views.get("panelnumber").getWidth());
views.get("labelnumber2").setWidth(views.get("labelnumber").getWidth());
views.get("labelplusten").setLeft((int)((6d)*scale));
// Leaves a 6*scale left margin and a 2*scale gap between two equal columns. With width 495,
// (495-14)/2 truncates to 240, so the second column starts at 248 and ends at 488.
views.get("labelplusten").setWidth((int)((views.get("panelnumber").getWidth()-(14d)*scale)/2d));
views.get("labelplusone").setLeft((int)(views.get("labelplusten").getLeft()+views.get("labelplusten").getWidth()+(2d)*scale));
views.get("labelplusone").setWidth(views.get("labelplusten").getWidth());
// The minus labels reuse the two columns of the plus labels.
views.get("labelminusten").setLeft(views.get("labelplusten").getLeft());
views.get("labelminusten").setWidth(views.get("labelplusten").getWidth());
views.get("labelminusone").setLeft(views.get("labelplusone").getLeft());
views.get("labelminusone").setWidth(views.get("labelplusone").getWidth());
views.get("panelinterval").setLeft((int)((0d)*scale));
views.get("panelinterval").setWidth(views.get("panelintervalselector").getWidth());
views.get("panelinterval").setTop((int)(views.get("labelyear").getTop()+views.get("labelyear").getHeight()+(6d)*scale));
// Repeats the two-column math of the number labels, based on panelinterval's width, which is set
// on the line above.
views.get("labelyear").setLeft((int)((6d)*scale));
views.get("labelyear").setWidth((int)((views.get("panelinterval").getWidth()-(14d)*scale)/2d));
views.get("labelmonth").setLeft((int)(views.get("labelyear").getLeft()+views.get("labelyear").getWidth()+(2d)*scale));
views.get("labelmonth").setWidth(views.get("labelyear").getWidth());
views.get("labelweek").setLeft(views.get("labelyear").getLeft());
views.get("labelweek").setWidth(views.get("labelyear").getWidth());
views.get("labelday").setLeft(views.get("labelmonth").getLeft());
views.get("labelday").setWidth(views.get("labelmonth").getWidth());
views.get("labelinterval").setWidth(views.get("panelinterval").getWidth());
views.get("labelinterval2").setWidth(views.get("labelinterval").getWidth());
}
}
