/*
 * Shows a modal single-choice list over a host panel. A translucent panel covering the parent
 * holds a header (icon, fitted title, close button) and a backing list panel. The ListView itself
 * is added directly to the parent, on top of the list panel's area. _initialize builds everything
 * hidden and fills the list from _selectoritemtype entries, using each entry's ID as the row's
 * return value. _show and _hide toggle the overlay and the ListView together because they are
 * separate children of the parent. Picking a row hides the selector and calls the stored module's
 * event sub with that row's ID; the close button passes -1 instead.
 */
package com.garsator.EAContextMenuExample;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ealistitemselector extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * One list entry: Value is the row text, and ID is what the callback receives when that row is
     * picked.
     */
    public static class _selectoritemtype{
		public int ID;
		public boolean IsInitialized;
		public String Value;
		public void Initialize() {
			IsInitialized = true;
			ID = 0;
			Value = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public PanelWrapper _parentpanel = null;
    public PanelWrapper _alphapanel = null;
    public PanelWrapper _headerpanel = null;
    public PanelWrapper _listpanel = null;
    public ListViewWrapper _listbox = null;
    public Object _callbackmodule = null;
    public String _eventname = "";
    public dateutils _dateutils = null;
    public eatimeperiod _timeperiod = null;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garsator.EAContextMenuExample.ealistitemselector");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (ba.getClass().getName().endsWith("ShellBA"))
                ba.raiseEvent2(null, true, "CREATE", true, "com.garsator.EAContextMenuExample.ealistitemselector", ba);
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Taps on the dimmed area outside the header and list are swallowed here, so the selector
     * stays open.
     */
    public String _alphapanel_click() throws Exception{
//consume the event
return "";
    }
    public String  _class_globals() throws Exception{
_parentpanel = new PanelWrapper();
_alphapanel = new PanelWrapper();
_headerpanel = new PanelWrapper();
_listpanel = new PanelWrapper();
_listbox = new ListViewWrapper();
_callbackmodule = new Object();
_eventname = "";
return "";
    }
    public String  _closebutton_click() throws Exception{
_hide();
// -1 signals that the list was closed without a choice. An item whose ID is also -1 could not be
// told apart from closing.
Common.CallSubNew2(ba,_callbackmodule,_eventname,(Object)(-1));
return "";
    }
    public String  _hide() throws Exception{
_alphapanel.setVisible(Common.False);
// The ListView is not a child of the translucent panel, so it must be hidden on its own.
_listbox.setVisible(Common.False);
return "";
    }
    public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _backcolor,int _fontcolor,String _title,BitmapDrawable _icon,BitmapDrawable _closebtn,anywheresoftware.b4a.objects.collections.List _collection,int _selectedindex,Object _module,String _event) throws Exception{
innerInitialize(_ba);
int _rowheight = 0;
ColorDrawable _drawable = null;
int _i = 0;
ealistitemselector._selectoritemtype _item = null;
int _listcolor = 0;
ImageViewWrapper _iview = null;
ImageViewWrapper _closeview = null;
LabelWrapper _caption = null;
ColorDrawable _listboxdrawable = null;
_parentpanel = _parent;
_callbackmodule = _module;
_eventname = _event;
// One 50dip row height sets the header height, the square icon size, and the caption height.
_rowheight = Common.DipToCurrent((int) (50));
_drawable = new ColorDrawable();
_alphapanel.Initialize(ba,"AlphaPanel");
_drawable.Initialize(Common.Colors.ARGB((int) (144),(int) (0),(int) (0),(int) (0)),(int) (0));
_alphapanel.setBackground(_drawable.getObject());
_alphapanel.setVisible(Common.False);
_parentpanel.AddView((android.view.View)(_alphapanel.getObject()),(int) (0),(int) (0),_parentpanel.getWidth(),_parentpanel.getHeight());
_headerpanel.Initialize(ba,"");
_drawable = new ColorDrawable();
_drawable.Initialize(_backcolor,Common.DipToCurrent((int) (0)));
_headerpanel.setBackground(_drawable.getObject());
_headerpanel.setVisible(Common.True);
// The header sits 10% in from the parent's left and top and is 80% wide. For example, on 1000x2000
// it starts at (100, 200) and is 800 wide.
_alphapanel.AddView((android.view.View)(_headerpanel.getObject()),(int) (_alphapanel.getWidth()*0.1),(int) (_alphapanel.getHeight()*0.1),(int) (_alphapanel.getWidth()*0.8),_rowheight);
_listpanel.Initialize(ba,"");
_drawable = new ColorDrawable();
_drawable.Initialize(_backcolor,Common.DipToCurrent((int) (0)));
_listpanel.setBackground(_drawable.getObject());
_listpanel.setVisible(Common.True);
// The list panel starts right under the header and takes 80% of the height minus the header. On
// 2000 high, the header and list together span 200 to 1800.
_alphapanel.AddView((android.view.View)(_listpanel.getObject()),(int) (_alphapanel.getWidth()*0.1),(int) (_headerpanel.getTop()+_rowheight),(int) (_alphapanel.getWidth()*0.8),(int) (_alphapanel.getHeight()*0.8-_rowheight));
_iview = new ImageViewWrapper();
_iview.Initialize(ba,"");
_iview.setBitmap((android.graphics.Bitmap)(_icon.getBitmap()));
_iview.setGravity((int) (Common.Gravity.CENTER_HORIZONTAL+Common.Gravity.CENTER_VERTICAL));
_headerpanel.AddView((android.view.View)(_iview.getObject()),(int) (0),(int) (0),_rowheight,_rowheight);
_closeview = new ImageViewWrapper();
_closeview.Initialize(ba,"CloseButton");
_closeview.setBitmap((android.graphics.Bitmap)(_closebtn.getBitmap()));
_closeview.setGravity((int) (Common.Gravity.CENTER_HORIZONTAL+Common.Gravity.CENTER_VERTICAL));
// The close button is flush with the header's right edge, 48dip square and 2dip down, so it sits
// inside the 50dip row.
_headerpanel.AddView((android.view.View)(_closeview.getObject()),(int) (_headerpanel.getWidth()-_rowheight),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (48)),Common.DipToCurrent((int) (48)));
_caption = new LabelWrapper();
_caption.Initialize(ba,"");
_caption.setColor(_backcolor);
_caption.setTextColor(_fontcolor);
_caption.setGravity((int) (Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL));
// the title fills the space between the icon and the close button
_headerpanel.AddView((android.view.View)(_caption.getObject()),(int) (_iview.getLeft()+_rowheight),(int) (0),(int) (_closeview.getLeft()-_iview.getLeft()-_rowheight),_rowheight);
// The title starts at size 25 and shrinks to no less than 10 until it fits the row height.
_fittext(_caption,_title,(float) (25),(float) (10));
_listbox.Initialize(ba,"ListBox");
// The same dark grey is used for the background, the scrolling background and the color, so the
// list keeps one color while it scrolls.
_listcolor = Common.Colors.ARGB((int) (255),(int) (77),(int) (77),(int) (77));
_listboxdrawable = new ColorDrawable();
_listboxdrawable.Initialize(_listcolor,Common.DipToCurrent((int) (0)));
_listbox.setBackground(_listboxdrawable.getObject());
_listbox.setScrollingBackgroundColor(_listcolor);
_listbox.setColor(_listcolor);
_listbox.setFastScrollEnabled(Common.False);
_listbox.setVisible(Common.False);
_i = 0;
{
final int step = 1;
final int limit = (int) (_collection.getSize()-1);
// Walks indexes 0 to size-1; an empty collection gives a limit of -1, so no rows are added. Every
// element must be a _selectoritemtype, or the cast fails.
for (_i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_item = (ealistitemselector._selectoritemtype)(_collection.Get(_i));
// The ID is stored as the row's return value, which arrives as _value in _listbox_itemclick.
_listbox.AddSingleLine2(_item.Value,(Object)(_item.ID));
 }
};
_listbox.SetSelection(_selectedindex);
// The list panel's coordinates can be used in the parent because the translucent panel sits at
// (0,0) there. Insetting the ListView by 2dip on each side leaves a 2dip frame of the list panel's
// color visible.
_parentpanel.AddView((android.view.View)(_listbox.getObject()),(int) (_listpanel.getLeft()+Common.DipToCurrent((int) (2))),(int) (_listpanel.getTop()+Common.DipToCurrent((int) (2))),(int) (_listpanel.getWidth()-Common.DipToCurrent((int) (4))),(int) (_listpanel.getHeight()-Common.DipToCurrent((int) (4))));
return "";
    }
    public boolean  _isvisible() throws Exception{
return _alphapanel.getVisible();
    }
    public String  _listbox_itemclick(int _index,Object _value) throws Exception{
_hide();
// _value is the picked item's ID, as stored by AddSingleLine2.
Common.CallSubNew2(ba,_callbackmodule,_eventname,_value);
return "";
    }
    /**
     * Works the same as the help box's fitting: it steps the size down by 1 until the text fits
     * the label height or reaches _m. It returns an empty string rather than the final size.
     */
    public String  _fittext(anywheresoftware.b4a.objects.LabelWrapper _l,String _t,float _s,float _m) throws Exception{
StringUtils _su = null;
int _h = 0;
_su = new StringUtils();
_l.setTextSize(_s);
_h = _su.MeasureMultilineTextHeight(_l.getObject(),_t);
// decrease the size until the text fits the label height or the minimum is reached
while (_h>_l.getHeight() && _s>_m) {
_s = (float) (_s-1);
_l.setTextSize(_s);
_h = _su.MeasureMultilineTextHeight(_l.getObject(),_t);
 }
_l.setText(_t);
return "";
    }
    public String  _show() throws Exception{
// Both must be shown because the ListView sits outside the translucent panel.
_alphapanel.setVisible(Common.True);
_listbox.setVisible(Common.True);
return "";
    }
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
