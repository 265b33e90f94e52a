/*
 * Decrypts EncryptUtils.encryptPassword output by hand to pin down its format. The key is the
 * Base64 text of the MD5 of the date formatted down to the hour. The first 12 characters are a
 * Base64 salt, and the rest is PBEWithMD5AndDES cipher text made with 1000 iterations.
 */
package com.meltano.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import org.junit.Test;

public class EncryptUtilsTest {

    @Test
    public void encryptPasswordDecryptsWithTheHourKey() throws Exception {
        Date date = new Date();
        String encrypted = EncryptUtils.encryptPassword("secret123", date);

        byte[] digest = MessageDigest.getInstance("MD5").digest(
                new SimpleDateFormat("yyyy#MM@dd$HH").format(date).getBytes());
        char[] key = java.util.Base64.getEncoder().encodeToString(digest).toCharArray();
        // An 8-byte DES salt encodes to exactly 12 Base64 characters, the last being '=' padding,
        // which is why the split falls at 12.
        byte[] salt = java.util.Base64.getDecoder().decode(encrypted.substring(0, 12));
        byte[] cipherText = java.util.Base64.getDecoder().decode(encrypted.substring(12));
        Cipher cipher = Cipher.getInstance("PBEWithMD5AndDES");
        cipher.init(Cipher.DECRYPT_MODE,
                SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(new PBEKeySpec(key)),
                new PBEParameterSpec(salt, 1000));
        assertEquals("secret123", new String(cipher.doFinal(cipherText)));

        // The same password and date give different text on a second call, so the salt changes per
        // call and outputs cannot be compared as strings.
        assertNotEquals(encrypted, EncryptUtils.encryptPassword("secret123", date));
    }
}
