// Stand-in for the runtime library's B4AActivity (the generated activities, which hold their menu items), written from its callers here.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
