// Stand-in for the maker's ARM (Application Response Measurement) log appender: it keeps the
// formatted records in memory, where a caller reads them with getRecords().
package com.ralnoro.arm.log4jappender;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

public final class ArmAppender2 extends AbstractAppender {

	private static final List<String> RECORDS = new ArrayList<>();

	private ArmAppender2(String name, Filter filter, Layout<? extends Serializable> layout, boolean ignoreExceptions) {
		super(name, filter, layout, ignoreExceptions, Property.EMPTY_ARRAY);
	}

	public static ArmAppender2 createAppender(String name, Layout<? extends Serializable> layout, Filter filter,
			boolean ignoreExceptions, String armAgent, String armApplication, String armTransaction) {
		return new ArmAppender2(name, filter, layout, ignoreExceptions);
	}

	@Override
	public void append(LogEvent event) {
		String record = new String(getLayout().toByteArray(event));
		synchronized (RECORDS) {
			RECORDS.add(record);
		}
	}

	/** The records written so far, oldest first. */
	public static List<String> getRecords() {
		synchronized (RECORDS) {
			return new ArrayList<>(RECORDS);
		}
	}
}
