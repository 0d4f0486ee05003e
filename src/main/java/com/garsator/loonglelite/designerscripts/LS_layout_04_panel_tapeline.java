/*
 * Lays out a horizontal number tape centred in its container, building each view's position from
 * views placed before it, so the order of the steps matters. The container fills the given width
 * and height. The background strip is sized to hold exactly five or seven square number labels
 * plus two narrow end panels. A marker image straddles the strip. The centre label is placed
 * first, then the other labels are chained outward on each side, and the end panels are set last,
 * beside whichever labels are the outermost.
 */
package com.garsator.loonglelite.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class LS_layout_04_panel_tapeline {

    public static void LS_general(HashMap<String, ViewWrapper<?>> views, int w, int h, float scale) {

        LayoutBuilder.setScaleRate(0.3d);
        // Base sizes in scaled units: a number label is a square heightNumbers on each side, and
        // each end panel is widthNumbers wide and as tall as a label.
        double heightNumbers = 50d * scale;
        double widthNumbers = 16d * scale;
        double heightMarker = 97d * scale;
        // wide layouts show seven number labels on the tape, narrow ones five
        String digits = "5";
        // This flag and the digits test below use the same threshold, so the count of labels sized
        // for and the branch taken at the end always agree. A width exactly equal to 420*scale
        // counts as narrow.
        final boolean isLarge = w > (420d * scale) ? true : false;
        if ((1d * w) > (420d * scale)) {
            digits = "7";
        }
        views.get("l04paneltapeline").setLeft((int) (0d));
        views.get("l04paneltapeline").setWidth((int) (((1d * w)) - (0d)));
        views.get("l04paneltapeline").setTop((int) (0d));
        views.get("l04paneltapeline").setHeight((int) (((1d * h)) - (0d)));
        views.get("l04paneltapeback").setHeight((int) (Double.parseDouble(BA.NumberToString(heightNumbers)) - (0d * scale)));
        // Strip width is two end panels, plus digits labels, plus digits+1 gaps of 2*scale between
        // neighbours. At scale 1 with five digits that is 32 + 250 + 12 = 294, and with seven it
        // is 32 + 350 + 16 = 398. This equals the span of the chained labels and panels, so the
        // chain fills the strip edge to edge.
        views.get("l04paneltapeback").setWidth((int) ((2d * Double.parseDouble(BA.NumberToString(widthNumbers))) + (Double.parseDouble(digits) * Double.parseDouble(BA.NumberToString(heightNumbers))) + ((Double.parseDouble(digits) + 1d) * (2d * scale))));
        views.get("l04paneltapeback").setLeft((int) ((views.get("l04paneltapeline").getLeft() + views.get("l04paneltapeline").getWidth() / 2 - views.get("l04paneltapeback").getWidth() / 2)));
        // Centred on the container but shifted down by 1*scale. The marker below is centred with
        // no shift, so the strip sits one unit lower than the marker.
        views.get("l04paneltapeback").setTop((int) (views.get("l04paneltapeline").getTop() + views.get("l04paneltapeline").getHeight() / 2 + (1d * scale) - views.get("l04paneltapeback").getHeight() / 2));

        views.get("l04imageviewtapelinemarker").setHeight((int) (Double.parseDouble(BA.NumberToString(heightMarker))));
        // The marker starts 4*scale left of the strip. Its width below works out to the strip
        // width plus 8*scale (294 + 8 = 302 at scale 1), so it overhangs both ends equally.
        views.get("l04imageviewtapelinemarker").setLeft((int) (views.get("l04paneltapeback").getLeft() - (4d * scale)));
        views.get("l04imageviewtapelinemarker").setWidth((int) ((views.get("l04paneltapeback").getLeft() + views.get("l04paneltapeback").getWidth()) + (4d * scale) - (views.get("l04paneltapeback").getLeft() - (4d * scale))));
        views.get("l04imageviewtapelinemarker").setTop((int) (views.get("l04paneltapeline").getTop() + views.get("l04paneltapeline").getHeight() / 2 + (0d * scale) - views.get("l04imageviewtapelinemarker").getHeight() / 2));

        views.get("l04labelnumber").setHeight((int) (Double.parseDouble(BA.NumberToString(heightNumbers))));
        views.get("l04labelnumber").setWidth((int) (Double.parseDouble(BA.NumberToString(heightNumbers))));
        // The centre label anchors both chains. The halves use the int getters, so odd sizes round
        // down and the label can sit a pixel left of true centre.
        views.get("l04labelnumber").setLeft((int) (views.get("l04paneltapeback").getLeft() + views.get("l04paneltapeback").getWidth() / 2 - views.get("l04labelnumber").getWidth() / 2));
        views.get("l04labelnumber").setTop((int) (views.get("l04paneltapeback").getTop() + views.get("l04paneltapeback").getHeight() / 2 - views.get("l04labelnumber").getHeight() / 2));

        views.get("l04labelnumberleft1").setHeight((int) (Double.parseDouble(BA.NumberToString(heightNumbers))));
        views.get("l04labelnumberleft1").setWidth((int) (Double.parseDouble(BA.NumberToString(heightNumbers))));
        views.get("l04labelnumberleft1").setTop((int) (views.get("l04paneltapeback").getTop() + views.get("l04paneltapeback").getHeight() / 2 - views.get("l04labelnumberleft1").getHeight() / 2));
        // Each left label is placed from its right-hand neighbour's left edge, minus a 2*scale
        // gap, minus its own width. Its width must therefore be set before its left.
        views.get("l04labelnumberleft1").setLeft((int) (views.get("l04labelnumber").getLeft() - (2d * scale) - views.get("l04labelnumberleft1").getWidth()));

        views.get("l04labelnumberleft2").setHeight((int) (Double.parseDouble(BA.NumberToString(heightNumbers))));
        views.get("l04labelnumberleft2").setWidth((int) (Double.parseDouble(BA.NumberToString(heightNumbers))));
        views.get("l04labelnumberleft2").setTop((int) (views.get("l04paneltapeback").getTop() + views.get("l04paneltapeback").getHeight() / 2 - views.get("l04labelnumberleft2").getHeight() / 2));
        views.get("l04labelnumberleft2").setLeft((int) (views.get("l04labelnumberleft1").getLeft() - (2d * scale) - views.get("l04labelnumberleft2").getWidth()));

        views.get("l04labelnumberright1").setHeight((int) (Double.parseDouble(BA.NumberToString(heightNumbers))));
        views.get("l04labelnumberright1").setWidth((int) (Double.parseDouble(BA.NumberToString(heightNumbers))));
        views.get("l04labelnumberright1").setTop((int) (views.get("l04paneltapeback").getTop() + views.get("l04paneltapeback").getHeight() / 2 - views.get("l04labelnumberright1").getHeight() / 2));
        // Each right label starts 2*scale past the right edge of its left-hand neighbour.
        views.get("l04labelnumberright1").setLeft((int) (views.get("l04labelnumber").getLeft() + views.get("l04labelnumber").getWidth() + (2d * scale)));

        views.get("l04labelnumberright2").setHeight((int) (Double.parseDouble(BA.NumberToString(heightNumbers))));
        views.get("l04labelnumberright2").setWidth((int) (Double.parseDouble(BA.NumberToString(heightNumbers))));
        views.get("l04labelnumberright2").setTop((int) (views.get("l04paneltapeback").getTop() + views.get("l04paneltapeback").getHeight() / 2 - views.get("l04labelnumberright2").getHeight() / 2));
        views.get("l04labelnumberright2").setLeft((int) (views.get("l04labelnumberright1").getLeft() + views.get("l04labelnumberright1").getWidth() + (2d * scale)));

        // The end panels are only sized here. Where they sit depends on which labels are
        // outermost, so they are positioned inside the branch below.
        views.get("l04panelleftnumber").setHeight((int) (Double.parseDouble(BA.NumberToString(heightNumbers))));
        views.get("l04panelleftnumber").setWidth((int) (Double.parseDouble(BA.NumberToString(widthNumbers))));
        views.get("l04panelrightnumber").setHeight((int) (Double.parseDouble(BA.NumberToString(heightNumbers))));
        views.get("l04panelrightnumber").setWidth((int) (Double.parseDouble(BA.NumberToString(widthNumbers))));

        // Wide layout: a third label is added on each side, and the end panels attach outside
        // those labels.
        if (isLarge) {
            views.get("l04labelnumberleft3").setHeight((int) (Double.parseDouble(BA.NumberToString(heightNumbers))));
            views.get("l04labelnumberleft3").setWidth((int) (Double.parseDouble(BA.NumberToString(heightNumbers))));
            views.get("l04labelnumberleft3").setTop((int) (views.get("l04paneltapeback").getTop() + views.get("l04paneltapeback").getHeight() / 2 - views.get("l04labelnumberleft3").getHeight() / 2));
            views.get("l04labelnumberleft3").setLeft((int) (views.get("l04labelnumberleft2").getLeft() - (2d * scale) - views.get("l04labelnumberleft3").getWidth()));

            views.get("l04labelnumberright3").setHeight((int) (Double.parseDouble(BA.NumberToString(heightNumbers))));
            views.get("l04labelnumberright3").setWidth((int) (Double.parseDouble(BA.NumberToString(heightNumbers))));
            views.get("l04labelnumberright3").setTop((int) (views.get("l04paneltapeback").getTop() + views.get("l04paneltapeback").getHeight() / 2 - views.get("l04labelnumberright3").getHeight() / 2));
            views.get("l04labelnumberright3").setLeft((int) (views.get("l04labelnumberright2").getLeft() + views.get("l04labelnumberright2").getWidth() + (2d * scale)));

            // These labels are shown only in this branch. The narrow branch hides them.
            views.get("l04labelnumberleft3").setVisible(BA.parseBoolean("true"));
            views.get("l04labelnumberright3").setVisible(BA.parseBoolean("true"));
            views.get("l04panelleftnumber").setTop((int) (views.get("l04paneltapeback").getTop() + views.get("l04paneltapeback").getHeight() / 2 - views.get("l04panelleftnumber").getHeight() / 2));
            views.get("l04panelleftnumber").setLeft((int) (views.get("l04labelnumberleft3").getLeft() - (2d * scale) - views.get("l04panelleftnumber").getWidth()));

            views.get("l04panelrightnumber").setTop((int) (views.get("l04paneltapeback").getTop() + views.get("l04paneltapeback").getHeight() / 2 - views.get("l04panelrightnumber").getHeight() / 2));
            views.get("l04panelrightnumber").setLeft((int) (views.get("l04labelnumberright3").getLeft() + views.get("l04labelnumberright3").getWidth() + (2d * scale)));

        } else {
            // Narrow layout: the third labels are hidden but their size and position are not
            // updated here. The end panels attach directly outside the second labels, which keeps
            // the chain matching the five-digit strip width.
            views.get("l04labelnumberleft3").setVisible(BA.parseBoolean("false"));
            views.get("l04labelnumberright3").setVisible(BA.parseBoolean("false"));
            views.get("l04panelleftnumber").setTop((int) (views.get("l04paneltapeback").getTop() + views.get("l04paneltapeback").getHeight() / 2 - views.get("l04panelleftnumber").getHeight() / 2));
            views.get("l04panelleftnumber").setLeft((int) (views.get("l04labelnumberleft2").getLeft() - (2d * scale) - views.get("l04panelleftnumber").getWidth()));

            views.get("l04panelrightnumber").setTop((int) (views.get("l04paneltapeback").getTop() + views.get("l04paneltapeback").getHeight() / 2 - views.get("l04panelrightnumber").getHeight() / 2));
            views.get("l04panelrightnumber").setLeft((int) (views.get("l04labelnumberright2").getLeft() + views.get("l04labelnumberright2").getWidth() + (2d * scale)));

        }
    }
}
