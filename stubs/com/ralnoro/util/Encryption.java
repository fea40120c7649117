// Stand-in for the maker's utility library: string encryption as Base64 of the "SASPROPRIETARY" cipher.
package com.ralnoro.util;

import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.Crypto;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Properties;

public final class Encryption {

	private Encryption() {
	}

	private static CipherInterface cipher() throws Exception {
		return Crypto.getCrypto("SASPROPRIETARY", new Properties()).openCipher();
	}

	public static String encrypt(String text) {
		if (text == null) {
			return null;
		}
		try {
			byte[] plain = text.getBytes(StandardCharsets.UTF_8);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			cipher().encrypt(plain, 0, plain.length, out);
			return Base64.getEncoder().encodeToString(out.toByteArray());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static String decrypt(String text) {
		if (text == null) {
			return null;
		}
		try {
			byte[] in = Base64.getDecoder().decode(text);
			CipherInterface ci = cipher();
			byte[] plain = new byte[ci.getMaxPlainTextLength(in.length)];
			int n = ci.decrypt(new ByteArrayInputStream(in), in.length, plain, 0);
			return new String(plain, 0, n, StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}
}
