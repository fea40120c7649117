// Stand-in for the maker's utility library: a usage version (major.minor) and its encoding as the
// double the metadata server stores.
package com.ralnoro.util;

import java.io.Serializable;

public final class UsageVersion implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final int MINOR_RANGE = 1000000;

	private final int major;
	private final int minor;

	public UsageVersion(int major, int minor) {
		this.major = major;
		this.minor = minor;
	}

	/** major * 1000000 + minor: monotonic in (major, minor) and invertible by decode. */
	public double encode() {
		return (double) major * MINOR_RANGE + minor;
	}

	public static UsageVersion decode(double encoded) {
		long value = Math.round(encoded);
		return new UsageVersion((int) (value / MINOR_RANGE), (int) (value % MINOR_RANGE));
	}

	/** True when oldest <= this <= newest. */
	public boolean isCompatible(UsageVersion oldest, UsageVersion newest) {
		return oldest.encode() <= encode() && encode() <= newest.encode();
	}

	@Override
	public String toString() {
		return major + "." + minor;
	}
}
