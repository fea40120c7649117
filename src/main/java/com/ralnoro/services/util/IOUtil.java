package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.logging.log4j.LogManager;

/**
 * <tt>IOUtil</tt>  is a class used to perform read and/or convert legacy
 * IO related objects to basic I/O objects and/or convert to basic I/O type to other form.
 * 
 */
@SASScope
public class IOUtil
{
	/**
	 * Initial StringBuilder capacity in chars. The builder grows as needed, so this does not limit
	 * the size read.
	 */
	private final static int BUFFER_CAPACITY  = 200;
	/**
	 * Maximum chars requested per read call. The whole stream is still read into memory with no
	 * upper bound.
	 */
	private final static int BUFFER_LENGTH    = 1000;
	
	/**
	 * Constructor made private to prevent instantiation of this class.
	 */
	private IOUtil()
	{ /* empty body */ }
	
	/**
	 * Assumes default encoding and reads in the string contents from the
	 * resourse is converted to a string and returned.
	 *
	 * @param srcClass - a reference to the class whose resources
	 *                   are to be scanned for string resource.
	 *
	 * @param resource - the String value of the resource name.
	 * 
	 * @return String  - the string contents of the resource
	 */
	public final static String getStringFromResource(Class srcClass,
	                                                 String resource)
      throws IllegalArgumentException
	{
		// A missing resource yields a null stream. getString reports that as
		// IllegalArgumentException.
		if ((srcClass == null) || (resource == null))
			throw new IllegalArgumentException();
		
		return getString(srcClass.getResourceAsStream(resource));
  }
	
	/**
	 * Assumes passed-in character set encoding and reads in the string contents from the
	 * resource and is converted to a string and returned.
	 *
	 * @param srcClass - a reference to the class whose resources
	 *                   are to be scanned for string resource.
    *
	 * @param resource - the String value of the resource name.
	 * 
	 * @return String  - the string contents of the resource
	 * 
	 * @throws ServiceException when there are exceptions in reading the resource or an
	 *                 unsupported character set encoding is passed in
	 */
	public final static String getStringFromResourceUsingEncoding(Class srcClass,
                                          String resource,
																 String charsetEncoding)
		 throws ServiceException
	{
		// Null arguments raise the unchecked IllegalArgumentException, while a missing resource
		// raises ServiceException.
		if ((srcClass == null) || (resource == null))
			throw new IllegalArgumentException();
		
		String        value       = null;
		InputStream   inputStream = null;

		try
		{
			inputStream  = srcClass.getResourceAsStream(resource);
			if (inputStream != null)
				value = getStringUsingEncoding(inputStream, charsetEncoding);
			else
				throw new ServiceException(Message.format(
					RB.getResources(),
					"IOUtil.invalidInputSource.ex.fmt.txt",
					resource));
		}
		finally
		{
			// getStringUsingEncoding closes its reader, which closes this stream. This close
			// covers the path where no reader was built, such as an unsupported encoding name.
			if (inputStream != null)
			{
			   try
				{
					inputStream.close();
				}
				catch (IOException ex)
				{
					LogManager.getLogger(IOUtil.class).error(RB.getStringResource("IOUtil.closeIO.ex.txt"), ex);
				}
			}
		}
		
		return value;
	}

	
	/**
	 * This method returns the string contents of the resource object (stream)
	 * resource using the default character set encoding.
	 * 
	 * @param inputStream - the InputStream from which the string is obtained from
	 * 
	 * @return String  - the string contents
	 */ 
	public final static String getString(InputStream inputStream)
		throws IllegalArgumentException
	{
		String value = null;
		
		try
		{
			// A null encoding selects the platform default. ServiceException, including the one
			// for a null stream, is rethrown as IllegalArgumentException carrying its message.
			value = getStringUsingEncoding(inputStream, null);
		}
		catch (ServiceException se)
		{
			throw new IllegalArgumentException(se.getLocalizedMessage());
		}
		
		return value;
	}

	
	/**
	 * This method returns the string contents of the resource object (stream)
	 * resource using the selected character set encoding. If a null value
	 * for the charsetEncoding parameter is encountered, then the default
	 * charcater set encoding is assumed. The stream is closed after reading.
	 * 
	 * @param inputStream - the InputStream from which the string is obtained from
	 * 
	 * @return String  - the string contents
	 */ 
	public final static String getStringUsingEncoding(InputStream inputStream,
                                                     String charsetEncoding)
		throws ServiceException
	{
		if (inputStream == null)
			throw new ServiceException(RB.getStringResource("IOUtil.nullInputStream.ex.txt"));
			
		String         string     = null;
		BufferedReader bufReader  = null;
		int            length     = 0;
		
		try
		{
			StringBuilder stringBuffer = new StringBuilder(BUFFER_CAPACITY);
			
			// An unsupported charset name throws UnsupportedEncodingException, an IOException,
			// which is reported below as ServiceException.
			bufReader  = (charsetEncoding == null) ? 
							new BufferedReader(new InputStreamReader(inputStream)):
                        new BufferedReader(new InputStreamReader(inputStream,
                                                                 charsetEncoding));
			if (bufReader != null)
			{
				char[] charBuf = new char[BUFFER_LENGTH];
				
				length = bufReader.read(charBuf, 0, BUFFER_LENGTH);
				
				// read blocks until at least one char is available or returns -1 at end of stream,
				// so the loop ends only at end of stream.
				while (length > 0)
				{
					stringBuffer.append(charBuf, 0, length);
					length = bufReader.read(charBuf, 0, BUFFER_LENGTH);
				}
				
				// Closed here on success and again in finally. A second close of a BufferedReader
				// does nothing.
				bufReader.close();
			}
			
			string = stringBuffer.toString();
		}
		catch (IOException ex)
		{
			throw new ServiceException(ex, ex.getLocalizedMessage());
		}
		finally
		{
			// Closes the reader when reading failed part way.
			if (bufReader != null)
			{
				try
				{
					bufReader.close();
				}
				catch (IOException ex)
				{
					LogManager.getLogger(IOUtil.class).error(RB.getStringResource("IOUtil.closeIO.ex.txt"), ex);
				}
			}
		}
		
		return string;
	}
}
