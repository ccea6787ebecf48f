/*
 * Checks that CrptHelper turns RSAKeyValue XML into a public key, that text it encrypts decrypts
 * with the matching private key, and that its keyless EnCrypt and main give 128-byte cipher texts.
 */
package brameza.common.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import brameza.common.extension.BASE64Helper;

@RunWith(RobolectricTestRunner.class)
public class CrptHelperTest {

	/**
	 * toByteArray gives two's-complement big-endian bytes, with a leading zero byte when the top
	 * bit is set, which genPubKey is expected to handle.
	 */
	private static String base64(BigInteger n) {
		return BASE64Helper.encode(n.toByteArray());
	}

	@Test
	public void encryptsWithAnRsaKeyValueKey() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		KeyPair pair = generator.generateKeyPair();
		RSAPublicKey pub = (RSAPublicKey) pair.getPublic();
		// Base64 lines wrap, so the XML spans several lines.
		String xml = "<RSAKeyValue>\r\n<Modulus>" + base64(pub.getModulus()) + "</Modulus>\r\n<Exponent>"
				+ base64(pub.getPublicExponent()) + "</Exponent></RSAKeyValue>";
		PublicKey key = CrptHelper.genPubKey(xml);
		assertEquals(pub.getModulus(), ((RSAPublicKey) key).getModulus());

		String cipherText = CrptHelper.pubKeyEncrypt(key, "密码123456", "utf-8");
		Cipher cipher = Cipher.getInstance("RSA");
		cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
		assertEquals("密码123456", new String(cipher.doFinal(BASE64Helper.decode(cipherText)), "utf-8"));

		// EnCrypt takes no key, and its output is 128 bytes, one 1024-bit RSA block; 200
		// characters are too many for one block, so null comes back.
		assertEquals(128, BASE64Helper.decode(CrptHelper.EnCrypt("888888")).length);
		assertNull(CrptHelper.EnCrypt(new String(new char[200]).replace('\0', 'x')));
	}

	@Test
	public void mainPrintsTwoCipherTexts() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "utf-8"));
		try {
			CrptHelper.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// main prints two cipher texts separated by a blank line, which the split on a newline
		// followed by blank space relies on.
		String[] cipherTexts = printed.toString("utf-8").trim().split("\n\\s*\n");
		assertEquals(2, cipherTexts.length);
		for (String cipherText : cipherTexts)
			assertEquals(128, BASE64Helper.decode(cipherText).length);
	}
}
