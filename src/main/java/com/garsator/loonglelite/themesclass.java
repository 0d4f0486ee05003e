/*
 * Builds a fixed, ordered catalogue of eighteen visual themes and tracks which one is selected.
 * _initialize first lets innerInitialize set up the runtime BA and reset the class globals. It
 * then fills _themes with themeitemclass objects in a set order and points _currentitem at the
 * entry at _itemindex. _setitemindex and _nexttheme move the selection by reading the entry back
 * from _themes, so _itemindex and _currentitem stay paired while the index is valid.
 * _getcurrenttheme, getThemeList and _getthemename only read this state, and each needs
 * _initialize to have run first, since before that _themes is null or holds no themes.
 */
package com.garsator.loonglelite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Extends the runtime's class base and implements SubDelegator so the runtime can route sub calls
 * through callSub. Each instance keeps its own theme list and selection, while the sub table
 * htSubs is shared by all instances of the class.
 */
public class themesclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to reflected Methods. It is static, so the first instance loads it by
     * reflection once and every later BA created for this class is handed the same table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA on the first call only, but raises class_globals on every call.
     * Because of that, a second _initialize replaces _themes, _currentitem and _itemindex with
     * fresh values before the list is rebuilt. A list reference got earlier from getThemeList is
     * then no longer the one this class uses.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // ba is null only before the first initialisation, so later calls skip creating a BA and
        // reloading the sub table.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garsator.loonglelite.themesclass");
            // Only the first instance of the class pays for the reflection scan; after that htSubs
            // stays set for the life of the class.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // The CREATE event is raised only when the runtime BA's class name ends with ShellBA,
            // so it does not fire with the ordinary BA class.
            if (ba.getClass().getName().endsWith("ShellBA")) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.garsator.loonglelite.themesclass", ba);
            }

        }
        // Sits outside the null check, so every call resets the class globals through
        // _class_globals, not just the first call.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

	/**
	 * Gives access to the runtime's common keywords; this class reaches Colors and DipToCurrent
	 * through it.
	 */
	public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Ordered list of themeitemclass objects. A theme's position in it is the index that
 * _setitemindex, _getthemename and _nexttheme use. It is null until class_globals runs and holds
 * no themes until _initialize fills it.
 */
public anywheresoftware.b4a.objects.collections.List _themes = null;
/**
 * The object held at _itemindex in _themes, the same instance and not a copy, so a change made
 * through it also shows in the list entry.
 */
public com.garsator.loonglelite.themeitemclass _currentitem = null;
/**
 * Selected position in _themes, 0 to 17 once the list is built. It is written by _class_globals,
 * _initialize, _setitemindex and _nexttheme.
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
 * Returns the selected theme object itself. After _class_globals and before _initialize finishes,
 * this is the blank themeitemclass made there, not an entry from the list.
 */
public com.garsator.loonglelite.themeitemclass  _getcurrenttheme() throws Exception{
return _currentitem;
}
/**
 * Stores the index first and then reads the theme, with no range check. An index outside 0 to size
 * minus one makes Get fail after _itemindex has already changed, which leaves _itemindex and
 * _currentitem out of step. For example, _setitemindex(18) on the full list sets _itemindex to 18
 * while _currentitem keeps the previous theme.
 */
public String  _setitemindex(int _itindex) throws Exception{
_itemindex = _itindex;
// Get returns Object, so the cast expects every entry to be a themeitemclass, which holds for
// every entry _initialize adds.
_currentitem = (com.garsator.loonglelite.themeitemclass)(_themes.Get(_itemindex));
return "";
}
/**
 * Resets the instance state to a new List that is not yet initialised, a blank themeitemclass that
 * is not in any list, and index 0. It runs through the class_globals event on every _initialize
 * call.
 */
public String  _class_globals() throws Exception{
// The List is only created here; _initialize calls Initialize on it before any theme is added.
_themes = new anywheresoftware.b4a.objects.collections.List();
// Gives _getcurrenttheme a non-null object to return before the list exists. It is replaced once
// _initialize selects from the built list.
_currentitem = new com.garsator.loonglelite.themeitemclass();
// Index 0 points at Light once the list is built, but _initialize overwrites it with its own
// argument before the final selection.
_itemindex = (int) (0);
return "";
}
/**
 * Returns the live list, not a copy. Adding, removing or reordering entries through it shifts the
 * indices that _setitemindex, _getthemename and _nexttheme rely on.
 */
public anywheresoftware.b4a.objects.collections.List  getThemeList() throws Exception{
return _themes;
}
/**
 * Reads the themeKey of the entry at _index without touching the selection. For example, index 9
 * gives "Red Velvet" and index 15 gives "Plain White". An index outside the list fails in Get.
 */
public String  _getthemename(int _index) throws Exception{
return ((com.garsator.loonglelite.themeitemclass)(_themes.Get(_index))).themeKey;
}
/**
 * Sets up the BA, builds the eighteen themes in a fixed order and selects the one at _itindex.
 * Each theme goes through the same steps: create it, call _initialize with this BA, fill every
 * field, then Add it. So the order of the blocks below is the index order, from 0 for Light to 17
 * for Ornament, and reordering or inserting a block changes which theme a stored index refers to.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _itindex) throws Exception{
// Must come first, because it creates ba, which every themeitemclass._initialize below receives,
// and it resets _themes through class_globals.
innerInitialize(_ba);
// Only stored here. It is read after all themes are added, so _itindex must be 0 to 17 for the
// final Get to find a theme.
_itemindex = _itindex;
// Readies the empty List that class_globals created, so the Adds below have a backing store to go
// into.
_themes.Initialize();
// Index 0. Light has no texture image, a light grey normalColors pair and near-black text.
com.garsator.loonglelite.themeitemclass _lighttheme = new com.garsator.loonglelite.themeitemclass();
// Each theme object gets this class's BA before any of its fields are set.
_lighttheme._initialize(ba);
// themeKey is the name _getthemename returns for this entry.
_lighttheme.themeKey = "Light";
// Colors.RGB packs an opaque colour into an int. For example, RGB(0, 135, 203) gives 0xFF0087CB.
// The colours of the four relative positions are the same in every theme.
_lighttheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_lighttheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_lighttheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_lighttheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
// solidColor is black in every theme except Plain White, and in every theme backgroundColor ends
// up equal to it.
_lighttheme.solidColor = __c.Colors.Black;
// Each array-valued colour field holds exactly two colours. Here the pair runs from
// RGB(250,250,250), 0xFFFAFAFA, to RGB(200,200,200), 0xFFC8C8C8.
_lighttheme.normalColors = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (250)),__c.Colors.RGB((int) (200),(int) (200),(int) (200))};
// pressedColors and focusedColors hold the same colour twice, RGB(135, 206, 235), in every
// theme.
_lighttheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
// RGB(33,33,33) is 0xFF212121. Light, Wood, Sky, Plain White, Flowers and Ornament all use this
// text colour.
_lighttheme.textColor = __c.Colors.RGB((int) (33),(int) (33),(int) (33));
// DipToCurrent scales a dip length to pixels for the screen density. 0 stays 0 at any density, and
// cornerRadius and fieldCornerRadius are 0 in every theme.
_lighttheme.cornerRadius = __c.DipToCurrent((int) (0));
// At a density scale of 2, DipToCurrent(2) gives 4 pixels; at 1.5 it gives 3.
_lighttheme.separatorHeight = __c.DipToCurrent((int) (2));
// RGB(172,172,172) is 0xFFACACAC and RGB(77,77,77) is 0xFF4D4D4D. Wood uses this same separator
// pair.
_lighttheme.separatorColors = new int[]{__c.Colors.RGB((int) (172),(int) (172),(int) (172)),__c.Colors.RGB((int) (77),(int) (77),(int) (77))};
// imageName stays empty only in Light, Dark, Champagne and Plain White; every other theme names a
// texture.
_lighttheme.imageName = "";
// Assigned after solidColor, so it takes black here.
_lighttheme.backgroundColor = _lighttheme.solidColor;
// In Light, enabledColors and disabledColors share the first colour, 0xFFFAFAFA, and differ only
// in the second: 240 grey against 200 grey.
_lighttheme.enabledColors = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (250)),__c.Colors.RGB((int) (240),(int) (240),(int) (240))};
_lighttheme.disabledColors = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (250)),__c.Colors.RGB((int) (200),(int) (200),(int) (200))};
_lighttheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
// Copies the int value, so a later change to textColor does not reach paddingTop.
_lighttheme.paddingTop = _lighttheme.textColor;
_lighttheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
// defaultColors and disabledColors now refer to the same array object, so changing an element
// through either field changes both. Every theme below does the same.
_lighttheme.defaultColors = _lighttheme.disabledColors;
// pictoSuffix takes only "white" or "beige" across the themes.
_lighttheme.pictoSuffix = "white";
// Add appends, so Light takes index 0 and each later Add takes the next index.
_themes.Add((Object)(_lighttheme));
// Index 1. Dark keeps the shared status colours but uses a normalColors pair from RGB(77,77,77) to
// RGB(36,36,36), 0xFF4D4D4D to 0xFF242424, and near-white text RGB(245,245,245), 0xFFF5F5F5.
com.garsator.loonglelite.themeitemclass _darktheme = new com.garsator.loonglelite.themeitemclass();
_darktheme._initialize(ba);
_darktheme.themeKey = "Dark";
_darktheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_darktheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_darktheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_darktheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_darktheme.solidColor = __c.Colors.Black;
_darktheme.normalColors = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_darktheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_darktheme.textColor = __c.Colors.RGB((int) (245),(int) (245),(int) (245));
_darktheme.cornerRadius = __c.DipToCurrent((int) (0));
_darktheme.separatorHeight = __c.DipToCurrent((int) (2));
// Jeans, Leather, Pink, Metallic, Red Velvet, Rock and Mahogany reuse this separator pair,
// RGB(3,3,3) then RGB(56,56,56).
_darktheme.separatorColors = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (56),(int) (56),(int) (56))};
_darktheme.imageName = "";
_darktheme.backgroundColor = _darktheme.solidColor;
_darktheme.enabledColors = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (88),(int) (88),(int) (88))};
_darktheme.disabledColors = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (44),(int) (44),(int) (44))};
_darktheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_darktheme.paddingTop = _darktheme.textColor;
_darktheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
_darktheme.defaultColors = _darktheme.disabledColors;
_darktheme.pictoSuffix = "white";
_themes.Add((Object)(_darktheme));
// Index 2. Champagne sets the same colours and pictoSuffix as Parchment at index 8. The only
// difference is imageName, which stays empty here while Parchment names a texture.
com.garsator.loonglelite.themeitemclass _champagnetheme = new com.garsator.loonglelite.themeitemclass();
_champagnetheme._initialize(ba);
_champagnetheme.themeKey = "Champagne";
_champagnetheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_champagnetheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_champagnetheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_champagnetheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_champagnetheme.solidColor = __c.Colors.Black;
_champagnetheme.normalColors = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (225)),__c.Colors.RGB((int) (200),(int) (200),(int) (175))};
_champagnetheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_champagnetheme.textColor = __c.Colors.RGB((int) (47),(int) (79),(int) (79));
_champagnetheme.cornerRadius = __c.DipToCurrent((int) (0));
_champagnetheme.separatorHeight = __c.DipToCurrent((int) (2));
_champagnetheme.separatorColors = new int[]{__c.Colors.RGB((int) (188),(int) (172),(int) (172)),__c.Colors.RGB((int) (77),(int) (77),(int) (77))};
_champagnetheme.imageName = "";
_champagnetheme.backgroundColor = _champagnetheme.solidColor;
_champagnetheme.enabledColors = new int[]{__c.Colors.RGB((int) (245),(int) (245),(int) (220)),__c.Colors.RGB((int) (248),(int) (248),(int) (225))};
_champagnetheme.disabledColors = new int[]{__c.Colors.RGB((int) (245),(int) (245),(int) (220)),__c.Colors.RGB((int) (205),(int) (205),(int) (180))};
_champagnetheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_champagnetheme.paddingTop = _champagnetheme.textColor;
_champagnetheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
_champagnetheme.defaultColors = _champagnetheme.disabledColors;
// beige is set by Champagne, Parchment, Wood, Leaf and Flowers; the other thirteen themes set
// white.
_champagnetheme.pictoSuffix = "beige";
_themes.Add((Object)(_champagnetheme));
// Index 3. Aluminium pairs near-black text RGB(3,3,3) with a texture, and its second separator
// colour RGB(186,186,186) is lighter than the 56 grey used by the dark themes.
com.garsator.loonglelite.themeitemclass _aluminiumtheme = new com.garsator.loonglelite.themeitemclass();
_aluminiumtheme._initialize(ba);
_aluminiumtheme.themeKey = "Aluminium";
_aluminiumtheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_aluminiumtheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_aluminiumtheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_aluminiumtheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_aluminiumtheme.solidColor = __c.Colors.Black;
_aluminiumtheme.normalColors = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_aluminiumtheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_aluminiumtheme.textColor = __c.Colors.RGB((int) (3),(int) (3),(int) (3));
_aluminiumtheme.cornerRadius = __c.DipToCurrent((int) (0));
_aluminiumtheme.separatorHeight = __c.DipToCurrent((int) (2));
_aluminiumtheme.separatorColors = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (186),(int) (186),(int) (186))};
// The texture is stored only as a name string; this class loads no image.
_aluminiumtheme.imageName = "texture_aluminium";
_aluminiumtheme.backgroundColor = _aluminiumtheme.solidColor;
_aluminiumtheme.enabledColors = new int[]{__c.Colors.RGB((int) (220),(int) (220),(int) (220)),__c.Colors.RGB((int) (240),(int) (240),(int) (240))};
_aluminiumtheme.disabledColors = new int[]{__c.Colors.RGB((int) (220),(int) (220),(int) (220)),__c.Colors.RGB((int) (200),(int) (200),(int) (200))};
_aluminiumtheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_aluminiumtheme.paddingTop = _aluminiumtheme.textColor;
_aluminiumtheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
_aluminiumtheme.defaultColors = _aluminiumtheme.disabledColors;
_aluminiumtheme.pictoSuffix = "white";
_themes.Add((Object)(_aluminiumtheme));
// Index 4. Jeans differs from Dark only in imageName and in its enabledColors and disabledColors
// pairs.
com.garsator.loonglelite.themeitemclass _jeanstheme = new com.garsator.loonglelite.themeitemclass();
_jeanstheme._initialize(ba);
_jeanstheme.themeKey = "Jeans";
_jeanstheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_jeanstheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_jeanstheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_jeanstheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_jeanstheme.solidColor = __c.Colors.Black;
_jeanstheme.normalColors = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_jeanstheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_jeanstheme.textColor = __c.Colors.RGB((int) (245),(int) (245),(int) (245));
_jeanstheme.cornerRadius = __c.DipToCurrent((int) (0));
_jeanstheme.separatorHeight = __c.DipToCurrent((int) (2));
_jeanstheme.separatorColors = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (56),(int) (56),(int) (56))};
_jeanstheme.imageName = "texture_jeans";
_jeanstheme.backgroundColor = _jeanstheme.solidColor;
// Unlike Light, the enabled and disabled pairs here share no colour: RGB(13,30,52) and
// RGB(89,130,180) against RGB(29,53,87) and RGB(7,12,29).
_jeanstheme.enabledColors = new int[]{__c.Colors.RGB((int) (13),(int) (30),(int) (52)),__c.Colors.RGB((int) (89),(int) (130),(int) (180))};
_jeanstheme.disabledColors = new int[]{__c.Colors.RGB((int) (29),(int) (53),(int) (87)),__c.Colors.RGB((int) (7),(int) (12),(int) (29))};
_jeanstheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_jeanstheme.paddingTop = _jeanstheme.textColor;
_jeanstheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
_jeanstheme.defaultColors = _jeanstheme.disabledColors;
_jeanstheme.pictoSuffix = "white";
_themes.Add((Object)(_jeanstheme));
// Index 5. Leather takes Aluminium's grey enabled and disabled pairs, 220 to 240 and 220 to 200,
// but uses Champagne's text colour RGB(47,79,79), which is 0xFF2F4F4F.
com.garsator.loonglelite.themeitemclass _leathertheme = new com.garsator.loonglelite.themeitemclass();
_leathertheme._initialize(ba);
_leathertheme.themeKey = "Leather";
_leathertheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_leathertheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_leathertheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_leathertheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_leathertheme.solidColor = __c.Colors.Black;
_leathertheme.normalColors = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_leathertheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_leathertheme.textColor = __c.Colors.RGB((int) (47),(int) (79),(int) (79));
_leathertheme.cornerRadius = __c.DipToCurrent((int) (0));
_leathertheme.separatorHeight = __c.DipToCurrent((int) (2));
_leathertheme.separatorColors = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (56),(int) (56),(int) (56))};
_leathertheme.imageName = "texture_leather";
_leathertheme.backgroundColor = _leathertheme.solidColor;
_leathertheme.enabledColors = new int[]{__c.Colors.RGB((int) (220),(int) (220),(int) (220)),__c.Colors.RGB((int) (240),(int) (240),(int) (240))};
_leathertheme.disabledColors = new int[]{__c.Colors.RGB((int) (220),(int) (220),(int) (220)),__c.Colors.RGB((int) (200),(int) (200),(int) (200))};
_leathertheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_leathertheme.paddingTop = _leathertheme.textColor;
_leathertheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
_leathertheme.defaultColors = _leathertheme.disabledColors;
_leathertheme.pictoSuffix = "white";
_themes.Add((Object)(_leathertheme));
// Index 6. Pink keeps Dark's normal, text and separator colours and adds its own enabled and
// disabled pairs with texture_pinkish.
com.garsator.loonglelite.themeitemclass _pinktheme = new com.garsator.loonglelite.themeitemclass();
_pinktheme._initialize(ba);
_pinktheme.themeKey = "Pink";
_pinktheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_pinktheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_pinktheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_pinktheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_pinktheme.solidColor = __c.Colors.Black;
_pinktheme.normalColors = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_pinktheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_pinktheme.textColor = __c.Colors.RGB((int) (245),(int) (245),(int) (245));
_pinktheme.cornerRadius = __c.DipToCurrent((int) (0));
_pinktheme.separatorHeight = __c.DipToCurrent((int) (2));
_pinktheme.separatorColors = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (56),(int) (56),(int) (56))};
_pinktheme.imageName = "texture_pinkish";
_pinktheme.backgroundColor = _pinktheme.solidColor;
_pinktheme.enabledColors = new int[]{__c.Colors.RGB((int) (234),(int) (45),(int) (166)),__c.Colors.RGB((int) (240),(int) (167),(int) (215))};
_pinktheme.disabledColors = new int[]{__c.Colors.RGB((int) (255),(int) (73),(int) (179)),__c.Colors.RGB((int) (183),(int) (4),(int) (119))};
_pinktheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_pinktheme.paddingTop = _pinktheme.textColor;
_pinktheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
_pinktheme.defaultColors = _pinktheme.disabledColors;
_pinktheme.pictoSuffix = "white";
_themes.Add((Object)(_pinktheme));
// Index 7. Metallic uses the near-black text RGB(3,3,3), like Aluminium, over the separator pair
// shared by the darker themes.
com.garsator.loonglelite.themeitemclass _metallictheme = new com.garsator.loonglelite.themeitemclass();
_metallictheme._initialize(ba);
_metallictheme.themeKey = "Metallic";
_metallictheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_metallictheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_metallictheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_metallictheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_metallictheme.solidColor = __c.Colors.Black;
_metallictheme.normalColors = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_metallictheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_metallictheme.textColor = __c.Colors.RGB((int) (3),(int) (3),(int) (3));
_metallictheme.cornerRadius = __c.DipToCurrent((int) (0));
_metallictheme.separatorHeight = __c.DipToCurrent((int) (2));
_metallictheme.separatorColors = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (56),(int) (56),(int) (56))};
_metallictheme.imageName = "texture_metallic";
_metallictheme.backgroundColor = _metallictheme.solidColor;
_metallictheme.enabledColors = new int[]{__c.Colors.RGB((int) (179),(int) (179),(int) (179)),__c.Colors.RGB((int) (242),(int) (242),(int) (242))};
_metallictheme.disabledColors = new int[]{__c.Colors.RGB((int) (241),(int) (241),(int) (241)),__c.Colors.RGB((int) (189),(int) (189),(int) (189))};
_metallictheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_metallictheme.paddingTop = _metallictheme.textColor;
_metallictheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
_metallictheme.defaultColors = _metallictheme.disabledColors;
_metallictheme.pictoSuffix = "white";
_themes.Add((Object)(_metallictheme));
// Index 8. Parchment repeats Champagne's colours and adds the texture_parchment image.
com.garsator.loonglelite.themeitemclass _parchmenttheme = new com.garsator.loonglelite.themeitemclass();
_parchmenttheme._initialize(ba);
_parchmenttheme.themeKey = "Parchment";
_parchmenttheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_parchmenttheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_parchmenttheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_parchmenttheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_parchmenttheme.solidColor = __c.Colors.Black;
_parchmenttheme.normalColors = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (225)),__c.Colors.RGB((int) (200),(int) (200),(int) (175))};
_parchmenttheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_parchmenttheme.textColor = __c.Colors.RGB((int) (47),(int) (79),(int) (79));
_parchmenttheme.cornerRadius = __c.DipToCurrent((int) (0));
_parchmenttheme.separatorHeight = __c.DipToCurrent((int) (2));
_parchmenttheme.separatorColors = new int[]{__c.Colors.RGB((int) (188),(int) (172),(int) (172)),__c.Colors.RGB((int) (77),(int) (77),(int) (77))};
_parchmenttheme.imageName = "texture_parchment";
_parchmenttheme.backgroundColor = _parchmenttheme.solidColor;
_parchmenttheme.enabledColors = new int[]{__c.Colors.RGB((int) (245),(int) (245),(int) (220)),__c.Colors.RGB((int) (248),(int) (248),(int) (225))};
_parchmenttheme.disabledColors = new int[]{__c.Colors.RGB((int) (245),(int) (245),(int) (220)),__c.Colors.RGB((int) (205),(int) (205),(int) (180))};
_parchmenttheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_parchmenttheme.paddingTop = _parchmenttheme.textColor;
_parchmenttheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
_parchmenttheme.defaultColors = _parchmenttheme.disabledColors;
_parchmenttheme.pictoSuffix = "beige";
_themes.Add((Object)(_parchmenttheme));
// Index 9. The themeKey contains a space, and _getthemename returns it unchanged. The enabled and
// disabled pairs share their first colour, RGB(195,15,14).
com.garsator.loonglelite.themeitemclass _redvelvettheme = new com.garsator.loonglelite.themeitemclass();
_redvelvettheme._initialize(ba);
_redvelvettheme.themeKey = "Red Velvet";
_redvelvettheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_redvelvettheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_redvelvettheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_redvelvettheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_redvelvettheme.solidColor = __c.Colors.Black;
_redvelvettheme.normalColors = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_redvelvettheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_redvelvettheme.textColor = __c.Colors.RGB((int) (245),(int) (245),(int) (245));
_redvelvettheme.cornerRadius = __c.DipToCurrent((int) (0));
_redvelvettheme.separatorHeight = __c.DipToCurrent((int) (2));
_redvelvettheme.separatorColors = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (56),(int) (56),(int) (56))};
_redvelvettheme.imageName = "texture_liquidblood";
_redvelvettheme.backgroundColor = _redvelvettheme.solidColor;
_redvelvettheme.enabledColors = new int[]{__c.Colors.RGB((int) (195),(int) (15),(int) (14)),__c.Colors.RGB((int) (250),(int) (172),(int) (165))};
_redvelvettheme.disabledColors = new int[]{__c.Colors.RGB((int) (195),(int) (15),(int) (14)),__c.Colors.RGB((int) (77),(int) (7),(int) (7))};
_redvelvettheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_redvelvettheme.paddingTop = _redvelvettheme.textColor;
_redvelvettheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
_redvelvettheme.defaultColors = _redvelvettheme.disabledColors;
_redvelvettheme.pictoSuffix = "white";
_themes.Add((Object)(_redvelvettheme));
// Index 10. Rock's enabled pair starts at RGB(77,77,77), the same grey as the darker normalColors,
// and ends at RGB(203,203,203).
com.garsator.loonglelite.themeitemclass _rocktheme = new com.garsator.loonglelite.themeitemclass();
_rocktheme._initialize(ba);
_rocktheme.themeKey = "Rock";
_rocktheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_rocktheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_rocktheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_rocktheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_rocktheme.solidColor = __c.Colors.Black;
_rocktheme.normalColors = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_rocktheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_rocktheme.textColor = __c.Colors.RGB((int) (245),(int) (245),(int) (245));
_rocktheme.cornerRadius = __c.DipToCurrent((int) (0));
_rocktheme.separatorHeight = __c.DipToCurrent((int) (2));
_rocktheme.separatorColors = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (56),(int) (56),(int) (56))};
_rocktheme.imageName = "texture_rock";
_rocktheme.backgroundColor = _rocktheme.solidColor;
_rocktheme.enabledColors = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (203),(int) (203),(int) (203))};
_rocktheme.disabledColors = new int[]{__c.Colors.RGB((int) (152),(int) (152),(int) (152)),__c.Colors.RGB((int) (65),(int) (63),(int) (63))};
_rocktheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_rocktheme.paddingTop = _rocktheme.textColor;
_rocktheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
_rocktheme.defaultColors = _rocktheme.disabledColors;
_rocktheme.pictoSuffix = "white";
_themes.Add((Object)(_rocktheme));
// Index 11. Wood shares Light's normal, text and separator colours but adds texture_wood and its
// own enabled and disabled pairs.
com.garsator.loonglelite.themeitemclass _woodtheme = new com.garsator.loonglelite.themeitemclass();
_woodtheme._initialize(ba);
_woodtheme.themeKey = "Wood";
_woodtheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_woodtheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_woodtheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_woodtheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_woodtheme.solidColor = __c.Colors.Black;
_woodtheme.normalColors = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (250)),__c.Colors.RGB((int) (200),(int) (200),(int) (200))};
_woodtheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_woodtheme.textColor = __c.Colors.RGB((int) (33),(int) (33),(int) (33));
_woodtheme.cornerRadius = __c.DipToCurrent((int) (0));
_woodtheme.separatorHeight = __c.DipToCurrent((int) (2));
_woodtheme.separatorColors = new int[]{__c.Colors.RGB((int) (172),(int) (172),(int) (172)),__c.Colors.RGB((int) (77),(int) (77),(int) (77))};
_woodtheme.imageName = "texture_wood";
_woodtheme.backgroundColor = _woodtheme.solidColor;
_woodtheme.enabledColors = new int[]{__c.Colors.RGB((int) (229),(int) (146),(int) (66)),__c.Colors.RGB((int) (249),(int) (229),(int) (147))};
// Wood's disabled pair ends with RGB(229,146,66), the colour its enabled pair starts with.
_woodtheme.disabledColors = new int[]{__c.Colors.RGB((int) (250),(int) (227),(int) (128)),__c.Colors.RGB((int) (229),(int) (146),(int) (66))};
_woodtheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_woodtheme.paddingTop = _woodtheme.textColor;
_woodtheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
_woodtheme.defaultColors = _woodtheme.disabledColors;
_woodtheme.pictoSuffix = "beige";
_themes.Add((Object)(_woodtheme));
// Index 12. Mahogany keeps Dark's normal, text and separator colours, and its enabled and disabled
// pairs share the first colour RGB(99,19,1).
com.garsator.loonglelite.themeitemclass _mahoganytheme = new com.garsator.loonglelite.themeitemclass();
_mahoganytheme._initialize(ba);
_mahoganytheme.themeKey = "Mahogany";
_mahoganytheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_mahoganytheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_mahoganytheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_mahoganytheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_mahoganytheme.solidColor = __c.Colors.Black;
_mahoganytheme.normalColors = new int[]{__c.Colors.RGB((int) (77),(int) (77),(int) (77)),__c.Colors.RGB((int) (36),(int) (36),(int) (36))};
_mahoganytheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_mahoganytheme.textColor = __c.Colors.RGB((int) (245),(int) (245),(int) (245));
_mahoganytheme.cornerRadius = __c.DipToCurrent((int) (0));
_mahoganytheme.separatorHeight = __c.DipToCurrent((int) (2));
_mahoganytheme.separatorColors = new int[]{__c.Colors.RGB((int) (3),(int) (3),(int) (3)),__c.Colors.RGB((int) (56),(int) (56),(int) (56))};
_mahoganytheme.imageName = "texture_mahogany";
_mahoganytheme.backgroundColor = _mahoganytheme.solidColor;
_mahoganytheme.enabledColors = new int[]{__c.Colors.RGB((int) (99),(int) (19),(int) (1)),__c.Colors.RGB((int) (163),(int) (91),(int) (75))};
_mahoganytheme.disabledColors = new int[]{__c.Colors.RGB((int) (99),(int) (19),(int) (1)),__c.Colors.RGB((int) (52),(int) (13),(int) (1))};
_mahoganytheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_mahoganytheme.paddingTop = _mahoganytheme.textColor;
_mahoganytheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
_mahoganytheme.defaultColors = _mahoganytheme.disabledColors;
_mahoganytheme.pictoSuffix = "white";
_themes.Add((Object)(_mahoganytheme));
// Index 13. Leaf uses Champagne's normalColors and the text colour RGB(245,245,220); no other
// theme has that text colour.
com.garsator.loonglelite.themeitemclass _leaftheme = new com.garsator.loonglelite.themeitemclass();
_leaftheme._initialize(ba);
_leaftheme.themeKey = "Leaf";
_leaftheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_leaftheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_leaftheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_leaftheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_leaftheme.solidColor = __c.Colors.Black;
_leaftheme.normalColors = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (225)),__c.Colors.RGB((int) (200),(int) (200),(int) (175))};
_leaftheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_leaftheme.textColor = __c.Colors.RGB((int) (245),(int) (245),(int) (220));
_leaftheme.cornerRadius = __c.DipToCurrent((int) (0));
_leaftheme.separatorHeight = __c.DipToCurrent((int) (2));
_leaftheme.separatorColors = new int[]{__c.Colors.RGB((int) (89),(int) (120),(int) (4)),__c.Colors.RGB((int) (77),(int) (77),(int) (77))};
_leaftheme.imageName = "texture_leaf";
_leaftheme.backgroundColor = _leaftheme.solidColor;
_leaftheme.enabledColors = new int[]{__c.Colors.RGB((int) (113),(int) (139),(int) (60)),__c.Colors.RGB((int) (201),(int) (206),(int) (107))};
// Leaf's disabled pair ends with RGB(89,120,4), which is also the first separator colour.
_leaftheme.disabledColors = new int[]{__c.Colors.RGB((int) (185),(int) (193),(int) (72)),__c.Colors.RGB((int) (89),(int) (120),(int) (4))};
_leaftheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_leaftheme.paddingTop = _leaftheme.textColor;
_leaftheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
_leaftheme.defaultColors = _leaftheme.disabledColors;
_leaftheme.pictoSuffix = "beige";
_themes.Add((Object)(_leaftheme));
// Index 14. Sky uses Light's normal and text colours together with texture_sky and its own enabled
// and disabled pairs.
com.garsator.loonglelite.themeitemclass _skytheme = new com.garsator.loonglelite.themeitemclass();
_skytheme._initialize(ba);
_skytheme.themeKey = "Sky";
_skytheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_skytheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_skytheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_skytheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_skytheme.solidColor = __c.Colors.Black;
_skytheme.normalColors = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (250)),__c.Colors.RGB((int) (200),(int) (200),(int) (200))};
_skytheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_skytheme.textColor = __c.Colors.RGB((int) (33),(int) (33),(int) (33));
_skytheme.cornerRadius = __c.DipToCurrent((int) (0));
_skytheme.separatorHeight = (int) (2);
_skytheme.separatorColors = new int[]{__c.Colors.RGB((int) (90),(int) (180),(int) (252)),__c.Colors.RGB((int) (77),(int) (77),(int) (77))};
_skytheme.imageName = "texture_sky";
_skytheme.backgroundColor = _skytheme.solidColor;
_skytheme.enabledColors = new int[]{__c.Colors.RGB((int) (76),(int) (172),(int) (252)),__c.Colors.RGB((int) (189),(int) (226),(int) (252))};
_skytheme.disabledColors = new int[]{__c.Colors.RGB((int) (146),(int) (204),(int) (252)),__c.Colors.RGB((int) (56),(int) (165),(int) (255))};
_skytheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_skytheme.paddingTop = _skytheme.textColor;
_skytheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
_skytheme.defaultColors = _skytheme.disabledColors;
_skytheme.pictoSuffix = "white";
_themes.Add((Object)(_skytheme));
// Index 15. Plain White is the only theme with a non-black solidColor, and the only one that sets
// backgroundColor with its own RGB call rather than copying solidColor. Both come out as
// RGB(230,230,230), which is 0xFFE6E6E6.
com.garsator.loonglelite.themeitemclass _plainwhitetheme = new com.garsator.loonglelite.themeitemclass();
_plainwhitetheme._initialize(ba);
_plainwhitetheme.themeKey = "Plain White";
_plainwhitetheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_plainwhitetheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_plainwhitetheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_plainwhitetheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_plainwhitetheme.solidColor = __c.Colors.RGB((int) (230),(int) (230),(int) (230));
// In normalColors, enabledColors and disabledColors both colours are white RGB(255,255,255), so
// each of these pairs holds one colour twice.
_plainwhitetheme.normalColors = new int[]{__c.Colors.RGB((int) (255),(int) (255),(int) (255)),__c.Colors.RGB((int) (255),(int) (255),(int) (255))};
_plainwhitetheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_plainwhitetheme.textColor = __c.Colors.RGB((int) (33),(int) (33),(int) (33));
_plainwhitetheme.cornerRadius = __c.DipToCurrent((int) (0));
_plainwhitetheme.separatorHeight = (int) (1);
// The separator pair repeats the background grey, RGB(230,230,230), twice.
_plainwhitetheme.separatorColors = new int[]{__c.Colors.RGB((int) (230),(int) (230),(int) (230)),__c.Colors.RGB((int) (230),(int) (230),(int) (230))};
_plainwhitetheme.imageName = "";
_plainwhitetheme.backgroundColor = __c.Colors.RGB((int) (230),(int) (230),(int) (230));
_plainwhitetheme.enabledColors = new int[]{__c.Colors.RGB((int) (255),(int) (255),(int) (255)),__c.Colors.RGB((int) (255),(int) (255),(int) (255))};
_plainwhitetheme.disabledColors = new int[]{__c.Colors.RGB((int) (255),(int) (255),(int) (255)),__c.Colors.RGB((int) (255),(int) (255),(int) (255))};
_plainwhitetheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_plainwhitetheme.paddingTop = _plainwhitetheme.textColor;
_plainwhitetheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
_plainwhitetheme.defaultColors = _plainwhitetheme.disabledColors;
_plainwhitetheme.pictoSuffix = "white";
_themes.Add((Object)(_plainwhitetheme));
// Index 16. Flowers uses Light's normal and text colours with texture_flowers, and its separator
// pair RGB(233,175,133), RGB(247,219,209) appears in reverse order as its disabled pair.
com.garsator.loonglelite.themeitemclass _flowerstheme = new com.garsator.loonglelite.themeitemclass();
_flowerstheme._initialize(ba);
_flowerstheme.themeKey = "Flowers";
_flowerstheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_flowerstheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_flowerstheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_flowerstheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_flowerstheme.solidColor = __c.Colors.Black;
_flowerstheme.normalColors = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (250)),__c.Colors.RGB((int) (200),(int) (200),(int) (200))};
_flowerstheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_flowerstheme.textColor = __c.Colors.RGB((int) (33),(int) (33),(int) (33));
_flowerstheme.cornerRadius = __c.DipToCurrent((int) (0));
_flowerstheme.separatorHeight = __c.DipToCurrent((int) (2));
_flowerstheme.separatorColors = new int[]{__c.Colors.RGB((int) (233),(int) (175),(int) (133)),__c.Colors.RGB((int) (247),(int) (219),(int) (209))};
_flowerstheme.imageName = "texture_flowers";
_flowerstheme.backgroundColor = _flowerstheme.solidColor;
_flowerstheme.enabledColors = new int[]{__c.Colors.RGB((int) (242),(int) (193),(int) (157)),__c.Colors.RGB((int) (252),(int) (239),(int) (235))};
_flowerstheme.disabledColors = new int[]{__c.Colors.RGB((int) (247),(int) (219),(int) (209)),__c.Colors.RGB((int) (233),(int) (175),(int) (133))};
_flowerstheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_flowerstheme.paddingTop = _flowerstheme.textColor;
_flowerstheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
_flowerstheme.defaultColors = _flowerstheme.disabledColors;
_flowerstheme.pictoSuffix = "beige";
_themes.Add((Object)(_flowerstheme));
// Index 17, the last entry, so _nexttheme wraps from Ornament back to Light. Its separator pair
// RGB(213,213,213), RGB(245,245,245) also appears reversed as its disabled pair.
com.garsator.loonglelite.themeitemclass _ornamenttheme = new com.garsator.loonglelite.themeitemclass();
_ornamenttheme._initialize(ba);
_ornamenttheme.themeKey = "Ornament";
_ornamenttheme.laterColor = __c.Colors.RGB((int) (0),(int) (135),(int) (203));
_ornamenttheme.soonColor = __c.Colors.RGB((int) (227),(int) (106),(int) (18));
_ornamenttheme.currentColor = __c.Colors.RGB((int) (86),(int) (175),(int) (49));
_ornamenttheme.overdueColor = __c.Colors.RGB((int) (179),(int) (32),(int) (31));
_ornamenttheme.solidColor = __c.Colors.Black;
_ornamenttheme.normalColors = new int[]{__c.Colors.RGB((int) (250),(int) (250),(int) (250)),__c.Colors.RGB((int) (200),(int) (200),(int) (200))};
_ornamenttheme.pressedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_ornamenttheme.textColor = __c.Colors.RGB((int) (33),(int) (33),(int) (33));
_ornamenttheme.cornerRadius = __c.DipToCurrent((int) (0));
_ornamenttheme.separatorHeight = __c.DipToCurrent((int) (2));
_ornamenttheme.separatorColors = new int[]{__c.Colors.RGB((int) (213),(int) (213),(int) (213)),__c.Colors.RGB((int) (245),(int) (245),(int) (245))};
_ornamenttheme.imageName = "texture_ornament";
_ornamenttheme.backgroundColor = _ornamenttheme.solidColor;
_ornamenttheme.enabledColors = new int[]{__c.Colors.RGB((int) (200),(int) (200),(int) (200)),__c.Colors.RGB((int) (250),(int) (250),(int) (250))};
_ornamenttheme.disabledColors = new int[]{__c.Colors.RGB((int) (245),(int) (245),(int) (245)),__c.Colors.RGB((int) (213),(int) (213),(int) (213))};
_ornamenttheme.focusedColors = new int[]{__c.Colors.RGB((int) (135),(int) (206),(int) (235)),__c.Colors.RGB((int) (135),(int) (206),(int) (235))};
_ornamenttheme.paddingTop = _ornamenttheme.textColor;
_ornamenttheme.fieldCornerRadius = __c.DipToCurrent((int) (0));
_ornamenttheme.defaultColors = _ornamenttheme.disabledColors;
_ornamenttheme.pictoSuffix = "white";
_themes.Add((Object)(_ornamenttheme));
// Selects the start theme only now that all eighteen entries exist; for example, _itindex 3 picks
// Aluminium. An index outside 0 to 17 makes Get fail, and _currentitem then keeps the blank object
// from _class_globals.
_currentitem = (com.garsator.loonglelite.themeitemclass)(_themes.Get(_itemindex));
return "";
}
// Advances to the next theme, wrapping around to the first after the last one.
public String  _nexttheme() throws Exception{
// Worked wrap: from 16 the index becomes 17 and stays there, picking Ornament. From 17 it becomes
// 18, which is above getSize()-1 = 17, so it resets to 0 and picks Light.
_itemindex = (int) (_itemindex+1);
// Compares against the live size, so the wrap point moves if entries are added or removed through
// getThemeList. On an empty list getSize()-1 is -1, so the index resets to 0 and the Get below
// fails.
if (_itemindex>_themes.getSize()-1) { 
_itemindex = (int) (0);
 };
// Re-reads the entry so _currentitem follows the new index.
_currentitem = (com.garsator.loonglelite.themeitemclass)(_themes.Get(_itemindex));
return "";
}

/**
 * Records the sender on the shared process BA and then returns SubNotFound in every case, so this
 * method never runs a sub itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
