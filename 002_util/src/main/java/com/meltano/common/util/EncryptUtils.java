/*
 * Encrypts a password under a key tied to the hour of a given date. The date is cut to hour
 * precision, digested with MD5 and Base64-encoded, and that text becomes the password for
 * password-based encryption with a random salt. Any failure in encryptPassword gives null instead
 * of an exception.
 */
package com.meltano.common.util;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class EncryptUtils {
    
    /**
     * 以flagDate所在小时的MD5摘要作为密码，对password进行加密
     */
    public static String encryptPassword(String password,Date flagDate){
        try {    
            
            // All times in the same hour of the default time zone give the same string and so the
            // same key; for example 10:05 and 10:55 on one day both end in hour 10.
            String flagHour = new SimpleDateFormat("yyyy#MM@dd$HH").format(flagDate);
            
            return encrypt(msgDigest(flagHour, "MD5").toCharArray(),password);
            
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        
    }

    /**
     * 对某个字符串进行MD5编码
     * @param src  需要MD5编码的字符串
     * @param algorithm  MD5编码算法
     * @return 如果算法错误或编码出错，返回的字符串前带有"error:"错误提示字符串；
     *         否则，返回正常的MD5编码的字符串。
     */
    private static String msgDigest(String src, String algorithm) {
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(src.getBytes());
            Base64 base64 = new Base64();
            result = base64.encode(digest.digest());
        }catch (Exception ex) {
            // A failure gives a string starting with "error:" instead of an exception, so callers
            // get text either way.
            result = "error:" + ex.getMessage();
        }
        return result;
    }

    /**
     * 对字符串进行对称加密
     * @param password  加密密码
     * @param plainText 加密前的字符串
     * @return 加密后的字符串
     * @throws Exception 加密失败时，抛出异常
     */
    private static String encrypt(char[] password, String plainText) throws Exception {
        return encrypt(password, "PBEWithMD5AndDES", plainText);
    }

    /**
     * 对字符串进行对称加密
     * @param password 加密密码
     * @param algorithm 加密算法
     * @param plainText 加密前的字符串
     * @return 加密后的字符串
     * @throws Exception 加密失败时，抛出异常
     */
    private static String encrypt(char[] password, String algorithm, String plainText) throws Exception {
        // The iteration count is not written to the output, so decryption must use the same 1000.
        int iterationCount = 1000;
        byte[] salt = new byte[8];
        SecureRandom rnd = new SecureRandom();
        // A fresh salt on each call makes equal inputs encrypt differently.
        rnd.nextBytes(salt);
        PBEKeySpec keySpec = new PBEKeySpec(password);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
        SecretKey key = keyFactory.generateSecret(keySpec);
        PBEParameterSpec paramSpec = new PBEParameterSpec(salt, iterationCount);
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);
        byte[] ciphertext = cipher.doFinal(plainText.getBytes());
        Base64 base64 = new Base64();
        // The encoded salt comes first, followed by the encoded ciphertext; a decoder must split
        // the two after the encoded salt.
        return base64.encode(salt) + base64.encode(ciphertext);
    }
    
    
}
