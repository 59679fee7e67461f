/*
 * Checks that the JSON data wrappers read their own keys, give defaults for missing or mistyped
 * values, that PayOrder turns into JSON, and that LoginUser.init stores the user and tells the
 * listener. tearDown clears LoginUser's static listener and user, so neither leaks into other
 * tests.
 */
package sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdk.listener.LoginListener;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

    @After
    public void tearDown() {
        LoginUser.dataListener = null;
        LoginUser.userData = null;
    }

    @Test
    public void gettersReadTheirKeysAndMissingKeysGiveDefaults() throws Exception {
        // One object carries the keys of every wrapper, and each reads only its own; for example,
        // CommentData reads content, nickname, man and praiseCount. Price is the string "6.5", yet
        // getPrice is expected to give 6.5f.
        JSONObject json = new JSONObject()
                .put("title", "Daily quest")
                .put("content", "Nice game").put("nickname", "Lee").put("man", "1").put("praiseCount", "12")
                .put("price", "6.5").put("productKey", "gem_60").put("description", "60 gems").put("name", "Gems")
                .put("actionType", 3);

        assertEquals("Daily quest", new ArticleData(json).getTitle());
        CommentData comment = new CommentData(json);
        assertEquals("Nice game", comment.getComment());
        assertEquals("Lee", comment.getUserName());
        assertEquals("1", comment.getSex());
        assertEquals("12", comment.getZanNum());
        ProductData product = new ProductData(json);
        assertEquals(6.5f, product.getPrice(), 0f);
        assertEquals("gem_60", product.getPayID());
        assertEquals("60 gems", product.getDesc());
        assertEquals("Gems", product.getName());
        assertEquals(3, new AppAction(json).getActionType());

        // On an empty object, string getters are expected to give null and numeric ones 0.
        JSONObject empty = new JSONObject();
        assertNull(new ArticleData(empty).getTitle());
        assertNull(new CommentData(empty).getComment());
        assertEquals(0f, new ProductData(empty).getPrice(), 0f);
        assertEquals(0, new AppAction(empty).getActionType());
    }

    @Test
    public void mistypedValuesGiveDefaults() throws Exception {
        // "yes" is not a boolean and "high" is not a number, so the getters are expected to fall
        // back to false, 0 and 0f rather than throw.
        JsonDataWrapper data = new JsonDataWrapper(new JSONObject().put("flag", "yes").put("level", "high"));
        assertFalse(data.getBoolean("flag"));
        assertEquals(0, data.getInt("level"));
        assertEquals(0f, data.getFloat("level"), 0f);
    }

    @Test
    public void payOrderBecomesJson() throws Exception {
        // The arguments, in order, map to the keys orderId, payid, productName, desc, amount,
        // state and time, as the checks below show.
        JSONObject json = new PayOrder("order-7", 60, "Gems", "60 gems", 6.5f, 1, "2026-12-12 10:00").toJSONObject();
        assertEquals("order-7", json.getString("orderId"));
        assertEquals(60, json.getInt("payid"));
        assertEquals("Gems", json.getString("productName"));
        assertEquals("60 gems", json.getString("desc"));
        // 6.5 is exact in binary, so the float 6.5f widens to the double 6.5 and a delta of 0
        // holds.
        assertEquals(6.5, json.getDouble("amount"), 0);
        assertEquals(1, json.getInt("state"));
        assertEquals("2026-12-12 10:00", json.getString("time"));
    }

    @Test
    public void loginUserInitStoresTheUserAndTellsTheListener() {
        List<String> heard = new ArrayList<>();
        LoginUser.dataListener = new LoginListener() {
            @Override public void onLogin() { heard.add("login"); }
            @Override public void onError() { heard.add("error"); }
        };
        LoginUser user = new LoginUser();
        // A non-null user is stored and onLogin fires; the later init(null) clears the user and
        // fires onError, in that order.
        LoginUser.init(user);
        assertSame(user, LoginUser.userData);
        LoginUser.init(null);
        assertNull(LoginUser.userData);
        assertEquals(Arrays.asList("login", "error"), heard);
    }
}
