/*
 * Signals that a metadata object's usage version falls outside what a wrapper class handles. The
 * message comes from a resource pattern filled with the class name, the expected version and the
 * version found.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.RB;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

/**
 * A metadata object's usage version is one this class may not read or change.
 */
public class VersionIncompatibleException extends ServiceException
{

	private static final long serialVersionUID = 1L;

	public VersionIncompatibleException(String className, UsageVersion expected, UsageVersion found)
	{
		super(Message.format(RB.getStringResource("VersionIncompatibleException.msg.fmt.txt"), className, expected, found));
	}
}
