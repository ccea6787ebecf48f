/*
 * Turns a JSON text with a top-level "data" array of product objects into a list of maps. Each map
 * holds the keys id, name and price.
 */
package brameza.common.extension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ToJson {

	public ToJson() {

	}

	/**
	 * t键值对
	 * 
	 * @param jsons
	 * @param tagname
	 * @param datatag
	 * @param names
	 * @return
	 * @throws JSONException
	 */
	public List<Map<String, Object>> getjsonvalue(String jsons, String tagname,
			String datatag, String[] names) throws JSONException {
		List<Map<String, Object>> jsonlist = new ArrayList<Map<String, Object>>();
		JSONObject ob = new JSONObject(jsons);
		JSONArray jsonarray = ob.getJSONArray("data");

		for (int i = 0; i < jsonarray.length(); i++) {

			Map<String, Object> jsonmap = new HashMap<String, Object>();
			JSONObject jsonobject = jsonarray.getJSONObject(i);

			jsonobject.names().toString();
			// productid must be readable as an int and the other two keys must be present, or a
			// JSONException is thrown. The price is kept as a string.
			jsonmap.put("id", jsonobject.getInt("productid"));
			jsonmap.put("name", jsonobject.getString("productname"));
			jsonmap.put("price", jsonobject.getString("productprice"));
			jsonlist.add(jsonmap);
		}
		return jsonlist;
	}
}
