// Stand-in for the B4A runtime's Map: an insertion-ordered map, not initialized until Initialize.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

public class Map {
	private LinkedHashMap<Object, Object> map;

	public void Initialize() {
		map = new LinkedHashMap<>();
	}
	public boolean IsInitialized() {
		return map != null;
	}
	public Object Put(Object key, Object value) {
		return map.put(key, value);
	}
	public Object Get(Object key) {
		return map.get(key);
	}
	public Object Remove(Object key) {
		return map.remove(key);
	}
}
