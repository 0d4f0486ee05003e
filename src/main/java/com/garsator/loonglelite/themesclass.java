package com.garsator.loonglelite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Holds a fixed list of 18 themeitemclass entries and tracks which one is current by its index in
 * that list.
 */
public class themesclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * This is static, so the method table is loaded by reflection once per class and then shared
     * by every instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is set only on the first call for this instance. Later calls to _initialize reuse it
        // and skip this block.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garsator.loonglelite.themesclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // The CREATE event is raised only when the BA's class name ends with "ShellBA";
            // otherwise this step is skipped.
            if (ba.getClass().getName().endsWith("ShellBA")) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.garsator.loonglelite.themesclass", ba);
            }

        }
        // Runs on every call, not just the first, so _class_globals resets _themes to a new List,
        // _currentitem to a fresh item and _itemindex to 0 each time _initialize runs.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

	public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.List _themes = null;
public com.garsator.loonglelite.themeitemclass _currentitem = null;
/**
 * This is the position of _currentitem in _themes. _initialize, _setitemindex and _nexttheme set
 * the two together.
 */
public int _itemindex = 0;
public b4a.example.dateutils _dateutils = null;
public com.garsator.EAContextMenuExample.eatimeperiod _eatimeperiod = null;
public com.garsator.loonglelite.main _main = null;
public com.garsator.loonglelite.showitem _showitem = null;
public com.garsator.loonglelite.ninepatch _ninepatch = null;
public com.garsator.loonglelite.database _database = null;
public com.garsator.loonglelite.categories _categories = null;
public com.garsator.loonglelite.functions _functions = null;
public com.garsator.loonglelite.settings _settings = null;
public com.garsator.loonglelite.loonglesvc _loonglesvc = null;
public com.garsator.loonglelite.midnightservice _midnightservice = null;
public com.garsator.loonglelite.statemanager _statemanager = null;
public com.garsator.loonglelite.globals _globals = null;
public com.garsator.loonglelite.widgetsvc _widgetsvc = null;
/**
 * Returns the item itself, not a copy. It is null until _initialize has run.
 */
public com.garsator.loonglelite.themeitemclass  _getcurrenttheme() throws Exception{
return _currentitem;
}
public String  _setitemindex(int _itindex) throws Exception{
_itemindex = _itindex;
// There is no range check here. An index outside 0.._themes.getSize()-1 makes Get throw after
// _itemindex has already changed, which leaves it out of step with _currentitem.
_currentitem = (com.garsator.loonglelite.themeitemclass)(_themes.Get(_itemindex));
return "";
}
/**
 * This is reached through the class_globals event raised in innerInitialize. It only resets state
 * and does not fill the list.
 */
public String  _class_globals() throws Exception{
_themes = new anywheresoftware.b4a.objects.collections.List();
_currentitem = new com.garsator.loonglelite.themeitemclass();
_itemindex = (int) (0);
return "";
}
/**
 * Returns the live list, not a copy. Adding, removing or reordering items through it changes what
 * each index means to _setitemindex, _getthemename and _nexttheme.
 */
public anywheresoftware.b4a.objects.collections.List  getThemeList() throws Exception{
return _themes;
}
/**
 * _index must lie in 0.._themes.getSize()-1. For example, after _initialize, index 9 returns "Red
 * Velvet".
 */
public String  _getthemename(int _index) throws Exception{
return ((com.garsator.loonglelite.themeitemclass)(_themes.Get(_index))).themeKey;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _itindex) throws Exception{
// Must come before the assignments below, because it raises class_globals, which would otherwise
// overwrite _itemindex with 0 and replace _themes afterwards.
innerInitialize(_ba);
_itemindex = _itindex;
// Prepares the List that class_globals just created. The themes are then appended in a fixed
// order, so each theme's index is its position below.
_themes.Initialize();
// Each theme is built the same way: _initialize first, then every field set, then Add. Only the
// values differ from one theme to the next.
com.garsator.loonglelite.themeitemclass _lighttheme = new com.garsator.loonglelite.themeitemclass();
_lighttheme._initialize(ba);
_lighttheme.themeKey = "Light";
// Colors.RGB packs an opaque colour into an int. For example, RGB(0, 135, 203) gives 0xFF0087CB.
// These four fields take colour values, and every theme sets them to the same four.
_lighttheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_lighttheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_lighttheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_lighttheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_lighttheme.solidColor = __c.Colors.Black;
_lighttheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (250)),__c.Colors.RGB((int) (200),(int) (200),(int) (200))};
// gradientColorsB and focusedColors hold the same colour twice, RGB(135, 206, 235), in every
// theme.
_lighttheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_lighttheme.strokeColor = __c.Colors.RGB((int) (33),(int) (33),(int) (33));
// DipToCurrent scales a dip value to pixels for the screen density. A value of 0 stays 0 on any
// screen, while the 2 below becomes 4 pixels at density 2.0.
_lighttheme.textColor = __c.DipToCurrent((int) (0));
_lighttheme.iconTint = __c.DipToCurrent((int) (2));
_lighttheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (172),(int) (172),(int) (172)),__c.Colors.RGB((int) (77),(int) (77),(int) (77))};
// imageName is empty for this theme. From Aluminium onward, every theme sets a texture name except
// Plain White.
_lighttheme.imageName = "";
// backgroundColor gets the int value of solidColor (black here), not a link to it.
_lighttheme.backgroundColor = _lighttheme.solidColor;
_lighttheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (250)),__c.Colors.RGB((int) (240),(int) (240),(int) (240))};
_lighttheme.disabledColors = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (250)),__c.Colors.RGB((int) (200),(int) (200),(int) (200))};
_lighttheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
// Copies the int value, so a later change to strokeColor does not reach paddingTop.
_lighttheme.paddingTop = _lighttheme.strokeColor;
_lighttheme.paddingRadius = __c.DipToCurrent((int) (0));
// pressedColorsA and disabledColors now refer to the same array object, so changing an element
// through either field changes both. Every theme below does the same.
_lighttheme.pressedColorsA = _lighttheme.disabledColors;
// fontName takes only "white" or "beige" across the themes.
_lighttheme.fontName = "white";
// Added first, so Light is index 0. Moving these blocks changes which theme an index selects.
_themes.Add((Object)(_lighttheme));
com.garsator.loonglelite.themeitemclass _darktheme = new com.garsator.loonglelite.themeitemclass();
_darktheme._initialize(ba);
_darktheme.themeKey = "Dark";
_darktheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_darktheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_darktheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_darktheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_darktheme.solidColor = __c.Colors.Black;
_darktheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_darktheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_darktheme.strokeColor = __c.Colors.RGB((int) (245),(int) (245),(int) (245));
_darktheme.textColor = __c.DipToCurrent((int) (0));
_darktheme.iconTint = __c.DipToCurrent((int) (2));
_darktheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (56),(int) (56),(int) (56))};
_darktheme.imageName = "";
_darktheme.backgroundColor = _darktheme.solidColor;
_darktheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (88),(int) (88),(int) (88))};
_darktheme.disabledColors = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (44),(int) (44),(int) (44))};
_darktheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_darktheme.paddingTop = _darktheme.strokeColor;
_darktheme.paddingRadius = __c.DipToCurrent((int) (0));
_darktheme.pressedColorsA = _darktheme.disabledColors;
_darktheme.fontName = "white";
// Dark is index 1.
_themes.Add((Object)(_darktheme));
com.garsator.loonglelite.themeitemclass _champagnetheme = new com.garsator.loonglelite.themeitemclass();
_champagnetheme._initialize(ba);
_champagnetheme.themeKey = "Champagne";
_champagnetheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_champagnetheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_champagnetheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_champagnetheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_champagnetheme.solidColor = __c.Colors.Black;
_champagnetheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (225)),__c.Colors.RGB((int) (200),(int) (200),(int) (175))};
_champagnetheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_champagnetheme.strokeColor = __c.Colors.RGB((int) (47),(int) (79),(int) (79));
_champagnetheme.textColor = __c.DipToCurrent((int) (0));
_champagnetheme.iconTint = __c.DipToCurrent((int) (2));
_champagnetheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (188),(int) (172),(int) (172)),__c.Colors.RGB((int) (77),(int) (77),(int) (77))};
_champagnetheme.imageName = "";
_champagnetheme.backgroundColor = _champagnetheme.solidColor;
_champagnetheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (245),(int) (245),(int) (220)),__c.Colors.RGB((int) (248),(int) (248),(int) (225))};
_champagnetheme.disabledColors = new int[]{__c.Colors.RGB((int) (245),(int) (245),(int) (220)),__c.Colors.RGB((int) (205),(int) (205),(int) (180))};
_champagnetheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_champagnetheme.paddingTop = _champagnetheme.strokeColor;
_champagnetheme.paddingRadius = __c.DipToCurrent((int) (0));
_champagnetheme.pressedColorsA = _champagnetheme.disabledColors;
_champagnetheme.fontName = "beige";
// Champagne is index 2.
_themes.Add((Object)(_champagnetheme));
com.garsator.loonglelite.themeitemclass _aluminiumtheme = new com.garsator.loonglelite.themeitemclass();
_aluminiumtheme._initialize(ba);
_aluminiumtheme.themeKey = "Aluminium";
_aluminiumtheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_aluminiumtheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_aluminiumtheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_aluminiumtheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_aluminiumtheme.solidColor = __c.Colors.Black;
_aluminiumtheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_aluminiumtheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_aluminiumtheme.strokeColor = __c.Colors.RGB((int) (3),(int) (3),(int) (3));
_aluminiumtheme.textColor = __c.DipToCurrent((int) (0));
_aluminiumtheme.iconTint = __c.DipToCurrent((int) (2));
_aluminiumtheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (186),(int) (186),(int) (186))};
_aluminiumtheme.imageName = "texture_aluminium";
_aluminiumtheme.backgroundColor = _aluminiumtheme.solidColor;
_aluminiumtheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (220),(int) (220),(int) (220)),__c.Colors.RGB((int) (240),(int) (240),(int) (240))};
_aluminiumtheme.disabledColors = new int[]{__c.Colors.RGB((int) (220),(int) (220),(int) (220)),__c.Colors.RGB((int) (200),(int) (200),(int) (200))};
_aluminiumtheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_aluminiumtheme.paddingTop = _aluminiumtheme.strokeColor;
_aluminiumtheme.paddingRadius = __c.DipToCurrent((int) (0));
_aluminiumtheme.pressedColorsA = _aluminiumtheme.disabledColors;
_aluminiumtheme.fontName = "white";
// Aluminium is index 3.
_themes.Add((Object)(_aluminiumtheme));
com.garsator.loonglelite.themeitemclass _jeanstheme = new com.garsator.loonglelite.themeitemclass();
_jeanstheme._initialize(ba);
_jeanstheme.themeKey = "Jeans";
_jeanstheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_jeanstheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_jeanstheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_jeanstheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_jeanstheme.solidColor = __c.Colors.Black;
_jeanstheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_jeanstheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_jeanstheme.strokeColor = __c.Colors.RGB((int) (245),(int) (245),(int) (245));
_jeanstheme.textColor = __c.DipToCurrent((int) (0));
_jeanstheme.iconTint = __c.DipToCurrent((int) (2));
_jeanstheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (56),(int) (56),(int) (56))};
_jeanstheme.imageName = "texture_jeans";
_jeanstheme.backgroundColor = _jeanstheme.solidColor;
_jeanstheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (13),(int) (30),(int) (52)),__c.Colors.RGB((int) (89),(int) (130),(int) (180))};
_jeanstheme.disabledColors = new int[]{__c.Colors.RGB((int) (29),(int) (53),(int) (87)),__c.Colors.RGB((int) (7),(int) (12),(int) (29))};
_jeanstheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_jeanstheme.paddingTop = _jeanstheme.strokeColor;
_jeanstheme.paddingRadius = __c.DipToCurrent((int) (0));
_jeanstheme.pressedColorsA = _jeanstheme.disabledColors;
_jeanstheme.fontName = "white";
// Jeans is index 4.
_themes.Add((Object)(_jeanstheme));
com.garsator.loonglelite.themeitemclass _leathertheme = new com.garsator.loonglelite.themeitemclass();
_leathertheme._initialize(ba);
_leathertheme.themeKey = "Leather";
_leathertheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_leathertheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_leathertheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_leathertheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_leathertheme.solidColor = __c.Colors.Black;
_leathertheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_leathertheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_leathertheme.strokeColor = __c.Colors.RGB((int) (47),(int) (79),(int) (79));
_leathertheme.textColor = __c.DipToCurrent((int) (0));
_leathertheme.iconTint = __c.DipToCurrent((int) (2));
_leathertheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (56),(int) (56),(int) (56))};
_leathertheme.imageName = "texture_leather";
_leathertheme.backgroundColor = _leathertheme.solidColor;
_leathertheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (220),(int) (220),(int) (220)),__c.Colors.RGB((int) (240),(int) (240),(int) (240))};
_leathertheme.disabledColors = new int[]{__c.Colors.RGB((int) (220),(int) (220),(int) (220)),__c.Colors.RGB((int) (200),(int) (200),(int) (200))};
_leathertheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_leathertheme.paddingTop = _leathertheme.strokeColor;
_leathertheme.paddingRadius = __c.DipToCurrent((int) (0));
_leathertheme.pressedColorsA = _leathertheme.disabledColors;
_leathertheme.fontName = "white";
// Leather is index 5.
_themes.Add((Object)(_leathertheme));
com.garsator.loonglelite.themeitemclass _pinktheme = new com.garsator.loonglelite.themeitemclass();
_pinktheme._initialize(ba);
_pinktheme.themeKey = "Pink";
_pinktheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_pinktheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_pinktheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_pinktheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_pinktheme.solidColor = __c.Colors.Black;
_pinktheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_pinktheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_pinktheme.strokeColor = __c.Colors.RGB((int) (245),(int) (245),(int) (245));
_pinktheme.textColor = __c.DipToCurrent((int) (0));
_pinktheme.iconTint = __c.DipToCurrent((int) (2));
_pinktheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (56),(int) (56),(int) (56))};
_pinktheme.imageName = "texture_pinkish";
_pinktheme.backgroundColor = _pinktheme.solidColor;
_pinktheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (234),(int) (45),(int) (166)),__c.Colors.RGB((int) (240),(int) (167),(int) (215))};
_pinktheme.disabledColors = new int[]{__c.Colors.RGB((int) (255),(int) (73),(int) (179)),__c.Colors.RGB((int) (183),(int) (4),(int) (119))};
_pinktheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_pinktheme.paddingTop = _pinktheme.strokeColor;
_pinktheme.paddingRadius = __c.DipToCurrent((int) (0));
_pinktheme.pressedColorsA = _pinktheme.disabledColors;
_pinktheme.fontName = "white";
// Pink is index 6.
_themes.Add((Object)(_pinktheme));
com.garsator.loonglelite.themeitemclass _metallictheme = new com.garsator.loonglelite.themeitemclass();
_metallictheme._initialize(ba);
_metallictheme.themeKey = "Metallic";
_metallictheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_metallictheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_metallictheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_metallictheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_metallictheme.solidColor = __c.Colors.Black;
_metallictheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_metallictheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_metallictheme.strokeColor = __c.Colors.RGB((int) (3),(int) (3),(int) (3));
_metallictheme.textColor = __c.DipToCurrent((int) (0));
_metallictheme.iconTint = __c.DipToCurrent((int) (2));
_metallictheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (56),(int) (56),(int) (56))};
_metallictheme.imageName = "texture_metallic";
_metallictheme.backgroundColor = _metallictheme.solidColor;
_metallictheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (179),(int) (179),(int) (179)),__c.Colors.RGB((int) (242),(int) (242),(int) (242))};
_metallictheme.disabledColors = new int[]{__c.Colors.RGB((int) (241),(int) (241),(int) (241)),__c.Colors.RGB((int) (189),(int) (189),(int) (189))};
_metallictheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_metallictheme.paddingTop = _metallictheme.strokeColor;
_metallictheme.paddingRadius = __c.DipToCurrent((int) (0));
_metallictheme.pressedColorsA = _metallictheme.disabledColors;
_metallictheme.fontName = "white";
// Metallic is index 7.
_themes.Add((Object)(_metallictheme));
com.garsator.loonglelite.themeitemclass _parchmenttheme = new com.garsator.loonglelite.themeitemclass();
_parchmenttheme._initialize(ba);
_parchmenttheme.themeKey = "Parchment";
_parchmenttheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_parchmenttheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_parchmenttheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_parchmenttheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_parchmenttheme.solidColor = __c.Colors.Black;
_parchmenttheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (225)),__c.Colors.RGB((int) (200),(int) (200),(int) (175))};
_parchmenttheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_parchmenttheme.strokeColor = __c.Colors.RGB((int) (47),(int) (79),(int) (79));
_parchmenttheme.textColor = __c.DipToCurrent((int) (0));
_parchmenttheme.iconTint = __c.DipToCurrent((int) (2));
_parchmenttheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (188),(int) (172),(int) (172)),__c.Colors.RGB((int) (77),(int) (77),(int) (77))};
_parchmenttheme.imageName = "texture_parchment";
_parchmenttheme.backgroundColor = _parchmenttheme.solidColor;
_parchmenttheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (245),(int) (245),(int) (220)),__c.Colors.RGB((int) (248),(int) (248),(int) (225))};
_parchmenttheme.disabledColors = new int[]{__c.Colors.RGB((int) (245),(int) (245),(int) (220)),__c.Colors.RGB((int) (205),(int) (205),(int) (180))};
_parchmenttheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_parchmenttheme.paddingTop = _parchmenttheme.strokeColor;
_parchmenttheme.paddingRadius = __c.DipToCurrent((int) (0));
_parchmenttheme.pressedColorsA = _parchmenttheme.disabledColors;
_parchmenttheme.fontName = "beige";
// Parchment is index 8.
_themes.Add((Object)(_parchmenttheme));
com.garsator.loonglelite.themeitemclass _redvelvettheme = new com.garsator.loonglelite.themeitemclass();
_redvelvettheme._initialize(ba);
_redvelvettheme.themeKey = "Red Velvet";
_redvelvettheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_redvelvettheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_redvelvettheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_redvelvettheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_redvelvettheme.solidColor = __c.Colors.Black;
_redvelvettheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_redvelvettheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_redvelvettheme.strokeColor = __c.Colors.RGB((int) (245),(int) (245),(int) (245));
_redvelvettheme.textColor = __c.DipToCurrent((int) (0));
_redvelvettheme.iconTint = __c.DipToCurrent((int) (2));
_redvelvettheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (56),(int) (56),(int) (56))};
_redvelvettheme.imageName = "texture_liquidblood";
_redvelvettheme.backgroundColor = _redvelvettheme.solidColor;
_redvelvettheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (195),(int) (15),(int) (14)),__c.Colors.RGB((int) (250),(int) (172),(int) (165))};
_redvelvettheme.disabledColors = new int[]{__c.Colors.RGB((int) (195),(int) (15),(int) (14)),__c.Colors.RGB((int) (77),(int) (7),(int) (7))};
_redvelvettheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_redvelvettheme.paddingTop = _redvelvettheme.strokeColor;
_redvelvettheme.paddingRadius = __c.DipToCurrent((int) (0));
_redvelvettheme.pressedColorsA = _redvelvettheme.disabledColors;
_redvelvettheme.fontName = "white";
// Red Velvet is index 9.
_themes.Add((Object)(_redvelvettheme));
com.garsator.loonglelite.themeitemclass _rocktheme = new com.garsator.loonglelite.themeitemclass();
_rocktheme._initialize(ba);
_rocktheme.themeKey = "Rock";
_rocktheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_rocktheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_rocktheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_rocktheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_rocktheme.solidColor = __c.Colors.Black;
_rocktheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_rocktheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_rocktheme.strokeColor = __c.Colors.RGB((int) (245),(int) (245),(int) (245));
_rocktheme.textColor = __c.DipToCurrent((int) (0));
_rocktheme.iconTint = __c.DipToCurrent((int) (2));
_rocktheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (56),(int) (56),(int) (56))};
_rocktheme.imageName = "texture_rock";
_rocktheme.backgroundColor = _rocktheme.solidColor;
_rocktheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (203),(int) (203),(int) (203))};
_rocktheme.disabledColors = new int[]{__c.Colors.RGB((int) (152),(int) (152),(int) (152)),__c.Colors.RGB((int) (65),(int) (63),(int) (63))};
_rocktheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_rocktheme.paddingTop = _rocktheme.strokeColor;
_rocktheme.paddingRadius = __c.DipToCurrent((int) (0));
_rocktheme.pressedColorsA = _rocktheme.disabledColors;
_rocktheme.fontName = "white";
// Rock is index 10.
_themes.Add((Object)(_rocktheme));
com.garsator.loonglelite.themeitemclass _woodtheme = new com.garsator.loonglelite.themeitemclass();
_woodtheme._initialize(ba);
_woodtheme.themeKey = "Wood";
_woodtheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_woodtheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_woodtheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_woodtheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_woodtheme.solidColor = __c.Colors.Black;
_woodtheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (250)),__c.Colors.RGB((int) (200),(int) (200),(int) (200))};
_woodtheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_woodtheme.strokeColor = __c.Colors.RGB((int) (33),(int) (33),(int) (33));
_woodtheme.textColor = __c.DipToCurrent((int) (0));
_woodtheme.iconTint = __c.DipToCurrent((int) (2));
_woodtheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (172),(int) (172),(int) (172)),__c.Colors.RGB((int) (77),(int) (77),(int) (77))};
_woodtheme.imageName = "texture_wood";
_woodtheme.backgroundColor = _woodtheme.solidColor;
_woodtheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (229),(int) (146),(int) (66)),__c.Colors.RGB((int) (249),(int) (229),(int) (147))};
_woodtheme.disabledColors = new int[]{__c.Colors.RGB((int) (250),(int) (227),(int) (128)),__c.Colors.RGB((int) (229),(int) (146),(int) (66))};
_woodtheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_woodtheme.paddingTop = _woodtheme.strokeColor;
_woodtheme.paddingRadius = __c.DipToCurrent((int) (0));
_woodtheme.pressedColorsA = _woodtheme.disabledColors;
_woodtheme.fontName = "beige";
// Wood is index 11.
_themes.Add((Object)(_woodtheme));
com.garsator.loonglelite.themeitemclass _mahoganytheme = new com.garsator.loonglelite.themeitemclass();
_mahoganytheme._initialize(ba);
_mahoganytheme.themeKey = "Mahogany";
_mahoganytheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_mahoganytheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_mahoganytheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_mahoganytheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_mahoganytheme.solidColor = __c.Colors.Black;
_mahoganytheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_mahoganytheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_mahoganytheme.strokeColor = __c.Colors.RGB((int) (245),(int) (245),(int) (245));
_mahoganytheme.textColor = __c.DipToCurrent((int) (0));
_mahoganytheme.iconTint = __c.DipToCurrent((int) (2));
_mahoganytheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (56),(int) (56),(int) (56))};
_mahoganytheme.imageName = "texture_mahogany";
_mahoganytheme.backgroundColor = _mahoganytheme.solidColor;
_mahoganytheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (99),(int) (19),(int) (1)),__c.Colors.RGB((int) (163),(int) (91),(int) (75))};
_mahoganytheme.disabledColors = new int[]{__c.Colors.RGB((int) (99),(int) (19),(int) (1)),__c.Colors.RGB((int) (52),(int) (13),(int) (1))};
_mahoganytheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_mahoganytheme.paddingTop = _mahoganytheme.strokeColor;
_mahoganytheme.paddingRadius = __c.DipToCurrent((int) (0));
_mahoganytheme.pressedColorsA = _mahoganytheme.disabledColors;
_mahoganytheme.fontName = "white";
// Mahogany is index 12.
_themes.Add((Object)(_mahoganytheme));
com.garsator.loonglelite.themeitemclass _leaftheme = new com.garsator.loonglelite.themeitemclass();
_leaftheme._initialize(ba);
_leaftheme.themeKey = "Leaf";
_leaftheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_leaftheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_leaftheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_leaftheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_leaftheme.solidColor = __c.Colors.Black;
_leaftheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (225)),__c.Colors.RGB((int) (200),(int) (200),(int) (175))};
_leaftheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_leaftheme.strokeColor = __c.Colors.RGB((int) (245),(int) (245),(int) (220));
_leaftheme.textColor = __c.DipToCurrent((int) (0));
_leaftheme.iconTint = __c.DipToCurrent((int) (2));
_leaftheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (89),(int) (120),(int) (4)),__c.Colors.RGB((int) (77),(int) (77),(int) (77))};
_leaftheme.imageName = "texture_leaf";
_leaftheme.backgroundColor = _leaftheme.solidColor;
_leaftheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (113),(int) (139),(int) (60)),__c.Colors.RGB((int) (201),(int) (206),(int) (107))};
_leaftheme.disabledColors = new int[]{__c.Colors.RGB((int) (185),(int) (193),(int) (72)),__c.Colors.RGB((int) (89),(int) (120),(int) (4))};
_leaftheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_leaftheme.paddingTop = _leaftheme.strokeColor;
_leaftheme.paddingRadius = __c.DipToCurrent((int) (0));
_leaftheme.pressedColorsA = _leaftheme.disabledColors;
_leaftheme.fontName = "beige";
// Leaf is index 13.
_themes.Add((Object)(_leaftheme));
com.garsator.loonglelite.themeitemclass _skytheme = new com.garsator.loonglelite.themeitemclass();
_skytheme._initialize(ba);
_skytheme.themeKey = "Sky";
_skytheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_skytheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_skytheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_skytheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_skytheme.solidColor = __c.Colors.Black;
_skytheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (250)),__c.Colors.RGB((int) (200),(int) (200),(int) (200))};
_skytheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_skytheme.strokeColor = __c.Colors.RGB((int) (33),(int) (33),(int) (33));
_skytheme.textColor = __c.DipToCurrent((int) (0));
// This is a plain 2, not passed through DipToCurrent as in most themes, so it does not grow with
// screen density.
_skytheme.iconTint = (int) (2);
_skytheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (90),(int) (180),(int) (252)),__c.Colors.RGB((int) (77),(int) (77),(int) (77))};
_skytheme.imageName = "texture_sky";
_skytheme.backgroundColor = _skytheme.solidColor;
_skytheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (76),(int) (172),(int) (252)),__c.Colors.RGB((int) (189),(int) (226),(int) (252))};
_skytheme.disabledColors = new int[]{__c.Colors.RGB((int) (146),(int) (204),(int) (252)),__c.Colors.RGB((int) (56),(int) (165),(int) (255))};
_skytheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_skytheme.paddingTop = _skytheme.strokeColor;
_skytheme.paddingRadius = __c.DipToCurrent((int) (0));
_skytheme.pressedColorsA = _skytheme.disabledColors;
_skytheme.fontName = "white";
// Sky is index 14.
_themes.Add((Object)(_skytheme));
com.garsator.loonglelite.themeitemclass _plainwhitetheme = new com.garsator.loonglelite.themeitemclass();
_plainwhitetheme._initialize(ba);
_plainwhitetheme.themeKey = "Plain White";
_plainwhitetheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_plainwhitetheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_plainwhitetheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_plainwhitetheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_plainwhitetheme.solidColor = __c.Colors.RGB((int) (230),(int) (230),(int) (230));
_plainwhitetheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (255),(int) (255),(int) (255)),__c.Colors.RGB((int) (255),(int) (255),(int) (255))};
_plainwhitetheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_plainwhitetheme.strokeColor = __c.Colors.RGB((int) (33),(int) (33),(int) (33));
_plainwhitetheme.textColor = __c.DipToCurrent((int) (0));
// This is a plain 1, not scaled by DipToCurrent, so it stays 1 pixel on any density.
_plainwhitetheme.iconTint = (int) (1);
_plainwhitetheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (230),(int) (230),(int) (230)),__c.Colors.RGB((int) (230),(int) (230),(int) (230))};
_plainwhitetheme.imageName = "";
// This equals solidColor here, but it is set on its own rather than copied from solidColor, so
// changing one does not change the other.
_plainwhitetheme.backgroundColor = __c.Colors.RGB((int) (230),(int) (230),(int) (230));
_plainwhitetheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (255),(int) (255),(int) (255)),__c.Colors.RGB((int) (255),(int) (255),(int) (255))};
_plainwhitetheme.disabledColors = new int[]{__c.Colors.RGB((int) (255),(int) (255),(int) (255)),__c.Colors.RGB((int) (255),(int) (255),(int) (255))};
_plainwhitetheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_plainwhitetheme.paddingTop = _plainwhitetheme.strokeColor;
_plainwhitetheme.paddingRadius = __c.DipToCurrent((int) (0));
_plainwhitetheme.pressedColorsA = _plainwhitetheme.disabledColors;
_plainwhitetheme.fontName = "white";
// Plain White is index 15.
_themes.Add((Object)(_plainwhitetheme));
com.garsator.loonglelite.themeitemclass _flowerstheme = new com.garsator.loonglelite.themeitemclass();
_flowerstheme._initialize(ba);
_flowerstheme.themeKey = "Flowers";
_flowerstheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_flowerstheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_flowerstheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_flowerstheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_flowerstheme.solidColor = __c.Colors.Black;
_flowerstheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (250)),__c.Colors.RGB((int) (200),(int) (200),(int) (200))};
_flowerstheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_flowerstheme.strokeColor = __c.Colors.RGB((int) (33),(int) (33),(int) (33));
_flowerstheme.textColor = __c.DipToCurrent((int) (0));
_flowerstheme.iconTint = __c.DipToCurrent((int) (2));
_flowerstheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (233),(int) (175),(int) (133)),__c.Colors.RGB((int) (247),(int) (219),(int) (209))};
_flowerstheme.imageName = "texture_flowers";
_flowerstheme.backgroundColor = _flowerstheme.solidColor;
_flowerstheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (242),(int) (193),(int) (157)),__c.Colors.RGB((int) (252),(int) (239),(int) (235))};
_flowerstheme.disabledColors = new int[]{__c.Colors.RGB((int) (247),(int) (219),(int) (209)),__c.Colors.RGB((int) (233),(int) (175),(int) (133))};
_flowerstheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_flowerstheme.paddingTop = _flowerstheme.strokeColor;
_flowerstheme.paddingRadius = __c.DipToCurrent((int) (0));
_flowerstheme.pressedColorsA = _flowerstheme.disabledColors;
_flowerstheme.fontName = "beige";
// Flowers is index 16.
_themes.Add((Object)(_flowerstheme));
com.garsator.loonglelite.themeitemclass _ornamenttheme = new com.garsator.loonglelite.themeitemclass();
_ornamenttheme._initialize(ba);
_ornamenttheme.themeKey = "Ornament";
_ornamenttheme.cornerRadiusA = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_ornamenttheme.cornerRadiusB = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_ornamenttheme.strokeWidth = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_ornamenttheme.paddingLeft = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_ornamenttheme.solidColor = __c.Colors.Black;
_ornamenttheme.gradientColorsA = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (250)),__c.Colors.RGB((int) (200),(int) (200),(int) (200))};
_ornamenttheme.gradientColorsB = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_ornamenttheme.strokeColor = __c.Colors.RGB((int) (33),(int) (33),(int) (33));
_ornamenttheme.textColor = __c.DipToCurrent((int) (0));
_ornamenttheme.iconTint = __c.DipToCurrent((int) (2));
_ornamenttheme.gradientColorsC = new int[]{__c.Colors.RGB((int) (213),(int) (213),(int) (213)),__c.Colors.RGB((int) (245),(int) (245),(int) (245))};
_ornamenttheme.imageName = "texture_ornament";
_ornamenttheme.backgroundColor = _ornamenttheme.solidColor;
_ornamenttheme.pressedColorsB = new int[]{__c.Colors.RGB((int) (200),(int) (200),(int) (200)),__c.Colors.RGB((int) (250),(int) (250),(int) (250))};
_ornamenttheme.disabledColors = new int[]{__c.Colors.RGB((int) (245),(int) (245),(int) (245)),__c.Colors.RGB((int) (213),(int) (213),(int) (213))};
_ornamenttheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_ornamenttheme.paddingTop = _ornamenttheme.strokeColor;
_ornamenttheme.paddingRadius = __c.DipToCurrent((int) (0));
_ornamenttheme.pressedColorsA = _ornamenttheme.disabledColors;
_ornamenttheme.fontName = "white";
// Ornament is index 17, the last, so _nexttheme wraps from here back to Light.
_themes.Add((Object)(_ornamenttheme));
// _itindex must lie in 0..17 because 18 themes are added above. Any other value makes Get throw,
// after _itemindex has already been stored at the top of the method.
_currentitem = (com.garsator.loonglelite.themeitemclass)(_themes.Get(_itemindex));
return "";
}
// Advances to the next theme, wrapping around to the first after the last one.
public String  _nexttheme() throws Exception{
_itemindex = (int) (_itemindex+1);
// With 18 themes, index 17 steps to 18, which is past getSize()-1 = 17, so it wraps to 0.
if (_itemindex>_themes.getSize()-1) { 
_itemindex = (int) (0);
 };
_currentitem = (com.garsator.loonglelite.themeitemclass)(_themes.Get(_itemindex));
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// This only records the sender. Returning SubNotFound makes BA fall back to invoking the sub by
// reflection through htSubs.
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
