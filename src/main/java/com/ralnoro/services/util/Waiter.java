/*
 * Sleeps in steps paced by a WaitPolicy: the first step is initialWait, and each later one adds
 * the increment, clamped into minimum..maximum. For FINITE, the last step is trimmed so the total
 * never exceeds totalWait. sleep returns false when no more waiting is allowed.
 */
package com.ralnoro.services.util;

public class Waiter {

	private WaitPolicy.TYPE _type;
	private int _initialWait;
	private int _waitIncrement;
	private int _minimumWait;
	private int _maximumWait;
	private long _totalWait;
	
	private long _totalTimeWaited;
	private long _nextWait;
		
	public Waiter(WaitPolicy waitPolicy) {
		_type = waitPolicy.getType();
		_initialWait = waitPolicy.getInitialWait();
		_waitIncrement = waitPolicy.getWaitIncrement();
		_minimumWait = waitPolicy.getMinimumWait();
		_maximumWait = waitPolicy.getMaximumWait();
		_totalWait = waitPolicy.getTotalWait();
		
		_totalTimeWaited = 0L;
		_nextWait = _initialWait;
	}

	public boolean sleep() throws InterruptedException {

		if (_type == WaitPolicy.TYPE.NONE) {
			return false;
		}
		
		if (_type == WaitPolicy.TYPE.FINITE) {
			if (_totalTimeWaited >= _totalWait) {
				return false;
			}
			
			// For example, with a total of 2500, 2000 already waited and a next wait of 1000, this
			// sleeps only 500.
			if ((_totalTimeWaited + _nextWait) > _totalWait) {
				_nextWait = (_totalWait - _totalTimeWaited);
			}
		}
		
		Thread.sleep(_nextWait);
		
		_totalTimeWaited += _nextWait;
		_nextWait += _waitIncrement;
		if (_nextWait > _maximumWait) {
			_nextWait = _maximumWait;
		}
		if (_nextWait < _minimumWait) {
			_nextWait = _minimumWait;
		}

		return true;
	}
	
	public long getTotalTimeWaited() {
		return _totalTimeWaited;
	}

}
