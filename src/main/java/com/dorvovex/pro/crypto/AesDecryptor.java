/*
 * Turns Base64 ciphertext back into a UTF-8 string with AES, using the secret's bytes directly as
 * the key. Any failure, such as a key that is not 16, 24 or 32 bytes long, yields null.
 */
package com.dorvovex.pro.crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {

	public static String decrypt(String secret, String dataToDecrypt) {

		Cipher cipher;
		String decryptedString = null;

		try {

			byte[] secretKey = secret.getBytes();

			SecretKeySpec secretKeySpecifications = new SecretKeySpec(secretKey,
					"AES");

			cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpecifications);

			byte[] decryptedData = cipher.doFinal(Base64.decode(dataToDecrypt,
					Base64.DEFAULT));

			decryptedString = new String(decryptedData, "UTF-8");

		} catch (Exception e) {
		}

		return decryptedString;
	}

}
