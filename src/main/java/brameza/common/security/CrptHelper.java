/*
 * Encrypts text with an RSA public key given in RSAKeyValue XML form. genPubKey cuts the Base64
 * Modulus and Exponent out of the XML and builds a public key. pubKeyEncrypt encrypts the text's
 * bytes in the named charset and returns the ciphertext as Base64. EnCrypt chains the two with a
 * built-in key and UTF-8, and main prints sample results from both paths.
 */
package brameza.common.security;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

import brameza.common.extension.BASE64Helper;
import brameza.common.extension.StringUtil;

public class CrptHelper
{
    /**
     * 测试
     * @throws Exception 
     */
    public  static void main(String[] arg) throws Exception
    {    	    
		String xml = "<RSAKeyValue><Modulus>lus5jdSsdTAN35BOaUS4orjUeX8FYbnX8WRsw5A1wiWGjNgs5wFWo3bvKn5YiWaOjO0oe5wWlWWQqT/lKvuqWq9+hgcShtByxGoFOJwK8cqkiz9rPXPsZHQD7XrsZmc2+/4x8lZr5njYx/jhIV5/3/lyLFkiF0IZlmdMjTQmfSk=</Modulus><Exponent>AQAB</Exponent></RSAKeyValue>";
		PublicKey pubKey = CrptHelper.genPubKey(xml);
		System.out.println(CrptHelper.pubKeyEncrypt(pubKey,"123456","utf-8"));
		//test EnCrypt
		System.out.println(CrptHelper.EnCrypt("888888"));
    }
    /**
     * 功能描述：通过RSA加密登录密码
     * @param orginPassword 原始登录密码
     * @return 加密后的Base64字符串，失败时返回null
     */
    public static String EnCrypt(String orginPassword){
    	String xml = "<RSAKeyValue><Modulus>zCkmwRYsegwSBKy8rldIG16fUWYdQw53HWw4u/3HY1iMZitRMHXNmQTNZ/m8sxvHEbo6HqY9oivzTfRG8LcmcGjstZODhJvyQTXZmJnB3MIeEmSCk6YJRyfnS5unNUOIi1szsmNtEpIj7mEzbnlEMuuuF7pxjaSQ4Vl3RVbQmm8=</Modulus><Exponent>AQAB</Exponent></RSAKeyValue>";
		PublicKey pubKey = CrptHelper.genPubKey(xml);
		try {
			// Any exception thrown while encrypting is printed and turned into a null result, so
			// callers must check for null.
			return CrptHelper.pubKeyEncrypt(pubKey,orginPassword,"utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
    }
    
    /**
     * 生成公钥
     * @param xml RSAKeyValue格式的公钥
     * @return 公钥，失败时返回null
     */
    public static PublicKey genPubKey(String xml){
    	// Line breaks are removed so that a key pasted across several lines still gives one
    	// unbroken Base64 value between the tags.
    	xml=xml.replaceAll("\r", "");
    	xml=xml.replaceAll("\n", "");      
    	//解析xml    	
    	BigInteger modulus = new BigInteger(1, BASE64Helper.decode(StringUtil.subString(xml, "<Modulus>", "</Modulus>")));         
        // The signum 1 makes BigInteger read the decoded bytes as an unsigned big-endian
        // magnitude, so a high first byte does not make the modulus or exponent negative.
        BigInteger publicExponent = new BigInteger(1, BASE64Helper.decode(StringUtil.subString(xml, "<Exponent>", "</Exponent>")));          
        RSAPublicKeySpec rsaPubKey = new RSAPublicKeySpec(modulus, publicExponent);          
        try {
			KeyFactory kf = KeyFactory.getInstance("RSA");  
			// Failures here are swallowed and give null, which EnCrypt passes straight on to
			// pubKeyEncrypt.
			return kf.generatePublic(rsaPubKey); 
		} catch (Exception e) {
			return null;
		}        
    }
    
    /**
     * 使用公钥加密
     * @return 密文的Base64字符串
     * @throws Exception
     */
    public static String pubKeyEncrypt(java.security.PublicKey key, String plainText, String charset) throws Exception {  
        // PKCS#1 v1.5 padding is named, as some providers' plain "RSA" default uses none, and the
        // decrypting side must use the same.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");  
        cipher.init(Cipher.ENCRYPT_MODE, key); 
        // The text's bytes must fit in one RSA block, which with PKCS#1 v1.5 is the modulus length
        // in bytes minus 11, e.g. 117 bytes for a 1024-bit key; doFinal throws on longer input.
        byte[] src = cipher.doFinal(plainText.getBytes(charset)); 
        return BASE64Helper.encode(src);  
    } 
}
