// Stand-in for the maker's crypto library: an open cipher.
package com.ralnoro.net.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface CipherInterface {

	int getCipherTextLength(int plainTextLength);

	int getMaxPlainTextLength(int cipherTextLength);

	int encrypt(byte[] in, int offset, int length, OutputStream out) throws IOException;

	int decrypt(InputStream in, int cipherTextLength, byte[] out, int outOffset) throws IOException;
}
