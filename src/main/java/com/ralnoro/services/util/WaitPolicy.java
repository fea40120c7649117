/*
 * Holds a checked set of wait timings, in milliseconds, that Waiter reads to pace its sleeps. The
 * full constructor validates the values unless the type is NONE. getDefaultWaitPolicy reads each
 * value from a system property whose key may carry a prefix, falls back to the defaults declared
 * here, and passes the results through that same constructor. An instance never changes after it
 * is built.
 */
package com.ralnoro.services.util;

import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

public class WaitPolicy {
	
	/**
	 * NONE makes Waiter.sleep return false at once, FINITE stops it once the total wait is used
	 * up, and INFINITE lets it sleep without limit.
	 */
	public enum TYPE { NONE, FINITE, INFINITE };

	public static final String INITIAL_WAIT_KEY = "InitialWait";
	// in msec, default = 1 second, should be positive
	public static final int INITIAL_WAIT_VALUE_N = 1000;
	/**
	 * The string forms serve as System.getProperty defaults, so an unset property parses back to
	 * the same number as the int constant.
	 */
	public static final String INITIAL_WAIT_VALUE_S = "" + INITIAL_WAIT_VALUE_N;
	
	public static final String WAIT_INCREMENT_KEY = "WaitIncrement";
	// in msec, default = 1 second, can be zero, negative or positive integer
	public static final int WAIT_INCREMENT_VALUE_N = 1000;
	public static final String WAIT_INCREMENT_VALUE_S = "" + WAIT_INCREMENT_VALUE_N;

	public static final String MINIMUM_WAIT_KEY = "MinimumWait";
	// in msec, default = 1 second, should be positive
	public static final int MINIMUM_WAIT_VALUE_N = 1000;
	public static final String MINIMUM_WAIT_VALUE_S = "" + MINIMUM_WAIT_VALUE_N;
	
	public static final String MAXIMUM_WAIT_KEY = "MaximumWait";
	// in msec, default = 15 seconds, should be positive
	public static final int MAXIMUM_WAIT_VALUE_N = 15000;
	public static final String MAXIMUM_WAIT_VALUE_S = "" + MAXIMUM_WAIT_VALUE_N;
	
	public static final String TOTAL_WAIT_KEY = "TotalWait";
	// in msec, default = 15 minutes, should be positive
	public static final long TOTAL_WAIT_VALUE_N = 900000L;
	public static final String TOTAL_WAIT_VALUE_S = "" + TOTAL_WAIT_VALUE_N;

	private TYPE _type;
	private int _initialWait;
	private int _waitIncrement;
	private int _minimumWait;
	private int _maximumWait;
	private long _totalWait;

	/**
	 * The defaults pass every check below: minimum 1000 <= initial 1000 <= maximum 15000, and the
	 * total of 900000 is positive.
	 */
	public WaitPolicy(TYPE type) throws ServiceException {
		this(type, INITIAL_WAIT_VALUE_N, WAIT_INCREMENT_VALUE_N, MINIMUM_WAIT_VALUE_N, MAXIMUM_WAIT_VALUE_N, TOTAL_WAIT_VALUE_N);
	}

	public WaitPolicy(TYPE type, int initialWait, int waitIncrement, int minimumWait, int maximumWait, long totalWait) throws ServiceException {
		
		_type = type;
		// NONE returns before any check or assignment, so the timing fields stay zero and any
		// arguments, even invalid ones, are accepted.
		if (_type == TYPE.NONE) {
			return;
		}
		
		if (initialWait <= 0) {
			throw new ServiceException(Message.format(
					RB.getStringResource("WaitPolicy.PosIntReqd.ex.fmt.txt"), "initialWait", Integer.toString(initialWait)));
		}
		_initialWait = initialWait;
		// The increment is not checked: zero keeps each wait the same and a negative one shrinks
		// it, while Waiter clamps the result into minimum..maximum.
		_waitIncrement = waitIncrement;
		if (minimumWait <= 0) {
			throw new ServiceException(Message.format(
					RB.getStringResource("WaitPolicy.PosIntReqd.ex.fmt.txt"), "minimumWait", Integer.toString(minimumWait)));
		}
		_minimumWait = minimumWait;
		if (maximumWait <= 0) {
			throw new ServiceException(Message.format(
					RB.getStringResource("WaitPolicy.PosIntReqd.ex.fmt.txt"), "maximumWait", Integer.toString(maximumWait)));
		}
		_maximumWait = maximumWait;
		
		// Together these checks require minimum <= initial <= maximum; initial 500 with minimum
		// 1000 fails here even though each value is positive on its own.
		if (maximumWait < minimumWait) {
			throw new ServiceException(Message.format(
					RB.getStringResource("WaitPolicy.MaxLessThanMin.ex.fmt.txt"), Integer.toString(maximumWait), Integer.toString(minimumWait)));
		}
		if ( initialWait < minimumWait ) {
			throw new ServiceException(Message.format(
					RB.getStringResource("WaitPolicy.InitLessMin.ex.fmt.txt"), Integer.toString( initialWait ),
					Integer.toString(minimumWait) ) ) ;
		}
		if ( initialWait > maximumWait ) {
			throw new ServiceException(Message.format(
					RB.getStringResource("WaitPolicy.InitGrtrMax.ex.fmt.txt"), Integer.toString( initialWait ),
					Integer.toString(maximumWait) ) );
		}
		// Only FINITE checks and keeps totalWait; for INFINITE the field stays zero, and Waiter
		// never reads it for that type.
		if ( type == TYPE.FINITE ) {
			if (totalWait <= 0L) {
				throw new ServiceException(Message.format(
					RB.getStringResource("WaitPolicy.PosLongReqd.ex.fmt.txt"), "totalWait", Long.toString(totalWait)));
			}
			_totalWait = totalWait;
		}
	}

	public TYPE getType() {
		return _type;
	}

	public int getInitialWait() {
		return _initialWait;
	}

	public int getWaitIncrement() {
		return _waitIncrement;
	}

	public int getMinimumWait() {
		return _minimumWait;
	}

	public int getMaximumWait() {
		return _maximumWait;
	}

	public long getTotalWait() {
		return _totalWait;
	}

	public static WaitPolicy getDefaultWaitPolicy(TYPE type, String prefix) throws ServiceException {
		
		if (type == TYPE.NONE) {
			return new WaitPolicy(type);
		}

		// A prefix of "retry" gives keys such as retry.InitialWait; a null or empty prefix gives
		// the bare key InitialWait.
		if ((prefix == null) || (prefix.length() == 0)) {
			prefix = "";
		} else {
			prefix = prefix + ".";
		}

		String key = prefix + INITIAL_WAIT_KEY;
		String propVal = System.getProperty(key, INITIAL_WAIT_VALUE_S);
		int initialWait;
		try {
			// Only the parse is checked here; a value that parses but is out of range is rejected
			// by the constructor at the end.
			initialWait = Integer.parseInt(propVal);
		} catch (Exception e) {
			throw new ServiceException(e, Message.format(
					RB.getStringResource("WaitPolicy.PosIntReqd.ex.fmt.txt"), key, propVal));
		}

		key = prefix + WAIT_INCREMENT_KEY;
		propVal = System.getProperty(key, WAIT_INCREMENT_VALUE_S);
		int waitIncrement;
		try {
			waitIncrement = Integer.parseInt(propVal);
		} catch (Exception e) {
			throw new ServiceException(e, Message.format(
					RB.getStringResource("WaitPolicy.IntReqd.ex.fmt.txt"), key, propVal));
		}

		key = prefix + MINIMUM_WAIT_KEY;
		propVal = System.getProperty(key, MINIMUM_WAIT_VALUE_S);
		int minimumWait;
		try {
			minimumWait = Integer.parseInt(propVal);
		} catch (Exception e) {
			throw new ServiceException(e, Message.format(
					RB.getStringResource("WaitPolicy.PosIntReqd.ex.fmt.txt"), key, propVal));
		}

		key = prefix + MAXIMUM_WAIT_KEY;
		propVal = System.getProperty(key, MAXIMUM_WAIT_VALUE_S);
		int maximumWait;
		try {
			maximumWait = Integer.parseInt(propVal);
		} catch (Exception e) {
			throw new ServiceException(e, Message.format(
					RB.getStringResource("WaitPolicy.PosIntReqd.ex.fmt.txt"), key, propVal));
		}

		// Non-FINITE types never read the TotalWait property, so a malformed value there causes no
		// error.
		long totalWait = TOTAL_WAIT_VALUE_N;
		if (type == TYPE.FINITE) {
			key = prefix + TOTAL_WAIT_KEY;
			propVal = System.getProperty(key, TOTAL_WAIT_VALUE_S);
			try {
				totalWait = Long.parseLong(propVal);
			} catch (Exception e) {
				throw new ServiceException(e, Message.format(
						RB.getStringResource("WaitPolicy.PosLongReqd.ex.fmt.txt"), key, propVal));
			}
		}

		return new WaitPolicy(type, initialWait, waitIncrement, minimumWait, maximumWait, totalWait);
	}
}
