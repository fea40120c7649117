package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.Crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Properties;

/**
 * Util class to encryption/decryption
 */

@SASScope
public class Encryption 
{

	/**
	 * Cipher type name passed to Crypto.getCrypto by the two private helpers below.
	 */
	private static String cryType = "SASPROPRIETARY";

	/**
	 * Returns null when anything throws, after printing the stack trace. A null input ends up here
	 * too.
	 */
	private static String encryptString(String intext)
	{
		String ret = null;

		try
		{
				Properties p = new Properties();
				Crypto crypto = Crypto.getCrypto(cryType, p);
				CipherInterface ci = crypto.openCipher();
				// getBytes uses the platform default charset, and decryptString rebuilds the text
				// with that same default, so a round trip needs the same charset on both ends.
				byte[] inbytes = intext.getBytes();
				ByteArrayOutputStream outstr = new ByteArrayOutputStream(ci.getCipherTextLength(inbytes.length));
				ci.encrypt(inbytes, 0, inbytes.length, outstr);
				byte[] outbytes = outstr.toByteArray();
				ret = "";

				for (int i = 0; i < outbytes.length; i++)
				{
						ret = ret + (char)outbytes[i];
				}
		}
		catch (Exception e)
		{
				e.printStackTrace();
		}

		return ret;
	}

	private static String decryptString(String intext)
	{
		String ret = null;


		try
		{
				Properties p = new Properties();
				Crypto crypto = Crypto.getCrypto(cryType, p);
				CipherInterface ci = crypto.openCipher();
				byte[] inbytes = new byte[intext.length()];
				for (int i = 0; i < intext.length(); i++)
				{
						char c = intext.charAt(i);
						// The narrowing cast keeps the low 8 bits, which undoes the byte-to-char
						// packing done by encryptString.
						inbytes[i] = (byte)c;
				}
				ByteArrayInputStream instr = new ByteArrayInputStream(inbytes);

				// The buffer is sized for the cipher's maximum plaintext, and only returnLength
				// bytes are turned into text.
				byte[] result = new byte[ci.getMaxPlainTextLength(inbytes.length)];
				int returnLength = ci.decrypt(instr, inbytes.length, result, 0);
				ret = new String(result, 0, returnLength);
		}
		catch (Exception e)
		{
				e.printStackTrace();
				ret = null;
		}

		
		return ret;
	}
        
	/**
	 * The plain and safe variants below all forward to com.ralnoro.util.Encryption. encrypt and
	 * safeEncrypt make the same call, as do decrypt and safeDecrypt.
	 */
	public static String encrypt(String str)
	{
		return com.ralnoro.util.Encryption.encrypt(str);
	}
	
	public static String decrypt(String str)
	{
		return com.ralnoro.util.Encryption.decrypt(str);
	}
	
	public static String safeEncrypt(String str)
	{
		return com.ralnoro.util.Encryption.encrypt(str);
	}
	
	public static String safeDecrypt(String str)
	{
		return com.ralnoro.util.Encryption.decrypt(str);
	}
	
	/**
	 * Converts the specified string of hex characters to an array of bytes.
	 *
	 * @param	strValue	the hex string to be converted to a byte array.
	 *
	 * @return	the specified String as an array of bytes.
	 */
	public static byte[] convertHexStringToByteArray(String strValue)
	{
		// Declare local variables.
		byte[] byteArray = null;
		int index = 0;
		int byteIndex = 0;
		int length = 0;
		
		// Break the string into individual characters, and call the convertHexCharsToByte() on each pair.
		byteArray = new byte[strValue.length() / 2];
		// Each output byte consumes two chars. An odd-length input throws
		// ArrayIndexOutOfBoundsException on the last pair, and a null input throws
		// NullPointerException.
		length = strValue.length();
		byte[] charArray = strValue.getBytes();
		
		// Loop through the bytes, two at a time.
		for(index = 0; index < length; index+=2)
		{
			byteArray[byteIndex++] = convertHexCharsToByte(charArray[index], charArray[index+1]);
		}
		
		// Return the array.	
		return byteArray;
	}


	/**
	 * Converts a pair of hex characters to a byte.
	 * 
	 * @param  leftChar		the high hex character.
	 * @param  rightChar	the low hex character.
	 * @return Byte			the value for the byte.
	 */
	protected static byte convertHexCharsToByte(byte leftChar, byte rightChar)
	{
	   // 0-9 and A-F decode in either case; a lowercase letter is made uppercase first. negative is
	   // never set, so the value returned is (byte)(high*16+low). For example, "7F" gives 127 and
	   // "80" gives 128, which casts to -128.
	   int result = 0;
	   boolean negative = false;

		// Convert the left character.
		int digit;
		if (leftChar >= 'a')
			leftChar -= 'a' - 'A';
		if (leftChar >= 'A') 
			digit = (leftChar - 'A') + 10;
		else 
			digit = leftChar - '0';
		result = -digit;

		// Convert the right character.
		if (rightChar >= 'a')
			rightChar -= 'a' - 'A';
		if (rightChar >= 'A') 
			digit = (rightChar - 'A') + 10;
		else 
			digit = rightChar - '0';
		result *= 16;
		result -= digit;
		
		if (negative) 
			return (byte) result;
		else 
			return (byte) -result;
	}


	/**
	 * Converts the specified array of bytes into a string
	 * of hex characters.
	 *
	 * @param  byteArray   the array of bytes to be converted into a string.
	 * @return String      the array of bytes as a string of hex characters.
	 */
	public static String convertByteArrayToHexString(byte[] byteArray) 
	{

		String returnValue = "";
		
		/*******************************************************************************	
		 * Loop through the byteArray, convert each byte to a hex digit and concatenate
		 * the characters into the String for return.
		 ******************************************************************************/
		for(int index=0; index<byteArray.length; index++)
		{
			// High nibble first, then low nibble. Byte -1 gives "FF" and byte 10 gives "0A". The
			// output is uppercase, which convertHexStringToByteArray can read back.
			returnValue+=getByteAsHexChar((int)byteArray[index], 1);
			returnValue+=getByteAsHexChar((int)byteArray[index], 0);
		}


		return returnValue;
	}         

	/**
     * Gets the given nibble of a value as an upper-case hex character.
     */
    public static char getByteAsHexChar(int i_CalcValue, int i_nibbleNumber)
    {
        byte returnValue;
        char returnChar;
        
		// Nibble 0 is bits 0-3 and nibble 1 is bits 4-7. The 0x0F mask keeps the result in 0..15,
		// so sign extension of negative bytes has no effect.
		returnValue = (byte)((i_CalcValue >> ((i_nibbleNumber * 4)) & 0x0F));

        returnChar = Character.forDigit(returnValue, 16);
        // forDigit returns lowercase letters, and subtracting 0x20 turns 'a'-'f' into 'A'-'F'.
        if (returnChar >= 'a' && returnChar <= 'f') 
			returnChar -= 0x20;

        return returnChar;
    }
}
