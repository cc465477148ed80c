// Stand-in for the B4A runtime's B4AClass (base of a class module), written from this project's calls.
package anywheresoftware.b4a;

public interface B4AClass {
	abstract class ImplB4AClass implements B4AClass {
		public BA ba;
		public BA getActivityBA() {
			return ba;
		}
	}
}
