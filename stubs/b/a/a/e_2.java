/* Stand-in for the JSON object class of a JSON library (shrunk name b.a.a.e_2): a map of keys to values, filled with put(key, value) and handed on in request maps. */
package b.a.a;

import java.util.LinkedHashMap;

/**
 * A JSON object: keys to values, in the order they were put. Being a map, it is written out by
 * Gson as a JSON object wherever it is handed on.
 */
public class e_2 extends LinkedHashMap<String, Object> {
}
