/*
 * Shows a modal, paged help box over a host panel. A translucent panel covers the whole parent,
 * blocks touches beneath it, and holds a centered content panel loaded from the "EAHelpBox"
 * layout. _initialize builds these views, stores parallel lists of image names and text keys,
 * picks one text size that fits every page, and renders page 1. The left and right buttons move
 * the 1-based _currentpage with wrap-around and then call _updatepage, which refreshes the pager
 * label, the illustration and the translated text. _show and _hide toggle the translucent panel's
 * visibility, so _initialize must run before either of them.
 */
package com.garsator.EAContextMenuExample;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import b4a.example.dateutils;

import de.amberhome.locale.AHTranslator;

import java.lang.reflect.Method;
import java.util.HashMap;

public class eahelpbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance to initialize fills it with this class's sub
     * methods, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public PanelWrapper _parentpanel = null;				// hosting panel
    public PanelWrapper _alphapanel = null;				// translucent background
    public PanelWrapper _contentpanel = null;			// parent of helpbox panel keeps it centered
    public Object _callbackmodule = null;				// module to callback to
    public String _eventname = "";						// handler subname
    public PanelWrapper _panelhelpbox = null;			// loaded from EAHelpBox layout
    public ButtonWrapper _buttonleft = null;				// previous
    public ButtonWrapper _buttonok = null;				// close
    public ButtonWrapper _buttonright = null;			// next
    public ImageViewWrapper _imageviewillustration = null;	// displays the illustration
    public LabelWrapper _labelpager = null;				// displays current page & page count
    public LabelWrapper _labeltext = null;				// displays the localized text
    public int _currentpage = 0;							// stores the displayed page
    public int _pagecount = 0;							// stores max pages
    public List _textkeys = null;						// stores the localization key of each text
    public List _imagenames = null;						// stores the name of each illustration
    public TypefaceWrapper _typeface = null;
    public AHTranslator _translator = null;
    public dateutils _dateutils = null;
    public eatimeperiod _timeperiod = null;

    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created once per instance, but class_globals below is raised on every call.
        // Calling _initialize again therefore resets all fields to fresh wrappers.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garsator.EAContextMenuExample.eahelpbox");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (ba.getClass().getName().endsWith("ShellBA"))
                ba.raiseEvent2(null, true, "CREATE", true, "com.garsator.EAContextMenuExample.eahelpbox", ba);
        }
        // This resets every global to a new empty wrapper. That is why _initialize calls this
        // before assigning anything.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * The translucent panel fills the whole parent, so any tap outside the box lands here and does
     * nothing. The box stays open until one of the button handlers or an outside _hide call closes
     * it.
     */
    public String _alphapanel_click() throws Exception{
		//consume the event
		return "";
    }
    public String  _buttonleft_click() throws Exception{
// Wraps backwards: with 3 pages, page 1 becomes 0, which resets to 3.
_currentpage = (int) (_currentpage-1);
if (_currentpage<1) { 
_currentpage = _pagecount;
 };
_updatepage();
return "";
    }
    public String  _buttonok_click() throws Exception{
_hide();
return "";
    }
    public String  _buttonright_click() throws Exception{
// Wraps forwards: with 3 pages, page 3 becomes 4, which resets to 1.
_currentpage = (int) (_currentpage+1);
if (_currentpage>_pagecount) { 
_currentpage = (int) (1);
 };
_updatepage();
return "";
    }
    public String  _class_globals() throws Exception{
_parentpanel = new PanelWrapper();
_alphapanel = new PanelWrapper();
_contentpanel = new PanelWrapper();
_callbackmodule = new Object();
_eventname = "";
_panelhelpbox = new PanelWrapper();
_buttonleft = new ButtonWrapper();
_buttonok = new ButtonWrapper();
_buttonright = new ButtonWrapper();
_imageviewillustration = new ImageViewWrapper();
_labelpager = new LabelWrapper();
_labeltext = new LabelWrapper();
_currentpage = 0;
_pagecount = 0;
_textkeys = new List();
_imagenames = new List();
_typeface = new TypefaceWrapper();
_translator = new AHTranslator();
return "";
    }
    /**
     * Finds one text size that fits every page. Starting at 18, it fits each translated text into
     * _labeltext from the current minimum downward, never going below 12, and keeps the smallest
     * result. For example, pages needing 16 and 14 give 14. An empty key list returns 18. The
     * label is left showing the last text, which _updatepage later replaces.
     */
    public int  _getminsize() throws Exception{
String _i = "";
String _text = "";
int _tsize = 0;
int _minsize = 0;
_minsize = (int) (18);
// shrink the start size until every page's text fits
final BA.IterableList keys = _textkeys;
final int keyCount = keys.getSize();
for (int index = 0; index < keyCount; index++){
_i = BA.ObjectToString(keys.Get(index));
_text = _translator.GetText(_i);
_tsize = _fittext(_labeltext,_text,_minsize,(float) (12));
_minsize = (int) (Common.Min(_tsize,_minsize));
 }
return _minsize;
    }
    public String  _hide() throws Exception{
_alphapanel.setVisible(Common.False);
return "";
    }
    public String  _imageviewfirstbutton_click() throws Exception{
_hide();
// Hides the box first, then calls the stored module's event sub with 1 as its argument.
Common.CallSubNew2(ba,_callbackmodule,_eventname,(Object)(1));
return "";
    }
    public String  _imageviewsecondbutton_click() throws Exception{
_hide();
Common.CallSubNew2(ba,_callbackmodule,_eventname,(Object)(2));
return "";
    }
    public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,anywheresoftware.b4a.objects.collections.List _imagenamelist,anywheresoftware.b4a.objects.collections.List _textkeylist,de.amberhome.locale.AHTranslator _inittranslator,Object _module,String _event) throws Exception{
innerInitialize(_ba);
ColorDrawable _drawable = null;
_parentpanel = _parent;
_callbackmodule = _module;
_eventname = _event;
_drawable = new ColorDrawable();
_alphapanel.Initialize(ba,"AlphaPanel");
// Black at alpha 144 out of 255 dims the screen behind the box without hiding it.
_drawable.Initialize(Common.Colors.ARGB((int) (144),(int) (0),(int) (0),(int) (0)),(int) (0));
_alphapanel.setBackground(_drawable.getObject());
_alphapanel.setVisible(Common.False);
// Added hidden, sized to the parent's size at this moment.
_parentpanel.AddView((android.view.View)(_alphapanel.getObject()),(int) (0),(int) (0),_parentpanel.getWidth(),_parentpanel.getHeight());
_contentpanel.Initialize(ba,"");
_contentpanel.setVisible(Common.True);
// Added with zero size because its real size is known only after the layout loads into it.
_alphapanel.AddView((android.view.View)(_contentpanel.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_contentpanel.LoadLayout("EAHelpBox",ba);
// _panelhelpbox is read here, so the loaded layout must supply that view for its size to be known.
_contentpanel.setWidth(_panelhelpbox.getWidth());
_contentpanel.setHeight(_panelhelpbox.getHeight());
// Centers the box in the parent: a parent 1080 wide and a box 800 wide give left = 540 - 400 =
// 140.
_contentpanel.setLeft((int) (_parentpanel.getWidth()/(double)2-_contentpanel.getWidth()/(double)2));
_contentpanel.setTop((int) (_parentpanel.getHeight()/(double)2-_contentpanel.getHeight()/(double)2));
_currentpage = (int) (1);
// The page count comes from the image list. The text key list must be at least as long, because
// _updatepage indexes both lists with the same position.
_pagecount = _imagenamelist.getSize();
_imagenames = _imagenamelist;
_textkeys = _textkeylist;
_translator = _inittranslator;
// One size for all pages keeps the text from changing size while paging. This must come after
// _translator and _textkeys are assigned, because _getminsize uses both.
_labeltext.setTextSize((float) (_getminsize()));
_updatepage();
return "";
    }
    public boolean  _isvisible() throws Exception{
return _alphapanel.getVisible();
    }
    /**
     * Sets size _s, measures the wrapped text height, and steps down by 1 until it fits the label
     * height or reaches _m. It then sets the text and returns the final size truncated to int. For
     * example, starting at 18 with a minimum of 12, text that fits at 16 returns 16. If _s starts
     * at or below _m, the size is not reduced.
     */
    public int  _fittext(anywheresoftware.b4a.objects.LabelWrapper _l,String _t,float _s,float _m) throws Exception{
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
return (int) (_s);
    }
    public String  _show() throws Exception{
_alphapanel.setVisible(Common.True);
// Raises the overlay above any views added to the parent after _initialize.
_alphapanel.BringToFront();
return "";
    }
    public String  _updatepage() throws Exception{
String _s = "";
String _localized = "";
_labelpager.setText(BA.NumberToString(_currentpage)+"/"+BA.NumberToString(_pagecount));
// Lists are 0-based while _currentpage is 1-based, so page 1 reads element 0.
_s = BA.ObjectToString(_imagenames.Get((int) (_currentpage-1)));
// For example, name "intro" in language "de" looks for the asset "intro_de.png".
_localized = _s+"_"+_translator.getCurrentLanguage()+".png";
// prefer the illustration for the current language, fall back to the default one
try {
_imageviewillustration.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),_localized).getObject()));
} 
       catch (Exception e) {
			// The failure is recorded and the code falls back to "intro.png". If that load also
			// fails, the exception propagates to the caller.
			ba.setLastException(e);
_imageviewillustration.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),_s+".png").getObject()));
 };
_labeltext.setText(_translator.GetText(BA.ObjectToString(_textkeys.Get((int) (_currentpage-1)))));
return "";
    }
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
