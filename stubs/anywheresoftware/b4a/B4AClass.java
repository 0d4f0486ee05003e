// Stand-in for the runtime library's B4AClass (base of the generated class modules), written from its callers here.
package anywheresoftware.b4a;

public interface B4AClass {
	boolean IsInitialized();

	BA getBA();

	abstract static class ImplB4AClass implements B4AClass {
		public BA ba;

		public boolean IsInitialized() {
			return ba != null;
		}

		public BA getBA() {
			return ba;
		}

		public BA getActivityBA() {
			BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
			return a == null ? ba : a;
		}
	}
}
