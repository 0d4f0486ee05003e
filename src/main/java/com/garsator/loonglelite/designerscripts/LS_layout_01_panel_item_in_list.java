/*
 * Lays out a single list row that is 66*scale tall. A full-size button covers the row, an icon
 * sits at the left, and a counter box sits at the right. The counter box holds a centred number
 * label with two narrow side panels, and a shadow image is centred on it. A subject label fills
 * the space between the icon and the counter. Later positions read sizes from panelmain and
 * panelcounter, so those must be set first.
 */
package com.garsator.loonglelite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_layout_01_panel_item_in_list 
{
public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.3);
//Main Panel
views.get("panelmain").setLeft((int)((0d)*scale));
views.get("panelmain").setWidth((int)((1d*width)-(0d)*scale));
views.get("panelmain").setTop((int)((0d)*scale));
views.get("panelmain").setHeight((int)((66d)*scale));
//Button on the Main Panel
views.get("buttonpanelmain").setLeft((int)((0d)*scale));
views.get("buttonpanelmain").setTop((int)((0d)*scale));
views.get("buttonpanelmain").setWidth(views.get("panelmain").getWidth());
views.get("buttonpanelmain").setHeight(views.get("panelmain").getHeight());

views.get("panelcounter").setHeight((int)(50d*scale));
views.get("panelcounter").setWidth((int)(70d*scale));

// With integer halves at scale 1, this gives 0 + 66/2 - 50/2 = 8, which centres the counter
// vertically in the row.
views.get("panelcounter").setTop(views.get("panelmain").getTop()+views.get("panelmain").getHeight()/2-views.get("panelcounter").getHeight()/2);
// The counter's right edge stays 10*scale inside the row's right edge. For example, width 1000
// gives a left of 1000-10-70 = 920.
views.get("panelcounter").setLeft((int)(views.get("panelmain").getLeft()+views.get("panelmain").getWidth()-(10d)*scale-views.get("panelcounter").getWidth()));

views.get("imageviewtapeshadow").setWidth((int)(76d*scale));
views.get("imageviewtapeshadow").setHeight((int)(50d*scale));
// The shadow is 6*scale wider than the counter and is centred on it. At scale 1 the left is
// 920+35-38 = 917, so it overhangs 3 on each side.
views.get("imageviewtapeshadow").setLeft(views.get("panelcounter").getLeft()+views.get("panelcounter").getWidth()/2-views.get("imageviewtapeshadow").getWidth()/2);
views.get("imageviewtapeshadow").setTop(views.get("panelcounter").getTop()+views.get("panelcounter").getHeight()/2-views.get("imageviewtapeshadow").getHeight()/2);

views.get("labelnumber").setWidth((int)(46d*scale));
views.get("labelnumber").setHeight((int)(50d*scale));
// This uses only panelcounter's width and height, so the coordinates are relative to the counter.
// At scale 1 the left is 35-23 = 12 and the top is 25-25 = 0.
views.get("labelnumber").setLeft((int)(views.get("panelcounter").getWidth()/2d-views.get("labelnumber").getWidth()/2));
views.get("labelnumber").setTop((int)(views.get("panelcounter").getHeight()/2d-views.get("labelnumber").getHeight()/2));

views.get("panelleftnumber").setTop((int)((0d)*scale));
views.get("panelleftnumber").setHeight((int)((views.get("panelcounter").getHeight()-(0d)*scale)));
views.get("panelleftnumber").setLeft((int)((0d)*scale));
// The 2 is in raw pixels and is not scaled. At scale 1 this panel is 10 wide, ending 2 short of
// the label.
views.get("panelleftnumber").setWidth((int)((views.get("labelnumber").getLeft()-2d)-(0d)*scale));

views.get("panelrightnumber").setTop((int)((0d)*scale));
views.get("panelrightnumber").setHeight((int)((views.get("panelcounter").getHeight()-(0d)*scale)));
views.get("panelrightnumber").setLeft((int)((views.get("labelnumber").getLeft()+views.get("labelnumber").getWidth()+2d)));
// Starts 2 pixels after the label (12+46+2 = 60) and runs to the counter's right edge, giving
// 70-60 = 10 at scale 1.
views.get("panelrightnumber").setWidth((int)((views.get("panelcounter").getWidth()-(views.get("labelnumber").getLeft()+views.get("labelnumber").getWidth()+2d))));


views.get("imageviewicon").setLeft((int)((10d)*scale));
// Centres the icon using its current height, which this method does not set.
views.get("imageviewicon").setTop(views.get("panelmain").getTop()+views.get("panelmain").getHeight()/2-views.get("imageviewicon").getHeight()/2);


views.get("labelsubject").setLeft((int)(views.get("imageviewicon").getLeft()+views.get("imageviewicon").getWidth()+10d*scale));

// Spans from 10*scale after the icon to 10*scale before the counter.
views.get("labelsubject").setWidth((int)(views.get("panelcounter").getLeft()-10d*scale-(views.get("imageviewicon").getLeft()+views.get("imageviewicon").getWidth()+10d*scale)));
views.get("labelsubject").setTop((int)((views.get("panelmain").getTop()+(5d)*scale)));
// Simplifies to the row height minus 10*scale, for example 66-10 = 56 at scale 1.
views.get("labelsubject").setHeight((int)((views.get("panelmain").getTop()+views.get("panelmain").getHeight()-(5d)*scale)-(views.get("panelmain").getTop()+(5d)*scale)));
}
}
