/*
 * Builds a bottom or side menu with several context pages on one parent panel. _initialize creates
 * one hidden page per context and turns each _buttontype item into a button, a label and a
 * pictogram on its page. It then lays the items of each page out in a row or a column and shows
 * the default page. _showcontextpanel switches pages by tag. A button press is reported to the
 * stored target sub with the button's numeric id. The item list is kept in _buttonlist and reused
 * by _fittext, which picks one text size that fits every item's text.
 */
package com.garsator.EAContextMenuExample;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class eacontextmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Static sub table shared by all instances. The first instance through innerInitialize loads
	 * it.
	 */
	private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.garsator.EAContextMenuExample.eacontextmenu");
            if (htSubs == null) {
			    ba.loadHtSubs(this.getClass());
			    htSubs = ba.htSubs;
            }
            
            if (ba.getClass().getName().endsWith("ShellBA")) {
            	ba.raiseEvent2(null, true, "CREATE", true, "com.garsator.EAContextMenuExample.eacontextmenu", ba);
                
            }
		}
        // Runs on every call and resets all fields, so assignments must follow it.
        ba.raiseEvent2(null, true, "class_globals", false);
	}
/**
 * One menu item. ButtonID must be numeric text, and ContextPanelID is the zero-based index of the
 * page the item goes on.
 */
public static class _buttontype{
public boolean IsInitialized;
public String Text;
public String PictoImageDrawableName;
public String ButtonID;
public int ContextPanelID;
public void Initialize() {
IsInitialized = true;
Text = "";
PictoImageDrawableName = "";
ButtonID = "";
ContextPanelID = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
public anywheresoftware.b4a.keywords.Common __c = null;
public uk.co.martinpearman.b4a.androidresources.AndroidResources _androidresources = null;
public int _buttonsize = 0;
public anywheresoftware.b4a.objects.collections.List _buttonlist = null;
public anywheresoftware.b4a.objects.PanelWrapper _menupanel = null;
public int _selectedid = 0;
public Object _eventtarget = null;
public String _eventname = "";
public String _menutag = "";
public b4a.example.dateutils _dateutils = null;
public com.garsator.EAContextMenuExample.eatimeperiod _timeperiod = null;
public String  _buttons_handler_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _tag = 0;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(__c.Sender(ba)));
// The tag holds ButtonID as a String that ObjectToNumber parses. Example: ButtonID "7" makes the
// callback receive 7.
_tag = (int) (BA.ObjectToNumber(_btn.getTag()));
__c.CallSubNew2(ba,_eventtarget,_eventname,(Object)(_tag));
return "";
}
public String  _class_globals() throws Exception{
_androidresources = new uk.co.martinpearman.b4a.androidresources.AndroidResources();
_buttonsize = (int) (0);
_buttonlist = new anywheresoftware.b4a.objects.collections.List();
_menupanel = new anywheresoftware.b4a.objects.PanelWrapper();
_selectedid = (int) (0);
_eventtarget = new Object();
_eventname = "";
_menutag = "";
return "";
}
public int  _getselectedid() throws Exception{
return _selectedid;
}
/**
 * _panelcount is the number of context panels to create.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parentpanel,int _darkcolor,int _lightcolor,int _textcolor,int _buttonsizein,int _panelcount,anywheresoftware.b4a.objects.collections.List _buttonitems,Object _targetobject,String _callbackevent,int _defaultselectedid,int _defaultcolor) throws Exception{
// Must run first, because class_globals inside it would otherwise wipe the assignments below.
innerInitialize(_ba);
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
int _i2 = 0;
_buttontype _currentbutton = null;
anywheresoftware.b4a.objects.PanelWrapper _somepanel = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _stld = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _stl = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _stl2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _ivpicto = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bm = null;
anywheresoftware.b4a.objects.PanelWrapper _contextpanel = null;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
int _i1 = 0;
int _itemwidth = 0;
anywheresoftware.b4a.objects.PanelWrapper _itempanel = null;
int _x2 = 0;
int _i3 = 0;
int _itemheight = 0;
int _y2 = 0;
int _i4 = 0;
// The caller's list is stored, not copied, and _fittext later measures every entry's text.
_buttonlist = _buttonitems;
_menupanel = _parentpanel;
_eventtarget = _targetobject;
_eventname = _callbackevent;
_selectedid = _defaultselectedid;
_buttonsize = _buttonsizein;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_defaultcolor,(int) (0));
_menupanel.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// One hidden background panel per context, tagged with its zero-based id
{
final int step14 = 1;
final int limit14 = _panelcount;
_i = (int) (1) ;
for (;_i <= limit14 ;_i = _i + step14 ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_p.setVisible(__c.False);
_p.setColor(_defaultcolor);
// Example: _panelcount 3 gives tags 0, 1 and 2. The tags stay Integers so showcontextpanel's
// equals matches them.
_p.setTag((Object)(_i-1));
_menupanel.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),_menupanel.getWidth(),_menupanel.getHeight());
 }
};
// Build a button, label and pictogram for every item and put it on its context panel
{
final int step30 = 1;
// An empty item list gives a limit of -1, so no items are built.
final int limit30 = (int) (_buttonlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit30 ;_i = _i + step30 ) {
// Every list entry must be a _buttontype, or the cast fails.
_currentbutton = (_buttontype)(_buttonlist.Get(_i));
_somepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_somepanel.Initialize(ba,"");
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
// All buttons share the event prefix, so one handler serves every item and tells them apart by
// tag.
_btn.Initialize(ba,"Buttons_Handler");
_stld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_stld.Initialize();
_stl = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_stl.Initialize(_lightcolor,(int) (0));
// The button shows the light color while pressed and the dark color in every other state.
_stld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_stl.getObject()));
_stl2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_stl2.Initialize(_darkcolor,(int) (0));
_stld.AddCatchAllState((android.graphics.drawable.Drawable)(_stl2.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_stld.getObject()));
_btn.setTag((Object)(_currentbutton.ButtonID));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTextColor(_textcolor);
_lbl.setGravity(__c.Gravity.CENTER_HORIZONTAL+__c.Gravity.TOP);
_lbl.setColor(__c.Colors.Transparent);
_lbl.setText(_currentbutton.Text);
_ivpicto = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ivpicto.Initialize(ba,"");
_bm = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bm.Initialize((android.graphics.Bitmap)(__c.Null));
// The pictogram is looked up among the application's drawables by the item's name.
_bm.setObject((android.graphics.drawable.BitmapDrawable)(_androidresources.GetApplicationDrawable(_currentbutton.PictoImageDrawableName)));
_ivpicto.setBitmap(_bm.getBitmap());
_ivpicto.setGravity(__c.Gravity.FILL);
_contextpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// A ContextPanelID outside 0 to _panelcount-1 fails here.
_contextpanel.setObject((android.view.ViewGroup)(_menupanel.GetView(_currentbutton.ContextPanelID).getObject()));
// The item panel starts at the page's full size. The layout pass below resizes it.
_contextpanel.AddView((android.view.View)(_somepanel.getObject()),(int) (0),(int) (0),_contextpanel.getWidth(),_contextpanel.getHeight());
// This order of adding views fixes the children as 0 button, 1 label, 2 pictogram, and _layoutitem
// reads them by those indexes. The -1 sizes make the button fill its parent.
_somepanel.AddView((android.view.View)(_btn.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_somepanel.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_somepanel.getWidth(),_somepanel.getHeight());
_somepanel.AddView((android.view.View)(_ivpicto.getObject()),(int) (0),(int) (0),_buttonsize,_buttonsize);
 }
};
// Arrange the items of each context panel in a row, or stacked upwards from the bottom when taller than wide
{
final int step68 = 1;
// At this point the menu's only children are the pages, so each pass lays out one page.
final int limit68 = (int) (_menupanel.getNumberOfViews()-1);
_i2 = (int) (0) ;
for (;_i2 <= limit68 ;_i2 = _i2 + step68 ) {
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.setObject((android.view.ViewGroup)(_menupanel.GetView(_i2).getObject()));
_i1 = _p1.getNumberOfViews();
// The menu's shape, not the page's, chooses between a row and a column.
if (_menupanel.getWidth()>_menupanel.getHeight()) { 
// Example: a 600-wide menu with 3 items gives 200 minus 1, so width 199 at lefts 0, 201 and 402.
_itemwidth = (int) (__c.Floor(_menupanel.getWidth()/(double)_i1)-2/(double)2);
// One wrapper is re-pointed at each item in turn, so nothing is allocated per item.
_itempanel = new anywheresoftware.b4a.objects.PanelWrapper();
_x2 = (int) (0);
{
final int step79 = 1;
final int limit79 = (int) (_i1-1);
_i3 = (int) (0) ;
for (;_i3 <= limit79 ;_i3 = _i3 + step79 ) {
_itempanel.setObject((android.view.ViewGroup)(_p1.GetView(_i3).getObject()));
_itempanel.setLeft(_x2);
_itempanel.setTop((int) (0));
_itempanel.setWidth(_itemwidth);
_itempanel.setHeight(_p1.getHeight());
_x2 = (int) (_x2+_itemwidth+2);
_layoutitem(_itempanel);
 }
};
 }else {
_itemheight = (int) (__c.Floor(_menupanel.getHeight()/(double)_i1)-2/(double)2);
// The start is the panel height minus one item, so stacking begins at the panel bottom. Example:
// 4 items on an 800-high panel give height 199 at tops 601, 400 and 199.
_y2 = _menupanel.getHeight()-_itemheight;
_itempanel = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step87 = 1;
final int limit87 = (int) (_i1-1);
_i4 = (int) (0) ;
for (;_i4 <= limit87 ;_i4 = _i4 + step87 ) {
_itempanel.setObject((android.view.ViewGroup)(_p1.GetView(_i4).getObject()));
_itempanel.setTop(_y2);
_itempanel.setLeft((int) (0));
_itempanel.setHeight(_itemheight);
_itempanel.setWidth(_p1.getWidth());
_y2 = (int) (_y2-_itemheight-2);
_layoutitem(_itempanel);
 }
};
 };
 }
};
// Shows the default page and hides the others, because every page was created hidden.
_showcontextpanel(_selectedid);
return "";
}
/**
 * Makes visible only the page whose tag equals _panelid and hides the rest. An id with no matching
 * page leaves all pages hidden.
 */
public String  _showcontextpanel(int _panelid) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
int _i2 = 0;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step248 = 1;
final int limit248 = (int) (_menupanel.getNumberOfViews()-1);
_i2 = (int) (0) ;
for (;_i2 <= limit248 ;_i2 = _i2 + step248 ) {
_pan.setObject((android.view.ViewGroup)(_menupanel.GetView(_i2).getObject()));
if ((_pan.getTag()).equals((Object)(_panelid))) { 
_pan.setVisible(__c.True);
 }else {
_pan.setVisible(__c.False);
 };
 }
};
return "";
}
/**
 * Places the pictogram centered, with its bottom at 65 percent of the item height, and fills the
 * rest below with the label. Example: a 199 by 480 item with _buttonsize 64 gives pictogram left
 * 67 and top 248, then label top 312 and height 168.
 */
public String  _layoutitem(anywheresoftware.b4a.objects.PanelWrapper _somepanel) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _ivpicto = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Child 1 is the label, child 2 the pictogram
_lbl.setObject((android.widget.TextView)(_somepanel.GetView((int) (1)).getObject()));
_ivpicto = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ivpicto.setObject((android.widget.ImageView)(_somepanel.GetView((int) (2)).getObject()));
_ivpicto.setLeft((int) (_somepanel.getWidth()/(double)2-_buttonsize/(double)2));
_ivpicto.setTop((int) (_somepanel.getHeight()*0.65-_buttonsize));
_lbl.setTop(_ivpicto.getTop()+_buttonsize);
_lbl.setHeight((int) (_somepanel.getHeight()-_lbl.getTop()));
_lbl.setWidth(_somepanel.getWidth());
_fittext(_lbl,_buttonlist,(float) (16),(float) (5));
return "";
}
/**
 * Starts at _maxsize and lowers one step at a time while any item's text measures taller than the
 * label. Because the size carries over between items, the result fits the most demanding text in
 * the list, not just this label's.
 */
public String  _fittext(anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.List _items,float _maxsize,float _minsize) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _i5 = 0;
_buttontype _item = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
_lbl.setTextSize(_maxsize);
// Shrink the text size until every item's text fits the label height
{
final int step225 = 1;
final int limit225 = (int) (_items.getSize()-1);
_i5 = (int) (0) ;
for (;_i5 <= limit225 ;_i5 = _i5 + step225 ) {
_item = (_buttontype)(_items.Get(_i5));
int _height = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),_item.Text);
// Stops at _minsize even if the text is still too tall.
while (_height>_lbl.getHeight() && _maxsize>_minsize) {
_maxsize = (float) (_maxsize-1);
_lbl.setTextSize(_maxsize);
_height = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),_item.Text);
 }
;
 }
};
// The final size is two below the last size tried. Example: if 16 already fits, the label ends at
// 14.
_lbl.setTextSize((float) (_maxsize-2));
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and answers SubNotFound, so this delegate handles no sub by name.
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
