/*
 * Exposes an article's url, html, content, tag, title and two image addresses as strings read by
 * key from the wrapped JSON.
 */
package sdk.data;

import org.json.JSONObject;

public class ArticleData extends JsonDataWrapper {

	public ArticleData(JSONObject obj) {
		super(obj);
	}

	/**
	 * Like every getter here, it returns null when the key is missing.
	 */
	public String getUrl() {
		return this.getValue("url");
	}

	public String getHtml() {
		return this.getValue("html");
	}

	public String getContent() {
		return this.getValue("content");
	}

	//标签
	public String getTag() {
		return this.getValue("tag");
	}

	//标题
	public String getTitle() {
		return this.getValue("title");
	}

	//横版图标地址
	public String getImageH() {
		return this.getValue("imageH");
	}

	//竖版图标地址
	public String getImageV() {
		return this.getValue("imageV");
	}
}
