/*
 * Checks that ToJson reads the data array into one map per product, with productid, productname
 * and productprice renamed to id, name and price.
 */
package brameza.common.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToJsonTest {

	@Test
	public void readsProductsFromTheDataArray() throws Exception {
		List<Map<String, Object>> products = new ToJson().getjsonvalue(
				"{\"data\":[{\"productid\":7,\"productname\":\"tea\",\"productprice\":1.5},"
						+ "{\"productid\":\"8\",\"productname\":\"rice\",\"productprice\":\"20\"}]}",
				null, null, null);
		assertEquals(2, products.size());
		assertEquals(7, products.get(0).get("id"));
		assertEquals("tea", products.get(0).get("name"));
		// Price comes back as a string, while the id comes back as an int even when the JSON holds
		// it as the string 8.
		assertEquals("1.5", products.get(0).get("price"));
		assertEquals(8, products.get(1).get("id"));

		// A product without a price, or a document without a data array, makes the call throw
		// JSONException.
		assertThrows(JSONException.class, () -> new ToJson().getjsonvalue(
				"{\"data\":[{\"productid\":7,\"productname\":\"tea\"}]}", null, null, null));
		assertThrows(JSONException.class, () -> new ToJson().getjsonvalue("{\"list\":[]}", null, null, null));
	}
}
