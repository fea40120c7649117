/*
 * Orders public objects by name, ignoring case. getComparator turns an array of orders into one
 * Comparator, and only the first entry of the array counts.
 */
package com.ralnoro.services.information.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Comparator;

/**
 * An order of public objects by name, ascending or descending.
 */
public class SortOrder implements Serializable {

	private static final long serialVersionUID = 1L;

	private final boolean ascending;

	public SortOrder(boolean ascending) {
		this.ascending = ascending;
	}

	/** By name, ascending. */
	public static SortOrder[] getDefaultOrder() {
		return new SortOrder[] {new SortOrder(true)};
	}

	/** The comparator of the first order given, or of the default order when none is. */
	public static Comparator<PublicObjectInterface> getComparator(SortOrder[] order) {
		Comparator<PublicObjectInterface> byName =
				Comparator.comparing(SortOrder::nameOf, Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER));
		// A null or empty array gives ascending order. Descending uses reversed(), which also
		// moves null names from first to last.
		return order == null || order.length == 0 || order[0].ascending ? byName : byName.reversed();
	}

	private static String nameOf(PublicObjectInterface object) {
		try {
			return object.getName();
		} catch (ServiceException | RemoteException e) {
			// Comparator methods cannot throw checked exceptions, so a failed name lookup comes
			// out of sort or compare as an unchecked IllegalStateException.
			throw new IllegalStateException(e);
		}
	}
}
