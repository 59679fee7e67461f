/*
 * Holds one JSONObject and reads typed values from it by key. Each getter catches JSONException,
 * prints the trace and returns a default, so callers never see that exception.
 */
package sdk.data;

import org.json.JSONException;
import org.json.JSONObject;

public  class JsonDataWrapper{
	private JSONObject _obj;
	public JsonDataWrapper(JSONObject obj){
		_obj = obj;
	}
	/**
	 * Returns null when the key is missing or cannot be read as a string.
	 */
	public String getValue(String key) {
		String value = null;
		try {
			value = _obj.getString(key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return  value;
	}

	public Boolean getBoolean(String key) {
		// Falls back to false, like getInt and getFloat fall back to 0.
		Boolean value = false;
		try {
			value = _obj.getBoolean(key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return  value;
	}

	public int getInt(String key) {
		int value = 0;
		try {
			value = _obj.getInt(key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return  value;
	}

	public float getFloat(String key) {
		float value = 0;
		try {
			value = (float) _obj.getDouble(key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return  value;
	}
	@Override
	public String toString() {
		// Guards a null object by falling back to Object.toString.
		return _obj != null ?_obj.toString():super.toString();
	}
}
