/*
 * Reads a product's price, payment key, description and name from the wrapped JSON.
 */
package sdk.data;

import org.json.JSONObject;

public class ProductData extends JsonDataWrapper {
	
	public ProductData(JSONObject obj) {
		super(obj);
	}

	public float getPrice() {
		String retValue = this.getValue("price");
		// A missing price gives 0; "12.5" gives 12.5f, and a non-numeric string throws
		// NumberFormatException.
		return retValue == null ? 0 : Float.valueOf(retValue).floatValue();
	}

	public String getPayID() {
		return this.getValue("productKey");
	}
	
	public String getDesc() {
		return this.getValue("description");
	}

	public String getName() {
		return this.getValue("name");
	}

}
