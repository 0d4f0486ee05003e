/*
 * Static code module that picks translated unit names for days, weeks, months and years in the
 * plural form that matches a count. Czech gets an extra form for counts 2 to 4. _getunitname maps
 * a unit letter to one slot of the array that _getunitnames returns.
 */
package com.garsator.EAContextMenuExample;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;

import b4a.example.dateutils;

import de.amberhome.locale.AHTranslator;

import java.util.Arrays;

public class eatimeperiod {
    private static eatimeperiod mostCurrent = new eatimeperiod();
    public Common __c = null;
    public dateutils _dateutils = null;

    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");}

    /**
     * Builds the key as _period plus a form phrase and splits the translation on spaces into
     * slots, which _getunitname reads as 1 day, 2 week, 3 month, 4 year. For example, Czech with 3
     * uses the "Few" phrase, while other languages with 3 use "Many". A negative count matches no
     * case and returns five empty strings.
     */
    public static String[]  _getunitnames(anywheresoftware.b4a.BA _ba,int _metric,de.amberhome.locale.AHTranslator _translator,String _period) throws Exception{
String[] _names = null;
_names = new String[(int) (5)];
Arrays.fill(_names,"");
// Czech uses a separate plural form for 2 to 4
switch (BA.switchObjectToInt(_translator.getCurrentLanguage(),"cs")) {
case 0: {
switch (BA.switchObjectToInt(Common.True,(_metric==0 | _metric>=5),(_metric==1),(_metric>=2 && _metric<=4))) {
case 0: {
_names = Regex.Split(" ",_translator.GetText(_period+"Many Days Weeks Months Years"));
break; }
case 1: {
_names = Regex.Split(" ",_translator.GetText(_period+"One Day Week Month Year"));
break; }
case 2: {
_names = Regex.Split(" ",_translator.GetText(_period+"Few Days Weeks Months Years"));
break; }
}
;
break; }
default: {
switch (BA.switchObjectToInt(Common.True,(_metric==0 | _metric>=2),(_metric==1))) {
case 0: {
_names = Regex.Split(" ",_translator.GetText(_period+"Many Days Weeks Months Years"));
break; }
case 1: {
_names = Regex.Split(" ",_translator.GetText(_period+"One Day Week Month Year"));
break; }
}
;
break; }
}
;
return _names;
    }
    public static String _getunitname(anywheresoftware.b4a.BA _ba,char _unit,int _metric,de.amberhome.locale.AHTranslator _translator,String _period) throws Exception{
String _unitname = "";
// Y, M, W and D read slots 4, 3, 2 and 1. Any other letter returns an empty string. The
// translation must split into at least as many pieces as the slot read.
switch (BA.switchObjectToInt(_unit,BA.ObjectToChar("Y"),BA.ObjectToChar("M"),BA.ObjectToChar("W"),BA.ObjectToChar("D"))) {
case 0: {
_unitname = _getunitnames(_ba,_metric,_translator,_period)[(int) (4)];
break; }
case 1: {
_unitname = _getunitnames(_ba,_metric,_translator,_period)[(int) (3)];
break; }
case 2: {
_unitname = _getunitnames(_ba,_metric,_translator,_period)[(int) (2)];
break; }
case 3: {
_unitname = _getunitnames(_ba,_metric,_translator,_period)[(int) (1)];
break; }
}
;
return _unitname;
    }
    public static String _process_globals() throws Exception{
return "";
    }
}
