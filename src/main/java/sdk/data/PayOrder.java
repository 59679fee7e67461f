/*
 * Holds one payment order's fields and turns them into a JSONObject under the same key names.
 */
package sdk.data;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOrder {
	public String orderId;
	public int payid;
	public float amount;
	public int state;
	public String productName;
	public String desc;
	public String time;
	
	/**
	 * The price parameter is stored in amount, and the parameter order differs from the field
	 * order.
	 */
	public PayOrder(String orderId, int payid, String productName, String desc, float price, int state, String time) {
		this.payid = payid;
		this.state = state;
		this.productName = productName;
		this.orderId = orderId;
		this.amount = price;
		this.desc = desc;
		this.time = time;
	}
	
	/**
	 * The object is created before any put, so a failing put returns a partly filled object, not
	 * null.
	 */
	public JSONObject toJSONObject() {
		JSONObject json = null;
		try {
			 json = new JSONObject();
			 json.put("productName", productName);
			 json.put("orderId", orderId);
			 // The float is widened to double, so 0.1f is written as 0.10000000149011612.
			 json.put("amount", amount);
			 json.put("desc", desc);
			 json.put("payid", payid);
			 json.put("state", state);
			 json.put("time", time);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
		
	}
	
	
}
