/*
 * Positions the views of an item form in one pass, sizing them from the scale factor and the given
 * width. Every view is fetched by its lowercase key from the map, and most positions are read back
 * from views placed earlier, so the statements must keep their order. A header holder sits at the
 * top. Below it a square icon button has a tall subject field to its right. Under those, category,
 * date, repeat and notify buttons and a notes field form a column, each 2 pixels below the one
 * before. Each of these rows gets a hidden bar pinned to its bottom edge, and each small picture
 * is centered vertically against its row.
 */
package com.garsator.loonglelite.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds only the static layout routine and keeps no state between calls.
 */
public class LS_layout_03_panel_itemform {
 
// Lays out the item form views for the given screen width and scale.
public static void LS_general(java.util.HashMap<String, anywheresoftware.b4a.objects.ViewWrapper<?>> views, int width, int height,float scale){
// Sets the layout builder's scale rate before any view is measured.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Sizes are kept as strings and parsed back to double at each use, then cast to int, which drops
// any fraction. At scale 2 this gives a 112 button, an 80 picture, a 4 bar and a 0 margin.
String IconButtonSize_L03 = BA.NumberToString(56.0*scale);
String IconCategoryPictoSize_L03 = BA.NumberToString(40.0*scale);
String ActiveBarHeight_L03 = BA.NumberToString(2.0*scale);
String ActiveBarMargin_L03 = BA.NumberToString(0.0*scale);
// Any key missing from the map makes get return null, and the setter call then throws a
// NullPointerException. The holder spans the full width at the top and is 80*scale tall, for
// example 120 at scale 1.5.
views.get("l03paneltapelineholder").setLeft((int)(0));
views.get("l03paneltapelineholder").setWidth((int)((1.0*width)-0));
views.get("l03paneltapelineholder").setTop((int)(0));
views.get("l03paneltapelineholder").setHeight((int)((80d*scale)-0));
// The icon button is a square of the button size. It is left-aligned with the holder and placed 2
// pixels below the holder's bottom, so at scale 1.5 its top is 0+120+2 = 122.
views.get("l03buttonicon").setWidth((int)(Double.parseDouble(IconButtonSize_L03)));
views.get("l03buttonicon").setHeight((int)(Double.parseDouble(IconButtonSize_L03)));
views.get("l03buttonicon").setLeft(views.get("l03paneltapelineholder").getLeft());
views.get("l03buttonicon").setTop((int)(views.get("l03paneltapelineholder").getTop()+views.get("l03paneltapelineholder").getHeight()+Double.parseDouble("2")));
// Icon image is centered inside the icon button.
views.get("l03imageviewicon").setHeight((int)(48d*scale));
views.get("l03imageviewicon").setWidth((int)(48d*scale));
// The int halves round down. At scale 1 a 56-wide button at left 0 and a 48-wide image give a left
// of 0+28-24 = 4.
views.get("l03imageviewicon").setLeft((int)(views.get("l03buttonicon").getLeft()+views.get("l03buttonicon").getWidth()/2-views.get("l03imageviewicon").getWidth()/2));
views.get("l03imageviewicon").setTop((int)(views.get("l03buttonicon").getTop()+views.get("l03buttonicon").getHeight()/2-views.get("l03imageviewicon").getHeight()/2));
// Each "active" bar spans its view's width, sits at its bottom edge and starts hidden.
views.get("l03paneliconactive").setLeft(views.get("l03buttonicon").getLeft());
// Left plus width minus left reduces to the button's own width.
views.get("l03paneliconactive").setWidth((int)(views.get("l03buttonicon").getLeft()+views.get("l03buttonicon").getWidth()-views.get("l03buttonicon").getLeft()));
views.get("l03paneliconactive").setHeight((int)(Double.parseDouble(ActiveBarHeight_L03)));
// The top is the button's bottom minus the margin and the bar height. At scale 1 the button spans
// 82 to 138, so the bar top is 138-0-2 = 136.
views.get("l03paneliconactive").setTop((int)(views.get("l03buttonicon").getTop()+views.get("l03buttonicon").getHeight()-Double.parseDouble(ActiveBarMargin_L03)-views.get("l03paneliconactive").getHeight()));
views.get("l03paneliconactive").setVisible(BA.parseBoolean("false"));
// The subject field starts 2 pixels right of the icon button and stretches to the holder's right
// edge. For width 360 at scale 1 its left is 58 and its width is 360-58 = 302. It shares the
// button's top and is twice the button's height.
views.get("l03edittextsubject").setLeft((int)(views.get("l03buttonicon").getLeft()+views.get("l03buttonicon").getWidth()+Double.parseDouble("2")));
views.get("l03edittextsubject").setWidth((int)(views.get("l03paneltapelineholder").getLeft()+views.get("l03paneltapelineholder").getWidth()-(views.get("l03buttonicon").getLeft()+views.get("l03buttonicon").getWidth()+Double.parseDouble("2"))));
views.get("l03edittextsubject").setTop(views.get("l03buttonicon").getTop());
views.get("l03edittextsubject").setHeight((int)(Double.parseDouble(IconButtonSize_L03)*2));
views.get("l03panelsubjectactive").setLeft(views.get("l03edittextsubject").getLeft());
views.get("l03panelsubjectactive").setWidth((int)(views.get("l03edittextsubject").getLeft()+views.get("l03edittextsubject").getWidth()-views.get("l03edittextsubject").getLeft()));
views.get("l03panelsubjectactive").setHeight((int)(Double.parseDouble(ActiveBarHeight_L03)));
views.get("l03panelsubjectactive").setTop((int)(views.get("l03edittextsubject").getTop()+views.get("l03edittextsubject").getHeight()-Double.parseDouble(ActiveBarMargin_L03)-views.get("l03panelsubjectactive").getHeight()));
views.get("l03panelsubjectactive").setVisible(BA.parseBoolean("false"));
// The category button reuses the subject field's left and width. It sits 2 pixels below the
// subject field, so at scale 1 its top is 82+112+2 = 196.
views.get("l03buttoncategory").setHeight((int)(Double.parseDouble(IconButtonSize_L03)));
views.get("l03buttoncategory").setLeft((int)(views.get("l03buttonicon").getLeft()+views.get("l03buttonicon").getWidth()+Double.parseDouble("2")));
views.get("l03buttoncategory").setWidth((int)(views.get("l03paneltapelineholder").getLeft()+views.get("l03paneltapelineholder").getWidth()-(views.get("l03buttonicon").getLeft()+views.get("l03buttonicon").getWidth()+Double.parseDouble("2"))));
views.get("l03buttoncategory").setTop((int)(views.get("l03edittextsubject").getTop()+views.get("l03edittextsubject").getHeight()+Double.parseDouble("2")));
views.get("l03panelcategoryactive").setLeft(views.get("l03buttoncategory").getLeft());
views.get("l03panelcategoryactive").setWidth((int)(views.get("l03buttoncategory").getLeft()+views.get("l03buttoncategory").getWidth()-views.get("l03buttoncategory").getLeft()));
views.get("l03panelcategoryactive").setHeight((int)(Double.parseDouble(ActiveBarHeight_L03)));
views.get("l03panelcategoryactive").setTop((int)(views.get("l03buttoncategory").getTop()+views.get("l03buttoncategory").getHeight()-Double.parseDouble(ActiveBarMargin_L03)-views.get("l03panelcategoryactive").getHeight()));
views.get("l03panelcategoryactive").setVisible(BA.parseBoolean("false"));
views.get("l03imageviewcategorypicto").setHeight((int)(Double.parseDouble(IconCategoryPictoSize_L03)));
views.get("l03imageviewcategorypicto").setWidth((int)(Double.parseDouble(IconCategoryPictoSize_L03)));
views.get("l03imageviewcategorypicto").setTop((int)(views.get("l03buttoncategory").getTop()+views.get("l03buttoncategory").getHeight()/2-views.get("l03imageviewcategorypicto").getHeight()/2));
// This left is an absolute x, not an offset from the category button. Because the icon button
// starts at x=0, at scale 1 the value (56-40)/2 = 8 places the picture in the column under the
// icon button.
views.get("l03imageviewcategorypicto").setLeft((int)((Double.parseDouble(IconButtonSize_L03)-Double.parseDouble(IconCategoryPictoSize_L03))/2));
// Each following button copies the left and width of the one above and sits 2 pixels below it. At
// scale 1 the date top is 196+56+2 = 254, then repeat is 312 and notify is 370.
views.get("l03buttondate").setHeight((int)(Double.parseDouble(IconButtonSize_L03)));
views.get("l03buttondate").setTop((int)(views.get("l03buttoncategory").getTop()+views.get("l03buttoncategory").getHeight()+Double.parseDouble("2")));
views.get("l03buttondate").setLeft(views.get("l03buttoncategory").getLeft());
views.get("l03buttondate").setWidth((int)(views.get("l03buttoncategory").getLeft()+views.get("l03buttoncategory").getWidth()-views.get("l03buttoncategory").getLeft()));
views.get("l03paneldateactive").setLeft(views.get("l03buttondate").getLeft());
views.get("l03paneldateactive").setWidth((int)(views.get("l03buttondate").getLeft()+views.get("l03buttondate").getWidth()-views.get("l03buttondate").getLeft()));
views.get("l03paneldateactive").setHeight((int)(Double.parseDouble(ActiveBarHeight_L03)));
views.get("l03paneldateactive").setTop((int)(views.get("l03buttondate").getTop()+views.get("l03buttondate").getHeight()-Double.parseDouble(ActiveBarMargin_L03)-views.get("l03paneldateactive").getHeight()));
views.get("l03paneldateactive").setVisible(BA.parseBoolean("false"));
views.get("l03imageviewcalendarpicto").setHeight((int)(Double.parseDouble(IconCategoryPictoSize_L03)));
views.get("l03imageviewcalendarpicto").setWidth((int)(Double.parseDouble(IconCategoryPictoSize_L03)));
views.get("l03imageviewcalendarpicto").setTop((int)(views.get("l03buttondate").getTop()+views.get("l03buttondate").getHeight()/2-views.get("l03imageviewcalendarpicto").getHeight()/2));
// This uses the same absolute x as the category picture, so the pictures line up in one column.
views.get("l03imageviewcalendarpicto").setLeft((int)((Double.parseDouble(IconButtonSize_L03)-Double.parseDouble(IconCategoryPictoSize_L03))/2));
views.get("l03buttonrepeat").setHeight((int)(Double.parseDouble(IconButtonSize_L03)));
views.get("l03buttonrepeat").setTop((int)(views.get("l03buttondate").getTop()+views.get("l03buttondate").getHeight()+Double.parseDouble("2")));
views.get("l03buttonrepeat").setLeft(views.get("l03buttondate").getLeft());
views.get("l03buttonrepeat").setWidth((int)(views.get("l03buttondate").getLeft()+views.get("l03buttondate").getWidth()-views.get("l03buttondate").getLeft()));
views.get("l03panelrepeatactive").setLeft(views.get("l03buttonrepeat").getLeft());
views.get("l03panelrepeatactive").setWidth((int)(views.get("l03buttonrepeat").getLeft()+views.get("l03buttonrepeat").getWidth()-views.get("l03buttonrepeat").getLeft()));
views.get("l03panelrepeatactive").setHeight((int)(Double.parseDouble(ActiveBarHeight_L03)));
views.get("l03panelrepeatactive").setTop((int)(views.get("l03buttonrepeat").getTop()+views.get("l03buttonrepeat").getHeight()-Double.parseDouble(ActiveBarMargin_L03)-views.get("l03panelrepeatactive").getHeight()));
views.get("l03panelrepeatactive").setVisible(BA.parseBoolean("false"));
views.get("l03imageviewrepeatpicto").setHeight((int)(Double.parseDouble(IconCategoryPictoSize_L03)));
views.get("l03imageviewrepeatpicto").setWidth((int)(Double.parseDouble(IconCategoryPictoSize_L03)));
views.get("l03imageviewrepeatpicto").setTop((int)(views.get("l03buttonrepeat").getTop()+views.get("l03buttonrepeat").getHeight()/2-views.get("l03imageviewrepeatpicto").getHeight()/2));
// Copying the calendar picture's left keeps this picture in that column, and any change to that x
// carries down to the pictures below.
views.get("l03imageviewrepeatpicto").setLeft(views.get("l03imageviewcalendarpicto").getLeft());
views.get("l03buttonnotify").setHeight((int)(Double.parseDouble(IconButtonSize_L03)));
views.get("l03buttonnotify").setTop((int)(views.get("l03buttonrepeat").getTop()+views.get("l03buttonrepeat").getHeight()+Double.parseDouble("2")));
views.get("l03buttonnotify").setLeft(views.get("l03buttonrepeat").getLeft());
views.get("l03buttonnotify").setWidth((int)(views.get("l03buttonrepeat").getLeft()+views.get("l03buttonrepeat").getWidth()-views.get("l03buttonrepeat").getLeft()));
views.get("l03panelnotifyactive").setLeft(views.get("l03buttonnotify").getLeft());
views.get("l03panelnotifyactive").setWidth((int)(views.get("l03buttonnotify").getLeft()+views.get("l03buttonnotify").getWidth()-views.get("l03buttonnotify").getLeft()));
views.get("l03panelnotifyactive").setHeight((int)(Double.parseDouble(ActiveBarHeight_L03)));
views.get("l03panelnotifyactive").setTop((int)(views.get("l03buttonnotify").getTop()+views.get("l03buttonnotify").getHeight()-Double.parseDouble(ActiveBarMargin_L03)-views.get("l03panelnotifyactive").getHeight()));
views.get("l03panelnotifyactive").setVisible(BA.parseBoolean("false"));
views.get("l03imageviewnotifypicto").setHeight((int)(Double.parseDouble(IconCategoryPictoSize_L03)));
views.get("l03imageviewnotifypicto").setWidth((int)(Double.parseDouble(IconCategoryPictoSize_L03)));
views.get("l03imageviewnotifypicto").setTop((int)(views.get("l03buttonnotify").getTop()+views.get("l03buttonnotify").getHeight()/2-views.get("l03imageviewnotifypicto").getHeight()/2));
views.get("l03imageviewnotifypicto").setLeft(views.get("l03imageviewrepeatpicto").getLeft());
// The notes field is three button-heights tall, 168 at scale 1, and its top is 370+56+2 = 428.
views.get("l03edittextnotes").setHeight((int)(Double.parseDouble(IconButtonSize_L03)*3));
views.get("l03edittextnotes").setTop((int)(views.get("l03buttonnotify").getTop()+views.get("l03buttonnotify").getHeight()+Double.parseDouble("2")));
views.get("l03edittextnotes").setLeft(views.get("l03buttonnotify").getLeft());
views.get("l03edittextnotes").setWidth((int)(views.get("l03buttonnotify").getLeft()+views.get("l03buttonnotify").getWidth()-views.get("l03buttonnotify").getLeft()));
// The notes bar lands at the bottom of the whole tall field, not at the end of its first
// button-height.
views.get("l03panelnotesactive").setLeft(views.get("l03edittextnotes").getLeft());
views.get("l03panelnotesactive").setWidth((int)(views.get("l03edittextnotes").getLeft()+views.get("l03edittextnotes").getWidth()-views.get("l03edittextnotes").getLeft()));
views.get("l03panelnotesactive").setHeight((int)(Double.parseDouble(ActiveBarHeight_L03)));
views.get("l03panelnotesactive").setTop((int)(views.get("l03edittextnotes").getTop()+views.get("l03edittextnotes").getHeight()-Double.parseDouble(ActiveBarMargin_L03)-views.get("l03panelnotesactive").getHeight()));
views.get("l03panelnotesactive").setVisible(BA.parseBoolean("false"));
views.get("l03imageviewnotepicto").setHeight((int)(Double.parseDouble(IconCategoryPictoSize_L03)));
views.get("l03imageviewnotepicto").setWidth((int)(Double.parseDouble(IconCategoryPictoSize_L03)));
// The top is derived from the notify button rather than the notes field. It equals the notes top
// plus half the size gap, so at scale 1 it is 428+8 = 436. That centers the picture on the field's
// first button-height slot, not on all 168 pixels.
views.get("l03imageviewnotepicto").setTop((int)(views.get("l03buttonnotify").getTop()+views.get("l03buttonnotify").getHeight()+Double.parseDouble("2")+(Double.parseDouble(IconButtonSize_L03)-Double.parseDouble(IconCategoryPictoSize_L03))/2));
views.get("l03imageviewnotepicto").setLeft(views.get("l03imageviewnotifypicto").getLeft());
// This edit text is placed at the origin with zero width and height, so it takes up no visible
// space.
views.get("l03edittextfocuseliminator").setTop((int)(0));
views.get("l03edittextfocuseliminator").setLeft((int)(0));
views.get("l03edittextfocuseliminator").setWidth((int)(0));
views.get("l03edittextfocuseliminator").setHeight((int)(0));
}
}
