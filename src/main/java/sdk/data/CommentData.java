/*
 * Reads a comment's text, nickname, sex, praise count and cid as strings from the wrapped JSON.
 */
package sdk.data;

import org.json.JSONObject;

public class CommentData extends JsonDataWrapper {
	public CommentData(JSONObject obj) {
		super(obj);
	}


	public String getComment() {
		return this.getValue("content");
	}

	public String getUserName() {
		return this.getValue("nickname");
	}

	/**
	 * The sex value is read from the key "man".
	 */
	public String getSex() {
		return this.getValue("man");
	}

	public String getZanNum() {
		return this.getValue("praiseCount");
	}

	public String getCid() {return this.getValue("cid");}
}
