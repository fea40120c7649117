// Stand-in for the maker's crypto library: the "SASPROPRIETARY" cipher, here AES with a built-in key.
package com.ralnoro.net.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Properties;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto {

	private static final String NAME = "SASPROPRIETARY";
	private static final int BLOCK = 16;

	private final SecretKeySpec key;

	private Crypto(SecretKeySpec key) {
		this.key = key;
	}

	public static Crypto getCrypto(String cipherName, Properties props) throws GeneralSecurityException {
		if (!NAME.equals(cipherName)) {
			throw new GeneralSecurityException("Unknown cipher: " + cipherName);
		}
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(NAME.getBytes(StandardCharsets.US_ASCII));
		return new Crypto(new SecretKeySpec(Arrays.copyOf(digest, BLOCK), "AES"));
	}

	public CipherInterface openCipher() {
		return new CipherInterface() {
			public int getCipherTextLength(int plainTextLength) {
				return (plainTextLength / BLOCK + 1) * BLOCK;
			}

			public int getMaxPlainTextLength(int cipherTextLength) {
				return cipherTextLength;
			}

			public int encrypt(byte[] in, int offset, int length, OutputStream out) throws IOException {
				byte[] cipherText = run(Cipher.ENCRYPT_MODE, in, offset, length);
				out.write(cipherText);
				return cipherText.length;
			}

			public int decrypt(InputStream in, int cipherTextLength, byte[] out, int outOffset) throws IOException {
				byte[] plain = run(Cipher.DECRYPT_MODE, in.readNBytes(cipherTextLength), 0, cipherTextLength);
				System.arraycopy(plain, 0, out, outOffset, plain.length);
				return plain.length;
			}
		};
	}

	private byte[] run(int mode, byte[] in, int offset, int length) throws IOException {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(mode, key);
			return cipher.doFinal(in, offset, length);
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
	}
}
